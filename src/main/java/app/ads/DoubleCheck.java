/*
 * Wraps a factory so its value is computed at most once and then cached, using double-checked
 * locking on volatile fields. lazy and provider return inputs that already cache instead of
 * wrapping them again, and the wrapped factory is dropped after the first computation.
 */
package app.ads;

public final class DoubleCheck<T> implements Factory<T>, Lazy<T> {
    /**
     * Sentinel meaning no value yet; a null result still gets cached because null differs from it.
     */
    private static final Object UNINITIALIZED = new Object();
    private volatile Factory<T> provider;
    private volatile Object instance = UNINITIALIZED;

    private DoubleCheck(Factory<T> provider) {
        this.provider = provider;
    }

    public static <P extends Factory<T>, T> Lazy<T> lazy(P lazy) {
        if (lazy instanceof Lazy) {
            return (Lazy) lazy;
        }
        return new DoubleCheck<>(Preconditions.checkNotNull(lazy));
    }

    public static <P extends Factory<T>, T> Factory<T> provider(P f) {
        Preconditions.checkNotNull(f);
        if (f instanceof DoubleCheck) {
            return f;
        }
        return new DoubleCheck<>(f);
    }

    @Override
    public T get() {
        T result = (T) this.instance;
        if (result == UNINITIALIZED) {
            synchronized (this) {
                result = (T) this.instance;
                if (result == UNINITIALIZED) {
                    result = this.provider.get();
                    // A recursive get during provider.get may already have stored a value;
                    // checkCircularResult rejects a different one.
                    this.instance = checkCircularResult(this.instance, result);
                    // Releases the factory, which is never called again after this.
                    this.provider = null;
                }
            }
        }
        return result;
    }

    public static Object checkCircularResult(Object obj, Object result) {
        if ((obj != UNINITIALIZED && !(obj instanceof Undefined)) && obj != result) {
            throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + obj + " & " + result + ". This is likely due to a circular dependency.");
        }
        return result;
    }
}
