package app.ads;

/**
 * A callable (function or property) as seen through reflection.
 */
public interface ReflectedCallable {
}
