/*
 * Holds typed references to the eight required children of an inflated icon-and-image creative
 * whose root is a FrameLayout. inflate builds the tree and passes its root to bind, which looks
 * each child up by id in a fixed order and throws on the first one absent. The private constructor
 * stores each child in exactly one field, with no alias names.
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
 * View binding for R.layout.native_ad_icon_image. A custom creative of the config.
 */
public final class NativeAdIconImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout container;

  /**
   * The TextView found under the tag id.
   */
  @NonNull
  public final TextView badge;

  /**
   * iconImage and image are two separate ImageViews, found under the icon id and the image id.
   */
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView accentText;

  @NonNull
  public final ImageView image;

  @NonNull
  public final Button actionButton;

  /**
   * Four TextView parameters share a type, so their order must follow bind; a swap compiles but
   * binds the wrong text views.
   */
  private NativeAdIconImageBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout container, @NonNull TextView badge, @NonNull ImageView iconImage, @NonNull TextView title, @NonNull TextView description, @NonNull TextView accentText, @NonNull ImageView image, @NonNull Button actionButton) {
    this.rootView = rootView;
    this.container = container;
    this.badge = badge;
    this.iconImage = iconImage;
    this.title = title;
    this.description = description;
    this.accentText = accentText;
    this.image = image;
    this.actionButton = actionButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeAdIconImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeAdIconImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that a given parent supplies layout params, while the returned view
    // stays the layout's root for bind.
    View root = inflater.inflate(R.layout.native_ad_icon_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeAdIconImageBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup so the message can name the missing view.
    int id;
    // A null lookup breaks out of this labeled block and skips the return.
    missingId: {
      id = R.id.native_ad_icon_image_background;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.native_ad_icon_image_tag;
      TextView badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.native_ad_icon_image_icon;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.native_ad_icon_image_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.native_ad_icon_image_description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.native_ad_icon_image_accent;
      TextView accentText = ViewBindings.findChildViewById(rootView, id);
      if (accentText == null) {
        break missingId;
      }

      id = R.id.native_ad_icon_image_image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.native_ad_icon_image_action;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // All eight lookups succeeded. A root that is not a FrameLayout fails this cast.
      return new NativeAdIconImageBinding((FrameLayout) rootView, container, badge, iconImage, title, description, accentText, image, actionButton);
    }
    // getResourceName turns the numeric id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
