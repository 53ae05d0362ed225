/*
 * Animates a ScaleXY between keyframes by interpolating its horizontal and vertical factors
 * separately with MathUtils.lerp at the keyframe's progress.
 */
package app.ads;

import java.util.List;

/**
 * An animated scale.
 */
public class ScaleKeyframeProvider extends BaseKeyframeAnimation<ScaleXY, ScaleXY> {
    public ScaleKeyframeProvider(List<Keyframe<ScaleXY>> keyframes) {
        super(keyframes);
    }

    @Override
    public Animator<ScaleXY, ScaleXY> createAnimation() {
        return new Animator<ScaleXY, ScaleXY>(keyframes) {
            @Override
            ScaleXY getValue(Keyframe<ScaleXY> keyframe, float keyframeProgress) {
                // Interpolation needs both ends, so a keyframe missing either one fails at once
                // instead of producing a partial scale.
                if (keyframe.startValue == null || keyframe.endValue == null) {
                    throw new IllegalStateException("Missing values for keyframe.");
                }
                return new ScaleXY(
                        MathUtils.lerp(keyframe.startValue.getScaleX(), keyframe.endValue.getScaleX(), keyframeProgress),
                        MathUtils.lerp(keyframe.startValue.getScaleY(), keyframe.endValue.getScaleY(), keyframeProgress));
            }
        };
    }
}
