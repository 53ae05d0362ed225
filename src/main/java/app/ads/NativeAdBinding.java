/*
 * Holds typed references to the thirteen child views of the native_ad layout, which has a
 * ConstraintLayout root, so ad-filling code can reach them without repeated lookups. inflate
 * creates the layout and passes its root to bind. bind looks up each required child by ID in a
 * fixed order and builds the binding only once all of them are found. A missing view ends the
 * lookup at that point and raises a NullPointerException that names the resource, so the layout
 * and the binding must keep the same IDs and view types.
 */
package app.ads;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.nativead.MediaView;

/**
 * Implements ViewBinding, whose getRoot gives back the inflated layout's top view.
 */
public final class NativeAdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton callToActionButton;

  @NonNull
  public final ConstraintLayout adContainer;

  @NonNull
  public final LinearLayout advertiserRow;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final TextView headlineText;

  @NonNull
  public final ImageView iconView;

  /**
   * Google Mobile Ads view that shows the ad's main image or video.
   */
  @NonNull
  public final MediaView mediaView;

  @NonNull
  public final ConstraintLayout mediaContainer;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final LinearLayout starsContainer;

  @NonNull
  public final LinearLayout storeRow;

  @NonNull
  public final TextView storeText;

  /**
   * Private, so instances come only from bind, which has already checked that every view argument
   * is non-null.
   */
  private NativeAdBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView headlineText, @NonNull TextView bodyText,
      @NonNull ConstraintLayout adContainer, @NonNull ConstraintLayout mediaContainer,
      @NonNull AppCompatButton callToActionButton, @NonNull LinearLayout starsContainer,
      @NonNull ImageView iconView, @NonNull LinearLayout advertiserRow, @NonNull MediaView mediaView,
      @NonNull TextView priceText, @NonNull RatingBar ratingBar, @NonNull LinearLayout storeRow,
      @NonNull TextView storeText) {
    this.rootView = rootView;
    this.headlineText = headlineText;
    this.bodyText = bodyText;
    this.adContainer = adContainer;
    this.mediaContainer = mediaContainer;
    this.callToActionButton = callToActionButton;
    this.starsContainer = starsContainer;
    this.iconView = iconView;
    this.advertiserRow = advertiserRow;
    this.mediaView = mediaView;
    this.priceText = priceText;
    this.ratingBar = ratingBar;
    this.storeRow = storeRow;
    this.storeText = storeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeAdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is attached nowhere and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false and attaching is done by hand below. That way the returned
    // view is the layout's own root and not the parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.native_ad, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this line throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeAdBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out of it with id still holding the missing ID,
    // which skips the constructor call.
    missingId: {
      // findChildViewById searches the children of the root and their descendants, so these views
      // may sit at any depth inside the layout.
      id = R.id.headlineText;
      TextView headlineText = ViewBindings.findChildViewById(rootView, id);
      if (headlineText == null) {
        break missingId;
      }

      id = R.id.bodyText;
      TextView bodyText = ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
        break missingId;
      }

      id = R.id.adContainer;
      ConstraintLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.mediaContainer;
      ConstraintLayout mediaContainer = ViewBindings.findChildViewById(rootView, id);
      if (mediaContainer == null) {
        break missingId;
      }

      id = R.id.callToActionButton;
      AppCompatButton callToActionButton = ViewBindings.findChildViewById(rootView, id);
      if (callToActionButton == null) {
        break missingId;
      }

      id = R.id.starsContainer;
      LinearLayout starsContainer = ViewBindings.findChildViewById(rootView, id);
      if (starsContainer == null) {
        break missingId;
      }

      id = R.id.iconView;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.advertiserRow;
      LinearLayout advertiserRow = ViewBindings.findChildViewById(rootView, id);
      if (advertiserRow == null) {
        break missingId;
      }

      id = R.id.mediaView;
      MediaView mediaView = ViewBindings.findChildViewById(rootView, id);
      if (mediaView == null) {
        break missingId;
      }

      id = R.id.priceText;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.storeRow;
      LinearLayout storeRow = ViewBindings.findChildViewById(rootView, id);
      if (storeRow == null) {
        break missingId;
      }

      id = R.id.storeText;
      TextView storeText = ViewBindings.findChildViewById(rootView, id);
      if (storeText == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; a root of any other type fails
      // here with a ClassCastException.
      return new NativeAdBinding((ConstraintLayout) rootView, headlineText, bodyText, adContainer,
          mediaContainer, callToActionButton, starsContainer, iconView, advertiserRow, mediaView,
          priceText, ratingBar, storeRow, storeText);
    }
    // Turns the numeric ID into its full resource name, in the form package:id/name, for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
