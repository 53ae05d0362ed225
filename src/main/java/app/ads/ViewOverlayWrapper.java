/*
 * Adapts a view's platform ViewOverlay to the ViewOverlayCompat interface and forwards drawable
 * add and remove calls. It needs API 18, where View.getOverlay was added.
 */
package app.ads;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewOverlay;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

@RequiresApi(18)
class ViewOverlayWrapper implements ViewOverlayCompat {
  private final ViewOverlay overlay;

  ViewOverlayWrapper(@NonNull View view) {
    // The overlay is fetched once here and reused for every later add and remove.
    this.overlay = view.getOverlay();
  }

  @Override
  public void add(@NonNull Drawable drawable) {
    overlay.add(drawable);
  }

  @Override
  public void remove(@NonNull Drawable drawable) {
    overlay.remove(drawable);
  }
}
