/*
 * Gives typed references to the views of the image preview layout, so callers need no findViewById
 * calls. Either inflate overload creates the layout and passes its root to bind; bind can also be
 * called on a root inflated elsewhere. bind looks up each required child in turn and builds the
 * instance, or throws a NullPointerException naming the first child it could not find. A returned
 * instance therefore holds all six views, with the toolbar wrapped in its own binding.
 */
package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.ads.ToolbarBinding;

import us.pelvolin.stickers.love.stickers.whatsapp.stickerpack.R;

/**
 * View binding for R.layout.image_preview: toolbar, the image with its progress bar, and the share,
 * download and copy buttons.
 */
public final class ImagePreviewBinding implements ViewBinding {
  /**
   * The layout's top view. bind casts the given root to ConstraintLayout, so a root of any other
   * type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView shareButton;

  @NonNull
  public final ImageView downloadButton;

  @NonNull
  public final ImageView copyButton;

  private ImagePreviewBinding(@NonNull ConstraintLayout rootView, @NonNull ToolbarBinding toolbar,
      @NonNull ImageView imageView, @NonNull ProgressBar progressBar, @NonNull ImageView shareButton,
      @NonNull ImageView downloadButton, @NonNull ImageView copyButton) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.imageView = imageView;
    this.progressBar = progressBar;
    this.shareButton = shareButton;
    this.downloadButton = downloadButton;
    this.copyButton = copyButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImagePreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root rather than the parent, and
    // bind needs that root. The parent still supplies the layout parameters, and the next lines
    // attach the view when asked.
    View root = inflater.inflate(R.layout.image_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImagePreviewBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so when a lookup returns null and the block is left, id still
    // names the missing view. Lookups run in a fixed order, so only the first missing view is
    // reported.
    missingId: {
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is an included layout, so only its root view is found here, and
      // ToolbarBinding.bind resolves the views inside it.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.shareButton;
      ImageView shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.downloadButton;
      ImageView downloadButton = ViewBindings.findChildViewById(rootView, id);
      if (downloadButton == null) {
        break missingId;
      }

      id = R.id.copyButton;
      ImageView copyButton = ViewBindings.findChildViewById(rootView, id);
      if (copyButton == null) {
        break missingId;
      }

      return new ImagePreviewBinding((ConstraintLayout) rootView, binding_toolbar, imageView, progressBar,
          shareButton, downloadButton, copyButton);
    }
    // getResourceName gives the full name in the form package:id/entry, so the message shows, for
    // example, that copyButton was absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
