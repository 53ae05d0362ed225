/*
 * Binds the second activity screen layout. inflate builds the layout and passes its root to bind,
 * which finds the single required text view. If that view is absent, bind stops with a
 * NullPointerException that names the missing id.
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

/**
 * View binding for activity_screen2.xml: the root and its nextButton.
 */
public final class ActivityScreen2Binding implements ViewBinding {

  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView nextButton;

  private ActivityScreen2Binding(@NonNull ConstraintLayout root, @NonNull TextView nextButton) {
    this.root = root;
    this.nextButton = nextButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityScreen2Binding bind(@NonNull View rootView) {
    // The view is looked up by R.id.btnNext and stored as nextButton. A layout without that id
    // makes bind throw, with the message naming package:id/btnNext.
    int id = R.id.btnNext;
    TextView nextButton = ViewBindings.findChildViewById(rootView, id);
    if (nextButton == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new ActivityScreen2Binding((ConstraintLayout) rootView, nextButton);
  }

  @NonNull
  public static ActivityScreen2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScreen2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout's own root, which bind casts to
    // ConstraintLayout. The view is added to the parent afterwards, only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_screen2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
