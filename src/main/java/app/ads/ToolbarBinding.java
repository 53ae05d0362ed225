/*
 * Binds the toolbar layout to typed fields: a root ConstraintLayout, a back ConstraintLayout and a
 * title TextView. The inflate methods inflate the layout unattached, add it to the parent when
 * asked, and then call bind. bind resolves both children by ID and throws a NullPointerException
 * naming the first ID it cannot find.
 */
package app.ads;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.pelvolin.stickers.love.stickers.whatsapp.stickerpack.R;

public final class ToolbarBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout layoutBack;

  @NonNull
  public final TextView titleText;

  private ToolbarBinding(@NonNull ConstraintLayout root, @NonNull ConstraintLayout layoutBack,
      @NonNull TextView titleText) {
    this.root = root;
    this.layoutBack = layoutBack;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ToolbarBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID of the lookup in progress, so a break reports the view that was
    // missing.
    missingId: {
      id = R.id.back;
      ConstraintLayout layoutBack = ViewBindings.findChildViewById(rootView, id);
      if (layoutBack == null) {
        break missingId;
      }

      // The title's ID comes from a different R class than the back layout's ID; the layout must
      // contain a view with that ID.
      id = com.onesignal.R.id.m2;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new ToolbarBinding((ConstraintLayout) rootView, layoutBack, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated with attach set to false and then added manually, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
