package app.ads;

/**
 * Work started for a continuation; disposing it releases it when the continuation is cancelled.
 */
public interface ContinuationJob {
    void dispose();
}
