/*
 * Goes only on annotation types and stays readable at run time. It gives a RetainKind, which is
 * RUNTIME unless another is set.
 */
package app.ads;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * How long the annotated annotation is kept.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.ANNOTATION_TYPE})
public @interface KotlinRetention {
    RetainKind value() default RetainKind.RUNTIME;
}
