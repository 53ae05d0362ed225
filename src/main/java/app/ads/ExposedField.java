package app.ads;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a field that is exposed as a plain public field instead of through accessors.
 */
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.FIELD})
public @interface ExposedField {}
