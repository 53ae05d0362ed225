/*
 * Checks the wallpaper grid and the image preview screen under Robolectric. The first test starts
 * local HTTP servers through PackDownloadTest.startServers and walks the whole path: grid layout,
 * loading the next page, a tap that opens ImagePreviewActivity, and a download whose bytes match
 * the served file. The other two tests skip the grid and hand the preview a file in the cache
 * folder under the same "pass_url_save" extra. Loading is asynchronous, so each step waits on a
 * condition with waitFor before asserting. Before each download the shared save folder is emptied,
 * so the only file left afterwards is the new one.
 */
package us.pelvolin.stickers.love.stickers.whatsapp.stickerpack.onboarding;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static us.pelvolin.stickers.love.stickers.whatsapp.stickerpack.onboarding.PackDownloadTest.waitFor;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import app.FileUtils;
import app.ads.AdConstants;
import us.pelvolin.stickers.love.stickers.whatsapp.stickerpack.R;

/** The wallpaper grid against the stand-in image search, and the preview of one image. */
@RunWith(RobolectricTestRunner.class)
public class WallpaperPreviewTest {

    @Test
    public void gridPutsFullWidthRowsWhereTheConstantSaysLoadsTheNextPageAtTheEndAndATapPreviewsAndDownloadsTheImage() throws Exception {
        // The servers are started before the activity is built so its page loads get answers, and
        // the finally block stops them even when an assertion fails.
        HttpServer server = PackDownloadTest.startServers(RuntimeEnvironment.getApplication());
        try {
            WallpaperActivity screen = Robolectric.buildActivity(WallpaperActivity.class).setup().get();
            RecyclerView grid = screen.findViewById(R.id.recyclerView);
            waitFor(() -> grid.getAdapter().getItemCount() > 0);
            int every = AdConstants.RECYCLERVIEW_MULTIPLY_SPAN_COUNT_3;
            // A zero here would make the modulo below throw ArithmeticException instead of failing
            // the assertion.
            assertTrue(every > 0);
            GridLayoutManager layout = (GridLayoutManager) grid.getLayoutManager();
            for (int i = 0; i < screen.wallpapers.size(); i++) {
                // If the constant were 4, positions 0, 4 and 8 would span all 3 columns and hold
                // null, and every other position would span 1.
                boolean fullRow = i % every == 0;
                assertEquals(fullRow ? 3 : 1, layout.getSpanSizeLookup().getSpanSize(i));
                assertEquals(fullRow, screen.wallpapers.get(i) == null);
            }

            // the end of the grid asks for the next page once, however often it is scrolled while
            // that page loads, and the page joins the list with its rows in place
            int page = screen.page;
            int size = screen.wallpapers.size();
            // Scrolling to the last item and laying out again puts the end of the grid on screen.
            // The -1/+1 pair then fires two scroll events while the next page is still loading.
            grid.scrollToPosition(size - 1);
            grid.layout(0, 0, grid.getWidth(), grid.getHeight());
            grid.scrollBy(0, -1);
            grid.scrollBy(0, 1);
            waitFor(() -> screen.page > page && screen.wallpapers.size() > size);
            // An increase of exactly one shows the second scroll event did not request another
            // page.
            assertEquals(page + 1, screen.page);
            // The appended page keeps the same pattern, so the full-width positions carry on
            // across the page boundary.
            for (int i = 0; i < screen.wallpapers.size(); i++) {
                assertEquals(i % every == 0, screen.wallpapers.get(i) == null);
            }

            // a tap, with the permissions granted, opens the preview of that image after the click ad
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                    Manifest.permission.SET_WALLPAPER, Manifest.permission.POST_NOTIFICATIONS);
            grid.scrollToPosition(1);
            // Laying out at a fixed 1080x1920 size creates the view holder for position 1.
            // Position 0 is a null full-width row, so position 1 is the first image.
            grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            grid.layout(0, 0, 1080, 1920);
            grid.findViewHolderForAdapterPosition(1).itemView.performClick();
            // The activity is started only after the click ad, so the test waits for it instead of
            // reading it at once.
            waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
            Intent opened = shadowOf(screen).getNextStartedActivity();
            assertEquals(ImagePreviewActivity.class.getName(), opened.getComponent().getClassName());
            String url = opened.getStringExtra("pass_url_save");
            assertEquals(screen.wallpapers.get(1).getUrl(), url);

            // the preview shows it from the search's https address, and Download writes its bytes
            ImagePreviewActivity preview = Robolectric.buildActivity(ImagePreviewActivity.class, opened).setup().get();
            // The image is only known to be shown once it has a drawable and the progress bar is
            // gone.
            waitFor(() -> preview.binding.imageView.getDrawable() != null
                    && preview.binding.progressBar.getVisibility() == View.GONE);
            // The folder is emptied before the click so that listFiles()[0] below can only be this
            // download.
            File saved = emptySaveFolder();
            preview.binding.downloadButton.performClick();
            waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("Saved to"));
            // The file name is the URL's last segment. For example, ".../images/a.jpg" gives
            // "a.jpg" inside stubs/data/search/images.
            File served = new File("stubs/data/search/images", url.substring(url.lastIndexOf('/') + 1));
            assertArrayEquals(Files.readAllBytes(served.toPath()), Files.readAllBytes(saved.listFiles()[0].toPath()));
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void previewTitlesTheImageByItsFileNameAndDownloadWritesIt() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        File image = new File(ctx.getCacheDir(), "rose_wall.jpg");
        // Five bytes that are not a real image are enough here, since only the title and the
        // byte-for-byte copy are checked.
        Files.write(image.toPath(), new byte[]{1, 2, 3, 4, 5});
        ImagePreviewActivity screen = Robolectric.buildActivity(ImagePreviewActivity.class,
                new Intent(ctx, ImagePreviewActivity.class).putExtra("pass_url_save", image.getPath())).setup().get();
        // The title is the last segment of the path passed in the extra.
        assertEquals("rose_wall.jpg", ((TextView) screen.findViewById(R.id.m2)).getText().toString());

        File saved = emptySaveFolder();
        screen.findViewById(R.id.downloadButton).performClick();
        waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("Saved to"));
        // Exactly one file shows the click wrote once and nothing was left from earlier runs.
        assertEquals(1, saved.list().length);
        assertArrayEquals(Files.readAllBytes(image.toPath()), Files.readAllBytes(saved.listFiles()[0].toPath()));
    }

    /**
     * Deletes the files directly inside the save folder and returns the folder. A missing folder
     * makes listFiles return null, which ends the loop without error.
     */
    private static File emptySaveFolder() {
        File saved = new File(FileUtils.RootDirWallpaperSavePath);
        File[] earlier = saved.listFiles();
        for (int i = 0; earlier != null && i < earlier.length; i++) {
            earlier[i].delete();
        }
        return saved;
    }

    @Test
    public void previewSharesAndCopiesTheImage() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        File image = new File(ctx.getCacheDir(), "heart.png");
        // A real PNG is copied so the preview can decode a drawable. Files.copy throws
        // FileAlreadyExistsException if heart.png is already in the cache folder.
        Files.copy(new File("stubs/data/config/creatives/logo.png").toPath(), image.toPath());
        ImagePreviewActivity screen = Robolectric.buildActivity(ImagePreviewActivity.class,
                new Intent(ctx, ImagePreviewActivity.class).putExtra("pass_url_save", image.getPath())).setup().get();
        ImageView shown = screen.findViewById(R.id.imageView);
        // The buttons are clicked only after the image is shown.
        waitFor(() -> shown.getDrawable() != null);

        screen.findViewById(R.id.copyButton).performClick();
        ClipboardManager clipboard = (ClipboardManager) ctx.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip's label is the file name.
        assertEquals("heart.png", clipboard.getPrimaryClip().getDescription().getLabel().toString());

        screen.findViewById(R.id.shareButton).performClick();
        waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The share intent sits inside the chooser under EXTRA_INTENT, and its EXTRA_STREAM
        // carries the image.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.hasExtra(Intent.EXTRA_STREAM));
    }
}
