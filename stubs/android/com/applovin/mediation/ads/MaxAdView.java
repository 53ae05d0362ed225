// Stand-in for AppLovin MAX (applovin-sdk, not served): a banner view: loadAd takes a banner queued through StandIn
// (the view then shows it), else reports no fill.
package com.applovin.mediation.ads;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.sdk.StandIn;

import java.util.HashMap;
import java.util.Map;

import standin.ads.AdScreen;

public class MaxAdView extends FrameLayout {
    private final String adUnitId;
    private final Map<String, String> extraParameters = new HashMap<>();
    private MaxAdViewAdListener listener;

    public MaxAdView(String adUnitId, Context context) {
        super(context);
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setListener(MaxAdViewAdListener listener) {
        this.listener = listener;
    }

    /**
     * Extra parameters are stored, but nothing in this stub reads them.
     */
    public void setExtraParameter(String key, String value) {
        extraParameters.put(key, value);
    }

    /**
     * A queued banner is shown as a TextView of its toString() text, not as a real creative, and
     * no network request is made.
     */
    public void loadAd() {
        AdScreen.post(() -> {
            Object ad = StandIn.take(StandIn.BANNER);
            if (listener == null) {
                return;
            }
            if (ad != null) {
                removeAllViews();
                TextView text = new TextView(getContext());
                text.setText(ad.toString());
                addView(text);
                MaxAd maxAd = new MaxAd() {
                    public String getAdUnitId() { return adUnitId; }
                };
                listener.onAdLoaded(maxAd);
                listener.onAdDisplayed(maxAd);
            } else {
                listener.onAdLoadFailed(adUnitId, StandIn.noFill());
            }
        });
    }

    public void destroy() {
        listener = null;
    }
}
