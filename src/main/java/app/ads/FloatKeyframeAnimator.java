package app.ads;

import java.util.List;

/**
 * Runs over float keyframes, going linearly from each one's start value to its end value.
 */
public class FloatKeyframeAnimator extends Animator<Float, Float> {

    public FloatKeyframeAnimator(List<Keyframe<Float>> keyframes) {
        super(keyframes);
    }

    @Override
    Float getValue(Keyframe<Float> keyframe, float keyframeProgress) {
        if (keyframe.startValue == null) {
            throw new IllegalStateException("Missing values for keyframe.");
        }
        if (keyframe.endValue == null) {
            return keyframe.startValue;
        }
        return MathUtils.lerp(keyframe.startValue, keyframe.endValue, keyframeProgress);
    }
}
