package app.ads;

/**
 * A {@link Factory} handed to the code that needs the instances.
 */
public interface Provider<T> extends Factory<T> {
}
