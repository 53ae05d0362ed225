/*
 * Animates an Integer property over its keyframes. createAnimation hands the keyframe list to an
 * Animator, whose getValue interpolates each keyframe's start and end values by its progress.
 */
package app.ads;

import java.util.List;

/**
 * An animated whole number, such as an opacity in percent.
 */
public class IntegerKeyframeProvider extends BaseKeyframeAnimation<Integer, Integer> {
    public IntegerKeyframeProvider(List<Keyframe<Integer>> keyframes) {
        super(keyframes);
    }

    @Override
    public Animator<Integer, Integer> createAnimation() {
        return new Animator<Integer, Integer>(keyframes) {
            @Override
            Integer getValue(Keyframe<Integer> keyframe, float keyframeProgress) {
                // A keyframe with either value null cannot be interpolated, so it fails here
                // rather than inside lerp.
                if (keyframe.startValue == null || keyframe.endValue == null) {
                    throw new IllegalStateException("Missing values for keyframe.");
                }
                return MathUtils.lerp(keyframe.startValue, keyframe.endValue, keyframeProgress);
            }
        };
    }
}
