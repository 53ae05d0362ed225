package app.ads;

/**
 * What a value callback sees for the current frame: the keyframe's start and end values and how
 * far between them the animation is, after the keyframe's interpolator.
 */
public class FrameInfo<T> {
    private final T startValue;
    private final T endValue;
    private final float interpolatedProgress;

    public FrameInfo(T startValue, T endValue, float interpolatedProgress) {
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolatedProgress = interpolatedProgress;
    }

    public T getStartValue() {
        return startValue;
    }

    public T getEndValue() {
        return endValue;
    }

    public float getInterpolatedProgress() {
        return interpolatedProgress;
    }
}
