package app.ads;

/**
 * Answer of the remote config request: the JSON received, the config saved last time when the
 * server can't be reached, or a failure when there is neither.
 */
public interface ConfigListener {

    /** The config as received, the first time or unchanged since the last one. */
    void onSuccess(String json);

    /** The config as received, when it differs from the one saved last time. */
    void onUpdate(String json);

    /** The config saved last time; the server could not be reached. */
    void onCached(String json);

    void onFailure();
}
