/*
 * Gives typed references to the sticker list screen's views. inflate creates the layout and passes
 * its root to bind, which finds the progress bar, then the list, then the included toolbar. It
 * returns an instance only when all three are found, and otherwise throws a NullPointerException
 * naming the first missing one. The toolbar's inner views are reached through its own
 * ToolbarBinding.
 */
package app.ads;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.pelvolin.stickers.love.stickers.whatsapp.stickerpack.R;

/**
 * View binding for R.layout.activity_sticker_list: the included toolbar, the pack list and its
 * progress.
 */
public final class ActivityStickerListBinding implements ViewBinding {
  /**
   * The layout's top view. bind casts the root it is given to ConstraintLayout, so a root of
   * another type fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ToolbarBinding toolbar;

  private ActivityStickerListBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressBar progress,
      @NonNull RecyclerView recycler, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.progress = progress;
    this.recycler = recycler;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStickerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStickerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as this layout's root, not the parent, which bind
    // needs. The parent still sets the layout parameters, and the view is added to it by hand only
    // when asked.
    View root = inflater.inflate(R.layout.activity_sticker_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStickerListBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order here is progress, recycler, toolbar, and id is stored before each one. If
    // both recycler and toolbar are missing, for example, the message names recycler.
    missingId: {
      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Only the included layout's root is found above, and ToolbarBinding.bind resolves the views
      // inside it.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      return new ActivityStickerListBinding((ConstraintLayout) rootView, progress, recycler,
          binding_toolbar);
    }
    // getResourceName turns the stored id into its full name in the form package:id/entry for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
