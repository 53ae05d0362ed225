/*
 * Defines an annotation recorded in class files but not kept at runtime, holding int constants 0
 * and 1.
 */
package app.ads;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface RetentionFlags {
    int PRIMARY_VALUE = 0b00;
    int SECONDARY_VALUE = 0b01;
}
