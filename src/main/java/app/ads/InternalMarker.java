package app.ads;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import app.ads.f03;
import app.ads.je;
import app.ads.ke;
import app.ads.qj2;

/**
 * Source-only retention: the marker is dropped when compiling and has no runtime effect.
 */
@Retention(RetentionPolicy.SOURCE)
@Target({ElementType.FIELD, ElementType.METHOD})
@f03(allowedTargets = {ke.FILE, ke.FUNCTION, ke.PROPERTY_GETTER, ke.PROPERTY_SETTER, ke.FIELD})
@qj2(je.SOURCE)
public @interface InternalMarker {
}
