package app.ads;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

/**
 * The ad unit ids of the banner, full-screen and native formats that AdDisplayManager reaches
 * beyond those of AdConstants, filled from the config by AdManager.saveConfig. The Adx
 * interstitial and rewarded lists hold one holder per unit, with its preloaded ad once there is one.
 */
public class AdUnitIds {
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

    private AdUnitIds() {
    }

    /** Replaces every list with the ids of the config's sections (a missing section leaves it empty). */
    static void fill(ConfigResponse.AdConfig data) {
        for (List<?> list : List.of(adMobBannerAdModelArrayList, adMobRewardedInterstitialAdModelArrayList, adxBannerAdModelArrayList,
                adxInterstitialAdModelArrayList, adxRewardedAdModelArrayList, appLovinInterstitialAdModelArrayList,
                appLovinRewardedAdModelArrayList, facebookBannerAdModelArrayList, facebookInterstitialAdModelArrayList,
                facebookNativeAdModelArrayList, facebookNativeBannerAdModelArrayList, facebookRewardedVideoAdModelArrayList,
                facebookRewardedInterstitialAdModelArrayList, unityRewardedArrayList)) {
            list.clear();
        }
        if (data.getAdMob() != null) {
            add(adMobBannerAdModelArrayList, data.getAdMob().getBannerAds(), item -> item.getId());
            add(adMobRewardedInterstitialAdModelArrayList, data.getAdMob().getRewardedInterstitialAds(), item -> item.getId());
        }
        if (data.getAdx() != null) {
            add(adxBannerAdModelArrayList, data.getAdx().getBannerAds(), item -> item.getId());
            add(adxInterstitialAdModelArrayList, data.getAdx().getInterstitialAds(), item -> new InterstitialAdHolder(item.getId(), null));
            add(adxRewardedAdModelArrayList, data.getAdx().getRewardedAds(), item -> new RewardedAdEntry(item.getId(), null));
        }
        if (data.getAppLovin() != null) {
            add(appLovinInterstitialAdModelArrayList, data.getAppLovin().getInterstitialAds(), item -> item.getId());
            add(appLovinRewardedAdModelArrayList, data.getAppLovin().getRewardedAds(), item -> item.getId());
        }
        if (data.getFacebook() != null) {
            add(facebookBannerAdModelArrayList, data.getFacebook().getBannerAds(), item -> item.getId());
            add(facebookInterstitialAdModelArrayList, data.getFacebook().getInterstitialAds(), item -> item.getId());
            add(facebookNativeAdModelArrayList, data.getFacebook().getNativeAds(), item -> item.getId());
            add(facebookNativeBannerAdModelArrayList, data.getFacebook().getNativeBannerAds(), item -> item.getId());
            add(facebookRewardedVideoAdModelArrayList, data.getFacebook().getRewardedVideoAds(), item -> item.getId());
            add(facebookRewardedInterstitialAdModelArrayList, data.getFacebook().getRewardedInterstitialAds(), item -> item.getId());
        }
        if (data.getUnity() != null) {
            add(unityRewardedArrayList, data.getUnity().getRewardedVideoAds(), item -> item.getId());
        }
    }

    private static <T, E> void add(List<E> to, List<T> items, Function<T, E> entry) {
        if (items != null) {
            for (T item : items) {
                to.add(entry.apply(item));
            }
        }
    }
}
