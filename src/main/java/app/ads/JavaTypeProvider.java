package app.ads;

import java.lang.reflect.Type;

import org.jetbrains.annotations.Nullable;

/**
 * Exposes the underlying Java type, if any.
 */
@SinceKotlin(version = "1.4")
public interface JavaTypeProvider extends TypeDescriptor {

    /**
     * Null when no Java type backs this descriptor.
     */
    @Nullable
     Type getJavaType();
}
