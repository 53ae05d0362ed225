package app.ads;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks an API that is not yet stable.
 */
@Retention(RetentionPolicy.CLASS)
public @interface ExperimentalApi {
}
