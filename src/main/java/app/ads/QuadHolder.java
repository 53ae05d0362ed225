/*
 * Holds two image sources, each paired with an optional float keyframe animation; any of the four
 * may be null.
 */
package app.ads;

import androidx.annotation.Nullable;

public class QuadHolder {
    @Nullable
    public final ImageSource first;
    @Nullable
    public final FloatKeyframeAnimation firstExtra;
    @Nullable
    public final ImageSource second;
    @Nullable
    public final FloatKeyframeAnimation secondExtra;

    /**
     * Takes both sources first and then both animations, unlike the field order.
     */
    public QuadHolder(@Nullable ImageSource first, @Nullable ImageSource second, @Nullable FloatKeyframeAnimation firstExtra, @Nullable FloatKeyframeAnimation secondExtra) {
        this.first = first;
        this.second = second;
        this.firstExtra = firstExtra;
        this.secondExtra = secondExtra;
    }
}
