package app.ads;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.gson.Gson;

import org.json.JSONException;

import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.function.Function;

/**
 * The app's ad helper: keeps the remote config (and the ad lists of AdConstants filled from it),
 * builds ad requests, tints native ad views with the configured colours, destroys a native ad
 * once another takes its place in a container, rotates the custom creatives, lets ads be asked
 * for only online (with a loading dialog while one loads), and shares, rates and exits the app.
 */
public class AdManager {

    public enum ClickType {MAIN_CLICK, BACK_CLICK, EVERY_CLICK}

    /** The native ad types that a native slot asks for. */
    public enum NativeType {NATIVE_BANNER, LARGE_NATIVE, MEDIUM_RECTANGLE, FULL_SCREEN_NATIVE, BOTTOM_BANNER}

    private static final String TAG = "AdManager";
    @SuppressLint("StaticFieldLeak")
    private static AdManager instance;
    /** Shown from beginAdRequest to endAdRequest. */
    @SuppressLint("StaticFieldLeak")
    private static Dialog loadingDialog;
    private static int customAdIndex = -1;
    /** The native ad each container shows. */
    private static final Map<ViewGroup, NativeAd> shownNativeAds = new WeakHashMap<>();
    private Context context;

    private AdManager() {
    }

    public static AdManager getInstance(Context context) {
        if (instance == null) {
            instance = new AdManager();
        }
        instance.context = context;
        return instance;
    }

    /** Keeps the config for PreferenceUtils and fills the ad unit and creative lists from it. */
    public void saveConfig(String json) {
        try {
            PreferenceUtils.save(context, json);
        } catch (JSONException e) {
            Log.e(TAG, "config not saved", e);
            return;
        }
        ConfigResponse.AdConfig data = new Gson().fromJson(json, ConfigResponse.class).getData();
        if (data == null) {
            return;
        }
        for (List<?> list : List.of(AdConstants.adMobNativeAdModelArrayList, AdConstants.adMobInterstitialAdModelArrayList,
                AdConstants.adMobRewardedAdModelArrayList, AdConstants.adMobBannerAdModelArrayList,
                AdConstants.adMobRewardedInterstitialAdModelArrayList, AdConstants.adxNativeAdModelArrayList,
                AdConstants.adxBannerAdModelArrayList, AdConstants.adxInterstitialAdModelArrayList,
                AdConstants.adxRewardedAdModelArrayList, AdConstants.appLovinNativeAdModelArrayList,
                AdConstants.appLovinBannerAdModelArrayList, AdConstants.appLovinInterstitialAdModelArrayList,
                AdConstants.appLovinRewardedAdModelArrayList, AdConstants.facebookRectangleAdModelArrayList,
                AdConstants.facebookBannerAdModelArrayList, AdConstants.facebookInterstitialAdModelArrayList,
                AdConstants.facebookNativeAdModelArrayList, AdConstants.facebookNativeBannerAdModelArrayList,
                AdConstants.facebookRewardedVideoAdModelArrayList, AdConstants.facebookRewardedInterstitialAdModelArrayList,
                AdConstants.unityInterstitialArrayList, AdConstants.unityRewardedArrayList, AdConstants.customAdArrayList)) {
            list.clear();
        }
        if (data.getAdMob() != null) {
            add(AdConstants.adMobNativeAdModelArrayList, data.getAdMob().getNativeAds(), item -> new NativeAdModel(item.getId()));
            add(AdConstants.adMobInterstitialAdModelArrayList, data.getAdMob().getInterstitialAds(), item -> new InterstitialAdModel(item.getId(), null));
            add(AdConstants.adMobRewardedAdModelArrayList, data.getAdMob().getRewardedAds(), item -> new RewardedAdHolder(item.getId(), null));
            add(AdConstants.adMobBannerAdModelArrayList, data.getAdMob().getBannerAds(), item -> item.getId());
            add(AdConstants.adMobRewardedInterstitialAdModelArrayList, data.getAdMob().getRewardedInterstitialAds(), item -> item.getId());
        }
        if (data.getAdx() != null) {
            add(AdConstants.adxNativeAdModelArrayList, data.getAdx().getNativeAds(), item -> new NativeAdModel(item.getId()));
            add(AdConstants.adxBannerAdModelArrayList, data.getAdx().getBannerAds(), item -> item.getId());
            add(AdConstants.adxInterstitialAdModelArrayList, data.getAdx().getInterstitialAds(), item -> new InterstitialAdHolder(item.getId(), null));
            add(AdConstants.adxRewardedAdModelArrayList, data.getAdx().getRewardedAds(), item -> new RewardedAdEntry(item.getId(), null));
        }
        if (data.getAppLovin() != null) {
            add(AdConstants.appLovinNativeAdModelArrayList, data.getAppLovin().getNativeAds(), item -> new NativeAdModel(item.getId()));
            add(AdConstants.appLovinBannerAdModelArrayList, data.getAppLovin().getBannerAds(), item -> item.getId());
            add(AdConstants.appLovinInterstitialAdModelArrayList, data.getAppLovin().getInterstitialAds(), item -> item.getId());
            add(AdConstants.appLovinRewardedAdModelArrayList, data.getAppLovin().getRewardedAds(), item -> item.getId());
        }
        if (data.getFacebook() != null) {
            add(AdConstants.facebookRectangleAdModelArrayList, data.getFacebook().getMediumRectangleAds(), item -> item.getId());
            add(AdConstants.facebookBannerAdModelArrayList, data.getFacebook().getBannerAds(), item -> item.getId());
            add(AdConstants.facebookInterstitialAdModelArrayList, data.getFacebook().getInterstitialAds(), item -> item.getId());
            add(AdConstants.facebookNativeAdModelArrayList, data.getFacebook().getNativeAds(), item -> item.getId());
            add(AdConstants.facebookNativeBannerAdModelArrayList, data.getFacebook().getNativeBannerAds(), item -> item.getId());
            add(AdConstants.facebookRewardedVideoAdModelArrayList, data.getFacebook().getRewardedVideoAds(), item -> item.getId());
            add(AdConstants.facebookRewardedInterstitialAdModelArrayList, data.getFacebook().getRewardedInterstitialAds(), item -> item.getId());
        }
        if (data.getUnity() != null) {
            AdConstants.UNITY_APP_ID = data.getUnity().getGameID();
            add(AdConstants.unityInterstitialArrayList, data.getUnity().getInterstitialAds(), item -> item.getId());
            add(AdConstants.unityRewardedArrayList, data.getUnity().getRewardedVideoAds(), item -> item.getId());
        }
        if (data.getRecyclerView() != null) {
            AdConstants.RECYCLERVIEW_MULTIPLY_SPAN_COUNT_3 = data.getRecyclerView().getMultiplySpanCount3();
        }
        add(AdConstants.customAdArrayList, data.getCustomAd(), item -> item);
    }

    /** Adds an entry for each item of a config list; a list the config lacks adds nothing. */
    private static <T, E> void add(List<E> to, List<T> items, Function<T, E> entry) {
        if (items != null) {
            for (T item : items) {
                to.add(entry.apply(item));
            }
        }
    }

    public AdManagerAdRequest buildAdRequest() {
        return new AdManagerAdRequest.Builder().build();
    }

    /** The next custom creative of the config, in turn. */
    public static ConfigResponse.AdConfig.CustomAdCreative nextCustomAd() {
        customAdIndex = (customAdIndex + 1) % AdConstants.customAdArrayList.size();
        return AdConstants.customAdArrayList.get(customAdIndex);
    }

    /** Records the native ad that container shows from now on and destroys the one it replaces. */
    public static void replaceNativeAd(ViewGroup container, NativeAd ad) {
        NativeAd replaced = shownNativeAds.put(container, ad);
        if (replaced != null && replaced != ad) {
            replaced.destroy();
        }
    }

    /**
     * Tints a native ad view's drawable with the configured background colour (isBackground) or
     * button colour, at opacity percent. A blank or missing colour leaves it as it is.
     */
    public void tintDrawable(Drawable drawable, int opacity, boolean isBackground) {
        String color = PreferenceUtils.get(context, isBackground ? "AdCustomizationNativeAdBackgroundColor" : "AdCustomizationNativeAdButtonColor", "").trim();
        if (drawable == null || color.isEmpty()) {
            return;
        }
        int rgb = Color.parseColor(color);
        int tint = Color.argb(Color.alpha(rgb) * opacity / 100, Color.red(rgb), Color.green(rgb), Color.blue(rgb));
        drawable.mutate().setColorFilter(new PorterDuffColorFilter(tint, PorterDuff.Mode.SRC_IN));
    }

    /** An ad can be asked for only with a network connection. */
    public boolean canShowAd() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager == null ? null : manager.getActiveNetworkInfo();
        return network != null && network.isConnected();
    }

    public void onCannotShowAd() {
        Toast.makeText(context, R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
    }

    /**
     * Shows a loading dialog over the activity while an ad request runs; a request retried before
     * it ends keeps the same dialog. endAdRequest closes it (and does nothing when none is shown).
     */
    public static void beginAdRequest(Activity activity) {
        if (loadingDialog != null && loadingDialog.isShowing() || activity.isFinishing()) {
            return;
        }
        LinearLayout layout = new LinearLayout(activity);
        layout.setGravity(Gravity.CENTER_VERTICAL);
        layout.setPadding(48, 48, 48, 48);
        layout.addView(new ProgressBar(activity));
        TextView text = new TextView(activity);
        text.setText(R.string.ad_loading);
        layout.addView(text);
        loadingDialog = new Dialog(activity);
        loadingDialog.setContentView(layout);
        loadingDialog.setCancelable(false);
        loadingDialog.show();
    }

    public static void endAdRequest() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            try {
                loadingDialog.dismiss();
            } catch (IllegalArgumentException e) {
                Log.w(TAG, "the loading dialog's activity is gone", e);
            }
        }
        loadingDialog = null;
    }

    /** Preloads the AdMob interstitial and rewarded ads so the next click finds one ready. */
    public void loadAd() {
        if (context instanceof Activity && PreferenceUtils.get(context, "AdShow", false)) {
            AdMobInterstitial.getInstance((Activity) context).preloadNextAd();
            AdMobRewarded.getInstance((Activity) context).preloadAd();
        }
    }

    /** Closes every screen of the app. */
    public void exitApp() {
        if (context instanceof Activity) {
            ((Activity) context).finishAffinity();
        }
    }

    public void shareApp(String appName) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, appName);
        intent.putExtra(Intent.EXTRA_TEXT, appName + "\nhttps://play.google.com/store/apps/details?id=" + context.getPackageName());
        context.startActivity(Intent.createChooser(intent, appName).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /** Opens the app's store page, in the store app if there is one, else in the browser. */
    public void rateApp() {
        String id = context.getPackageName();
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + id)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + id)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }
}
