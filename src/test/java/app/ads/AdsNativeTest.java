/*
 * Robolectric tests of individual ad classes. setUp reads the app's config JSON from the stubs
 * folder, swaps its "{base}" placeholder for a local address and saves it through AdManager. Each
 * test queues ads via StandIn, calls one class's show method with results::add or its own list,
 * and runs the main looper. It then checks the bound views, the callbacks, the destroy calls
 * recorded in destroyed, or the intent a click starts.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.StandIn;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;

/** The ad classes of the first commit, joined under AdDisplayManager's names, against the SDK stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class AdsNativeTest {

    private Activity activity;
    private JSONObject config;
    private final List<Boolean> results = new ArrayList<>();
    /**
     * Headlines of ads whose destroy ran, in call order; only ads queued by queueAdWithoutMedia
     * record here.
     */
    private final List<String> destroyed = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        StandIn.reset();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The path is relative, so the tests must run with the module folder as the working
        // directory.
        config = new JSONObject(new String(Files.readAllBytes(Paths.get(
                "stubs/data/config/us.pelvolin.stickers.love.stickers.whatsapp.stickerpack.json")), StandardCharsets.UTF_8)
                .replace("{base}", "http://127.0.0.1:9/"));
        // config is kept as a JSONObject so a test can edit it and save it again, as the custom
        // creative test does.
        AdManager.getInstance(activity).saveConfig(config.toString());
    }

    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void admobNativeBindsTheAdIntoTheContainerOrReportsNoFill() {
        FrameLayout container = new FrameLayout(activity);
        StandIn.queueNativeAd("Sweet Hearts", "Stickers for every day", "Install");
        // Slot 0 of the sized large layout; the queued headline, body and call to action must land
        // in the matching views of the NativeAdView placed first in the container.
        AdMobSizedNative.getInstance(activity).showLarge(container, 0, results::add);
        idle();
        assertEquals(List.of(true), results);
        NativeAdView adView = (NativeAdView) container.getChildAt(0);
        assertEquals("Sweet Hearts", ((TextView) adView.getHeadlineView()).getText().toString());
        assertEquals("Stickers for every day", ((TextView) adView.getBodyView()).getText().toString());
        assertEquals("Install", ((TextView) adView.getCallToActionView()).getText().toString());
        assertEquals("Sweet Hearts", adView.getNativeAd().getHeadline());

        results.clear();
        // Nothing is queued now, so the plain native class must report a single false.
        AdMobNative.getInstance(activity).showMedium(new FrameLayout(activity), results::add);
        idle();
        assertEquals(List.of(false), results);
    }

    /** Hands the next native load an ad without media content, whose destroy is recorded. */
    private void queueAdWithoutMedia(String headline) {
        StandIn.queue(StandIn.NATIVE, new NativeAd(headline, "b", "Go", null, null, null, null) {
            @Override
            public MediaContent getMediaContent() {
                return null;
            }

            @Override
            public void destroy() {
                destroyed.add(getHeadline());
            }
        });
    }

    /**
     * The name doubles as the queued ad's headline, so the headline assert proves the right ad is
     * bound in the layout's own view id.
     */
    private record Layout(String name, int headlineId, BiConsumer<ViewGroup, AdCallback> show) {
    }

    @Test
    public void everyNativeLayoutShowsAnAdWithoutMediaKeepsItShownAndDestroysTheAdItReplaces() {
        int large = R.id.large_native_ad_headline;
        int medium = R.id.medium_native_ad_headline;
        int banner = R.id.native_ad_2_headline;
        List<Layout> layouts = List.of(
                new Layout("AdMob sized large", large, (c, cb) -> AdMobSizedNative.getInstance(activity).showLarge(c, 0, cb)),
                new Layout("AdMob sized medium", medium, (c, cb) -> AdMobSizedNative.getInstance(activity).showMedium(c, 0, cb)),
                new Layout("AdMob native banner", banner, (c, cb) -> AdMobNativeBanner.getInstance(activity).show(c, cb)),
                new Layout("AdMob sized banner", banner, (c, cb) -> AdMobSizedNativeBanner.getInstance(activity).show(c, 0, cb)),
                new Layout("AdMob large", large, (c, cb) -> AdMobNative.getInstance(activity).showLarge(c, cb)),
                new Layout("Adx native banner", banner, (c, cb) -> AdxNativeBanner.getInstance(activity).show(c, cb)),
                new Layout("Adx sized banner", banner, (c, cb) -> AdxSizedNativeBanner.getInstance(activity).show(c, 0, cb)),
                new Layout("Adx sized large", large, (c, cb) -> AdxSizedNative.getInstance(activity).showLarge(c, 0, cb)),
                new Layout("Adx medium", medium, (c, cb) -> AdxNative.getInstance(activity).showMedium(c, cb)),
                new Layout("Adx full screen", R.id.full_screen_native_ad_headline, (c, cb) -> AdxNative.getInstance(activity).showFullScreen(c, cb)));
        // One container is shared by every layout, so each show replaces the previous layout's ad.
        FrameLayout container = new FrameLayout(activity);
        List<String> shown = new ArrayList<>();
        for (Layout layout : layouts) {
            results.clear();
            queueAdWithoutMedia(layout.name());
            layout.show().accept(container, results::add);
            idle();
            assertEquals(layout.name(), List.of(true), results);
            assertEquals("the refill that finds no ad leaves it shown: " + layout.name(), View.VISIBLE, container.getVisibility());
            assertEquals(layout.name(), ((TextView) container.findViewById(layout.headlineId())).getText().toString());
            // destroyed must equal the earlier names exactly. For example, on the third layout it
            // must hold "AdMob sized large" and "AdMob sized medium", each once; shown is extended
            // only after this check.
            assertEquals("each ad it replaces is destroyed", shown, destroyed);
            shown.add(layout.name());
        }
    }

    @Test
    public void twoMaxSlotsLoadingAtOnceEachGetTheirOwnAdAndResult() {
        // The sized variant takes the container id as its slot, so the two containers use slots 1
        // and 2.
        List<BiConsumer<ViewGroup, AdCallback>> shows = List.of(
                (c, cb) -> AppLovinSizedNative.getInstance(activity).showLarge(c, c.getId(), cb),
                (c, cb) -> AppLovinNative.getInstance(activity).showLarge(c, cb),
                (c, cb) -> AppLovinNativeBanner.getInstance(activity).show(c, cb));
        for (BiConsumer<ViewGroup, AdCallback> show : shows) {
            FrameLayout first = new FrameLayout(activity);
            FrameLayout second = new FrameLayout(activity);
            first.setId(1);
            second.setId(2);
            List<Boolean> firstResults = new ArrayList<>();
            results.clear();
            com.applovin.sdk.StandIn.queueNativeAd("one", "b", "Go", "adv");
            com.applovin.sdk.StandIn.queueNativeAd("two", "b", "Go", "adv");
            // Both shows start before idle(), so their loads overlap. The first request must get
            // "one" and the second "two", each with its own single true.
            show.accept(first, firstResults::add);
            show.accept(second, results::add);
            idle();
            assertEquals(List.of(true), firstResults);
            assertEquals(List.of(true), results);
            assertTrue(AdDisplayManagerTest.texts(first).contains("one"));
            assertTrue(AdDisplayManagerTest.texts(second).contains("two"));
        }
    }

    @Test
    public void customCreativeShowsItsTextAndOpensItsLinkOrTheConfiguredOne() throws Exception {
        FrameLayout container = new FrameLayout(activity);
        // The creative is picked from AdConstants.customAdArrayList, so the loop below finds which
        // one was shown by its title.
        QurekaSizedNative.getInstance(activity).showLarge(container, 0);
        TextView title = container.findViewById(R.id.custom_native_ad_big_title);
        Button button = container.findViewById(R.id.custom_native_ad_big_action);
        ConfigResponse.AdConfig.CustomAdCreative shown = null;
        for (ConfigResponse.AdConfig.CustomAdCreative creative : AdConstants.customAdArrayList) {
            if (creative.getTitle().equals(title.getText().toString())) {
                shown = creative;
            }
        }
        assertNotNull(shown);
        assertEquals(shown.getButton(), button.getText().toString());
        button.performClick();
        Intent tab = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, tab.getAction());
        // Without CustomAdUrl, the button opens the creative's own click-to-action link.
        assertEquals(shown.getClickToAction(), tab.getDataString());

        // Setting CustomAdUrl and re-saving makes the same, already bound button open the
        // configured URL, so the link is read at click time.
        config.getJSONObject("data").getJSONObject("CustomAdHandle").put("CustomAdUrl", "https://example.org/custom");
        AdManager.getInstance(activity).saveConfig(config.toString());
        button.performClick();
        assertEquals("https://example.org/custom", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    private void closeShownAd() {
        // Full-screen ads show as a dialog; closing it and idling lets the dismissal callback run.
        Dialog ad = ShadowDialog.getLatestDialog();
        ad.findViewById(android.R.id.closeButton).performClick();
        idle();
    }

    @Test
    public void interstitialAndRewardedShowAndReportTheirDismissalOnce() {
        StandIn.queueInterstitialAd();
        AdMobInterstitial.getInstance(activity).show(results::add);
        idle();
        // Nothing is reported while the interstitial is still showing.
        assertEquals(List.of(), results);
        closeShownAd();
        assertEquals(List.of(true), results);

        results.clear();
        StandIn.queueRewardedAd(1, "coins");
        AdMobRewarded.getInstance(activity).show(results::add);
        idle();
        closeShownAd();
        // The rewarded ad likewise reports a single true only once closed.
        assertEquals(List.of(true), results);
    }
}
