/*
 * Checks StickerPackDownloadActivity from start to finish: a pack is picked on the home screen,
 * downloaded from a StandInServer, and read back through the app's content provider under
 * AUTHORITY. startServers and waitFor are static and package-visible, so HomeTest uses them too.
 * setUp starts the servers on a free port with the config rewritten to point at them, and tearDown
 * stops them. packIntent captures the intent the home screen starts for its first row; the failure
 * tests change the pack in it before opening the download screen. Native graphics mode lets
 * BitmapFactory decode the saved images so their sizes can be checked.
 */
package us.pelvolin.stickers.love.stickers.whatsapp.stickerpack.onboarding;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import com.orhanobut.hawk.Hawk;
import com.squareup.picasso.PicassoProvider;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.ads.AdManager;
import standin.StandInServer;
import us.pelvolin.stickers.love.stickers.whatsapp.stickerpack.R;
import us.pelvolin.stickers.love.stickers.whatsapp.stickerpack.mo00.Sticker;
import us.pelvolin.stickers.love.stickers.whatsapp.stickerpack.mo00.StickerPack;

/** The pack screen's download against the stand-in sticker server, and the pack read back as WhatsApp reads it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PackDownloadTest {

    /**
     * The provider authority, checked against the extra on the enable intent and used to build the
     * content URIs queried below.
     */
    static final String AUTHORITY = "us.pelvolin.stickers.love.stickers.whatsapp.stickerpack.provider.StickerContentProvider";
    private HttpServer server;
    private Context ctx;

    /** Starts the stand-ins on a free port and saves the config pointing at them. */
    static HttpServer startServers(Context ctx) throws Exception {
        int port;
        // Binding port 0 makes the system pick a free port; the socket is closed right away,
        // before StandInServer binds that port.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        HttpServer server = StandInServer.start(port, new File("stubs/data"));
        String json = new String(Files.readAllBytes(new File("stubs/data/config/" + ctx.getPackageName() + ".json").toPath()),
                StandardCharsets.UTF_8);
        // The stubs config writes the server address as {base}; replace swaps every occurrence for
        // this port's address, so the URLs the app reads from the config reach this server.
        AdManager.getInstance(ctx).saveConfig(json.replace("{base}", "http://127.0.0.1:" + port + "/"));
        // Android starts the manifest's providers with the app; Robolectric only on demand
        Robolectric.buildContentProvider(PicassoProvider.class).create();
        return server;
    }

    /** Waits for the condition, closing a click ad that shows meanwhile as the user would. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // If the condition still fails after 20 seconds, the assert at the end fails with "timed
        // out".
        long end = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            Dialog ad = ShadowDialog.getLatestDialog();
            if (ad != null && ad.isShowing()) {
                ad.dismiss();
            }
            // the click ads wait on the clock: let it run
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // The sleep gives worker threads time to finish requests and post their results
            // between looper runs.
            Thread.sleep(20);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    @Before
    public void setUp() throws Exception {
        ctx = RuntimeEnvironment.getApplication();
        server = startServers(ctx);
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    /** The intent the home screen opens the pack screen with, for its first listed pack. */
    private Intent packIntent() throws Exception {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = home.findViewById(R.id.recycler);
        // Waits for both a non-empty adapter and a bound holder at position 0, since the adapter
        // can report items before the list has bound any row.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0
                && list.findViewHolderForAdapterPosition(0) != null);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
        return shadowOf(home).getNextStartedActivity();
    }

    private StickerPackDownloadActivity open(Intent intent) {
        return Robolectric.buildActivity(StickerPackDownloadActivity.class, intent).setup().get();
    }

    private static byte[] read(InputStream in) throws Exception {
        try (InputStream stream = in) {
            // try-with-resources closes the stream the resolver opened, even when reading fails.
            return stream.readAllBytes();
        }
    }

    @Test
    public void downloadSavesThePackRecordsItOnceAsksWhatsAppAndTheProviderServesIt() throws Exception {
        Intent intent = packIntent();
        StickerPack pack = intent.getParcelableExtra("packApi");
        StickerPackDownloadActivity screen = open(intent);
        Button download = screen.findViewById(R.id.downloadButton);
        assertEquals("Download", download.getText().toString());

        // Two rounds on the same screen: each click must send exactly one enable intent, while the
        // pack is recorded only once, as checked after the loop.
        for (int round = 0; round < 2; round++) {
            download.performClick();
            waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
            shadowOf(Looper.getMainLooper()).idle();
            Intent enable = shadowOf(screen).getNextStartedActivity();
            // A second queued intent would mean that one click started more than one activity.
            assertNull(shadowOf(screen).getNextStartedActivity());
            assertEquals("com.whatsapp.intent.action.ENABLE_STICKER_PACK", enable.getAction());
            assertEquals(pack.identifier, enable.getStringExtra("sticker_pack_id"));
            assertEquals(AUTHORITY, enable.getStringExtra("sticker_pack_authority"));
            assertEquals(pack.name, enable.getStringExtra("sticker_pack_name"));
        }

        File dir = new File(ctx.getFilesDir(), "stickers_asset/" + pack.identifier);
        // The tray is saved in a try subfolder: ".png" is removed, spaces become underscores and
        // ".png" is added back, so "my tray.png" becomes try/my_tray.png.
        File tray = new File(dir, "try/" + pack.trayImageFile.replace(".png", "").replace(" ", "_") + ".png");
        byte[] trayBytes = Files.readAllBytes(tray.toPath());
        Bitmap trayImage = BitmapFactory.decodeByteArray(trayBytes, 0, trayBytes.length);
        assertEquals(96, trayImage.getWidth());
        assertEquals(96, trayImage.getHeight());
        assertFalse(pack.getStickers().isEmpty());
        for (Sticker sticker : pack.getStickers()) {
            File file = new File(dir, sticker.imageFileName);
            byte[] bytes = Files.readAllBytes(file.toPath());
            // In a WebP file, bytes 8 to 11 of the RIFF header hold the ASCII tag WEBP, so this
            // checks the container format before the size is checked.
            assertEquals("WEBP", new String(bytes, 8, 4, StandardCharsets.US_ASCII));
            Bitmap image = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            assertEquals(512, image.getWidth());
            assertEquals(512, image.getHeight());
        }
        // Both rounds downloaded the same pack, yet Hawk's list of recorded packs holds it only
        // once.
        List<StickerPack> recorded = Hawk.get("whatsapp_sticker_packs");
        assertEquals(1, recorded.size());
        assertEquals(pack.identifier, recorded.get(0).identifier);

        Button again = open(intent).findViewById(R.id.downloadButton);
        // A fresh screen for a recorded pack shows the downloaded label and a disabled button.
        assertEquals("Already Downloaded", again.getText().toString());
        assertFalse(again.isEnabled());

        // WhatsApp's side: the metadata of all packs and of one, the stickers, each file
        ContentResolver resolver = ctx.getContentResolver();
        Uri base = new Uri.Builder().scheme("content").authority(AUTHORITY).build();
        String icon;
        // The metadata path lists every recorded pack; the icon column names the tray file, which
        // is fetched through the provider below.
        try (Cursor all = resolver.query(base.buildUpon().appendPath("metadata").build(), null, null, null, null)) {
            assertEquals(1, all.getCount());
            all.moveToFirst();
            assertEquals(pack.identifier, all.getString(all.getColumnIndexOrThrow("sticker_pack_identifier")));
            assertEquals(pack.name, all.getString(all.getColumnIndexOrThrow("sticker_pack_name")));
            icon = all.getString(all.getColumnIndexOrThrow("sticker_pack_icon"));
        }
        try (Cursor one = resolver.query(base.buildUpon().appendPath("metadata").appendPath(pack.identifier).build(),
                null, null, null, null)) {
            assertEquals(1, one.getCount());
        }
        try (Cursor none = resolver.query(base.buildUpon().appendPath("metadata").appendPath("no-such-pack").build(),
                null, null, null, null)) {
            // An unknown identifier gives an empty cursor, not an error.
            assertEquals(0, none.getCount());
        }
        Uri files = base.buildUpon().appendPath("stickers_asset").appendPath(pack.identifier).build();
        // The provider serves the tray file's bytes exactly as they were saved.
        assertArrayEquals(trayBytes,
                read(resolver.openInputStream(files.buildUpon().appendPath(icon).build())));
        try (Cursor stickers = resolver.query(base.buildUpon().appendPath("stickers").appendPath(pack.identifier).build(),
                null, null, null, null)) {
            assertEquals(pack.getStickers().size(), stickers.getCount());
            // Each sticker row's file name is opened through the provider, and the bytes are
            // compared with the file on disk.
            while (stickers.moveToNext()) {
                String name = stickers.getString(stickers.getColumnIndexOrThrow("sticker_file_name"));
                assertArrayEquals(Files.readAllBytes(new File(dir, name).toPath()),
                        read(resolver.openInputStream(files.buildUpon().appendPath(name).build())));
            }
        }
    }

    /** Download says it failed, hides the bar and asks WhatsApp nothing. */
    private void assertDownloadFails(Intent intent, StickerPack pack) throws Exception {
        // The changed pack is put back into the intent, so the screen opens the changed copy, not
        // the one the home screen sent.
        StickerPackDownloadActivity screen = open(intent.putExtra("packApi", pack));
        screen.findViewById(R.id.downloadButton).performClick();
        waitFor(() -> "Download failed".equals(ShadowToast.getTextOfLatestToast()));
        // The progress bar is hidden again after a failure.
        assertEquals(View.GONE, screen.binding.progressBar.getVisibility());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void aStickerThatIsNotFoundFailsTheDownloadWhichStaysOffered() throws Exception {
        Intent intent = packIntent();
        StickerPack pack = intent.getParcelableExtra("packApi");
        // Appending ".missing" makes the first sticker's URL point to a file the server does not
        // have.
        pack.getStickers().get(0).imageFileUrl += ".missing";
        assertDownloadFails(intent, pack);
        // A failed download does not mark the pack as downloaded, so a new screen offers Download
        // again.
        assertEquals("Download", ((Button) open(intent).findViewById(R.id.downloadButton)).getText().toString());
    }

    @Test
    public void aTrayThatIsNotFoundFailsTheDownloadAndRecordsNoPack() throws Exception {
        Intent intent = packIntent();
        StickerPack pack = intent.getParcelableExtra("packApi");
        pack.trayImageUrl += ".missing";
        assertDownloadFails(intent, pack);
        // Hawk returns null for the key, so no list of recorded packs was written.
        assertNull(Hawk.get("whatsapp_sticker_packs"));
    }

    @Test
    public void anAnimatedStickerWhoseDownloadBreaksOffFailsTheDownload() throws Exception {
        // A response length of 0 in sendResponseHeaders means a chunked body of unknown length.
        // The handler writes 100 bytes and then throws, so the body ends in the middle.
        server.createContext("/cut", exchange -> {
            exchange.sendResponseHeaders(200, 0);
            exchange.getResponseBody().write(new byte[100]);
            exchange.getResponseBody().flush();
            throw new IOException("connection lost");
        });
        Intent intent = packIntent();
        StickerPack pack = intent.getParcelableExtra("packApi");
        pack.animatedStickerPack = "true";
        // The pack is flagged animated, and its first sticker is pointed at /cut on this server's
        // own port.
        pack.getStickers().get(0).imageFileUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/cut";
        assertDownloadFails(intent, pack);
    }

    @Test
    public void withoutWhatsAppTheDownloadSaysItIsNotInstalled() throws Exception {
        // With checkActivities(true), startActivity throws when no activity resolves the intent,
        // which is the case with nothing installed to handle the enable action.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        StickerPackDownloadActivity screen = open(packIntent());
        screen.findViewById(R.id.downloadButton).performClick();
        waitFor(() -> "WhatsApp Application not installed on this device".equals(ShadowToast.getTextOfLatestToast()));
    }
}
