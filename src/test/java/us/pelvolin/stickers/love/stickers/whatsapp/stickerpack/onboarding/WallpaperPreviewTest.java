package us.pelvolin.stickers.love.stickers.whatsapp.stickerpack.onboarding;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static us.pelvolin.stickers.love.stickers.whatsapp.stickerpack.onboarding.PackDownloadTest.waitFor;

import android.content.Context;
import android.content.Intent;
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
    public void gridPutsFullWidthRowsWhereTheConstantSaysAndLoadsTheNextPageAtTheEnd() throws Exception {
        HttpServer server = PackDownloadTest.startServers(RuntimeEnvironment.getApplication());
        try {
            WallpaperActivity screen = Robolectric.buildActivity(WallpaperActivity.class).setup().get();
            RecyclerView grid = screen.findViewById(R.id.recyclerView);
            waitFor(() -> grid.getAdapter().getItemCount() > 0);
            int every = AdConstants.RECYCLERVIEW_MULTIPLY_SPAN_COUNT_3;
            assertTrue(every > 0);
            GridLayoutManager layout = (GridLayoutManager) grid.getLayoutManager();
            for (int i = 0; i < screen.wallpapers.size(); i++) {
                boolean fullRow = i % every == 0;
                assertEquals(fullRow ? 3 : 1, layout.getSpanSizeLookup().getSpanSize(i));
                assertEquals(fullRow, screen.wallpapers.get(i) == null);
            }

            // the end of the grid asks for the next page, which joins the list with its rows in place
            int page = screen.page;
            int size = screen.wallpapers.size();
            grid.scrollToPosition(size - 1);
            waitFor(() -> screen.page > page && screen.wallpapers.size() > size);
            for (int i = 0; i < screen.wallpapers.size(); i++) {
                assertEquals(i % every == 0, screen.wallpapers.get(i) == null);
            }
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void previewTitlesTheImageByItsFileNameAndDownloadWritesIt() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        File image = new File(ctx.getCacheDir(), "rose_wall.jpg");
        Files.write(image.toPath(), new byte[]{1, 2, 3, 4, 5});
        ImagePreviewActivity screen = Robolectric.buildActivity(ImagePreviewActivity.class,
                new Intent(ctx, ImagePreviewActivity.class).putExtra("pass_url_save", image.getPath())).setup().get();
        assertEquals("rose_wall.jpg", ((TextView) screen.findViewById(R.id.m2)).getText().toString());

        File saved = new File(FileUtils.RootDirWallpaperSavePath);
        File[] earlier = saved.listFiles();
        for (int i = 0; earlier != null && i < earlier.length; i++) {
            earlier[i].delete();
        }
        screen.findViewById(R.id.downloadButton).performClick();
        waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("Saved to"));
        assertEquals(1, saved.list().length);
        assertArrayEquals(Files.readAllBytes(image.toPath()), Files.readAllBytes(saved.listFiles()[0].toPath()));
    }
}
