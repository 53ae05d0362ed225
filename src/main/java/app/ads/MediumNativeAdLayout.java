/*
 * Holds typed references to the ten required children of an inflated medium native ad layout whose
 * root is a FrameLayout. inflate builds the tree and hands its root to bind, which looks each
 * child up by id in a fixed order and throws on the first one absent. The private constructor then
 * stores most children under two field names. mediaContainer and optionsContainer have one name
 * each.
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
 * View binding for R.layout.medium_native_ad_layout. An AppLovin MAX native ad: the MAX view binder names its views by id.
 */
public final class MediumNativeAdLayout implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * adBackground and backgroundLayout are the same LinearLayout, found under the background id.
   */
  @NonNull
  public final LinearLayout adBackground;

  @NonNull
  public final LinearLayout backgroundLayout;

  /**
   * Holds the TextView found under the label id, not the view that the adLabel field below refers
   * to.
   */
  @NonNull
  public final TextView secondaryButton;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleText;

  /**
   * adLabel and accentText both hold the TextView found under the accent id, so adLabel is not the
   * view under the label id.
   */
  @NonNull
  public final TextView adLabel;

  @NonNull
  public final TextView accentText;

  /**
   * ratingContainer and starRatingContainer share one FrameLayout, which is a container and not a
   * RatingBar.
   */
  @NonNull
  public final FrameLayout ratingContainer;

  @NonNull
  public final FrameLayout starRatingContainer;

  @NonNull
  public final TextView body;

  @NonNull
  public final TextView bodyText;

  /**
   * A plain FrameLayout found under the media id; it is not a media widget itself.
   */
  @NonNull
  public final FrameLayout mediaContainer;

  @NonNull
  public final FrameLayout optionsContainer;

  @NonNull
  public final Button callToAction;

  @NonNull
  public final Button callToActionButton;

  /**
   * The parameters include four TextViews and, besides the root, three FrameLayouts, so their
   * order matters: a swap still compiles but binds the wrong views.
   */
  private MediumNativeAdLayout(@NonNull FrameLayout rootView, @NonNull LinearLayout adBackground, @NonNull TextView secondaryButton, @NonNull ImageView icon, @NonNull TextView title, @NonNull TextView adLabel, @NonNull FrameLayout ratingContainer, @NonNull TextView body, @NonNull FrameLayout mediaContainer, @NonNull FrameLayout optionsContainer, @NonNull Button callToAction) {
    this.rootView = rootView;
    this.adBackground = adBackground;
    this.backgroundLayout = adBackground;
    this.secondaryButton = secondaryButton;
    this.icon = icon;
    this.iconImage = icon;
    this.title = title;
    this.titleText = title;
    this.adLabel = adLabel;
    this.accentText = adLabel;
    this.ratingContainer = ratingContainer;
    this.starRatingContainer = ratingContainer;
    this.body = body;
    this.bodyText = body;
    this.mediaContainer = mediaContainer;
    this.optionsContainer = optionsContainer;
    this.callToAction = callToAction;
    this.callToActionButton = callToAction;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MediumNativeAdLayout inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediumNativeAdLayout inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that a given parent supplies layout params, while the returned view
    // stays the layout's root, which bind casts to FrameLayout.
    View root = inflater.inflate(R.layout.medium_native_ad_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediumNativeAdLayout bind(@NonNull View rootView) {
    // Tracks the id being looked up so the throw below can name the one that was missing.
    int id;
    // A null lookup breaks out of this labeled block and skips the return.
    missingId: {
      id = R.id.medium_native_ad_layout_background;
      LinearLayout adBackground = ViewBindings.findChildViewById(rootView, id);
      if (adBackground == null) {
        break missingId;
      }

      id = R.id.medium_native_ad_layout_label;
      TextView secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = R.id.medium_native_ad_layout_icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.medium_native_ad_layout_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.medium_native_ad_layout_accent;
      TextView adLabel = ViewBindings.findChildViewById(rootView, id);
      if (adLabel == null) {
        break missingId;
      }

      id = R.id.medium_native_ad_layout_rating;
      FrameLayout ratingContainer = ViewBindings.findChildViewById(rootView, id);
      if (ratingContainer == null) {
        break missingId;
      }

      id = R.id.medium_native_ad_layout_body;
      TextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.medium_native_ad_layout_media;
      FrameLayout mediaContainer = ViewBindings.findChildViewById(rootView, id);
      if (mediaContainer == null) {
        break missingId;
      }

      id = R.id.medium_native_ad_layout_options;
      FrameLayout optionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (optionsContainer == null) {
        break missingId;
      }

      id = R.id.medium_native_ad_layout_call_to_action;
      Button callToAction = ViewBindings.findChildViewById(rootView, id);
      if (callToAction == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. A root that is not a FrameLayout fails the
      // cast here.
      return new MediumNativeAdLayout((FrameLayout) rootView, adBackground, secondaryButton, icon, title, adLabel, ratingContainer, body, mediaContainer, optionsContainer, callToAction);
    }
    // getResourceName gives the id's resource name for the message. The exception type matches the
    // null lookup behind it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
