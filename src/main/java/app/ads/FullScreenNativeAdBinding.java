/*
 * Binds the views of the full_screen_native_ad layout to fields. inflate inflates the layout and
 * hands its root to bind, which looks up nine required children by id and casts the root to
 * NativeAdView. Each child is stored twice, under two field names that refer to the same view, so
 * callers can use either name. A missing child stops binding with a NullPointerException that
 * names its resource.
 */
package app.ads;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * View binding for R.layout.full_screen_native_ad. Its views are looked up under the names each ad class uses for them (one view, several field names).
 */
public final class FullScreenNativeAdBinding implements ViewBinding {
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final LinearLayout adContainer;

  @NonNull
  public final LinearLayout backgroundView;

  @NonNull
  public final TextView adAttribution;

  @NonNull
  public final TextView secondaryButton;

  @NonNull
  public final ImageView adIcon;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView adHeadline;

  @NonNull
  public final TextView headlineView;

  @NonNull
  public final TextView adSecondaryText;

  @NonNull
  public final TextView storeView;

  @NonNull
  public final RatingBar adStars;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView adBody;

  @NonNull
  public final TextView bodyView;

  @NonNull
  public final MediaView adMedia;

  @NonNull
  public final MediaView mediaView;

  @NonNull
  public final Button adCallToAction;

  @NonNull
  public final Button guidance;

  /**
   * Ten arguments fill twenty fields. Each child view goes into a pair of fields, for example
   * adIcon and iconView, so a change made through one name shows through the other.
   */
  private FullScreenNativeAdBinding(@NonNull NativeAdView rootView, @NonNull LinearLayout adContainer, @NonNull TextView adAttribution, @NonNull ImageView adIcon, @NonNull TextView adHeadline, @NonNull TextView adSecondaryText, @NonNull RatingBar adStars, @NonNull TextView adBody, @NonNull MediaView adMedia, @NonNull Button adCallToAction) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    // backgroundView is the same LinearLayout as adContainer, not a separate view.
    this.backgroundView = adContainer;
    this.adAttribution = adAttribution;
    // secondaryButton is the attribution TextView, not a separate button.
    this.secondaryButton = adAttribution;
    this.adIcon = adIcon;
    this.iconView = adIcon;
    this.adHeadline = adHeadline;
    this.headlineView = adHeadline;
    this.adSecondaryText = adSecondaryText;
    this.storeView = adSecondaryText;
    this.adStars = adStars;
    this.ratingBar = adStars;
    this.adBody = adBody;
    this.bodyView = adBody;
    this.adMedia = adMedia;
    this.mediaView = adMedia;
    this.adCallToAction = adCallToAction;
    // guidance is the call-to-action Button.
    this.guidance = adCallToAction;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static FullScreenNativeAdBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no layout params from a parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FullScreenNativeAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated without attaching, so the parent only supplies layout params;
    // the root is added below when the caller asks for it.
    View root = inflater.inflate(R.layout.full_screen_native_ad, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FullScreenNativeAdBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block while id still holds the missing view's
    // id, so the code after the block can name it.
    missingId: {
      id = R.id.full_screen_native_ad_background;
      LinearLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.full_screen_native_ad_label;
      TextView adAttribution = ViewBindings.findChildViewById(rootView, id);
      if (adAttribution == null) {
        break missingId;
      }

      id = R.id.full_screen_native_ad_icon;
      ImageView adIcon = ViewBindings.findChildViewById(rootView, id);
      if (adIcon == null) {
        break missingId;
      }

      id = R.id.full_screen_native_ad_headline;
      TextView adHeadline = ViewBindings.findChildViewById(rootView, id);
      if (adHeadline == null) {
        break missingId;
      }

      id = R.id.full_screen_native_ad_secondary;
      TextView adSecondaryText = ViewBindings.findChildViewById(rootView, id);
      if (adSecondaryText == null) {
        break missingId;
      }

      id = R.id.full_screen_native_ad_rating;
      RatingBar adStars = ViewBindings.findChildViewById(rootView, id);
      if (adStars == null) {
        break missingId;
      }

      id = R.id.full_screen_native_ad_body;
      TextView adBody = ViewBindings.findChildViewById(rootView, id);
      if (adBody == null) {
        break missingId;
      }

      id = R.id.full_screen_native_ad_media;
      MediaView adMedia = ViewBindings.findChildViewById(rootView, id);
      if (adMedia == null) {
        break missingId;
      }

      id = R.id.full_screen_native_ad_call_to_action;
      Button adCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (adCallToAction == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a NativeAdView; any other root type throws
      // ClassCastException here.
      return new FullScreenNativeAdBinding((NativeAdView) rootView, adContainer, adAttribution, adIcon, adHeadline, adSecondaryText, adStars, adBody, adMedia, adCallToAction);
    }
    // Gives the resource name of the first id that was not found, for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
