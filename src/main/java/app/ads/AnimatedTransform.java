/*
 * Holds the keyframe animations of one layer transform. The constructor stores each of its nine
 * arguments unchanged in a final field, so the object never changes after it is built, and every
 * field must be null-checked before use.
 */
package app.ads;

import android.graphics.PointF;

import androidx.annotation.Nullable;

/**
 * The animated parts of a layer's transform; a part left at its identity value is null.
 */
public class AnimatedTransform {
    @Nullable
    public final PointKeyframeAnimation anchorPoint;
    /**
     * This is typed as a general PointF provider rather than as PointKeyframeAnimation, so any
     * provider of PointF values fits here.
     */
    @Nullable
    public final KeyframeProvider<PointF, PointF> position;
    @Nullable
    public final ScaleKeyframeProvider scale;
    @Nullable
    public final FloatKeyframeAnimation rotation;
    @Nullable
    public final IntegerKeyframeProvider opacity;
    @Nullable
    public final FloatKeyframeAnimation startOpacity;
    @Nullable
    public final FloatKeyframeAnimation endOpacity;
    @Nullable
    public final FloatKeyframeAnimation skew;
    @Nullable
    public final FloatKeyframeAnimation skewAngle;

    /**
     * Five parameters share the FloatKeyframeAnimation type, so swapping two of them still
     * compiles. Arguments must follow the field order.
     */
    public AnimatedTransform(@Nullable PointKeyframeAnimation anchorPoint, @Nullable KeyframeProvider<PointF, PointF> position,
                             @Nullable ScaleKeyframeProvider scale, @Nullable FloatKeyframeAnimation rotation,
                             @Nullable IntegerKeyframeProvider opacity, @Nullable FloatKeyframeAnimation startOpacity,
                             @Nullable FloatKeyframeAnimation endOpacity, @Nullable FloatKeyframeAnimation skew,
                             @Nullable FloatKeyframeAnimation skewAngle) {
        this.anchorPoint = anchorPoint;
        this.position = position;
        this.scale = scale;
        this.rotation = rotation;
        this.opacity = opacity;
        this.startOpacity = startOpacity;
        this.endOpacity = endOpacity;
        this.skew = skew;
        this.skewAngle = skewAngle;
    }
}
