/*
 * Source-retained int constants for start (0), center (1) and end (2) alignment, with -1 meaning
 * unset.
 */
package app.ads;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@Deprecated
public @interface AlignmentMode {
    int UNSET = -1;

    int START = 0;

    int CENTER = 1;

    int END = 2;
}
