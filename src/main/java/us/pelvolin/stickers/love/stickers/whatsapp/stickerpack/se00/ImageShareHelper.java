package us.pelvolin.stickers.love.stickers.whatsapp.stickerpack.se00;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.Toast;

import java.io.FileInputStream;
import java.io.InputStream;
import java.net.URL;

/**
 * Shares one image, given as a URL or a local file path, through the system's share sheet.
 */
public class ImageShareHelper {

    /**
     * Loads the image off the main thread; other apps read a shared image from a content URI, so it
     * is added to the device's pictures and that URI goes in the share intent.
     */
    public static void shareImage(Activity activity, String imagePath) {
        new Thread(() -> {
            Uri uri = null;
            try (InputStream in = imagePath.contains("http") ? new URL(imagePath).openStream() : new FileInputStream(imagePath)) {
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                String name = imagePath.substring(imagePath.lastIndexOf("/") + 1);
                String inserted = bitmap == null ? null
                        : MediaStore.Images.Media.insertImage(activity.getContentResolver(), bitmap, name, name);
                uri = inserted == null ? null : Uri.parse(inserted);
            } catch (Exception e) {
                e.printStackTrace();
            }
            final Uri shared = uri;
            activity.runOnUiThread(() -> {
                if (shared == null) {
                    Toast.makeText(activity, "Could not share the image", Toast.LENGTH_SHORT).show();
                    return;
                }
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("image/*");
                intent.putExtra(Intent.EXTRA_STREAM, shared);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                activity.startActivity(Intent.createChooser(intent, "Share image"));
            });
        }).start();
    }
}
