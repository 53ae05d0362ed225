/*
 * Marks a type, method, constructor or field as deprecated and keeps the mark for reflection at
 * run time.
 */
package app.ads;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Deprecation with a message, a suggested replacement and a level.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE, ElementType.METHOD, ElementType.CONSTRUCTOR, ElementType.FIELD})
public @interface KotlinDeprecated {
    String message();

    // By default the replacement has an empty expression and no imports, and the level is WARNING.
    ReplaceWith replaceWith() default @ReplaceWith(expression = "", imports = {});

    DeprecationLevel level() default DeprecationLevel.WARNING;
}
