/*
 * Drives AppSettingActivity.fetchConfig against a StandInServer serving stubs/data and checks
 * which ConfigListener callback fires. The fetch helper builds the activity, records the first
 * callback as a string prefixed with its kind, and runs the main looper until an answer arrives or
 * ten seconds pass. The tests then read the saved config back through PreferenceUtils and
 * AdConstants, and check the app-open ad's callback. The server field is shared with stopServer,
 * which runs after each test, so a test that starts a server need not stop it.
 */
package com.facebook.shimmer.config.monitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.facebook.shimmer.config.common.MyApplication;
import com.google.android.gms.ads.StandIn;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.concurrent.atomic.AtomicReference;

import app.ads.AdConstants;
import app.ads.AdManager;
import app.ads.ConfigListener;
import app.ads.PreferenceUtils;
import standin.StandInServer;

/** The remote config: fetched from the stand-in server, saved, read back under the screens' keys. */
@RunWith(RobolectricTestRunner.class)
public class AppSettingActivityTest {

    private static final String PACKAGE = "us.pelvolin.stickers.love.stickers.whatsapp.stickerpack";
    /**
     * Set only by a test that starts a server; it stays null in the others, which is why
     * stopServer checks it first.
     */
    private HttpServer server;

    @After
    public void stopServer() {
        if (server != null) {
            // A zero delay stops without waiting for open exchanges, so the port is released
            // before the next test starts a server on it.
            server.stop(0);
        }
    }

    /** Asks the config server (at config_server_url) and waits for the one answer: "kind:json". */
    private String fetch() {
        AppSettingActivity activity = Robolectric.buildActivity(AppSettingActivity.class).setup().get();
        // The callback may be called on a thread other than the test's; AtomicReference makes its
        // write visible to the polling loop below.
        AtomicReference<String> answer = new AtomicReference<>();
        activity.fetchConfig(activity, PACKAGE, false, 3, "1.0.3", new ConfigListener() {
            @Override public void onSuccess(String msg) { answer.set("success:" + msg); }
            @Override public void onUpdate(String msg) { answer.set("update:" + msg); }
            @Override public void onCached(String json) { answer.set("cached:" + json); }
            @Override public void onFailure() { answer.set("failure:"); }
        });
        // Robolectric runs main-looper work only when the looper is idled, so the loop idles it
        // and yields until a callback has set the answer. If ten seconds pass with no callback,
        // the method returns null.
        long end = System.currentTimeMillis() + 10_000;
        while (answer.get() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }
        return answer.get();
    }

    @Test
    public void fetchedConfigIsSavedAndReadsBackUnderTheScreensKeys() throws Exception {
        server = StandInServer.start(StandInServer.DEFAULT_PORT, new File("stubs/data"));
        String answer = fetch();
        assertTrue(answer, answer.startsWith("success:"));
        android.content.Context ctx = RuntimeEnvironment.getApplication();
        // The success message carries the config JSON; cutting off the 8-character "success:"
        // prefix leaves the JSON for saveConfig, whose stored values the reads below check.
        AdManager.getInstance(ctx).saveConfig(answer.substring("success:".length()));

        assertEquals(5, (int) PreferenceUtils.get(ctx, "ExtraScreen", 0));
        assertEquals("Let's Start", PreferenceUtils.get(ctx, "SCREEN_1_BUTTON", "Next >>>"));
        assertEquals("http://127.0.0.1:8089/privacy", PreferenceUtils.get(ctx, "PrivacyPolicyURL", ""));
        assertTrue(PreferenceUtils.get(ctx, "AdShow", false));
        assertEquals(1, (int) PreferenceUtils.getValue(ctx, "MainClick", 0));
        assertTrue(PreferenceUtils.getValue(ctx, "AdMobNativeAdShow", false));
        assertEquals("#E91E63", PreferenceUtils.get(ctx, "AdCustomizationNativeAdButtonColor", ""));
        assertTrue(PreferenceUtils.get(ctx, "QurekaNativeAdShow", false));
        // a key of another type, or one the config lacks, reads as the default
        assertEquals("", PreferenceUtils.get(ctx, "AdShow", ""));
        assertFalse(PreferenceUtils.get(ctx, "NoSuchKey", false));

        // saveConfig also fills the static AdConstants lists, and the stubs config yields two
        // entries in each of the two lists checked here.
        assertEquals(2, AdConstants.adMobNativeAdModelArrayList.size());
        assertEquals("admob-native-1", AdConstants.adMobNativeAdModelArrayList.get(0).getAdUnitId());
        assertEquals(2, AdConstants.customAdArrayList.size());

        // the same config again is a success, a changed one an update
        assertTrue(fetch().startsWith("success:"));
        // Overwriting the saved config with one that differs from the server's makes the next
        // fetch see a change, so it answers through onUpdate, not onSuccess.
        PreferenceUtils.save(ctx, "{\"data\":{\"AdShow\":false}}");
        assertTrue(fetch().startsWith("update:"));
    }

    @Test
    public void serverDownAnswersTheSavedConfigOrFails() throws Exception {
        // No server is started in this test, so the request fails, and with nothing saved the
        // listener gets onFailure.
        assertEquals("failure:", fetch());
        android.content.Context ctx = RuntimeEnvironment.getApplication();
        String saved = "{\"data\":{\"ExtraScreen\":2}}";
        PreferenceUtils.save(ctx, saved);
        // Once a config is saved, the same failed request hands back the saved JSON unchanged
        // through onCached.
        assertEquals("cached:" + saved, fetch());
    }

    @Test
    public void appOpenAdReportsWhetherOneWasShown() throws Exception {
        android.content.Context ctx = RuntimeEnvironment.getApplication();
        // The saved config turns the app-open ad on with one unit id, and the activity is built
        // before MyApplication.appOpenManager is asked for an ad.
        PreferenceUtils.save(ctx, "{\"data\":{\"AdShow\":true,\"AdMob\":{\"AppOpenAd\":true,"
                + "\"AppOpenAds\":[{\"id\":\"admob-app-open-1\"}]}}}");
        Robolectric.buildActivity(AppSettingActivity.class).setup();
        AtomicReference<Boolean> shown = new AtomicReference<>();
        MyApplication.appOpenManager.showAdIfAvailable(shown::set);
        shadowOf(Looper.getMainLooper()).idle();
        // With no ad queued in StandIn, nothing can be shown and the callback answers false within
        // the looper run.
        assertEquals(Boolean.FALSE, shown.get());

        // a filled ad reports true once it is closed
        StandIn.queueAppOpenAd();
        shown.set(null);
        MyApplication.appOpenManager.showAdIfAvailable(shown::set);
        shadowOf(Looper.getMainLooper()).idle();
        // A filled ad opens as a dialog, and the callback stays unanswered while the dialog is
        // open; it answers true only after the close button is clicked.
        assertNull(shown.get());
        ShadowDialog.getLatestDialog().findViewById(android.R.id.closeButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Boolean.TRUE, shown.get());
    }
}
