/*
 * Shared static state for the ad classes: one list of unit ids, or id-plus-ad models, per network
 * and format, and three view maps keyed by list position. AdManager.saveConfig clears and refills
 * every list from the remote config each time it runs, but leaves the view maps as they are. The
 * show classes read these lists directly, so code that replaces an entry must keep it at the same
 * index, because rotation and preload indices point into them.
 */
package app.ads;

import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The ad unit ids and custom creatives of the config (filled by AdManager.saveConfig), the native
 * ad views shown per list position, and the fixed ad constants.
 */
public class AdConstants {
    /** Opacity, in percent, of the configured button and background colours on native ads. */
    public static final int NATIVE_AD_BUTTON_COLOR_OPACITY = 100;
    /**
     * Applied as Color.alpha(rgb) * opacity / 100 in AdManager.tintDrawable, so 100 keeps the
     * configured alpha: an alpha of 255 stays 255, while 50 would give 127.
     */
    public static final int NATIVE_AD_BG_COLOR_OPACITY = 100;

    /**
     * Replaced only when the config has a Unity section, so a config without one keeps the earlier
     * id.
     */
    public static String UNITY_APP_ID = "";
    /** A full-width row every this many wallpapers (0: none). */
    public static int RECYCLERVIEW_MULTIPLY_SPAN_COUNT_3 = 0;

    public static final ArrayList<NativeAdModel> adMobNativeAdModelArrayList = new ArrayList<>();
    /**
     * Entries start with no loaded ad; AdMobInterstitial stores or clears a preloaded ad by
     * replacing the entry at the same index.
     */
    public static final ArrayList<InterstitialAdModel> adMobInterstitialAdModelArrayList = new ArrayList<>();
    public static final ArrayList<RewardedAdHolder> adMobRewardedAdModelArrayList = new ArrayList<>();
    public static final ArrayList<NativeAdModel> adxNativeAdModelArrayList = new ArrayList<>();
    public static final ArrayList<NativeAdModel> appLovinNativeAdModelArrayList = new ArrayList<>();
    public static final ArrayList<String> appLovinBannerAdModelArrayList = new ArrayList<>();
    public static final ArrayList<String> facebookRectangleAdModelArrayList = new ArrayList<>();
    public static final ArrayList<String> unityInterstitialArrayList = new ArrayList<>();
    public static final ArrayList<String> adMobBannerAdModelArrayList = new ArrayList<>();
    public static final ArrayList<String> adMobRewardedInterstitialAdModelArrayList = new ArrayList<>();
    public static final ArrayList<String> adxBannerAdModelArrayList = new ArrayList<>();
    public static final ArrayList<InterstitialAdHolder> adxInterstitialAdModelArrayList = new ArrayList<>();
    public static final ArrayList<RewardedAdEntry> adxRewardedAdModelArrayList = new ArrayList<>();
    public static final ArrayList<String> appLovinInterstitialAdModelArrayList = new ArrayList<>();
    public static final ArrayList<String> appLovinRewardedAdModelArrayList = new ArrayList<>();
    public static final ArrayList<String> facebookBannerAdModelArrayList = new ArrayList<>();
    public static final ArrayList<String> facebookInterstitialAdModelArrayList = new ArrayList<>();
    public static final ArrayList<String> facebookNativeAdModelArrayList = new ArrayList<>();
    public static final ArrayList<String> facebookNativeBannerAdModelArrayList = new ArrayList<>();
    public static final ArrayList<String> facebookRewardedVideoAdModelArrayList = new ArrayList<>();
    public static final ArrayList<String> facebookRewardedInterstitialAdModelArrayList = new ArrayList<>();
    public static final ArrayList<String> unityRewardedArrayList = new ArrayList<>();
    /**
     * AdManager.nextCustomAd takes its index modulo this list's size, so it needs at least one
     * entry.
     */
    public static final ArrayList<ConfigResponse.AdConfig.CustomAdCreative> customAdArrayList = new ArrayList<>();

    public static final HashMap<Integer, View> nativeAdViewHashMapBig = new HashMap<>();
    public static final HashMap<Integer, View> nativeAdViewHashMapMedium = new HashMap<>();
    public static final HashMap<Integer, View> nativeAdViewHashMapSmall = new HashMap<>();
}
