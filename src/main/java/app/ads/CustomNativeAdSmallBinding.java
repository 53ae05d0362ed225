/*
 * Inflates or wraps the small custom native ad layout and resolves its seven required child views.
 * Unlike the other native layouts, it has no image view. bind walks the IDs in order and throws on
 * the first one missing, so each field of a returned binding is set.
 */
package app.ads;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for R.layout.custom_native_ad_small. A custom creative of the config.
 */
public final class CustomNativeAdSmallBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout background;

  @NonNull
  public final TextView adTag;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView accentText;

  @NonNull
  public final Button actionButton;

  /**
   * Only bind calls this, once all seven views are found.
   */
  private CustomNativeAdSmallBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout background, @NonNull TextView adTag, @NonNull ImageView icon, @NonNull TextView title, @NonNull TextView description, @NonNull TextView accentText, @NonNull Button actionButton) {
    this.rootView = rootView;
    this.background = background;
    this.adTag = adTag;
    this.icon = icon;
    this.title = title;
    this.description = description;
    this.accentText = accentText;
    this.actionButton = actionButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomNativeAdSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomNativeAdSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so root is the layout's root view, not the parent. A
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_native_ad_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomNativeAdSmallBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out here, leaving id set to the ID that could not be found.
    missingId: {
      id = R.id.custom_native_ad_small_background;
      // A child with this ID but of a different class makes the cast fail with ClassCastException,
      // not the missing-view error.
      LinearLayout background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.custom_native_ad_small_tag;
      TextView adTag = ViewBindings.findChildViewById(rootView, id);
      if (adTag == null) {
        break missingId;
      }

      id = R.id.custom_native_ad_small_icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.custom_native_ad_small_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.custom_native_ad_small_description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.custom_native_ad_small_accent;
      TextView accentText = ViewBindings.findChildViewById(rootView, id);
      if (accentText == null) {
        break missingId;
      }

      // Checks go from top to bottom. With the tag and the action button both missing, the message
      // names the tag.
      id = R.id.custom_native_ad_small_action;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // The root view must be a FrameLayout, or this cast throws.
      return new CustomNativeAdSmallBinding((FrameLayout) rootView, background, adTag, icon, title, description, accentText, actionButton);
    }
    // The numeric ID is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
