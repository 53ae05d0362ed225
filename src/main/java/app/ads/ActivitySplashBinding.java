/*
 * Binds the splash layout. inflate creates the view tree and passes its root to bind, which looks
 * up the single required version text view. A layout without that view makes bind throw a
 * NullPointerException naming the id, so a returned binding always has its text view.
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
 * View binding for activity_splash.xml: the root and its versionText.
 */
public final class ActivitySplashBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView versionText;

  private ActivitySplashBinding(@NonNull ConstraintLayout root, @NonNull TextView versionText) {
    this.root = root;
    this.versionText = versionText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Unlike the onboarding bindings, the only view looked up here is R.id.versionText. If it is
    // missing, the message reads Missing required view with ID: followed by
    // package:id/versionText.
    int id = R.id.versionText;
    TextView versionText = ViewBindings.findChildViewById(rootView, id);
    if (versionText == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new ActivitySplashBinding((ConstraintLayout) rootView, versionText);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the layout's own root, which bind
    // casts to ConstraintLayout. The parent, when one is given, still supplies the layout
    // parameters.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
