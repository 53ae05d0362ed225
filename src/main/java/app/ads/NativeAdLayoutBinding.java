/*
 * Binds the activity_a1 layout to typed fields: a root ConstraintLayout, a TextView and two
 * AdCustomClass views. The inflate methods inflate the layout without attaching it, attach it to
 * the parent only if asked, and then call bind. bind looks up each child by resource ID and fails
 * with a NullPointerException that names the first ID it cannot find.
 */
package app.ads;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.config.monitor.AdCustomClass;

import us.pelvolin.stickers.love.stickers.whatsapp.stickerpack.R;

public final class NativeAdLayoutBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView nextButton;

  @NonNull
  public final AdCustomClass nativeBigAd;

  @NonNull
  public final AdCustomClass nativeSmallAd;

  private NativeAdLayoutBinding(@NonNull ConstraintLayout root, @NonNull TextView nextButton, @NonNull AdCustomClass nativeBigAd, @NonNull AdCustomClass nativeSmallAd) {
    this.root = root;
    this.nextButton = nextButton;
    this.nativeBigAd = nativeBigAd;
    this.nativeSmallAd = nativeSmallAd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static NativeAdLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup, id is set to the ID being searched for. When a lookup returns null,
    // breaking out of the labeled block leaves that ID in place for the error message.
    missingId: {
      id = R.id.btnNext;
      TextView nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.nativeBig;
      AdCustomClass nativeBigAd = ViewBindings.findChildViewById(rootView, id);
      if (nativeBigAd == null) {
        break missingId;
      }

      id = R.id.nativeSmall;
      AdCustomClass nativeSmallAd = ViewBindings.findChildViewById(rootView, id);
      if (nativeSmallAd == null) {
        break missingId;
      }

      // The root view is cast to ConstraintLayout, so a root of another type throws
      // ClassCastException.
      return new NativeAdLayoutBinding((ConstraintLayout) rootView, nextButton, nativeBigAd,
          nativeSmallAd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static NativeAdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeAdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false and added by hand afterwards. When
    // attachToParent is true, parent must be non-null, or addView fails.
    View root = inflater.inflate(R.layout.activity_a1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
