package app.ads;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks a declaration whose form may still change.
 */
@Retention(RetentionPolicy.CLASS)
public @interface Experimental {
}
