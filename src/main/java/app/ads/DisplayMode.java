/*
 * Source-retained int constants for primary (0) and secondary (1) display modes.
 */
package app.ads;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface DisplayMode {
    int PRIMARY = 0;
    int SECONDARY = 1;
}
