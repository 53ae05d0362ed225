/*
 * Declares a class-level annotation holding one string, kept at runtime so reflection can read it.
 */
package app.ads;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE})
@KotlinTarget(allowedTargets = AllowedTarget.CLASS)
@KotlinRetention(RetainKind.RUNTIME)
@Marker
public @interface ProfileTag {
  // No default, so each use must supply it.
  String value();
}
