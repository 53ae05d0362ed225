package app.ads;

import java.util.List;

public class FloatKeyframeAnimation extends BaseKeyframeAnimation<Float, Float> {
  public FloatKeyframeAnimation(List<Keyframe<Float>> keyframes) {
    super(keyframes);
  }

  @Override
  public Animator<Float, Float> createAnimation() {
    // Builds a new FloatKeyframeAnimator over the same keyframes on every call.
    return new FloatKeyframeAnimator(keyframes);
  }
}
