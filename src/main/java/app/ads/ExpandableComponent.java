package app.ads;

import androidx.annotation.IdRes;

/**
 * A component that holds an id hint for its expanded counterpart.
 */
public interface ExpandableComponent extends ComponentBase {

  /**
   * Gets the expanded component id hint.
   */
  @IdRes
  int getExpandedComponentIdHint();

  /**
   * Sets the expanded component id hint.
   */
  void setExpandedComponentIdHint(@IdRes int expandedComponentIdHint);
}
