package app.ads;

/**
 * A reference to a callable, bound to an optional receiver. The reflected form is computed on
 * first use and kept.
 */
public abstract class PropertyReferenceBase implements ReflectedCallable {
    protected final Object receiver;
    private final Class owner;
    private final String name;
    private final String signature;
    private final int flags;
    private ReflectedCallable reflected;

    public PropertyReferenceBase() {
        this(null);
    }

    public PropertyReferenceBase(Object receiver) {
        this(receiver, null, null, null, 0);
    }

    public PropertyReferenceBase(Object receiver, Class owner, String name, String signature, int flags) {
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.flags = flags;
    }

    protected abstract ReflectedCallable computeReflected();

    /**
     * Without full reflection the factory hands back the reference itself, which cannot answer
     * for itself.
     */
    protected ReflectedCallable getReflected() {
        if (reflected == null) {
            reflected = computeReflected();
        }
        if (reflected == this) {
            throw new UnsupportedOperationException("Reflection is not available for " + name);
        }
        return reflected;
    }
}
