/*
 * Declares a source-retained annotation meant for Kotlin expressions; its empty Java target list
 * leaves it no Java use sites.
 */
package app.ads;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.SOURCE)
@Target({})
@KotlinTarget(allowedTargets = AllowedTarget.EXPRESSION)
@KotlinRetention(RetainKind.SOURCE)
@SinceKotlin(version = "1.8")
public @interface SourceOnlyMarker {
}
