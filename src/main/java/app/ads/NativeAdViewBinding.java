/*
 * Maps the native_ad_view layout onto nine typed view fields. inflate produces the view tree and
 * passes its root to bind, which searches for each id in sequence. If all nine are present it
 * wraps them with the root in a new binding. Otherwise it stops at the first absent id and throws
 * NullPointerException with that id's resource name.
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
 * View binding for R.layout.native_ad_view. An AppLovin MAX native ad: the MAX view binder names its views by id.
 */
public final class NativeAdViewBinding implements ViewBinding {
  /**
   * The inflated root. bind casts it to FrameLayout, so a different root type throws
   * ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout backgroundView;

  @NonNull
  public final TextView callToActionLabel;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView advertiserText;

  @NonNull
  public final FrameLayout starRatingContainer;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final FrameLayout optionsContainer;

  @NonNull
  public final Button callToActionButton;

  /**
   * Only bind calls this, after each lookup has succeeded.
   */
  private NativeAdViewBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout backgroundView, @NonNull TextView callToActionLabel, @NonNull ImageView iconImage, @NonNull TextView titleText, @NonNull TextView advertiserText, @NonNull FrameLayout starRatingContainer, @NonNull TextView bodyText, @NonNull FrameLayout optionsContainer, @NonNull Button callToActionButton) {
    this.rootView = rootView;
    this.backgroundView = backgroundView;
    this.callToActionLabel = callToActionLabel;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.advertiserText = advertiserText;
    this.starRatingContainer = starRatingContainer;
    this.bodyText = bodyText;
    this.optionsContainer = optionsContainer;
    this.callToActionButton = callToActionButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeAdViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflate: the root gets no layout params from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeAdViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root rather than the parent. When
    // attachToParent is true the root is attached afterwards with addView, which needs parent to
    // be non-null.
    View root = inflater.inflate(R.layout.native_ad_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeAdViewBinding bind(@NonNull View rootView) {
    int id;
    // Each assignment to id precedes its lookup, so on a break id names the view that was not
    // found. If the rating container is missing, the message names native_ad_view_rating and the
    // body, options and call-to-action lookups never run.
    missingId: {
      id = R.id.native_ad_view_background;
      LinearLayout backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.native_ad_view_label;
      // callToActionLabel receives the view with id native_ad_view_label, and advertiserText below
      // receives the one with id native_ad_view_accent.
      TextView callToActionLabel = ViewBindings.findChildViewById(rootView, id);
      if (callToActionLabel == null) {
        break missingId;
      }

      id = R.id.native_ad_view_icon;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.native_ad_view_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.native_ad_view_accent;
      TextView advertiserText = ViewBindings.findChildViewById(rootView, id);
      if (advertiserText == null) {
        break missingId;
      }

      id = R.id.native_ad_view_rating;
      FrameLayout starRatingContainer = ViewBindings.findChildViewById(rootView, id);
      if (starRatingContainer == null) {
        break missingId;
      }

      id = R.id.native_ad_view_body;
      TextView bodyText = ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
        break missingId;
      }

      id = R.id.native_ad_view_options;
      FrameLayout optionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (optionsContainer == null) {
        break missingId;
      }

      id = R.id.native_ad_view_call_to_action;
      Button callToActionButton = ViewBindings.findChildViewById(rootView, id);
      if (callToActionButton == null) {
        break missingId;
      }

      return new NativeAdViewBinding((FrameLayout) rootView, backgroundView, callToActionLabel, iconImage, titleText, advertiserText, starRatingContainer, bodyText, optionsContainer, callToActionButton);
    }
    // Looks up the resource name of the id where the block stopped, giving a package-qualified
    // name such as package:id/native_ad_view_rating for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
