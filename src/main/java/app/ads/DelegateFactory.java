/*
 * A provider whose get forwards to a factory bound later through bindDelegate. get throws
 * IllegalStateException until a delegate is bound, and binding a second time also throws.
 */
package app.ads;

public final class DelegateFactory<T> implements Provider<T> {
    private Factory<T> delegate;

    @Override
    public T get() {
        Factory<T> factory = this.delegate;
        if (factory == null) {
            throw new IllegalStateException();
        }
        return factory.get();
    }

    @Deprecated
    public void setDelegate(Factory<T> f) {
        bindDelegate(this, f);
    }

    Factory<T> getDelegate() {
        return Preconditions.checkNotNull(this.delegate);
    }

    public static <T> void bindDelegate(Factory<T> f, Factory<T> f2) {
        Preconditions.checkNotNull(f2);
        // The cast assumes the first argument is a DelegateFactory; any other Factory fails here
        // with ClassCastException.
        DelegateFactory delegateFactory = (DelegateFactory) f;
        if (delegateFactory.delegate != null) {
            throw new IllegalStateException();
        }
        delegateFactory.delegate = f2;
    }
}
