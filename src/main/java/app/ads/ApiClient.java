package app.ads;

import android.os.Handler;
import android.os.Looper;

import com.facebook.shimmer.config.common.MyApplication;

import java.util.concurrent.Executor;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import us.pelvolin.stickers.love.stickers.whatsapp.stickerpack.R;

/**
 * The sticker API client: a Retrofit on the "MainBaseUrl" address of the saved config, read at each
 * call (the config server's own address while no config was saved). {@link #getService()} is the service the wallpaper grid searches with, so it answers from
 * the image search address, as {@link SearchApiClient} does.
 */
public class ApiClient {

    static final OkHttpClient HTTP = new OkHttpClient();
    /** Answers come on the main thread, where the screens touch their views. */
    static final Executor MAIN = command -> new Handler(Looper.getMainLooper()).post(command);

    private static final ApiClient INSTANCE = new ApiClient();

    public static Retrofit getClient() {
        return new Retrofit.Builder()
                .baseUrl(PreferenceUtils.get(MyApplication.getContext(), "MainBaseUrl", defaultBaseUrl()))
                .client(HTTP)
                .callbackExecutor(ApiClient.MAIN)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    /** Before any config was saved, the servers are looked for where the config server is. */
    static String defaultBaseUrl() {
        return MyApplication.getContext().getString(R.string.config_server_url);
    }

    public static ApiClient getInstance() {
        return INSTANCE;
    }

    public ApiService getService() {
        return SearchApiClient.getInstance().getApi();
    }
}
