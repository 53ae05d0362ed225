package app.ads;

/**
 * A consent form loaded by the consent SDK, ready to be shown.
 */
public interface ConsentFormHandle {
}
