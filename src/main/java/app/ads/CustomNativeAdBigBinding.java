/*
 * Inflates or wraps the big custom native ad layout and resolves its eight required child views
 * into public final fields. Both inflate overloads end in bind, which looks the views up in a
 * fixed order and stops at the first one missing. A binding is built only when all eight were
 * found, so no field is ever null.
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
 * View binding for R.layout.custom_native_ad_big. A custom creative of the config.
 */
public final class CustomNativeAdBigBinding implements ViewBinding {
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
  public final ImageView image;

  @NonNull
  public final Button actionButton;

  /**
   * This is private: instances come only from bind, after every lookup has succeeded.
   */
  private CustomNativeAdBigBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout background, @NonNull TextView adTag, @NonNull ImageView icon, @NonNull TextView title, @NonNull TextView description, @NonNull TextView accentText, @NonNull ImageView image, @NonNull Button actionButton) {
    this.rootView = rootView;
    this.background = background;
    this.adTag = adTag;
    this.icon = icon;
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
  public static CustomNativeAdBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomNativeAdBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and addView below does it instead, so root is always the
    // layout's own root. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.custom_native_ad_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomNativeAdBigBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the missing view's ID, so
    // the code after the block knows which view to name.
    missingId: {
      id = R.id.custom_native_ad_big_background;
      // The result is cast to the declared type. A child with this ID but of another class throws
      // ClassCastException here instead of breaking out.
      LinearLayout background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.custom_native_ad_big_tag;
      TextView adTag = ViewBindings.findChildViewById(rootView, id);
      if (adTag == null) {
        break missingId;
      }

      id = R.id.custom_native_ad_big_icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.custom_native_ad_big_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.custom_native_ad_big_description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.custom_native_ad_big_accent;
      TextView accentText = ViewBindings.findChildViewById(rootView, id);
      if (accentText == null) {
        break missingId;
      }

      id = R.id.custom_native_ad_big_image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // Lookups run top to bottom, so the message names the first view that is absent. If both the
      // title and the action button are missing, it reports the title's ID.
      id = R.id.custom_native_ad_big_action;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // rootView must itself be a FrameLayout, or this cast throws.
      return new CustomNativeAdBigBinding((FrameLayout) rootView, background, adTag, icon, title, description, accentText, image, actionButton);
    }
    // The numeric ID becomes its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
