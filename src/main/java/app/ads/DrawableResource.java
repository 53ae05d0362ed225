/*
 * Wraps a non-null drawable as an image-loading resource. get hands out a fresh copy made from the
 * drawable's constant state, and initialize prepares the underlying bitmap for drawing.
 */
package app.ads;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import com.bumptech.glide.load.engine.Initializable;
import com.bumptech.glide.load.engine.Resource;

public abstract class DrawableResource<T extends Drawable> implements Resource<T>, Initializable {
  protected final T drawable;

  public DrawableResource(T drawable) {
    this.drawable = Preconditions.checkNotNull(drawable);
  }

  @NonNull
  @Override
  public final T get() {
    Drawable.ConstantState constantState = drawable.getConstantState();
    // Without a constant state no copy can be made, so the shared instance itself is returned.
    if (constantState == null) {
      return drawable;
    }
    return (T) constantState.newDrawable();
  }

  @Override public void initialize() {
    if (drawable instanceof BitmapDrawable) {
      ((BitmapDrawable) drawable).getBitmap().prepareToDraw();
    } else if (drawable instanceof BitmapHolderDrawable) {
      ((BitmapHolderDrawable) drawable).getBitmap().prepareToDraw();
    }
  }
}
