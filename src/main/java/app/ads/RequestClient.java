package app.ads;

import android.content.Context;

/**
 * A named client over a context and two providers.
 */
public final class RequestClient {
    private final Context context;
    private final ClientProvider primaryProvider;
    private final ClientProvider fallbackProvider;
    private final String name;

    private RequestClient(Context context, ClientProvider primaryProvider, ClientProvider fallbackProvider, String name) {
        this.context = context;
        this.primaryProvider = primaryProvider;
        this.fallbackProvider = fallbackProvider;
        this.name = name;
    }

    public static RequestClient create(Context context, ClientProvider primaryProvider, ClientProvider fallbackProvider, String name) {
        return new RequestClient(context, primaryProvider, fallbackProvider, name);
    }
}
