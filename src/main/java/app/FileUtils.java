package app;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.Toast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

/**
 * Saves images for the preview screen: a download of a URL or a copy of a local file into a folder,
 * and a copy of the shown image to the clipboard.
 */
public class FileUtils {

    /** Where the preview saves wallpapers: the shared Pictures folder, in the app's own folder. */
    public static String RootDirWallpaperSavePath = Environment.getExternalStoragePublicDirectory(
            Environment.DIRECTORY_PICTURES) + "/Love Wallpapers";

    /**
     * Reads the URL (or the local file when the path is not an address) off the main thread, writes it
     * as dirPath/fileName, lets the media scanner index it as the given type ("image" for image/*), and
     * says on the screen whether it was saved.
     */
    public static void downloadFile(String url, String dirPath, Activity activity, String fileName, String type) {
        Toast.makeText(activity, "Downloading...", Toast.LENGTH_SHORT).show();
        new Thread(() -> {
            File file = new File(dirPath, fileName);
            boolean saved;
            try {
                file.getParentFile().mkdirs();
                try (InputStream in = url.contains("http") ? new URL(url).openStream() : new FileInputStream(url);
                     OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8 * 1024];
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                    }
                }
                saved = true;
            } catch (Exception e) {
                e.printStackTrace();
                file.delete();
                saved = false;
            }
            final boolean done = saved;
            activity.runOnUiThread(() -> {
                if (done) {
                    MediaScannerConnection.scanFile(activity, new String[]{file.getAbsolutePath()},
                            new String[]{type + "/*"}, null);
                    Toast.makeText(activity, "Saved to " + file.getAbsolutePath(), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(activity, "Download failed", Toast.LENGTH_SHORT).show();
                }
            });
        }).start();
    }

    /**
     * Puts the shown image on the clipboard: the clipboard carries images as content URIs, so the
     * image is first added to the device's pictures, under the name the path ends with.
     */
    public static void copyImage(Activity activity, Drawable drawable, String imagePath) {
        if (drawable == null) {
            Toast.makeText(activity, "Image not loaded yet", Toast.LENGTH_SHORT).show();
            return;
        }
        String name = imagePath.substring(imagePath.lastIndexOf("/") + 1);
        String uri = MediaStore.Images.Media.insertImage(activity.getContentResolver(), toBitmap(drawable), name, name);
        if (uri == null) {
            Toast.makeText(activity, "Could not copy the image", Toast.LENGTH_SHORT).show();
            return;
        }
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newUri(activity.getContentResolver(), name, Uri.parse(uri)));
        Toast.makeText(activity, "Image copied", Toast.LENGTH_SHORT).show();
    }

    static Bitmap toBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, drawable.getIntrinsicWidth()),
                Math.max(1, drawable.getIntrinsicHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }
}
