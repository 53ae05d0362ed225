package app.ads;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Build;
import android.os.LocaleList;

import androidx.annotation.NonNull;

import app.ads.RangesUtils;

/**
 * Paint that clamps alpha values to 0..255 and ignores text locale changes.
 */
public class CompatPaint extends Paint {
  @Override
  public void setAlpha(int a) {
    // Below Android R, the value from RangesUtils.coerceIn(a, 0, 255) goes into bits 24 to 31 of the color while
    // the RGB bits are kept. For example, 0x40 on color 0x80112233 gives 0x40112233.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
      int color = getColor();
      int newAlphaChannel = RangesUtils.coerceIn(a, 0, 255) << 24;
      int normalColor = color & 0x00FFFFFF;
      setColor(newAlphaChannel | normalColor);
    } else {
      super.setAlpha(RangesUtils.coerceIn(a, 0, 255));
    }
  }

  /**
   * Locales passed in are ignored, so the paint keeps whatever text locales it already has.
   */
  @Override
  public void setTextLocales(@NonNull LocaleList locales) {
    // no-op
  }

  public CompatPaint() {
    super();
  }

  public CompatPaint(int flags) {
    super(flags);
  }

  public CompatPaint(PorterDuff.Mode mode) {
    super();
    setXfermode(new PorterDuffXfermode(mode));
  }

  public CompatPaint(int flags, PorterDuff.Mode mode) {
    super(flags);
    setXfermode(new PorterDuffXfermode(mode));
  }
}
