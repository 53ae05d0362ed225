package app.ads;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The code to put in place of a deprecated call.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({})
public @interface ReplaceWith {
    String expression();

    String[] imports();
}
