package app.ads;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks the library version in which a declaration first appeared.
 */
@Documented
@Retention(RetentionPolicy.CLASS)
public @interface SinceVersion {
    String version();
}
