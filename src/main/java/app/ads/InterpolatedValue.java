package app.ads;

import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

/**
 * A value callback that moves from a fixed start value to a fixed end value as the frame
 * progresses, through the given interpolator (linear by default).
 */
public abstract class InterpolatedValue<T> extends AnimationValueCallback<T> {
    private final T startValue;
    private final T endValue;
    private final Interpolator interpolator;

    public InterpolatedValue(T startValue, T endValue) {
        this(startValue, endValue, new LinearInterpolator());
    }

    public InterpolatedValue(T startValue, T endValue, Interpolator interpolator) {
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
    }

    @Override
    public T getValue(FrameInfo<T> frameInfo) {
        float progress = interpolator.getInterpolation(frameInfo.getInterpolatedProgress());
        return interpolate(startValue, endValue, progress);
    }

    abstract T interpolate(T startValue, T endValue, float percentage);
}
