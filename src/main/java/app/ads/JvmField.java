package app.ads;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Compiler marker: the property is exposed as a plain field.
 */
@Retention(RetentionPolicy.CLASS)
public @interface JvmField {
}
