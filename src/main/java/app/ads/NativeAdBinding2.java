/*
 * Holds typed references to the eight required children of an inflated native ad whose root is a
 * NativeAdView; no MediaView is looked up. inflate builds the tree and passes its root to bind,
 * which finds each child by id in a fixed order and throws on the first absent one. The private
 * constructor then copies each child into every field of its alias group, so the fields in a group
 * are one object.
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
import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * View binding for R.layout.native_ad_2. Its views are looked up under the names each ad class uses for them (one view, several field names).
 */
public final class NativeAdBinding2 implements ViewBinding {
  /**
   * The bound root cast to NativeAdView; getRoot returns it.
   */
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final LinearLayout adBackground;

  @NonNull
  public final LinearLayout layoutBackground;

  /**
   * secondaryButton, secondaryCallToAction and adSecondaryButton all hold the TextView found under
   * the label id.
   */
  @NonNull
  public final TextView secondaryButton;

  @NonNull
  public final TextView secondaryCallToAction;

  @NonNull
  public final TextView adSecondaryButton;

  /**
   * adIcon, ivIcon, icon and adAppIcon are four names for the ImageView found under the icon id.
   */
  @NonNull
  public final ImageView adIcon;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView adAppIcon;

  @NonNull
  public final TextView adHeadline;

  @NonNull
  public final TextView tvHeadline;

  @NonNull
  public final TextView headline;

  /**
   * adStore, tvStore, store and adAdvertiser all hold the TextView found under the secondary id,
   * so store text and advertiser text share one view.
   */
  @NonNull
  public final TextView adStore;

  @NonNull
  public final TextView tvStore;

  @NonNull
  public final TextView store;

  @NonNull
  public final TextView adAdvertiser;

  /**
   * adRating, ratingBar and adStars are the same RatingBar, found under the rating id.
   */
  @NonNull
  public final RatingBar adRating;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final RatingBar adStars;

  @NonNull
  public final TextView adBody;

  @NonNull
  public final TextView tvBody;

  @NonNull
  public final TextView body;

  /**
   * adCallToAction, btnCallToAction and callToActionButton all hold the Button found under the
   * call-to-action id.
   */
  @NonNull
  public final Button adCallToAction;

  @NonNull
  public final Button btnCallToAction;

  @NonNull
  public final Button callToActionButton;

  /**
   * Takes one view per required id. The TextView parameters share a type, so their order must
   * follow bind, or the wrong views get bound without a compile error.
   */
  private NativeAdBinding2(@NonNull NativeAdView rootView, @NonNull LinearLayout adBackground, @NonNull TextView secondaryButton, @NonNull ImageView adIcon, @NonNull TextView adHeadline, @NonNull TextView adStore, @NonNull RatingBar adRating, @NonNull TextView adBody, @NonNull Button adCallToAction) {
    this.rootView = rootView;
    this.adBackground = adBackground;
    this.layoutBackground = adBackground;
    this.secondaryButton = secondaryButton;
    this.secondaryCallToAction = secondaryButton;
    this.adSecondaryButton = secondaryButton;
    this.adIcon = adIcon;
    this.ivIcon = adIcon;
    this.icon = adIcon;
    this.adAppIcon = adIcon;
    this.adHeadline = adHeadline;
    this.tvHeadline = adHeadline;
    this.headline = adHeadline;
    this.adStore = adStore;
    this.tvStore = adStore;
    this.store = adStore;
    this.adAdvertiser = adStore;
    this.adRating = adRating;
    this.ratingBar = adRating;
    this.adStars = adRating;
    this.adBody = adBody;
    this.tvBody = adBody;
    this.body = adBody;
    this.adCallToAction = adCallToAction;
    this.btnCallToAction = adCallToAction;
    this.callToActionButton = adCallToAction;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeAdBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeAdBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that a given parent supplies layout params, while the returned view
    // stays the layout's root, which bind casts.
    View root = inflater.inflate(R.layout.native_ad_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeAdBinding2 bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it names the view that was missing.
    int id;
    // Each null lookup breaks out of this labeled block, skipping the return.
    missingId: {
      id = R.id.native_ad_2_background;
      LinearLayout adBackground = ViewBindings.findChildViewById(rootView, id);
      if (adBackground == null) {
        break missingId;
      }

      id = R.id.native_ad_2_label;
      TextView secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = R.id.native_ad_2_icon;
      ImageView adIcon = ViewBindings.findChildViewById(rootView, id);
      if (adIcon == null) {
        break missingId;
      }

      id = R.id.native_ad_2_headline;
      TextView adHeadline = ViewBindings.findChildViewById(rootView, id);
      if (adHeadline == null) {
        break missingId;
      }

      id = R.id.native_ad_2_secondary;
      TextView adStore = ViewBindings.findChildViewById(rootView, id);
      if (adStore == null) {
        break missingId;
      }

      id = R.id.native_ad_2_rating;
      RatingBar adRating = ViewBindings.findChildViewById(rootView, id);
      if (adRating == null) {
        break missingId;
      }

      id = R.id.native_ad_2_body;
      TextView adBody = ViewBindings.findChildViewById(rootView, id);
      if (adBody == null) {
        break missingId;
      }

      id = R.id.native_ad_2_call_to_action;
      Button adCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (adCallToAction == null) {
        break missingId;
      }

      // All eight lookups succeeded. A root that is not a NativeAdView fails this cast with
      // ClassCastException.
      return new NativeAdBinding2((NativeAdView) rootView, adBackground, secondaryButton, adIcon, adHeadline, adStore, adRating, adBody, adCallToAction);
    }
    // Turns the missing numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
