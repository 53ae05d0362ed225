/*
 * Gives the home screen's layout one typed, final field per required child view, so callers do not
 * have to look views up again. Both inflate overloads end in bind, and bind can also be given a
 * root that is already inflated. bind looks up every required child by id in a fixed order. It
 * builds the binding only when all of them are found, and otherwise throws with the first missing
 * id. getRoot returns the root ConstraintLayout that the binding was built from.
 */
package app.ads;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.config.monitor.AdCustomClass;

import us.pelvolin.stickers.love.stickers.whatsapp.stickerpack.R;

/**
 * The private constructor sets every field once, and all are final, so a binding never changes
 * after bind returns it.
 */
public final class ActivityHomeBinding implements ViewBinding {
/**
 * Kept private and reached only through getRoot, which fulfils the ViewBinding contract.
 */
@NonNull
private final ConstraintLayout rootView;

@NonNull
public final ConstraintLayout btnPrivacy;

@NonNull
public final ConstraintLayout btnShare;

@NonNull
public final ConstraintLayout constraintLayout4;

@NonNull
public final ImageView imageView6;

@NonNull
public final AdCustomClass nativeBig;

@NonNull
public final AdCustomClass nativeSmall;

@NonNull
public final LinearLayout progress;

@NonNull
public final LinearLayout progressWallpaper;

@NonNull
public final RecyclerView recycler;

@NonNull
public final RecyclerView recyclerWallpaper;

@NonNull
public final TextView textView;

@NonNull
public final TextView textView2;

@NonNull
public final TextView textView21;

@NonNull
public final TextView textView22;

@NonNull
public final View view3;

@NonNull
public final View view4;

@NonNull
public final View view41;

@NonNull
public final View view42;

@NonNull
public final TextView viewAllSticker;

@NonNull
public final TextView viewAllWallpaper;

    /**
     * Private so that instances can only come from bind, which passes the constructor a non-null
     * view for every argument.
     */
    private ActivityHomeBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout btnPrivacy,
        @NonNull ConstraintLayout btnShare, @NonNull ConstraintLayout constraintLayout4,
        @NonNull ImageView imageView6, @NonNull AdCustomClass nativeBig, @NonNull AdCustomClass nativeSmall,
        @NonNull LinearLayout progress, @NonNull LinearLayout progressWallpaper,
        @NonNull RecyclerView recycler, @NonNull RecyclerView recyclerWallpaper, @NonNull TextView textView,
        @NonNull TextView textView2, @NonNull TextView textView21, @NonNull TextView textView22, @NonNull View view3,
        @NonNull View view4, @NonNull View view41, @NonNull View view42, @NonNull TextView viewAllSticker,
        @NonNull TextView viewAllWallpaper) {
      this.rootView = rootView;
      this.btnPrivacy = btnPrivacy;
      this.btnShare = btnShare;
      this.constraintLayout4 = constraintLayout4;
      this.imageView6 = imageView6;
      this.nativeBig = nativeBig;
      this.nativeSmall = nativeSmall;
      this.progress = progress;
      this.progressWallpaper = progressWallpaper;
      this.recycler = recycler;
      this.recyclerWallpaper = recyclerWallpaper;
      this.textView = textView;
      this.textView2 = textView2;
      this.textView21 = textView21;
      this.textView22 = textView22;
      this.view3 = view3;
      this.view4 = view4;
      this.view41 = view41;
      this.view42 = view42;
      this.viewAllSticker = viewAllSticker;
      this.viewAllWallpaper = viewAllWallpaper;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
      // Inflates with no parent, so the root takes no layout params from a container and is
      // attached to nothing.
      return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
      // Always inflates with attach set to false and adds the root by hand afterwards, so root
      // stays the layout's own root view and not the parent, which is the view that bind casts to
      // ConstraintLayout.
      View root = inflater.inflate(R.layout.activity_home, parent, false);
      // Passing attachToParent as true needs a non-null parent, because addView is called on it
      // directly.
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static ActivityHomeBinding bind(@NonNull View rootView) {
      // Each required child is looked up in turn; the first missing one is reported by its resource name.
      int id;
      // Labeled block: a failed lookup breaks out with id still holding the resource id that was
      // not found, skips the constructor and falls through to the error path below.
      missingId: {
        // id is set before each lookup, so at any break it names the view that was being searched
        // for.
        id = R.id.btnPrivacy;
        ConstraintLayout btnPrivacy = ViewBindings.findChildViewById(rootView, id);
        if (btnPrivacy == null) {
          break missingId;
        }

        id = R.id.btnShare;
        ConstraintLayout btnShare = ViewBindings.findChildViewById(rootView, id);
        if (btnShare == null) {
          break missingId;
        }

        id = R.id.constraintLayout4;
        ConstraintLayout constraintLayout4 = ViewBindings.findChildViewById(rootView, id);
        if (constraintLayout4 == null) {
          break missingId;
        }

        id = R.id.imageView6;
        ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
        if (imageView6 == null) {
          break missingId;
        }

        id = R.id.nativeBig;
        AdCustomClass nativeBig = ViewBindings.findChildViewById(rootView, id);
        if (nativeBig == null) {
          break missingId;
        }

        id = R.id.nativeSmall;
        AdCustomClass nativeSmall = ViewBindings.findChildViewById(rootView, id);
        if (nativeSmall == null) {
          break missingId;
        }

        id = R.id.progress;
        LinearLayout progress = ViewBindings.findChildViewById(rootView, id);
        if (progress == null) {
          break missingId;
        }

        id = R.id.progressWallpaper;
        LinearLayout progressWallpaper = ViewBindings.findChildViewById(rootView, id);
        if (progressWallpaper == null) {
          break missingId;
        }

        id = R.id.recycler;
        RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
        if (recycler == null) {
          break missingId;
        }

        id = R.id.recyclerWallpaper;
        RecyclerView recyclerWallpaper = ViewBindings.findChildViewById(rootView, id);
        if (recyclerWallpaper == null) {
          break missingId;
        }

        id = R.id.textView;
        TextView textView = ViewBindings.findChildViewById(rootView, id);
        if (textView == null) {
          break missingId;
        }

        id = R.id.textView2;
        TextView textView2 = ViewBindings.findChildViewById(rootView, id);
        if (textView2 == null) {
          break missingId;
        }

        id = R.id.textView21;
        TextView textView21 = ViewBindings.findChildViewById(rootView, id);
        if (textView21 == null) {
          break missingId;
        }

        id = R.id.textView22;
        TextView textView22 = ViewBindings.findChildViewById(rootView, id);
        if (textView22 == null) {
          break missingId;
        }

        id = R.id.view3;
        View view3 = ViewBindings.findChildViewById(rootView, id);
        if (view3 == null) {
          break missingId;
        }

        id = R.id.view4;
        View view4 = ViewBindings.findChildViewById(rootView, id);
        if (view4 == null) {
          break missingId;
        }

        id = R.id.view41;
        View view41 = ViewBindings.findChildViewById(rootView, id);
        if (view41 == null) {
          break missingId;
        }

        id = R.id.view42;
        View view42 = ViewBindings.findChildViewById(rootView, id);
        if (view42 == null) {
          break missingId;
        }

        id = R.id.viewAllSticker;
        TextView viewAllSticker = ViewBindings.findChildViewById(rootView, id);
        if (viewAllSticker == null) {
          break missingId;
        }

        id = R.id.viewAllWallpaper;
        TextView viewAllWallpaper = ViewBindings.findChildViewById(rootView, id);
        if (viewAllWallpaper == null) {
          break missingId;
        }

        // Reached only when all twenty children were found; the cast requires the layout's root to
        // be a ConstraintLayout, otherwise a ClassCastException is thrown here.
        return new ActivityHomeBinding((ConstraintLayout) rootView, btnPrivacy, btnShare, constraintLayout4,
            imageView6, nativeBig, nativeSmall, progress, progressWallpaper, recycler, recyclerWallpaper, textView,
            textView2, textView21, textView22, view3, view4, view41, view42, viewAllSticker, viewAllWallpaper);
      }
      // Turns the numeric id into its full resource name, so a missing recycler is reported by a
      // package-qualified name and not by an integer.
      String missingId = rootView.getResources().getResourceName(id);
      // Signals that the inflated layout does not match this binding; no partial binding is
      // returned.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
  }
