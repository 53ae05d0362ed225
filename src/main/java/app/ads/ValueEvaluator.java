package app.ads;

import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

/**
 * A value callback that goes from startValue to endValue over each keyframe, eased by the
 * interpolator (linear when none is given).
 */
abstract class ValueEvaluator<T> extends AnimationValueCallback<T> {
    private final T startValue;
    private final T endValue;
    private final Interpolator interpolator;

    ValueEvaluator(T startValue, T endValue) {
        this(startValue, endValue, new LinearInterpolator());
    }

    ValueEvaluator(T startValue, T endValue, Interpolator interpolator) {
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
    }

    @Override
    public T getValue(FrameInfo<T> frameInfo) {
        float progress = interpolator.getInterpolation(frameInfo.getInterpolatedProgress());
        return evaluate(this.startValue, this.endValue, progress);
    }

    abstract T evaluate(T startValue, T endValue, float proportion);
}
