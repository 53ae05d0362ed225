package app.ads;

/**
 * Receives the start, stop and destroy events of a lifecycle.
 */
public interface LifecycleCallbacks {
    void onStart();

    void onStop();

    void onDestroy();
}
