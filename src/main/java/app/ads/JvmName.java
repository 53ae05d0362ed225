package app.ads;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Compiler marker: the name the declaration has in bytecode.
 */
@Retention(RetentionPolicy.CLASS)
public @interface JvmName {
    String name();
}
