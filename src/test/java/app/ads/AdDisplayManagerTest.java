/*
 * Robolectric tests that save a JSON config through AdManager.saveConfig and then drive
 * AdDisplayManager, the per-network ad classes and the two dialogs. setUp clears the manager
 * singleton by reflection, rewinds static native indexes, resets each StandIn class and builds a
 * fresh activity, so each test starts from the same static state. A test typically queues ads via
 * StandIn, triggers a click or slot, and runs the main looper with idle(). It then compares the
 * exact Boolean callbacks collected in results, plus dialogs, toasts, started activities and view
 * texts.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.shimmer.config.monitor.AdCustomClass;
import com.google.android.gms.ads.StandIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Consumer;

import us.pelvolin.stickers.love.stickers.whatsapp.stickerpack.R;
import us.pelvolin.stickers.love.stickers.whatsapp.stickerpack.onboarding.Screen1Activity;
import us.pelvolin.stickers.love.stickers.whatsapp.stickerpack.onboarding.Screen2Activity;

/** Click ads, native slots and the dialogs, through AdDisplayManager as the screens call it. */
@RunWith(RobolectricTestRunner.class)
public class AdDisplayManagerTest {

    /**
     * A config fragment without outer braces, giving three networks their switches and unit ids;
     * tests splice it after their own top-level keys.
     */
    private static final String NETWORKS = "\"AdMob\":{\"AdShow\":true,\"InterstitialAd\":true,\"InterstitialAds\":[{\"id\":\"am-i\"}],"
            + "\"NativeAd\":true,\"NativeAds\":[{\"id\":\"am-n\"}],\"RewardedAd\":true,\"RewardedAds\":[{\"id\":\"am-r\"}]},"
            + "\"Facebook\":{\"AdShow\":true,\"InterstitialAd\":true,\"InterstitialAds\":[{\"id\":\"fb-i\"}],"
            + "\"RewardedVideoAd\":true,\"RewardedVideoAds\":[{\"id\":\"fb-r\"}]},"
            + "\"IronSource\":{\"AdShow\":true,\"AppID\":\"is-app\",\"InterstitialAd\":true,\"RewardedVideoAd\":true}";

    /**
     * Kept so tests that need the activity started, resumed and visible can advance it themselves.
     */
    private ActivityController<AppCompatActivity> controller;
    private AppCompatActivity activity;
    /**
     * Every Boolean a callback reports is appended here. Tests compare the whole list, so a second
     * callback would show up as an extra element.
     */
    private final List<Boolean> results = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        // The manager keeps a static instance. Nulling it makes getInstance build a new one for
        // this test's activity and config instead of reusing the previous test's.
        Field instance = AdDisplayManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        AdManager.endAdRequest();
        // The native classes keep their unit rotation in statics, which other tests' longer lists move.
        AdMobNative.currentAdIndex = 0;
        AdMobNativeBanner.adIndex = 0;
        StandIn.reset();
        com.ironsource.StandIn.reset();
        com.facebook.ads.StandIn.reset();
        com.applovin.sdk.StandIn.reset();
        com.unity3d.ads.StandIn.reset();
        // Only created; tests that need a resumed, visible screen move the controller on
        // themselves.
        controller = Robolectric.buildActivity(AppCompatActivity.class).create();
        activity = controller.get();
    }

    private void config(String data) {
        // Wraps the fragment as {"data":{...}}. For example, config("\"AdShow\":true") saves
        // {"data":{"AdShow":true}}, so fragments are comma-joined key/value pairs.
        AdManager.getInstance(activity).saveConfig("{\"data\":{" + data + "}}");
    }

    private void click(AdManager.ClickType type) {
        // Each click passes results::add as the callback, so whatever the manager reports lands in
        // results.
        AdDisplayManager.getInstance(activity).showAppOpenAd(results::add, type);
    }

    private static void idle() {
        // Runs every task queued on the main looper, so callbacks posted rather than made at once
        // are reported before the asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void mainClicksAskForAnAdOnTheMainClickIntervalOnly() {
        config("\"AdShow\":true,\"MainClick\":3,\"AdPlatformSequenceInterstitial\":\"AdMob\"," + NETWORKS);
        // With MainClick 3, a click reports before idle() unless it is asking for an ad. Click 1
        // asks (1 % 3 == 1), clicks 2 and 3 report at once, click 4 asks again, and so on to click
        // 7. Because nothing is queued, every click still ends with exactly one false.
        for (int n = 1; n <= 7; n++) {
            results.clear();
            click(AdManager.ClickType.MAIN_CLICK);
            boolean atOnce = !results.isEmpty();
            idle();
            assertEquals("click " + n, List.of(false), results);
            assertEquals("click " + n, n % 3 != 1, atOnce);
        }
    }

    @Test
    public void adShowOffCallsBackTrueWithNoAd() {
        // With the top-level AdShow off, the click reports true and no ad dialog appears, even
        // though an interstitial is queued.
        config("\"AdShow\":false,\"MainClick\":1,\"AdPlatformSequenceInterstitial\":\"AdMob\"," + NETWORKS);
        StandIn.queueInterstitialAd();
        click(AdManager.ClickType.MAIN_CLICK);
        idle();
        assertEquals(List.of(true), results);
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void aFailedGateCallsOnlyOnCannotShowAdAndCountsNoClick() {
        config("\"AdShow\":true,\"MainClick\":3,\"AdPlatformSequenceInterstitial\":\"AdMob\"," + NETWORKS);
        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        // Clearing the active network makes the click fail before any ad step: no callback at all,
        // only the no-connection toast.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        click(AdManager.ClickType.MAIN_CLICK);
        idle();
        assertTrue(results.isEmpty());
        assertEquals(activity.getString(R.string.no_internet_connection), ShadowToast.getTextOfLatestToast());

        // With the network back, this click still reports nothing before idle(), so it asks for an
        // ad. That makes it the first counted main click, which means the failed click advanced no
        // counter.
        shadowOf(connectivity).setActiveNetworkInfo(online);
        click(AdManager.ClickType.MAIN_CLICK);
        assertTrue("still the first main click: it asks for an ad", results.isEmpty());
        idle();
        assertEquals(List.of(false), results);
    }

    @Test
    public void aClickWalksTheSequenceAndAlternativesAndCallsBackOnce() {
        // The interstitial sequence names a network absent from NETWORKS, so the walk must skip it
        // and go on through both alternatives.
        config("\"AdShow\":true,\"MainClick\":1,\"AdPlatformSequenceInterstitial\":\"AdMob,Other\","
                + "\"AdAlternativeInterstitial\":\"Facebook,IronSource\",\"AdPlatformSequenceRewarded\":\"AdMob,Facebook\","
                + "\"AdAlternativeRewarded\":\"IronSource\"," + NETWORKS);
        click(AdManager.ClickType.MAIN_CLICK);
        idle();
        // With no fill in any list, the whole walk reports exactly one false.
        assertEquals("no fill anywhere", List.of(false), results);

        // AdMob, then the alternatives through Facebook to IronSource, which fills
        results.clear();
        // Only IronSource has an interstitial queued, so the walk must reach the last alternative.
        // The callback waits until the shown ad is closed.
        com.ironsource.StandIn.queueInterstitial();
        click(AdManager.ClickType.MAIN_CLICK);
        idle();
        assertTrue(results.isEmpty());
        Dialog ad = ShadowDialog.getLatestDialog();
        assertTrue(ad.isShowing());
        ad.findViewById(android.R.id.closeButton).performClick();
        idle();
        assertEquals(List.of(true), results);

        results.clear();
        // The rewarded lists name networks that have no rewarded ad queued, so this request also
        // ends in a single false.
        AdDisplayManager.getInstance(activity).loadRewardedAd(results::add);
        idle();
        assertEquals("a rewarded request walks its lists too", List.of(false), results);
    }

    @Test
    public void aClickThatAsksOneNetworkTwiceCallsBackFalseOnceAndTheNextStepOpens() {
        // The same checks run on two list pairs, both using the network spelling as it stands in
        // each string.
        for (String lists : List.of("\"AdPlatformSequenceInterstitial\":\"AdMob\",\"AdAlternativeInterstitial\":\"Unity\"",
                "\"AdPlatformSequenceInterstitial\":\"Admob\",\"AdAlternativeInterstitial\":\"AdMob\"")) {
            config("\"AdShow\":true,\"MainClick\":1," + lists + "," + NETWORKS
                    + ",\"Unity\":{\"AdShow\":true,\"GameID\":\"u\",\"InterstitialAd\":true,\"InterstitialAds\":[{\"id\":\"u-i\"}]}");
            Screen1Activity screen = Robolectric.buildActivity(Screen1Activity.class).setup().get();
            // The screen's Next button goes through the same click path; the test expects the
            // loading dialog dismissed and Screen2Activity started.
            screen.findViewById(R.id.btnNext).performClick();
            idle();
            assertFalse("the loading dialog is gone", ShadowDialog.getLatestDialog().isShowing());
            assertEquals(Screen2Activity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
            results.clear();
            // A later click on the same manager must still report exactly one false.
            click(AdManager.ClickType.MAIN_CLICK);
            idle();
            assertEquals(lists, List.of(false), results);
        }
    }

    @Test
    public void nativeSlotsOfAScreenShowTheAdHandedOrStayEmpty() {
        // Custom ads are switched off, so only the two queued native ads can fill the screen's
        // slots.
        config("\"AdShow\":true,\"AdAlternativeNative\":\"AdMob,Qureka\",\"CustomAdHandle\":{\"AdShow\":false}," + NETWORKS);
        StandIn.queueNativeAd("Sweet Hearts", "Stickers for every day", "Install");
        StandIn.queueNativeAd("Love Pack", "More stickers", "Open");
        activity.setContentView(R.layout.activity_a1);
        controller.start().resume().visible();
        idle();
        AdCustomClass big = activity.findViewById(R.id.nativeBig);
        assertEquals(View.VISIBLE, big.getVisibility());
        assertTrue("the large layout", big.findViewById(R.id.large_native_ad_headline) != null);
        // Which queued ad reaches the large slot is not fixed by the test, so either headline is
        // accepted.
        assertTrue(texts(big).contains("Sweet Hearts") || texts(big).contains("Love Pack"));
        AdCustomClass small = activity.findViewById(R.id.nativeSmall);
        assertEquals(1, small.getChildCount());

        // After the two queued ads, a second screen with the same layout gets none, and both its
        // slots must keep no child.
        ActivityController<AppCompatActivity> second = Robolectric.buildActivity(AppCompatActivity.class).create();
        second.get().setContentView(R.layout.activity_a1);
        second.start().resume().visible();
        idle();
        assertEquals(0, ((AdCustomClass) second.get().findViewById(R.id.nativeBig)).getChildCount());
        assertEquals(0, ((AdCustomClass) second.get().findViewById(R.id.nativeSmall)).getChildCount());
    }

    @Test
    public void twoFacebookSlotsOfAScreenEachShowTheirAd() {
        // The Facebook network is reached once through the main sequence and once through the
        // alternatives. In each case, the large slot must show the queued native ad and the small
        // slot the queued native banner.
        for (String lists : List.of("\"AdPlatformSequenceNative\":\"Facebook\"", "\"AdAlternativeNative\":\"Facebook,Qureka\"")) {
            config(EVERY_FORMAT + "," + lists);
            com.facebook.ads.StandIn.queueNativeAd("FB large", "b", "s", "Go");
            com.facebook.ads.StandIn.queueNativeBannerAd("FB small", "b", "s", "Go");
            Screen1Activity screen = Robolectric.buildActivity(Screen1Activity.class).setup().get();
            idle();
            assertTrue(lists, texts(screen.findViewById(R.id.nativeBig)).contains("FB large"));
            assertTrue(lists, texts(screen.findViewById(R.id.nativeSmall)).contains("FB small"));
        }
    }

    @Test
    public void aBannerSlotWhoseEveryNetworkFailsStopsAsking() {
        // No banner is queued, so both networks in the banner sequence fail.
        config(EVERY_FORMAT + ",\"NativeToBannerAdShow\":true,\"AdPlatformSequenceBanner\":\"AdMob,Adx\"");
        AdDisplayManager.getInstance(activity).showNativeAd(new FrameLayout(activity), AdManager.NativeType.BOTTOM_BANNER);
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        // Runs queued tasks one at a time, capped at 20. If the banner kept scheduling new loads,
        // the looper would never go idle and the assert below fails instead of the test spinning.
        for (int task = 0; task < 20 && !looper.isIdle(); task++) {
            looper.runOneTask();
        }
        assertTrue("no banner load is left once each network has failed", looper.isIdle());
    }

    /**
     * Starts with the top-level AdShow, so it is a complete fragment for config(). It switches on
     * every format the classes in eachNetworkClassShowsTheAdHandedAndReportsOnce read.
     */
    private static final String EVERY_FORMAT = "\"AdShow\":true,"
            + "\"AdMob\":{\"AdShow\":true,\"BannerAd\":true,\"BannerAds\":[{\"id\":\"am-b\"}],\"RewardedInterstitialAd\":true,\"RewardedInterstitialAds\":[{\"id\":\"am-ri\"}]},"
            + "\"Adx\":{\"AdShow\":true,\"BannerAd\":true,\"BannerAds\":[{\"id\":\"x-b\"}],\"InterstitialAd\":true,\"InterstitialAds\":[{\"id\":\"x-i\"}],\"RewardedAd\":true,\"RewardedAds\":[{\"id\":\"x-r\"}]},"
            + "\"AppLovin\":{\"AdShow\":true,\"InterstitialAd\":true,\"InterstitialAds\":[{\"id\":\"al-i\"}],\"RewardedVideoAd\":true,\"RewardedAds\":[{\"id\":\"al-r\"}],\"NativeAd\":true,\"NativeAds\":[{\"id\":\"al-n\"}]},"
            + "\"Facebook\":{\"AdShow\":true,\"BannerAd\":true,\"BannerAds\":[{\"id\":\"fb-b\"}],\"InterstitialAd\":true,\"InterstitialAds\":[{\"id\":\"fb-i\"}],"
            + "\"RewardedVideoAd\":true,\"RewardedVideoAds\":[{\"id\":\"fb-r\"}],\"RewardedInterstitialAd\":true,\"RewardedInterstitialAds\":[{\"id\":\"fb-ri\"}],"
            + "\"NativeAd\":true,\"NativeAds\":[{\"id\":\"fb-n\"}],\"NativeBannerAd\":true,\"NativeBannerAds\":[{\"id\":\"fb-nb\"}]},"
            + "\"IronSource\":{\"AdShow\":true,\"AppID\":\"is\",\"BannerAd\":true,\"InterstitialAd\":true,\"RewardedVideoAd\":true},"
            + "\"Unity\":{\"AdShow\":true,\"GameID\":\"u\",\"RewardedVideoAd\":true,\"RewardedVideoAds\":[{\"id\":\"u-r\"}]}";

    /** A full-screen format: false at no fill; a handed ad shows, and closing it reports true once. */
    private void fullScreen(Runnable handAd, Consumer<List<Boolean>> show, int closeId) {
        // With nothing queued yet, the show must report exactly one false.
        results.clear();
        show.accept(results);
        idle();
        assertEquals(List.of(false), results);
        handAd.run();
        results.clear();
        // After handAd queues an ad, the show must report nothing until the dialog's close view is
        // clicked, and then exactly one true.
        show.accept(results);
        idle();
        ShadowDialog.getLatestDialog().findViewById(closeId).performClick();
        idle();
        assertEquals(List.of(true), results);
    }

    /** A banner or native format: false at no fill; a handed ad fills the container and reports true once. */
    private void inContainer(Runnable handAd, BiConsumer<ViewGroup, List<Boolean>> show, String text) {
        results.clear();
        // Each show gets a fresh container, so the text check only sees the second ad.
        show.accept(new FrameLayout(activity), results);
        idle();
        assertEquals(List.of(false), results);
        handAd.run();
        results.clear();
        FrameLayout container = new FrameLayout(activity);
        show.accept(container, results);
        idle();
        assertEquals(List.of(true), results);
        // The list of texts is the failure message, so a mismatch shows what the container
        // actually holds.
        assertTrue(texts(container).toString(), texts(container).contains(text));
    }

    @Test
    public void eachNetworkClassShowsTheAdHandedAndReportsOnce() {
        config(EVERY_FORMAT + ",\"CustomAdHandle\":{\"AdShow\":true,\"InterstitialAd\":true}");
        controller.start().resume().visible();
        int close = android.R.id.closeButton;
        // Each row pairs the call that queues one ad for a class with that class's show.
        // fullScreen checks the no-fill false first, then the shown ad's single true on close.
        fullScreen(() -> StandIn.queueRewardedInterstitialAd(1, "coin"), r -> AdMobRewardedInterstitial.getInstance(activity).show(r::add), close);
        fullScreen(StandIn::queueInterstitialAd, r -> AdxInterstitial.getInstance(activity).show(r::add), close);
        fullScreen(() -> StandIn.queueRewardedAd(1, "coin"), r -> AdxRewarded.getInstance(activity).show(r::add), close);
        fullScreen(com.applovin.sdk.StandIn::queueInterstitialAd, r -> AppLovinInterstitial.getInstance(activity).show(r::add), close);
        fullScreen(() -> com.applovin.sdk.StandIn.queueRewardedAd("coin", 1), r -> AppLovinRewarded.getInstance(activity).show(r::add), close);
        fullScreen(() -> com.facebook.ads.StandIn.queueAd(com.facebook.ads.StandIn.INTERSTITIAL), r -> FacebookInterstitial.getInstance(activity).show(r::add), close);
        fullScreen(() -> com.facebook.ads.StandIn.queueAd(com.facebook.ads.StandIn.REWARDED_VIDEO), r -> FacebookRewarded.getInstance(activity).show(r::add), close);
        fullScreen(() -> com.facebook.ads.StandIn.queueAd(com.facebook.ads.StandIn.REWARDED_INTERSTITIAL), r -> FacebookRewardedInterstitial.getInstance(activity).show(r::add), close);
        fullScreen(com.ironsource.StandIn::queueInterstitial, r -> IronSourceInterstitial.getInstance(activity).show(r::add), close);
        fullScreen(() -> com.ironsource.StandIn.queueRewardedVideo("coin", 1), r -> IronSourceRewarded.getInstance(activity).show(r::add), close);
        fullScreen(com.unity3d.ads.StandIn::queueAd, r -> UnityRewarded.getInstance(activity).show(r::add), close);
        // For this class, the queueing step re-saves the config with one custom creative, and its
        // dialog closes through R.id.qurekaClose rather than the system close button.
        fullScreen(() -> config(EVERY_FORMAT + ",\"CustomAdHandle\":{\"AdShow\":true,\"InterstitialAd\":true},\"CustomAd\":[{\"title\":\"Quiz time\","
                        + "\"description\":\"Play and win\",\"button\":\"Play\",\"full_banner\":\"http://127.0.0.1:9/f.png\",\"click_to_action\":\"http://127.0.0.1:9/go\"}]"),
                r -> QurekaInterstitial.getInstance(activity).show(r::add), R.id.qurekaClose);

        inContainer(StandIn::queueBannerAd, (c, r) -> AdMobBanner.getInstance(activity).show(c, r::add), "Banner ad");
        inContainer(StandIn::queueBannerAd, (c, r) -> AdxBanner.getInstance(activity).show(c, r::add), "Banner ad");
        // The Facebook banner's expected text is the StandIn.BANNER constant itself.
        inContainer(() -> com.facebook.ads.StandIn.queueAd(com.facebook.ads.StandIn.BANNER), (c, r) -> FacebookBanner.getInstance(activity).show(c, r::add), com.facebook.ads.StandIn.BANNER);
        inContainer(com.ironsource.StandIn::queueBanner, (c, r) -> IronSourceBanner.getInstance(activity).show(c, r::add), "IronSource banner");
        inContainer(() -> com.facebook.ads.StandIn.queueNativeAd("FB large", "b", "s", "Go"), (c, r) -> FacebookNative.getInstance(activity).showLarge(c, r::add), "FB large");
        inContainer(() -> com.facebook.ads.StandIn.queueNativeBannerAd("FB small", "b", "s", "Go"), (c, r) -> FacebookNativeBanner.getInstance(activity).show(c, r::add), "FB small");
        inContainer(() -> com.facebook.ads.StandIn.queueNativeAd("FB slot", "b", "s", "Go"), (c, r) -> FacebookSizedNative.getInstance(activity).showMedium(c, 7, r::add), "FB slot");
        inContainer(() -> com.applovin.sdk.StandIn.queueNativeAd("MAX slot", "b", "Go", "adv"), (c, r) -> AppLovinSizedNativeBanner.getInstance(activity).show(c, 7, r::add), "MAX slot");
        // After the sized shows with slot 7, the view kept in AdConstants.nativeAdViewHashMapSmall
        // under key 7 must be attached to a parent.
        assertTrue(AdConstants.nativeAdViewHashMapSmall.get(7).getParent() != null);
    }

    /**
     * Depth-first collection of every TextView's text, with children in index order. Buttons count
     * because they extend TextView, and other leaves add nothing.
     */
    static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((android.view.ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    @Test
    public void eachDialogButtonReachesItsListener() {
        List<String> heard = new ArrayList<>();
        BackPressListener back = new BackPressListener() {
            public void onBack() { heard.add("back"); }
            public void onExit() { heard.add("exit"); }
        };
        // The second argument is passed as given. Back reports "back", and exit reports "exit" and
        // dismisses the dialog.
        BackPressDialog.getInstance(activity).show(back, 5).findViewById(R.id.btnDialogBack).performClick();
        Dialog dialog = BackPressDialog.getInstance(activity).show(back, 5);
        dialog.findViewById(R.id.btnDialogExit).performClick();
        assertFalse(dialog.isShowing());

        ExitDialogListener exit = new ExitDialogListener() {
            public void onExit() { heard.add("exit"); }
            public void onRate() { heard.add("rate"); }
            public void onCancel() { heard.add("cancel"); }
        };
        // Each ExitDialog show returns its Dialog, so each button is clicked on a fresh show. The
        // expected order in heard follows the clicks one to one.
        ExitDialog.getInstance(activity).show(exit, 0).findViewById(R.id.btnDialogExit).performClick();
        ExitDialog.getInstance(activity).show(exit, 0).findViewById(R.id.btnDialogRate).performClick();
        ExitDialog.getInstance(activity).show(exit, 2).findViewById(R.id.btnDialogCancel).performClick();
        idle();
        assertEquals(List.of("back", "exit", "exit", "rate", "cancel"), heard);
    }
}
