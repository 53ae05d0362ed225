package app.ads;

/**
 * A function whose recursion runs on the heap through a {@link RecursiveScope}.
 */
public final class DeepRecursiveFunction<T, R> {
}
