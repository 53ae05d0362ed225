/*
 * Gives typed references to the views of the sticker pack download screen. inflate creates the
 * layout and passes its root to bind, or bind takes a root inflated elsewhere. bind looks up the
 * toolbar, tray image, three texts, download button, progress bar and sticker list in that order.
 * It returns an instance only when all eight are found; otherwise it throws a NullPointerException
 * naming the first one that is missing.
 */
package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.ads.ToolbarBinding;

import us.pelvolin.stickers.love.stickers.whatsapp.stickerpack.R;

/**
 * View binding for R.layout.sticker_pack_download: the pack screen's toolbar, tray, texts, download
 * button, progress bar and sticker grid.
 */
public final class StickerPackDownloadBinding implements ViewBinding {
  /**
   * The layout's top view. bind casts the root it is given to ConstraintLayout, so any other root
   * type fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final ImageView trayImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView downloadsText;

  @NonNull
  public final Button downloadButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView stickerList;

  private StickerPackDownloadBinding(@NonNull ConstraintLayout rootView, @NonNull ToolbarBinding toolbar,
      @NonNull ImageView trayImage, @NonNull TextView nameText, @NonNull TextView countText,
      @NonNull TextView downloadsText, @NonNull Button downloadButton, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView stickerList) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.trayImage = trayImage;
    this.nameText = nameText;
    this.countText = countText;
    this.downloadsText = downloadsText;
    this.downloadButton = downloadButton;
    this.progressBar = progressBar;
    this.stickerList = stickerList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StickerPackDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StickerPackDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the inflater returns this layout's root, which is what bind expects,
    // rather than the parent. The parent still shapes the layout parameters.
    View root = inflater.inflate(R.layout.sticker_pack_download, parent, false);
    // The view is added to the parent only when asked. The parent is then used as given, so it has
    // to be present in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StickerPackDownloadBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so breaking out of the block leaves id at the
    // view that was not found. For example, if nameText is absent, trayImage has already been
    // found and the message names nameText.
    missingId: {
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar comes from an included layout, so its root is found here and
      // ToolbarBinding.bind resolves the views inside it.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.trayImage;
      ImageView trayImage = ViewBindings.findChildViewById(rootView, id);
      if (trayImage == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.countText;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.downloadsText;
      TextView downloadsText = ViewBindings.findChildViewById(rootView, id);
      if (downloadsText == null) {
        break missingId;
      }

      id = R.id.downloadButton;
      // The download control is typed as a Button, so a layout that uses another view type for
      // this id fails at this assignment, not with the missing-view message.
      Button downloadButton = ViewBindings.findChildViewById(rootView, id);
      if (downloadButton == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.stickerList;
      // The sticker list must be a RecyclerView for the same reason. Its adapter is not set here
      // and is left to the caller.
      RecyclerView stickerList = ViewBindings.findChildViewById(rootView, id);
      if (stickerList == null) {
        break missingId;
      }

      return new StickerPackDownloadBinding((ConstraintLayout) rootView, binding_toolbar, trayImage,
          nameText, countText, downloadsText, downloadButton, progressBar, stickerList);
    }
    // getResourceName turns the stored id into its full name in the form package:id/entry for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
