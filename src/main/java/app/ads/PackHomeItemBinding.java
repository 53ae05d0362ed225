/*
 * View binding for the item_pack_home layout. inflate builds the view tree, then bind finds an
 * image view and three text views by ID. bind returns a binding holding those views and the
 * ConstraintLayout root, or throws a NullPointerException naming the first ID it cannot find.
 */
package app.ads;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.pelvolin.stickers.love.stickers.whatsapp.stickerpack.R;

public final class PackHomeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final TextView download;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView sticker;

  private PackHomeItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image2,
      @NonNull TextView download, @NonNull TextView name, @NonNull TextView sticker) {
    this.rootView = rootView;
    this.image2 = image2;
    this.download = download;
    this.name = name;
    this.sticker = sticker;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PackHomeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout params on the layout's root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PackHomeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate itself never attaches; when attachToParent is true the view is added below, and
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.item_pack_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PackHomeItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id naming the missing
    // view.
    missingId: {
      id = R.id.ivImage;
      ImageView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.tvDownload;
      TextView download = ViewBindings.findChildViewById(rootView, id);
      if (download == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tvSticker;
      TextView sticker = ViewBindings.findChildViewById(rootView, id);
      if (sticker == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root throws
      // ClassCastException.
      return new PackHomeItemBinding((ConstraintLayout) rootView, image2, download, name, sticker);
    }
    // getResourceName gives the full package:type/entry name of the missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
