/*
 * Exercises MainActivity and StickerListActivity against the servers that
 * PackDownloadTest.startServers starts before each test on a free port, with a config pointing at
 * them. loadedHome builds the home screen and waits until both progress bars are invisible, which
 * marks both loads as done. item lays out a RecyclerView so that its view holders exist, and
 * returns one row. nextStarted waits for the next started intent while dismissing any ad dialog.
 * The tests check the activities' binding, stickerPacks and wallpaperImages fields and the intents
 * they start.
 */
package us.pelvolin.stickers.love.stickers.whatsapp.stickerpack.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static us.pelvolin.stickers.love.stickers.whatsapp.stickerpack.onboarding.PackDownloadTest.waitFor;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Parcel;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.orhanobut.hawk.Hawk;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import app.ads.PreferenceUtils;
import us.pelvolin.stickers.love.stickers.whatsapp.stickerpack.R;
import us.pelvolin.stickers.love.stickers.whatsapp.stickerpack.mo00.Sticker;
import us.pelvolin.stickers.love.stickers.whatsapp.stickerpack.mo00.StickerPack;

/** The home screen and the sticker list against the stand-in sticker API and image search. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private HttpServer server;

    @Before
    public void startServers() throws Exception {
        // Each test gets a server on its own free port, so a test that stops the server early does
        // not affect the others.
        server = PackDownloadTest.startServers(app);
    }

    @After
    public void stopServers() {
        server.stop(0);
    }

    private MainActivity loadedHome() throws InterruptedException {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The two lists load separately, so waiting on only one progress bar could return while
        // the other list is still loading.
        waitFor(() -> home.binding.progress.getVisibility() == View.INVISIBLE
                && home.binding.progressWallpaper.getVisibility() == View.INVISIBLE);
        return home;
    }

    private static List<String> identifiers(List<StickerPack> packs) {
        List<String> ids = new ArrayList<>();
        for (StickerPack pack : packs) {
            ids.add(pack.identifier);
        }
        return ids;
    }

    private static View item(RecyclerView list, int position) {
        // Without a measure and layout, the RecyclerView binds no rows and
        // findViewHolderForAdapterPosition returns null. The exact 1080x1920 size gives it room to
        // bind the first rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Waits for the next screen the activity starts, closing a click ad that shows meanwhile. */
    private static Intent nextStarted(Activity activity) throws InterruptedException {
        waitFor(() -> {
            Dialog ad = ShadowDialog.getLatestDialog();
            if (ad != null && ad.isShowing()) {
                ad.dismiss();
            }
            // peek leaves the intent queued, so the getNextStartedActivity call below returns that
            // same intent.
            return shadowOf(activity).peekNextStartedActivity() != null;
        });
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void homeListsEveryPackButTheFirstAndOnlyLargeWallpapersAndATapOpensThePack() throws Exception {
        MainActivity home = loadedHome();

        // The list screen's test below shows that the server serves packs 1 to 4; the home screen
        // leaves out the first one.
        assertEquals(List.of("2", "3", "4"), identifiers(home.stickerPacks));
        assertEquals(3, home.binding.recycler.getAdapter().getItemCount());
        // Hawk holds each pack's stickers under the pack's identifier, and pack "3" keeps three of
        // them.
        List<Sticker> kept = Hawk.get("3");
        assertEquals(3, kept.size());
        assertEquals("sweet_couples_02.webp", home.stickerPacks.get(1).getStickers().get(1).imageFileName);
        // the first page of the catalogue's 20 results holds 15 of at least 1000x1000
        assertEquals(15, home.wallpaperImages.size());
        assertEquals(15, home.binding.recyclerWallpaper.getAdapter().getItemCount());

        // Row 1 is pack "3", because pack "1" is left out of the home list; the parcel checks
        // below expect that identifier.
        item(home.binding.recycler, 1).performClick();
        Intent opened = nextStarted(home);
        assertEquals(StickerPackDownloadActivity.class.getName(), opened.getComponent().getClassName());
        // the pack crosses to the next screen in a parcel
        Parcel parcel = Parcel.obtain();
        // Writing the intent to a Parcel and reading it back sends the pack through its Parcelable
        // code, as a real hand-over between screens would. The extras class loader has to be set
        // before getParcelableExtra can rebuild a StickerPack.
        opened.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent received = Intent.CREATOR.createFromParcel(parcel);
        received.setExtrasClassLoader(StickerPack.class.getClassLoader());
        StickerPack pack = received.getParcelableExtra("packApi");
        assertEquals("3", pack.identifier);
        assertEquals("Sweet Couples", pack.name);
        assertEquals("sweet_couples_03.webp", pack.getStickers().get(2).imageFileName);
    }

    @Test
    public void stickerListShowsAllPacksATapOpensThePackAndBackLeavesAfterTheAd() throws Exception {
        StickerListActivity list = Robolectric.buildActivity(StickerListActivity.class).setup().get();
        waitFor(() -> list.binding.progress.getVisibility() == View.GONE);

        assertEquals(List.of("1", "2", "3", "4"), identifiers(list.stickerPacks));
        assertEquals(4, list.binding.recycler.getAdapter().getItemCount());

        item(list.binding.recycler, 0).performClick();
        // Here row 0 is pack "1", because this screen keeps every pack.
        StickerPack pack = nextStarted(list).getParcelableExtra("packApi");
        assertEquals("1", pack.identifier);
        // the toolbar's back shows the ad, then leaves
        list.binding.toolbar.layoutBack.performClick();
        waitFor(list::isFinishing);
    }

    @Test
    public void homeButtonsOpenTheListsShareThePrivacyPolicyAndTheExitDialog() throws Exception {
        MainActivity home = loadedHome();
        home.binding.viewAllSticker.performClick();
        assertEquals(StickerListActivity.class.getName(), nextStarted(home).getComponent().getClassName());
        home.binding.viewAllWallpaper.performClick();
        assertEquals(WallpaperActivity.class.getName(), nextStarted(home).getComponent().getClassName());
        home.binding.btnShare.performClick();
        assertEquals(Intent.ACTION_CHOOSER, nextStarted(home).getAction());
        home.binding.btnPrivacy.performClick();
        // The privacy button opens the URL saved from the config, so the expected value is read
        // from the same preference.
        assertEquals(PreferenceUtils.get(app, "PrivacyPolicyURL", ""), nextStarted(home).getDataString());

        // Back opens the exit dialog; its rate button starts a market: URI for this package. A
        // second Back followed by the exit button finishes the activity.
        home.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnDialogRate).performClick();
        assertEquals("market://details?id=" + app.getPackageName(), nextStarted(home).getDataString());
        home.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnDialogExit).performClick();
        waitFor(home::isFinishing);
    }

    @Test
    public void unreachableServerHidesTheProgressAndLeavesTheListsEmpty() throws Exception {
        // With the server stopped before the screens load, every request fails; the progress bars
        // must still hide, or loadedHome and the wait below would time out.
        server.stop(0);
        MainActivity home = loadedHome();
        assertEquals(0, home.binding.recycler.getAdapter().getItemCount());
        assertEquals(0, home.binding.recyclerWallpaper.getAdapter().getItemCount());

        StickerListActivity list = Robolectric.buildActivity(StickerListActivity.class).setup().get();
        waitFor(() -> list.binding.progress.getVisibility() == View.GONE);
        assertEquals(0, list.binding.recycler.getAdapter().getItemCount());
    }

    @Test
    public void wallpaperTapOpensThePreviewOnceThePermissionsAreGranted() throws Exception {
        MainActivity home = loadedHome();
        View first = item(home.binding.recyclerWallpaper, 0);

        first.performClick();
        // Before SET_WALLPAPER and POST_NOTIFICATIONS are granted, the tap starts no activity.
        assertNull(shadowOf(home).getNextStartedActivity());

        shadowOf(app).grantPermissions(Manifest.permission.SET_WALLPAPER, Manifest.permission.POST_NOTIFICATIONS);
        first.performClick();
        Intent opened = nextStarted(home);
        assertEquals(ImagePreviewActivity.class.getName(), opened.getComponent().getClassName());
        // The preview gets the first wallpaper's image URL in the pass_url_save extra.
        assertEquals(home.wallpaperImages.get(0).getImageUrl(), opened.getStringExtra("pass_url_save"));
    }
}
