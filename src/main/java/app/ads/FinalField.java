/*
 * Runtime-retained annotation for fields, itself marked with an access-modifier annotation naming
 * FINAL.
 */
package app.ads;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD})
@AccessModifier(modifier = Modifier.FINAL)
public @interface FinalField {
}
