package app.ads;

import android.content.Context;

/**
 * The client RequestFactory makes from a context, two providers and a name.
 */
public final class RequestClient {
    private RequestClient() {
    }

    public static RequestClient create(Context context, ClientProvider primaryProvider, ClientProvider fallbackProvider, String name) {
        return new RequestClient();
    }
}
