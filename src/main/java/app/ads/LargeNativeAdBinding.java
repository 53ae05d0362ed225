/*
 * Binds R.layout.large_native_ad. The inflate methods inflate the layout, may add it to a parent,
 * then pass it to bind. bind looks up nine required views by ID and throws on the first one
 * missing. The constructor stores each found view under several field names, so fields that name
 * the same view refer to one object.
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
 * View binding for R.layout.large_native_ad. Its views are looked up under the names each ad class uses for them (one view, several field names).
 */
public final class LargeNativeAdBinding implements ViewBinding {
  /**
   * This is the inflated layout root. bind casts it to NativeAdView, so the layout's root must be
   * one.
   */
  @NonNull
  private final NativeAdView rootView;

  /**
   * adContainer, adBackground and backgroundView all hold the large_native_ad_background view.
   */
  @NonNull
  public final LinearLayout adContainer;

  @NonNull
  public final LinearLayout adBackground;

  @NonNull
  public final LinearLayout backgroundView;

  /**
   * adLabel, secondaryButton and adAttribution all hold the large_native_ad_label view.
   */
  @NonNull
  public final TextView adLabel;

  @NonNull
  public final TextView secondaryButton;

  @NonNull
  public final TextView adAttribution;

  /**
   * All four image fields hold the large_native_ad_icon view.
   */
  @NonNull
  public final ImageView adAppIcon;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final ImageView adIcon;

  /**
   * The three headline fields hold the large_native_ad_headline view.
   */
  @NonNull
  public final TextView adHeadline;

  @NonNull
  public final TextView headline;

  @NonNull
  public final TextView headlineView;

  /**
   * adAdvertiser, secondaryText, storeView and adSecondaryText all hold the
   * large_native_ad_secondary view.
   */
  @NonNull
  public final TextView adAdvertiser;

  @NonNull
  public final TextView secondaryText;

  @NonNull
  public final TextView storeView;

  @NonNull
  public final TextView adSecondaryText;

  /**
   * adStars and ratingBar both hold the large_native_ad_rating view.
   */
  @NonNull
  public final RatingBar adStars;

  @NonNull
  public final RatingBar ratingBar;

  /**
   * The three body fields hold the large_native_ad_body view.
   */
  @NonNull
  public final TextView adBody;

  @NonNull
  public final TextView body;

  @NonNull
  public final TextView bodyView;

  /**
   * adMedia and mediaView both hold the large_native_ad_media view.
   */
  @NonNull
  public final MediaView adMedia;

  @NonNull
  public final MediaView mediaView;

  /**
   * The three call-to-action fields hold the large_native_ad_call_to_action view.
   */
  @NonNull
  public final Button adCallToAction;

  @NonNull
  public final Button callToAction;

  @NonNull
  public final Button callToActionButton;

  /**
   * The constructor takes one view per ID and copies it into every alias field. Mapping a view
   * differently means changing all of its aliases here, or they will point at different views.
   */
  private LargeNativeAdBinding(@NonNull NativeAdView rootView, @NonNull LinearLayout adContainer, @NonNull TextView adLabel, @NonNull ImageView adAppIcon, @NonNull TextView adHeadline, @NonNull TextView adAdvertiser, @NonNull RatingBar adStars, @NonNull TextView adBody, @NonNull MediaView adMedia, @NonNull Button adCallToAction) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.adBackground = adContainer;
    this.backgroundView = adContainer;
    this.adLabel = adLabel;
    this.secondaryButton = adLabel;
    this.adAttribution = adLabel;
    this.adAppIcon = adAppIcon;
    this.icon = adAppIcon;
    this.iconView = adAppIcon;
    this.adIcon = adAppIcon;
    this.adHeadline = adHeadline;
    this.headline = adHeadline;
    this.headlineView = adHeadline;
    this.adAdvertiser = adAdvertiser;
    this.secondaryText = adAdvertiser;
    this.storeView = adAdvertiser;
    this.adSecondaryText = adAdvertiser;
    this.adStars = adStars;
    this.ratingBar = adStars;
    this.adBody = adBody;
    this.body = adBody;
    this.bodyView = adBody;
    this.adMedia = adMedia;
    this.mediaView = adMedia;
    this.adCallToAction = adCallToAction;
    this.callToAction = adCallToAction;
    this.callToActionButton = adCallToAction;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static LargeNativeAdBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is not attached to anything and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LargeNativeAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can supply layout params; attaching is done by hand below.
    // When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.large_native_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LargeNativeAdBinding bind(@NonNull View rootView) {
    // This holds the ID being looked up, so after a break it names the view that was missing.
    int id;
    // Each lookup leaves this labeled block on null, which skips the return and reaches the throw.
    missingId: {
      id = R.id.large_native_ad_background;
      LinearLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.large_native_ad_label;
      TextView adLabel = ViewBindings.findChildViewById(rootView, id);
      if (adLabel == null) {
        break missingId;
      }

      id = R.id.large_native_ad_icon;
      ImageView adAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (adAppIcon == null) {
        break missingId;
      }

      id = R.id.large_native_ad_headline;
      TextView adHeadline = ViewBindings.findChildViewById(rootView, id);
      if (adHeadline == null) {
        break missingId;
      }

      id = R.id.large_native_ad_secondary;
      TextView adAdvertiser = ViewBindings.findChildViewById(rootView, id);
      if (adAdvertiser == null) {
        break missingId;
      }

      id = R.id.large_native_ad_rating;
      RatingBar adStars = ViewBindings.findChildViewById(rootView, id);
      if (adStars == null) {
        break missingId;
      }

      id = R.id.large_native_ad_body;
      TextView adBody = ViewBindings.findChildViewById(rootView, id);
      if (adBody == null) {
        break missingId;
      }

      id = R.id.large_native_ad_media;
      MediaView adMedia = ViewBindings.findChildViewById(rootView, id);
      if (adMedia == null) {
        break missingId;
      }

      id = R.id.large_native_ad_call_to_action;
      Button adCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (adCallToAction == null) {
        break missingId;
      }

      // The root is cast to NativeAdView here; any other root type fails with ClassCastException.
      return new LargeNativeAdBinding((NativeAdView) rootView, adContainer, adLabel, adAppIcon, adHeadline, adAdvertiser, adStars, adBody, adMedia, adCallToAction);
    }
    // The message uses the resource name of the missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
