package app.ads;

import android.widget.Checkable;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

/**
 * A {@link Checkable} that exposes its id and accepts a single internal checked-change listener.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public interface MaterialCheckable<T extends MaterialCheckable<T>> extends Checkable {

  /**
   * The interface by which a class can set a sole listener for itself to broadcast to internal
   * components.
   */
  interface OnCheckedChangeListener<C> {
    /**
     * Receives the checkable whose state changed together with its new checked state. An
     * implementation holds only one such listener.
     */
    void onCheckedChanged(C checkable, boolean isChecked);
  }

  /**
   * Returns the id of this view.
   */
  @IdRes
  int getId();

  /** Set a sole listener that broadcasts to the internal components of the implementation of this class. */
  void setInternalOnCheckedChangeListener(
      @Nullable OnCheckedChangeListener<T> listener);
}
