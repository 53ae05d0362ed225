package app.ads;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Metadata the compiler writes on a class: version, kind and the serialized declarations.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE})
public @interface Metadata {
    int[] mv() default {};

    int[] bv() default {};

    int k() default 1;

    String[] d1() default {};

    String[] d2() default {};
}
