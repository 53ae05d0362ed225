/*
 * Declares a MapBase extension with a lookup by String name that returns a nullable MapValue.
 */
package app.ads;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SinceKotlin(
        version = "1.1"
)
public interface ReadOnlyMap extends MapBase {
    @Nullable
    MapValue get(@NotNull String name);
}
