package app.ads;

/**
 * Something attached to a job that can be detached from it again.
 */
public interface Disposable {
    void dispose();
}
