/*
 * Describes a readable property that also exposes its getter and reports whether it is constant or
 * late-initialized; the nested interfaces let a getter reach back to the property it belongs to.
 */
package app.ads;

import org.jetbrains.annotations.NotNull;

public interface PropertyInfo<V> extends ReadableProperty<V> {
    @NotNull
    PropertyGetter<V> getGetter();

    boolean isConst();

    boolean isLateinit();

    /**
     * Holds two empty static methods that carry only a version annotation.
     */
    public static final class VersionStubs {
        @SinceKotlin(version = "1.1")
        public static void sinceVersion11First() {
        }

        @SinceKotlin(version = "1.1")
        public static void sinceVersion11Second() {
        }
    }

    public interface PropertyGetter<V> extends PropertyProvider<V>, PropertyAccessorBase<V> {
    }

    public interface PropertyProvider<V> {
        @NotNull
        PropertyInfo<V> getProperty();
    }
}
