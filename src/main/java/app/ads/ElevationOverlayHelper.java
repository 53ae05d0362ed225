/*
 * Tints surface colors by elevation using theme attributes: higher elevations mix more of a light
 * color into a base color, optionally topped with a faint overlay color. getOverlayFraction turns
 * an elevation into a mix fraction, and blendWithElevation applies it. The maybe* variants blend
 * only when the feature is enabled and the color matches the theme background. The *View variants
 * add the view's own elevation before delegating. All state is fixed at construction, either read
 * from the Context's theme or passed in directly.
 */
package app.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.core.graphics.ColorUtils;

public class ElevationOverlayHelper {
  private static final float MIN_CONTRAST = 4.5f;
  private static final float CONTRAST_OFFSET = 2;
  /**
   * Rounds to 5, the alpha (out of 255) given to overlayColor before it is drawn over the blended
   * color.
   */
  private static final int OVERLAY_ALPHA = (int) Math.round(5.1000000000000005);

  private final boolean enabled;

  @ColorInt private final int lightColor;

  @ColorInt private final int overlayColor;

  @ColorInt private final int backgroundColor;

  private final float density;

  /**
   * Reads each setting from the theme, falling back to false for the enabled flag and to
   * transparent for the colors.
   */
  public ElevationOverlayHelper(@NonNull Context context) {
    this(
            ThemeFlags.resolveBoolean(context, R.attr.overlayEnabled, false),
            ThemeColors.resolveColor(context, R.attr.overlayLightColor, Color.TRANSPARENT),
            ThemeColors.resolveColor(context, R.attr.overlayColor, Color.TRANSPARENT),
            ThemeColors.resolveColor(context, R.attr.backgroundColor, Color.TRANSPARENT),
            context.getResources().getDisplayMetrics().density);
  }

  public ElevationOverlayHelper(
      boolean enabled,
      @ColorInt int lightColor,
      @ColorInt int overlayColor,
      @ColorInt int backgroundColor,
      float density) {
    this.enabled = enabled;
    this.lightColor = lightColor;
    this.overlayColor = overlayColor;
    this.backgroundColor = backgroundColor;
    this.density = density;
  }

  /**
   * Forces the candidate color opaque before comparing, so its alpha is ignored; backgroundColor
   * is compared exactly as stored.
   */
  private boolean isBackgroundColor(@ColorInt int color) {
    if (ColorUtils.setAlphaComponent(color, 255) == backgroundColor) {
      return true;
    }
    return false;
  }

  // Grows logarithmically with elevation in dp, capped at 1.
  public float getOverlayFraction(float elevation) {
    // Zero or negative density or elevation gives 0. For example, density 2 and elevation 2 give
    // log1p(1)≈0.693, times 4.5 is ≈3.12, plus 2 is ≈5.12, divided by 100 is ≈0.0512.
    return density <= 0 || elevation <= 0
        ? 0
        : Math.min((((float) Math.log1p(elevation / density) * 4.5f) + CONTRAST_OFFSET) / 100f, 1f);
  }

  @ColorInt
  public int blendWithElevation(@ColorInt int color, float elevation) {
    float overlayFraction = getOverlayFraction(elevation);
    // The caller's alpha is saved so that blending works on an opaque color and the original
    // translucency is put back at the end.
    int alpha = Color.alpha(color);
    color = ColorUtils.setAlphaComponent(color, (255));
    int colorWithOverlay = ThemeColors.layer(color, lightColor, overlayFraction);

    // The extra overlay is drawn only when there is some elevation effect and a non-transparent
    // overlay color is configured.
    if (overlayFraction > 0.0f && overlayColor != Color.TRANSPARENT) {
      int overlayWithAlpha = ColorUtils.setAlphaComponent(overlayColor, OVERLAY_ALPHA);
      colorWithOverlay = ThemeColors.overlay(colorWithOverlay, overlayWithAlpha);
    }
    colorWithOverlay = ColorUtils.setAlphaComponent(colorWithOverlay, alpha);

    return colorWithOverlay;
  }

  @ColorInt
  public int blendWithViewElevation(@ColorInt int color, float elevationDips, @NonNull View view) {
    // The view's own elevation is added to the requested dips, so both contribute to the fraction.
    elevationDips += getViewElevation(view);
    return blendWithElevation(color, elevationDips);
  }

  @ColorInt
  public int maybeBlendWithElevation(@ColorInt int color, float elevationDips) {
    // Colors other than the theme background, or any color while the feature is disabled, come
    // back unchanged.
    if (enabled && isBackgroundColor(color)) {
      return blendWithElevation(color, elevationDips);
    }
    return color;
  }

  @ColorInt
  public int maybeBlendWithViewElevation(
      @ColorInt int color, float elevationDips, @NonNull View view) {
    elevationDips += getViewElevation(view);
    return maybeBlendWithElevation(color, elevationDips);
  }

  @ColorInt
  public int getElevatedBackgroundColor(float elevationDips) {
    return maybeBlendWithElevation(backgroundColor, elevationDips);
  }

  @ColorInt
  public int getElevatedBackgroundColorForView(float elevationDips, @NonNull View view) {
    elevationDips += getViewElevation(view);
    return getElevatedBackgroundColor(elevationDips);
  }

  public int getOverlayAlphaValue(float elevation) {
    // Scales the fraction to a 0–255 alpha. For example, 0.0512 × 255 ≈ 13.06 rounds to 13.
    return Math.round(getOverlayFraction(elevation) * 255);
  }

  public float getViewElevation(@NonNull View view) {
    return ViewHelpers.getElevation(view);
  }

  @ColorInt
  public int getLightColor() {
    return lightColor;
  }

  @ColorInt
  public int getBackgroundColor() {
    return backgroundColor;
  }

  public boolean isEnabled() {
    return enabled;
  }
}
