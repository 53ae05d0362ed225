/*
 * Single-method interface computing a D from a T and property information.
 */
package app.ads;

import org.jetbrains.annotations.NotNull;

@SinceKotlin(version = "1.4")
public interface SuspendCallable<T, D> {
    D call(T t, @NotNull PropertyInfo<?> propertyInfo);
}
