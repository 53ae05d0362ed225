package app.ads;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Compiler marker: the function is only ever inlined at its call sites.
 */
@Retention(RetentionPolicy.CLASS)
public @interface InlineOnly {
}
