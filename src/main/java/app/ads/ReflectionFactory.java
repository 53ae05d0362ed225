package app.ads;

/**
 * Creates the reflected form of references. Without a reflection library the reference stands for
 * itself.
 */
public final class ReflectionFactory {
    private ReflectionFactory() {
    }

    public static ReflectedCallable createProperty(ReflectiveProperty property) {
        return property;
    }
}
