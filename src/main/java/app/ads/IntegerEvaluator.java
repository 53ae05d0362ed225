/*
 * Integer form of ValueEvaluator that interpolates between start and end values by delegating to
 * Interpolations.lerp, with an optional Interpolator handed to the base class.
 */
package app.ads;

import android.view.animation.Interpolator;

public class IntegerEvaluator extends ValueEvaluator<Integer> {
    public IntegerEvaluator(Integer startValue, Integer endValue) {
        super(startValue, endValue);
    }

    public IntegerEvaluator(Integer startValue, Integer endValue, Interpolator interpolator) {
        super(startValue, endValue, interpolator);
    }

    @Override
    Integer evaluate(Integer startValue, Integer endValue, float proportion) {
        return Interpolations.lerp(startValue,endValue,proportion);
    }
}
