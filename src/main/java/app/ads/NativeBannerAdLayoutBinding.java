/*
 * Binds the native_banner_ad_layout layout, whose root is a Facebook NativeAdLayout, to typed
 * fields. Either inflate overload hands the inflated root to bind, which looks up eight child
 * views by id in a fixed order. When all are found it builds a binding that stores the root twice,
 * as rootView and as nativeAdLayout. The first missing id ends the lookup with a
 * NullPointerException naming it.
 */
package app.ads;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.facebook.ads.NativeAdLayout;

/**
 * View binding for R.layout.native_banner_ad_layout. A Facebook native banner ad.
 */
public final class NativeBannerAdLayoutBinding implements ViewBinding {
  @NonNull
  private final NativeAdLayout rootView;

  /**
   * Same object as rootView. bind does not look it up, since the root is the ad layout itself.
   */
  @NonNull
  public final NativeAdLayout nativeAdLayout;

  @NonNull
  public final LinearLayout adBackground;

  @NonNull
  public final LinearLayout adChoicesContainer;

  @NonNull
  public final TextView sponsoredLabel;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView headlineText;

  @NonNull
  public final TextView socialContextText;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final Button callToActionButton;

  /**
   * Takes no separate nativeAdLayout argument: the constructor assigns rootView to both root
   * fields.
   */
  private NativeBannerAdLayoutBinding(@NonNull NativeAdLayout rootView, @NonNull LinearLayout adBackground, @NonNull LinearLayout adChoicesContainer, @NonNull TextView sponsoredLabel, @NonNull ImageView iconView, @NonNull TextView headlineText, @NonNull TextView socialContextText, @NonNull TextView bodyText, @NonNull Button callToActionButton) {
    this.rootView = rootView;
    this.nativeAdLayout = rootView;
    this.adBackground = adBackground;
    this.adChoicesContainer = adChoicesContainer;
    this.sponsoredLabel = sponsoredLabel;
    this.iconView = iconView;
    this.headlineText = headlineText;
    this.socialContextText = socialContextText;
    this.bodyText = bodyText;
    this.callToActionButton = callToActionButton;
  }

  @Override
  @NonNull
  public NativeAdLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeBannerAdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the caller adds the returned root wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeBannerAdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the NativeAdLayout root that bind must cast. When
    // attachToParent is true the root is added afterwards with addView, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.native_banner_ad_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeBannerAdLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before the lookup, so a break leaves id on the absent view. A
    // layout without the social context text reports native_banner_ad_layout_social_context after
    // five earlier lookups succeeded, and the body and call-to-action lookups are skipped.
    missingId: {
      id = R.id.native_banner_ad_layout_background;
      LinearLayout adBackground = ViewBindings.findChildViewById(rootView, id);
      if (adBackground == null) {
        break missingId;
      }

      id = R.id.native_banner_ad_layout_ad_choices;
      LinearLayout adChoicesContainer = ViewBindings.findChildViewById(rootView, id);
      if (adChoicesContainer == null) {
        break missingId;
      }

      id = R.id.native_banner_ad_layout_sponsored;
      TextView sponsoredLabel = ViewBindings.findChildViewById(rootView, id);
      if (sponsoredLabel == null) {
        break missingId;
      }

      id = R.id.native_banner_ad_layout_icon;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.native_banner_ad_layout_headline;
      TextView headlineText = ViewBindings.findChildViewById(rootView, id);
      if (headlineText == null) {
        break missingId;
      }

      id = R.id.native_banner_ad_layout_social_context;
      TextView socialContextText = ViewBindings.findChildViewById(rootView, id);
      if (socialContextText == null) {
        break missingId;
      }

      id = R.id.native_banner_ad_layout_body;
      TextView bodyText = ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
        break missingId;
      }

      id = R.id.native_banner_ad_layout_call_to_action;
      Button callToActionButton = ViewBindings.findChildViewById(rootView, id);
      if (callToActionButton == null) {
        break missingId;
      }

      // A root that is not a NativeAdLayout throws ClassCastException here instead of the
      // missing-view exception.
      return new NativeBannerAdLayoutBinding((NativeAdLayout) rootView, adBackground, adChoicesContainer, sponsoredLabel, iconView, headlineText, socialContextText, bodyText, callToActionButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
