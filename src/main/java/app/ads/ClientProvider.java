package app.ads;

/**
 * Provides what a request client needs; a factory gets a primary and a fallback one.
 */
public interface ClientProvider {
}
