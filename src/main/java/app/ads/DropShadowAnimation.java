/*
 * Builds five animations (color, opacity, direction, distance, radius) from the drop shadow
 * settings, listens to each and adds each to the animation layer. Any value change marks the
 * shadow stale and forwards the event to the owner's listener. applyShadow then recomputes the
 * offset, color and blur into the paint's shadow layer, but only while stale. Opacity overrides
 * are rescaled from a 0–100 range to the 0–255 alpha range.
 */
package app.ads;

import android.graphics.Color;
import android.graphics.Paint;

import androidx.annotation.Nullable;

/**
 * Keeps a paint's shadow layer in sync with the animated drop shadow
 * color, opacity, direction, distance and radius.
 */
public class DropShadowAnimation implements Animator.ValueChangeListener {

  private final Animator.ValueChangeListener callback;
  /**
   * Starts true, so the first applyShadow call always sets the shadow layer.
   */
  private boolean needsUpdate = true;
  private final Animator<Integer, Integer> colorAnimation;
  private final Animator<Float, Float> opacityAnimation;
  private final Animator<Float, Float> angleAnimation;
  private final Animator<Float, Float> distanceAnimation;
  private final Animator<Float, Float> blurAnimation;

  private static final double DEGREES_TO_RADIANS = Math.PI / 180;

  public DropShadowAnimation(Animator.ValueChangeListener callback, AnimationLayer animationLayer, DropShadowSettings dropShadow) {
    this.callback = callback;

    colorAnimation = dropShadow.getColor().createAnimation();
    colorAnimation.addUpdateListener(this);
    animationLayer.addAnimation(colorAnimation);

    opacityAnimation = dropShadow.getOpacity().createAnimation();
    opacityAnimation.addUpdateListener(this);
    animationLayer.addAnimation(opacityAnimation);

    angleAnimation = dropShadow.getDirection().createAnimation();
    angleAnimation.addUpdateListener(this);
    animationLayer.addAnimation(angleAnimation);

    distanceAnimation = dropShadow.getDistance().createAnimation();
    distanceAnimation.addUpdateListener(this);
    animationLayer.addAnimation(distanceAnimation);

    blurAnimation = dropShadow.getRadius().createAnimation();
    blurAnimation.addUpdateListener(this);
    animationLayer.addAnimation(blurAnimation);
  }

  @Override
  public void onValueChanged() {
    // Set before forwarding, so an applyShadow call reached through the callback recomputes with
    // the new values.
    needsUpdate = true;
    callback.onValueChanged();
  }


  public void  applyShadow(Paint paint) {
    // Skips the trig and paint work when no animation has changed since the last apply.
    if (!needsUpdate) {
      return;
    }
    needsUpdate = false;

    // Direction is stored in degrees, so it is converted to radians for Math.sin and Math.cos.
    double angle = DEGREES_TO_RADIANS * angleAnimation.getValue().floatValue();
    float distance = distanceAnimation.getValue();

    // Direction 0 points straight up: distance 10 gives (0, -10), and 90 degrees gives (10, 0).
    float x = (float) Math.sin(angle) * distance;
    float y = (float) Math.cos(angle + Math.PI) * distance;
    int color = colorAnimation.getValue();
    float opacity = opacityAnimation.getValue();
    // Opacity becomes the alpha byte directly and replaces the color's own alpha; for example,
    // 127.5 rounds to 128.
    color = Color.argb(Math.round(opacity), Color.red(color), Color.green(color), Color.blue(color));
    float blur = blurAnimation.getValue();

    paint.setShadowLayer(blur, x, y, color);
  }

  public void setOpacityCallback(@Nullable final AnimationValueCallback<Float> callback) {
    if (callback == null) {
      opacityAnimation.setValueCallback(null);
    } else {
      opacityAnimation.setValueCallback(new AnimationValueCallback<Float>() {
        @Nullable
        @Override
        public Float getValue(FrameInfo<Float> frameInfo) {
          Float value = callback.getValue(frameInfo);
          // A null from the supplied callback is passed through unchanged rather than scaled.
          if (value == null) {
            return null;
          }
          // Maps a 0–100 opacity to the 0–255 alpha that applyShadow expects; 50 becomes 127.5.
          return value * (255f / 100f);
        }
      });
    }
  }

  public void setColorCallback(@Nullable AnimationValueCallback<Integer> callback) {
    colorAnimation.setValueCallback(callback);
  }

  public void setAngleCallback(@Nullable AnimationValueCallback<Float> callback) {
    angleAnimation.setValueCallback(callback);
  }

  public void setDistanceCallback(@Nullable AnimationValueCallback<Float> callback) {
    distanceAnimation.setValueCallback(callback);
  }

  public void setBlurCallback(@Nullable AnimationValueCallback<Float> callback) {
    blurAnimation.setValueCallback(callback);
  }

}
