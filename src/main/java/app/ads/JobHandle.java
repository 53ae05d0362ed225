package app.ads;

/**
 * A running job; a cancellation may name the job it came from.
 */
public interface JobHandle {
}
