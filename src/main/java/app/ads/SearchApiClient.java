package app.ads;

import com.facebook.shimmer.config.common.MyApplication;

import retrofit2.Retrofit;

/**
 * The image search client: an {@link ApiService} on the "Searching" address of the saved config,
 * made again when the config names another address.
 */
public class SearchApiClient {

    private static SearchApiClient instance;

    private final String baseUrl;
    private final ApiService api;

    private SearchApiClient(String baseUrl) {
        this.baseUrl = baseUrl;
        this.api = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(ApiClient.HTTP)
                .callbackExecutor(ApiClient.MAIN)
                .build()
                .create(ApiService.class);
    }

    public static synchronized SearchApiClient getInstance() {
        String baseUrl = PreferenceUtils.get(MyApplication.getContext(), "Searching", ApiClient.defaultBaseUrl());
        if (instance == null || !instance.baseUrl.equals(baseUrl)) {
            instance = new SearchApiClient(baseUrl);
        }
        return instance;
    }

    public ApiService getApi() {
        return api;
    }
}
