package app.ads;

import android.annotation.SuppressLint;
import android.app.Activity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.RewardedVideoAd;
import com.facebook.ads.RewardedVideoAdListener;

/**
 * Loads the next Facebook rewarded video placement of AdConstants.facebookRewardedVideoAdModelArrayList
 * and shows it as soon as it loads. The callback hears once: true when the video is closed after it
 * completed, false otherwise, on a failed load or show, or when the format is off.
 */
public class FacebookRewarded {
    @SuppressLint("StaticFieldLeak")
    private static FacebookRewarded instance;
    @SuppressLint("StaticFieldLeak")
    private static Activity activity;
    AdCallback callback = null;
    boolean rewardEarned = false;
    public static int currentIndex = 0;

    public FacebookRewarded(Activity activity) {
        FacebookRewarded.activity = activity;
    }

    public static FacebookRewarded getInstance(Activity activity) {
        FacebookRewarded.activity = activity;
        AudienceNetworkAds.initialize(activity);
        if (instance == null) {
            instance = new FacebookRewarded(activity);
        }
        return instance;
    }

    public void show(AdCallback callback) {
        this.callback = callback;
        if (PreferenceUtils.get(activity, "FacebookRewardedVideoAdShow", false) && !AdConstants.facebookRewardedVideoAdModelArrayList.isEmpty()) {
            if (currentIndex >= AdConstants.facebookRewardedVideoAdModelArrayList.size() - 1) {
                currentIndex = 0;
            } else {
                currentIndex++;
            }
            rewardEarned = false;
            RewardedVideoAd rewardedVideoAd = new RewardedVideoAd(activity, AdConstants.facebookRewardedVideoAdModelArrayList.get(currentIndex).trim());
            rewardedVideoAd.loadAd(rewardedVideoAd.buildLoadAdConfig().withAdListener(new RewardedVideoAdListener() {
                @Override
                public void onRewardedVideoCompleted() {
                    rewardEarned = true;
                }

                @Override
                public void onRewardedVideoClosed() {
                    rewardedVideoAd.destroy();
                    notifyResult(rewardEarned);
                }

                @Override
                public void onError(Ad ad, AdError adError) {
                    rewardedVideoAd.destroy();
                    notifyResult(false);
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    if (!rewardedVideoAd.show()) {
                        notifyResult(false);
                    }
                }

                @Override
                public void onAdClicked(Ad ad) {
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                }
            }).build());
        } else {
            notifyResult(false);
        }
    }

    /**
     * Delivers at most one result per show call, since the callback is cleared before it is called,
     * so a callback stored during the call (a retry) stays.
     */
    void notifyResult(Boolean result) {
        if (callback != null) {
            AdCallback c = callback;
            callback = null;
            c.onResult(result);
        }
    }
}
