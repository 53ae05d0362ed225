// Stand-in for Google Mobile Ads (play-services-ads, not served): the banner view shared by AdView and
// AdManagerAdView: loadAd takes a banner queued through StandIn (the view then shows it), else reports no fill.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

import standin.ads.AdScreen;

public abstract class BaseAdView extends FrameLayout {
    private String adUnitId;
    private AdListener adListener;

    protected BaseAdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdSize(AdSize adSize) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        AdScreen.post(() -> {
            Object ad = StandIn.take(StandIn.BANNER);
            if (adListener == null) {
                return;
            }
            if (ad != null) {
                removeAllViews();
                TextView text = new TextView(getContext());
                text.setText(ad.toString());
                addView(text);
                adListener.onAdLoaded();
                adListener.onAdImpression();
            } else {
                adListener.onAdFailedToLoad(StandIn.noFill());
            }
        });
    }

    public void destroy() {
        adListener = null;
        removeAllViews();
    }
}
