/*
 * Interface for vector similarity, the index of the largest value, and indexed vector lookup.
 */
package app.ads;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public interface VectorOps {
    double similarity(double[] first, double[] second);

    int argMax(double[] values);

    double[] vectorAt(int index);
}
