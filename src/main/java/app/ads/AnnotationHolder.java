/*
 * Contract for objects that expose a non-null list of annotations.
 */
package app.ads;

import java.lang.annotation.Annotation;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface AnnotationHolder {
    @NotNull
    List<Annotation> getAnnotations() ;
}
