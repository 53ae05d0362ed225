/*
 * Animates a point value across keyframes by passing the keyframe list to a new PointAnimator each
 * time an animation is created.
 */
package app.ads;

import android.graphics.PointF;

import java.util.List;

public class PointKeyframeAnimation extends BaseKeyframeAnimation<PointF, PointF> {

  public PointKeyframeAnimation(List<Keyframe<PointF>> keyframes) {
    super(keyframes);
  }

  @Override public Animator<PointF, PointF> createAnimation() {
    return new PointAnimator(keyframes);
  }
}
