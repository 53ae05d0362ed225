/*
 * Lets a subclass supply only the step between two values: interpolate hands its three arguments
 * unchanged to evaluate and returns evaluate's result.
 */
package app.ads;

import android.view.animation.Interpolator;

/**
 * An {@link InterpolatedValue} whose step between startValue and endValue is named evaluate.
 */
abstract class ValueEvaluator<T> extends InterpolatedValue<T> {
    ValueEvaluator(T startValue, T endValue) {
        super(startValue, endValue);
    }

    ValueEvaluator(T startValue, T endValue, Interpolator interpolator) {
        super(startValue, endValue, interpolator);
    }

    @Override
    T interpolate(T startValue, T endValue, float proportion) {
        return evaluate(startValue, endValue, proportion);
    }

    /**
     * Subclasses compute the value at proportion between startValue and endValue here; it is the
     * only member they must write.
     */
    abstract T evaluate(T startValue, T endValue, float proportion);
}
