package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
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

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import us.pelvolin.stickers.love.stickers.whatsapp.stickerpack.R;

/** Click ads, native slots and the dialogs, through AdDisplayManager as the screens call it. */
@RunWith(RobolectricTestRunner.class)
public class AdDisplayManagerTest {

    private static final String NETWORKS = "\"AdMob\":{\"AdShow\":true,\"InterstitialAd\":true,\"InterstitialAds\":[{\"id\":\"am-i\"}],"
            + "\"NativeAd\":true,\"NativeAds\":[{\"id\":\"am-n\"}]},"
            + "\"Facebook\":{\"AdShow\":true,\"InterstitialAd\":true,\"InterstitialAds\":[{\"id\":\"fb-i\"}]},"
            + "\"IronSource\":{\"AdShow\":true,\"AppID\":\"is-app\",\"InterstitialAd\":true}";

    private ActivityController<AppCompatActivity> controller;
    private AppCompatActivity activity;
    private final List<Boolean> results = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        Field instance = AdDisplayManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        AdManager.endAdRequest();
        StandIn.reset();
        com.ironsource.StandIn.reset();
        com.facebook.ads.StandIn.reset();
        controller = Robolectric.buildActivity(AppCompatActivity.class).create();
        activity = controller.get();
    }

    private void config(String data) {
        AdManager.getInstance(activity).saveConfig("{\"status\":true,\"data\":{" + data + "}}");
    }

    private void click(AdManager.ClickType type) {
        AdDisplayManager.getInstance(activity).showAppOpenAd(results::add, type);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void mainClicksAskForAnAdOnTheMainClickIntervalOnly() {
        config("\"AdShow\":true,\"MainClick\":3,\"AdPlatformSequenceInterstitial\":\"AdMob\"," + NETWORKS);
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
        AdUtils.beginAdRequest(activity);
        click(AdManager.ClickType.MAIN_CLICK);
        idle();
        assertTrue(results.isEmpty());

        AdUtils.endAdRequest();
        click(AdManager.ClickType.MAIN_CLICK);
        assertTrue("still the first main click: it asks for an ad", results.isEmpty());
        idle();
        assertEquals(List.of(false), results);
    }

    @Test
    public void aClickWalksTheSequenceAndAlternativesAndCallsBackOnce() {
        config("\"AdShow\":true,\"MainClick\":1,\"AdPlatformSequenceInterstitial\":\"AdMob,Other\","
                + "\"AdAlternativeInterstitial\":\"Facebook,IronSource\"," + NETWORKS);
        click(AdManager.ClickType.MAIN_CLICK);
        idle();
        assertEquals("no fill anywhere", List.of(false), results);

        // AdMob, then the alternatives through Facebook to IronSource, which fills
        results.clear();
        com.ironsource.StandIn.queueInterstitial();
        click(AdManager.ClickType.MAIN_CLICK);
        idle();
        assertTrue(results.isEmpty());
        Dialog ad = ShadowDialog.getLatestDialog();
        assertTrue(ad.isShowing());
        ad.findViewById(android.R.id.closeButton).performClick();
        idle();
        assertEquals(List.of(true), results);
    }

    @Test
    public void nativeSlotsOfAScreenShowTheAdHandedOrStayEmpty() {
        config("\"AdShow\":true,\"AdAlternativeNative\":\"AdMob,Qureka\",\"CustomAdHandle\":{\"AdShow\":false}," + NETWORKS);
        StandIn.queueNativeAd("Sweet Hearts", "Stickers for every day", "Install");
        StandIn.queueNativeAd("Love Pack", "More stickers", "Open");
        activity.setContentView(R.layout.activity_a1);
        controller.start().resume().visible();
        idle();
        AdCustomClass big = activity.findViewById(R.id.nativeBig);
        assertEquals(AdUtils.NativeType.LARGE_NATIVE, big.getNativeType());
        assertEquals(View.VISIBLE, big.getVisibility());
        assertTrue(texts(big).contains("Sweet Hearts") || texts(big).contains("Love Pack"));
        AdCustomClass small = activity.findViewById(R.id.nativeSmall);
        assertEquals(1, small.getChildCount());

        ActivityController<AppCompatActivity> second = Robolectric.buildActivity(AppCompatActivity.class).create();
        second.get().setContentView(R.layout.activity_a1);
        second.start().resume().visible();
        idle();
        assertEquals(0, ((AdCustomClass) second.get().findViewById(R.id.nativeBig)).getChildCount());
        assertEquals(0, ((AdCustomClass) second.get().findViewById(R.id.nativeSmall)).getChildCount());
    }

    private static List<String> texts(View view) {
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
        BackPressDialog.getInstance(activity).show(back, 5).findViewById(R.id.btnDialogBack).performClick();
        Dialog dialog = BackPressDialog.getInstance(activity).show(back, 5);
        dialog.findViewById(R.id.btnDialogExit).performClick();
        assertFalse(dialog.isShowing());

        ExitDialogListener exit = new ExitDialogListener() {
            public void onExit() { heard.add("exit"); }
            public void onRate() { heard.add("rate"); }
            public void onCancel() { heard.add("cancel"); }
        };
        ExitDialog.with(activity).show(exit, 0).findViewById(R.id.btnDialogExit).performClick();
        ExitDialog.with(activity).show(exit, 0).findViewById(R.id.btnDialogRate).performClick();
        ExitDialog.getInstance(activity).show(exit, 2).findViewById(R.id.btnDialogCancel).performClick();
        assertEquals(List.of("back", "exit", "exit", "rate", "cancel"), heard);
    }
}
