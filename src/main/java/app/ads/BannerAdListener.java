/*
 * Reacts to banner load results. On success it replaces the group's contents with the ad view and
 * reports true to the callback, and on a load failure it reports false. Other events are ignored.
 */
package app.ads;

import android.view.ViewGroup;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;

class BannerAdListener implements MaxAdViewAdListener {
    final AppLovinBanner callback;
    final ViewGroup group;
    final MaxAdView adView;

    BannerAdListener(AppLovinBanner callback, ViewGroup group, MaxAdView adView) {
        this.callback = callback;
        this.group = group;
        this.adView = adView;
    }

    @Override
    public void onAdExpanded(MaxAd ad) {

    }

    @Override
    public void onAdCollapsed(MaxAd ad) {

    }

    @Override
    public void onAdLoaded(MaxAd ad) {
        // Resource id 0 clears the group's background so it does not show around the ad.
        group.setBackgroundResource(0);
        // Clearing first avoids stacking views. It also avoids the IllegalStateException that
        // addView throws if adView is still attached to this group.
        group.removeAllViews();
        group.addView(adView);
        callback.notifyResult(true);
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {

    }

    @Override
    public void onAdHidden(MaxAd ad) {

    }

    @Override
    public void onAdClicked(MaxAd ad) {

    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        callback.notifyResult(false);
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {

    }
}
