/*
 * Shows one image, passed in the "pass_url_save" extra as either a web address or a local file
 * path, and offers back, share, download and copy actions on it. setupViews reads the path, loads
 * it into the image view with Glide, sets the toolbar title to the last path segment and wires the
 * buttons. It relies on onCreate having set binding and activity first. Share and back both go
 * through AdDisplayManager.showAppOpenAd, and their real action runs only inside that callback.
 */
package us.pelvolin.stickers.love.stickers.whatsapp.stickerpack.onboarding;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.io.File;

import app.ads.AdDisplayManager;
import app.ads.AdManager;
import app.FileUtils;
import app.ImagePreviewBinding;

import us.pelvolin.stickers.love.stickers.whatsapp.stickerpack.R;
import us.pelvolin.stickers.love.stickers.whatsapp.stickerpack.se00.ImageShareHelper;

public class ImagePreviewActivity extends AppCompatActivity {

    String tag = ImagePreviewActivity.class.getSimpleName();
    ImagePreviewBinding binding;
    Activity activity;
    /**
     * Path or address from the intent, possibly rewritten to https in setupViews; share, download
     * and copy all read this final value.
     */
    String imagePath;

    private void setupViews() {
        binding.toolbar.layoutBack.setOnClickListener(v -> onBackClick(v));
        // The extra must be present, since contains is called on it below without a null check.
        imagePath = getIntent().getStringExtra("pass_url_save");

        // Any string containing "http" is loaded as a remote address; everything else is opened as
        // a file path.
        if (imagePath.contains("http")) {

            if (!imagePath.contains("https")) {
                imagePath = imagePath.replaceFirst("http", "https");
            }

            Glide.with(activity).load(imagePath).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).listener(new RequestListener<Drawable>() {
                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    // Returning false lets Glide still set the drawable on the image view; the bar
                    // is hidden only on this success path.
                    binding.progressBar.setVisibility(View.GONE);
                    return false;
                }

                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    // Returning false leaves failure handling to Glide; the progress bar stays
                    // visible.
                    return false;
                }
            }).into(binding.imageView);
        } else {
            Glide.with(activity).load(new File(imagePath)).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).listener(new RequestListener<Drawable>() {
                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    binding.progressBar.setVisibility(View.GONE);
                    return false;
                }

                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    return false;
                }
            }).into(binding.imageView);
        }

        String name = imagePath.substring(imagePath.lastIndexOf("/") + 1);

        binding.toolbar.titleText.setText(name);

        binding.shareButton.setOnClickListener(v -> onShareClick(v));
        binding.downloadButton.setOnClickListener(v -> onDownloadClick(v));
        binding.copyButton.setOnClickListener(v -> onCopyClick(v));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ImagePreviewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // activity has to be set before setupViews, which hands it to Glide.
        activity = this;
        setupViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    ///Button Click events
    private void onBackClick(View v) {
        onBackPressed();
    }

    private void onShareClick(View v) {
        // launchShare runs from the ad callback and ignores isAdCompleted, so sharing goes ahead
        // whether or not an ad played.
        AdDisplayManager.getInstance(activity).showAppOpenAd(isAdCompleted -> launchShare(isAdCompleted),AdManager.ClickType.MAIN_CLICK);
    }

    private void onDownloadClick(View v) {
        // The saved name is the current time in milliseconds plus ".jpg", so repeated downloads of
        // the same image get distinct names.
        FileUtils.downloadFile(imagePath, FileUtils.RootDirWallpaperSavePath, activity, System.currentTimeMillis() + ".jpg", "image");

    }

    private void onCopyClick(View v) {
        // Copies whatever drawable the view holds at click time, which can be null if Glide has
        // not set one yet.
        FileUtils.copyImage(activity, binding.imageView.getDrawable(), imagePath);
    }
    private void launchShare(boolean isAdCompleted) {
        Toast.makeText(activity, getString(R.string.loading_image), Toast.LENGTH_SHORT).show();
                ImageShareHelper.shareImage(activity, imagePath);
    }
    private void finishAfterAd(boolean isAdCompleted) {
       // Calls the superclass directly so the overridden onBackPressed, and its ad, are not run a
       // second time.
       super.onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // Both the toolbar back button and the system back key end here; the activity closes only
        // once the ad callback fires.
        AdDisplayManager.getInstance(activity).showAppOpenAd(isAdCompleted -> finishAfterAd(isAdCompleted),AdManager.ClickType.BACK_CLICK);
    }
}
