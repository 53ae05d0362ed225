/*
 * Marker annotation for fields and methods. SOURCE retention drops it at compile time, so it is
 * absent from class files and cannot be read by reflection.
 */
package app.ads;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import app.ads.AnnotationTarget;
import app.ads.AnnotationTargets;
import app.ads.KotlinRetention;
import app.ads.RetainKind;

/**
 * Java's Target allows only FIELD and METHOD, while the Kotlin target list also names FILE,
 * FUNCTION and property accessors.
 */
@Retention(RetentionPolicy.SOURCE)
@Target({ElementType.FIELD, ElementType.METHOD})
@AnnotationTargets(allowedTargets = {AnnotationTarget.FILE, AnnotationTarget.FUNCTION,
        AnnotationTarget.PROPERTY_GETTER, AnnotationTarget.PROPERTY_SETTER, AnnotationTarget.FIELD})
@KotlinRetention(RetainKind.SOURCE)
public @interface InternalMarker {
}
