/*
 * Shows a sticker pack passed in by intent, downloads its tray image and stickers into app
 * storage, records the pack with Hawk, and asks WhatsApp to add it. A download click plays an ad,
 * then showProgress resets the shared counter and starts TrayImageDownloadTask. When that task
 * succeeds, it stores the pack in the Hawk list and starts one StickerDownloadTask per sticker in
 * parallel. Every task adds one to the static downloadedCount; the sticker task that sees it reach
 * sticker count plus one calls addToWhatsApp. The static save helpers build paths from
 * stickersRootPath, which setupUi sets, and they refuse any file that resolves outside that root.
 */
package us.pelvolin.stickers.love.stickers.whatsapp.stickerpack.onboarding;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.orhanobut.hawk.Hawk;
import com.squareup.picasso.Picasso;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import app.ads.AdDisplayManager;
import app.ads.AdManager;
import app.StickerImageAdapter;
import app.StickerPackDownloadBinding;
import app.StickerPackListener;

import us.pelvolin.stickers.love.stickers.whatsapp.stickerpack.R;
import us.pelvolin.stickers.love.stickers.whatsapp.stickerpack.mo00.Sticker;
import us.pelvolin.stickers.love.stickers.whatsapp.stickerpack.mo00.StickerPack;

public class StickerPackDownloadActivity extends AppCompatActivity {


    /**
     * Request code sent with the WhatsApp enable-pack intent in addToWhatsApp.
     */
    private static final int requestCode = 200;

    /**
     * Set in setupUi to the app files directory plus "/stickers_asset"; every save helper builds
     * its output path from it, so setupUi must run before any download.
     */
    public static String stickersRootPath;
    /**
     * The pack's own folder, ending in "/", which is the same folder saveStickerAsWebp and
     * saveStreamToFile write into.
     */
    public static String packFolderPath;
    Activity activity;
    StickerPackDownloadBinding binding;
    StickerImageAdapter adapter;
    List<Sticker> stickers;
    ArrayList<String> imageUrls;
    StickerPack stickerPack;
    /**
     * Static and atomic because several sticker tasks increment it at once on the thread pool. The
     * tray adds 1 and each sticker adds 1, so a pack of n stickers is complete at n + 1.
     */
    private static final AtomicInteger downloadedCount = new AtomicInteger();

    private void showProgress() {

        binding.progressBar.setVisibility(View.VISIBLE);

        // Reset before the tray task starts so a count left from an earlier run cannot trigger the
        // WhatsApp prompt early.
        downloadedCount.set(0);
        new TrayImageDownloadTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

    }

    /**
     * Compares canonical paths, so ".." segments and links are resolved before the prefix test.
     * The root gets a trailing separator so a sibling such as "stickers_asset2" does not pass. Any
     * IOException counts as outside.
     */
    private static boolean isInsideStickersRoot(File file) {
        try {
            String root = new File(stickersRootPath).getCanonicalPath() + File.separator;
            return file.getCanonicalPath().startsWith(root);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Writes WebP at quality 90 and replaces any existing file. A path outside the root returns
     * without writing; a write error is logged, deletes the file and is thrown.
     */
    public static void saveStickerAsWebp(Bitmap image, String filename, String foldername) throws IOException {
        String outputPath = stickersRootPath + "/" + foldername;
        File outputDir = new File(outputPath);
        File file = new File(outputDir, filename);
        // Returns without throwing, so the calling task still goes on to count the sticker.
        if (!isInsideStickersRoot(file)) {
            return;
        }
        outputDir.mkdirs();

        if (file.exists()) {
            file.delete();
        }

        try {
            FileOutputStream out = new FileOutputStream(file);
            image.compress(Bitmap.CompressFormat.WEBP, 90, out);
            out.flush();
            out.close();
        } catch (Exception e) {
            e.printStackTrace();
            // A partial file is removed before the error propagates.
            file.delete();
            throw e;
        }

    }

    /**
     * Writes into "<root>/<folder>/try/" under a normalised name: ".png" is removed, spaces become
     * underscores and ".png" is appended. For example, "my tray.png" becomes "my_tray.png", and
     * "tray" becomes "tray.png". Unlike the WebP helper, a failed write leaves the file in place.
     */
    public static void saveTrayImagePng(Bitmap image, String filename, String foldername) throws IOException {
        String outputPath = stickersRootPath + "/" + foldername;
        File outputDir = new File(outputPath + "/try");

        // replace removes every occurrence, so "a.png.png" turns into "a" and then "a.png".
        filename = filename.replace(".png", "");
        filename = filename.replace(" ", "_");

        filename = filename + ".png";

        File file = new File(outputDir, filename);
        if (!isInsideStickersRoot(file)) {
            return;
        }
        outputDir.mkdirs();

        if (file.exists()) {
            file.delete();
        }

        try {
            FileOutputStream out = new FileOutputStream(file);
            // Android treats PNG as lossless and ignores the quality value of 40.
            image.compress(Bitmap.CompressFormat.PNG, 40, out);
            out.flush();
            out.close();
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }

    }


    private void setupUi() {
        // Must be set before any task runs, because the static helpers read it.
        stickersRootPath = getFilesDir() + "/stickers_asset";
        // The pack extra must be present; its fields are read below with no null check.
        stickerPack = getIntent().getParcelableExtra("packApi");

        Picasso.get().load(stickerPack.trayImageUrl).placeholder(getResources().getDrawable(R.drawable.ic_rate)).error(getResources().getDrawable(R.drawable.ic_rate)).into(binding.trayImage);
        binding.nameText.setText(stickerPack.name);

        // The sticker list must be non-null: size() is called on it here, and both loops below
        // iterate over it.
        binding.countText.setText(stickerPack.getStickers().size() + " Stickers");
        binding.downloadsText.setText("Download : " + stickerPack.downloads);

        if (stickerPack.getStickers() != null)
            stickers = stickerPack.getStickers();

        binding.toolbar.titleText.setText(stickerPack.name);
        binding.toolbar.layoutBack.setOnClickListener(v -> onBackClick(v));

        imageUrls = new ArrayList<>();
        packFolderPath = getFilesDir() + "/stickers_asset/" + stickerPack.identifier + "/";
        File packFolder = new File(packFolderPath);

        // The button is disabled once every sticker file of the pack is in its folder.
        boolean downloaded = packFolder.exists();
        // With an existing folder and an empty sticker list, the loop never runs, so the pack
        // counts as downloaded.
        for (Sticker st : stickers) {
            downloaded = downloaded && new File(packFolder, st.imageFileName).exists();
        }
        if (downloaded) {
            binding.downloadButton.setClickable(false);
            binding.downloadButton.setEnabled(false);
            binding.downloadButton.setText("Already Downloaded");
        } else {
            binding.downloadButton.setClickable(true);
            binding.downloadButton.setEnabled(true);
            binding.downloadButton.setText("Download");
        }
        for (Sticker st : stickers) {
            // The grid shows the thumbnail addresses, while the download tasks fetch imageFileUrl
            // instead.
            imageUrls.add(st.imageFileUrlThum);
        }
        adapter = new StickerImageAdapter(activity, imageUrls, new StickerPackListener() {
            @Override
            public void onStickerPackSelected(StickerPack item) {
            }
        });
        binding.stickerList.setAdapter(adapter);

        binding.downloadButton.setOnClickListener(v -> onDownloadClick(v));


    }

    /**
     * Asks WhatsApp to enable the pack through the content provider authority given here. If no
     * activity handles the action, it shows a toast instead.
     */
    public void addToWhatsApp() {

        Intent intent = new Intent();
        intent.setAction("com.whatsapp.intent.action.ENABLE_STICKER_PACK");
        intent.putExtra("sticker_pack_id", stickerPack.identifier);
        intent.putExtra("sticker_pack_authority", "us.pelvolin.stickers.love.stickers.whatsapp.stickerpack.provider.StickerContentProvider");
        intent.putExtra("sticker_pack_name", stickerPack.name);

        try {
            startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, "WhatsApp Application not installed on this device", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Downloads a single sticker whose index arrives as a string parameter. Returns null on
     * success or the exception text on failure, which onPostExecute reads.
     */
    class StickerDownloadTask extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... params) {
            try {

                // The index comes as decimal text, so "3" selects the fourth sticker.
                int i = Integer.parseInt(params[0]);

                Sticker st = stickerPack.getStickers().get(i);

                URL stickerImageUrl = new URL(st.imageFileUrl);


                // Animated packs are copied byte for byte; static ones are decoded, resized to
                // 512x512 and saved as WebP. A null animatedStickerPack throws here and is
                // reported as a failure.
                if (stickerPack.animatedStickerPack.equals("true")) {

                    URLConnection connection = stickerImageUrl.openConnection();
                    connection.connect();
                    InputStream input = new BufferedInputStream(connection.getInputStream(), 8192);

                    saveStreamToFile(input, st.imageFileName, stickerPack.identifier);
                    input.close();

                    downloadedCount.incrementAndGet();
                    // The divisor is the sticker count, but the tray is counted too. With 4
                    // stickers, the last task publishes 5 * 100 / 4 = 125, which
                    // ProgressBar.setProgress clamps to its maximum.
                    publishProgress("" + (downloadedCount.get() * 100) / stickerPack.getStickers().size());

                } else {

                    URLConnection connection = stickerImageUrl.openConnection();
                    connection.connect();
                    InputStream input = new BufferedInputStream(connection.getInputStream(), 8192);
                    // decodeStream returns null for data it cannot decode; resizeBitmap then
                    // throws, and the catch turns that into a failure.
                    Bitmap img = BitmapFactory.decodeStream(input);
                    input.close();

                    img = resizeBitmap(img, 512, 512);

                    saveStickerAsWebp(img, st.imageFileName, stickerPack.identifier);

                    downloadedCount.incrementAndGet();
                    publishProgress("" + (downloadedCount.get() * 100) / stickerPack.getStickers().size());


                }


            } catch (Exception e) {
                // Network, decode and write errors all end up as this returned string.
                return e.toString();
            }

            return null;
        }


        @Override
        protected void onPostExecute(String error) {
            // A failed sticker hides the bar and says so.
            if (error != null) {
                binding.progressBar.setVisibility(View.GONE);
                Toast.makeText(activity, "Download failed", Toast.LENGTH_SHORT).show();
                return;
            }
            // the tray image counts as one more download besides the stickers
            if (downloadedCount.get() == (stickerPack.getStickers().size() + 1)) {

                // The first task to see the count at size + 1 hides the bar and prompts WhatsApp,
                // and resets the count so the tasks after it don't prompt again. If any download
                // fails, the count stays short and the prompt never appears.
                downloadedCount.set(0);
                binding.progressBar.setVisibility(View.GONE);
                addToWhatsApp();

            }

        }


        @Override
        protected void onProgressUpdate(String... progress) {
            // Runs on the UI thread with the percentage text built in doInBackground.
            binding.progressBar.setProgress(Integer.parseInt(progress[0]));

        }
    }

    /**
     * Downloads the tray image, scales it to 96x96 and saves it as PNG under the pack's "try"
     * folder. Only its success records the pack and starts the sticker tasks; its failure stops
     * the whole download.
     */
    class TrayImageDownloadTask extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... params) {
            try {


                URL stickerImageUrl = new URL(stickerPack.trayImageUrl);

                URLConnection connection = stickerImageUrl.openConnection();
                connection.connect();
                InputStream input = new BufferedInputStream(connection.getInputStream(), 8192);
                Bitmap img = BitmapFactory.decodeStream(input);
                input.close();
                // With filter set to false and fixed sizes, the aspect ratio is not kept: a
                // 200x100 image becomes 96x96.
                img = Bitmap.createScaledBitmap(img, 96, 96, false);
                saveTrayImagePng(img, stickerPack.trayImageFile, stickerPack.identifier);

                downloadedCount.incrementAndGet();
                // A pack with zero stickers divides by zero here; the ArithmeticException is
                // caught and reported as a failed download.
                publishProgress("" + (downloadedCount.get() * 100) / stickerPack.getStickers().size());


            } catch (Exception e) {
                return e.toString();
            }

            return null;
        }


        @Override
        protected void onPostExecute(String error) {
            // A failed tray hides the bar, says so and leaves the pack unrecorded.
            if (error != null) {
                binding.progressBar.setVisibility(View.GONE);
                Toast.makeText(activity, "Download failed", Toast.LENGTH_SHORT).show();
                return;
            }
            // The list of recorded packs lives in Hawk under this key, with an empty list as the
            // default.
            ArrayList<StickerPack> packs = Hawk.get("whatsapp_sticker_packs", new ArrayList<>());
            if (packs == null)
                packs = new ArrayList<>();
            // Removes every entry with the same identifier, and i-- rechecks the element that
            // shifts into slot i. The pack is then appended, so a repeated download moves it to
            // the end. It is recorded before any sticker is fetched.
            for (int i = 0; i < packs.size(); i++) {
                if (packs.get(i).identifier.equals(stickerPack.identifier)) {
                    packs.remove(i);
                    i--;
                }
            }
            packs.add(stickerPack);
            Hawk.put("whatsapp_sticker_packs", packs);

            // The sticker tasks run in parallel on the thread pool once the tray is saved.
            for (int i = 0; i < stickerPack.getStickers().size(); i++) {
                // The index is passed as text because the task's parameters are Strings.
                new StickerDownloadTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, "" + i);
            }

        }


        @Override
        protected void onProgressUpdate(String... progress) {
            binding.progressBar.setProgress(Integer.parseInt(progress[0]));

        }
    }


    /**
     * Copies the stream into "<root>/<folder>/<filename>" in 8 KB chunks. Unlike
     * saveStickerAsWebp, a path outside the root throws here. The caller closes the input stream.
     */
    public void saveStreamToFile(InputStream stream, String filename, String foldername) throws IOException {
        String outputPath = stickersRootPath + "/" + foldername;
        File outputDir = new File(outputPath);
        File file = new File(outputDir, filename);
        if (!isInsideStickersRoot(file)) {
            throw new IOException("Invalid sticker path");
        }
        outputDir.mkdirs();

        if (file.exists()) {
            file.delete();
        }

        try (FileOutputStream out = new FileOutputStream(file)) {
            try (OutputStream output = new FileOutputStream(file)) {
                byte[] buffer = new byte[8 * 1024];
                int read;

                // read returns up to 8192 bytes each pass and -1 at end of stream.
                while ((read = stream.read(buffer)) != -1) {
                    output.write(buffer, 0, read);
                }
            }
            out.flush();
            out.close();
        } catch (Exception e) {
            e.printStackTrace();
            // A partial file is deleted before the exception is rethrown.
            file.delete();
            throw e;
        }
    }

    /**
     * Stretches the bitmap to the exact size using separate X and Y ratios, so the aspect ratio is
     * not kept. For example, a 1024x768 image gets ratios 0.5 and about 0.667. A default Paint is
     * used, so no filtering is applied.
     */
    public Bitmap scaleBitmap(Bitmap bitmapToScale, int newWidth, int newHeight) {
        Bitmap scaledBitmap = Bitmap.createBitmap(newWidth, newHeight, Bitmap.Config.ARGB_8888);

        float ratioX = newWidth / (float) bitmapToScale.getWidth();
        float ratioY = newHeight / (float) bitmapToScale.getHeight();

        Matrix scaleMatrix = new Matrix();
        scaleMatrix.setScale(ratioX, ratioY);

        Canvas canvas = new Canvas(scaledBitmap);
        canvas.drawBitmap(bitmapToScale, scaleMatrix, new Paint());

        return scaledBitmap;
    }

    /**
     * Images taller than wide go to cropToSquare; square and wide ones go to fitBitmapToCanvas.
     * With the 512 arguments used here, both return 512x512.
     */
    public Bitmap resizeBitmap(Bitmap bitmap, int targetWidth, int targetHeight) {
        int sourceHeight = bitmap.getHeight();
        int sourceWidth = bitmap.getWidth();

        if (sourceHeight > sourceWidth) {
            return cropToSquare(bitmap, targetWidth, targetHeight);
        } else {
            return fitBitmapToCanvas(bitmap, targetWidth, targetHeight);
        }
    }

    public Bitmap cropToSquare(Bitmap bitmap, int targetWidth, int targetHeight) {
        // Builds a transparent square whose side is the source height and centres the image across
        // it. For a 300x600 source, the square is 600x600, left is 150, right is 450, top is 0 and
        // bottom is 600.
        Bitmap background = Bitmap.createBitmap(bitmap.getHeight(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        float originalWidth = bitmap.getWidth();
        float originalHeight = bitmap.getHeight();

        Canvas canvas = new Canvas(background);

        float left = (background.getWidth() - originalWidth) / 2;
        float top = (background.getHeight() - originalHeight) / 2;
        float right = (background.getWidth() + originalWidth) / 2;
        // Equals top plus height, because top is always 0 when the square's side is the source
        // height.
        float bottom = originalHeight;

        Rect sourceRect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        Rect destRect = new Rect((int) left, (int) top, (int) right, (int) bottom);
        canvas.drawBitmap(bitmap, sourceRect, destRect, null);

        // The final size comes from the fixed 512 by 512 here; scaling 600 to 512 uses the same
        // ratio on both axes, so the shape holds.
        return scaleBitmap(background, 512, 512); // Resize the bitmap
    }

    public Bitmap fitBitmapToCanvas(Bitmap bitmap, int targetWidth, int targetHeight) {
        // Scales the image so its width fills targetWidth, then centres it vertically. An 800x400
        // source gets scale 0.64 and becomes 512x256, with yMid = (512 - 256) / 2 = 128. The
        // height fits only because callers pass images at least as wide as tall.
        Bitmap back = Bitmap.createBitmap(targetWidth, targetHeight, Bitmap.Config.ARGB_8888);
        float origW = (float) bitmap.getWidth();
        float origH = (float) bitmap.getHeight();
        Canvas cv = new Canvas(back);
        float scale = targetWidth / origW;
        float yMid = (targetHeight - (origH * scale)) / 2;
        Matrix m = new Matrix();
        m.postTranslate(0, yMid);
        // preScale is applied to points before the earlier postTranslate, so the image is scaled
        // first and then shifted by yMid in target pixels.
        m.preScale(scale, scale);

        Paint paint = new Paint();
        // Filtering smooths the result when the image is scaled down.
        paint.setFilterBitmap(true);
        cv.drawBitmap(bitmap, m, paint);

        return back;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = StickerPackDownloadBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // activity must be set before setupUi, which hands it to the adapter.
        activity = this;
        setupUi();
    }

    /*************************************
     * ----------- Click APIS -----------
     **************************************/
    private void onBackClick(View v) {
        onBackPressed();
    }

    private void startDownload(boolean isAdCompleted) {
        showProgress();
    }
    private void onDownloadClick(View v) {
        // startDownload ignores the ad result, so the download begins whether or not an ad played.
        AdDisplayManager.getInstance(activity).showAppOpenAd(isAdCompleted -> startDownload(isAdCompleted),AdManager.ClickType.MAIN_CLICK);
    }

    private void finishAfterAd(boolean isAdCompleted) {
      // Goes straight to the superclass so the overridden back handler, and its ad, do not run
      // again.
      super.onBackPressed();
    }

    @Override
    public void onBackPressed() {
        AdDisplayManager.getInstance(activity).showAppOpenAd(isAdCompleted -> finishAfterAd(isAdCompleted),AdManager.ClickType.BACK_CLICK);
    }
}
