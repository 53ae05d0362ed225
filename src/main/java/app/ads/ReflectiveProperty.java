/*
 * Base for property references. computeReflected asks ReflectionFactory for a property object, and
 * getDelegate and getGetter forward to that reflected object. invoke lets the reference be called
 * as a function of one receiver by delegating to get.
 */
package app.ads;

public abstract class ReflectiveProperty extends PropertyReferenceBase implements ReadableProperty {
    public ReflectiveProperty() {
    }

    @SinceKotlin(version = "1.1")
    public ReflectiveProperty(Object receiver) {
        super(receiver);
    }

    @Override
    protected ReflectedCallable computeReflected() {
        return ReflectionFactory.createProperty(this);
    }

    @Override
    @SinceKotlin(version = "1.1")
    public Object getDelegate(Object obj) {
        // The cast requires the reflected object to be a ReadableProperty; any other type throws
        // ClassCastException.
        return ((ReadableProperty) getReflected()).getDelegate(obj);
    }

    @Override
    public ReadableProperty.Getter getGetter() {
        return ((ReadableProperty) getReflected()).getGetter();
    }

    @SinceKotlin(version = "1.4")
    public ReflectiveProperty(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }

    @Override
    public Object invoke(Object obj) {
        return get(obj);
    }
}
