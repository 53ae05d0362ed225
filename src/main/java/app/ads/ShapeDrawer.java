package app.ads;

import android.graphics.RectF;

import androidx.annotation.NonNull;

/** Each overload delegates to {@link #drawOffset}, which does nothing by default. */
public class ShapeDrawer {

  @Deprecated
  public void drawOffset(float viewportWidth, float viewportHeight, @NonNull PathBuilder shape) {

  }

  public void drawScaled(@NonNull PathBuilder shape, float viewportWidth, float viewportHeight, float scale) {
    drawOffset(viewportWidth, viewportHeight, shape);
  }

  /** Resolves the scale from the bounds using the given strategy. */
  public void drawInRect(
      @NonNull PathBuilder shape,
      float viewportWidth,
      float viewportHeight,
      @NonNull RectF bounds,
      @NonNull CornerSizeSpec strategy) {
    // The resolved scale reaches drawScaled, which passes only the viewport size and shape on to
    // drawOffset.
    drawScaled(shape, viewportWidth, viewportHeight, strategy.resolve(bounds));
  }
}
