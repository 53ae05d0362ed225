package app.ads;

import android.view.animation.Interpolator;

import androidx.annotation.Nullable;

/**
 * One step of an animation: from startValue at startFrame to endValue at endFrame (null: held to
 * the end), eased by the interpolator (null: linear).
 */
public class Keyframe<T> {
    @Nullable
    public final T startValue;
    @Nullable
    public final T endValue;
    @Nullable
    public final Interpolator interpolator;
    public final float startFrame;
    @Nullable
    public final Float endFrame;

    public Keyframe(@Nullable Composition composition, @Nullable T startValue, @Nullable T endValue,
                    @Nullable Interpolator interpolator, float startFrame, @Nullable Float endFrame) {
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }
}
