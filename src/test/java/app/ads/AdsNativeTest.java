package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.StandIn;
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

/** The ad classes of the first commit, joined under AdDisplayManager's names, against the SDK stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class AdsNativeTest {

    private Activity activity;
    private JSONObject config;
    private final List<Boolean> results = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        StandIn.reset();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        config = new JSONObject(new String(Files.readAllBytes(Paths.get(
                "stubs/data/config/us.pelvolin.stickers.love.stickers.whatsapp.stickerpack.json")), StandardCharsets.UTF_8)
                .replace("{base}", "http://127.0.0.1:9/"));
        AdManager.getInstance(activity).saveConfig(config.toString());
    }

    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void admobNativeBindsTheAdIntoTheContainerOrReportsNoFill() {
        FrameLayout container = new FrameLayout(activity);
        StandIn.queueNativeAd("Sweet Hearts", "Stickers for every day", "Install");
        AdMobSizedNative.getInstance(activity).showLarge(container, 0, results::add);
        idle();
        assertEquals(List.of(true), results);
        NativeAdView adView = (NativeAdView) container.getChildAt(0);
        assertEquals("Sweet Hearts", ((TextView) adView.getHeadlineView()).getText().toString());
        assertEquals("Stickers for every day", ((TextView) adView.getBodyView()).getText().toString());
        assertEquals("Install", ((TextView) adView.getCallToActionView()).getText().toString());
        assertEquals("Sweet Hearts", adView.getNativeAd().getHeadline());

        results.clear();
        AdMobNative.getInstance(activity).showMedium(new FrameLayout(activity), results::add);
        idle();
        assertEquals(List.of(false), results);
    }

    @Test
    public void customCreativeShowsItsTextAndOpensItsLinkOrTheConfiguredOne() throws Exception {
        FrameLayout container = new FrameLayout(activity);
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
        assertEquals(shown.getClickToAction(), tab.getDataString());

        config.getJSONObject("data").getJSONObject("CustomAdHandle").put("CustomAdUrl", "https://example.org/custom");
        AdManager.getInstance(activity).saveConfig(config.toString());
        button.performClick();
        assertEquals("https://example.org/custom", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    private void closeShownAd() {
        Dialog ad = ShadowDialog.getLatestDialog();
        ad.findViewById(android.R.id.closeButton).performClick();
        idle();
    }

    @Test
    public void interstitialAndRewardedShowAndReportTheirDismissalOnce() {
        StandIn.queueInterstitialAd();
        AdMobInterstitial.getInstance(activity).show(results::add);
        idle();
        assertEquals(List.of(), results);
        closeShownAd();
        assertEquals(List.of(true), results);

        results.clear();
        StandIn.queueRewardedAd(1, "coins");
        AdMobRewarded.getInstance(activity).show(results::add);
        idle();
        closeShownAd();
        assertEquals(List.of(true), results);
    }
}
