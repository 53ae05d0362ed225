// Stand-in for Facebook Audience Network (audience-network-sdk, not served): a banner view: loadAd takes a banner
// queued through StandIn (the view then shows it), else onError NO_FILL.
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

import standin.ads.AdScreen;

public class AdView extends FrameLayout implements Ad {
    private AdListener listener;

    /**
     * The placementId and adSize are ignored here, unlike Audience Network, which requests the ad
     * for that placement at that size.
     */
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    public AdViewLoadConfigBuilder buildLoadAdConfig() {
        return new AdViewLoadConfigBuilder();
    }

    public void loadAd(AdViewLoadConfig config) {
        listener = config.listener;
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
                listener.onAdLoaded(this);
                listener.onLoggingImpression(this);
            } else {
                listener.onError(this, AdError.NO_FILL);
            }
        });
    }

    public void destroy() {
        listener = null;
        removeAllViews();
    }

    public final class AdViewLoadConfigBuilder {
        private AdListener listener;

        public AdViewLoadConfigBuilder withAdListener(AdListener listener) {
            this.listener = listener;
            return this;
        }

        public AdViewLoadConfig build() {
            return new AdViewLoadConfig(listener);
        }
    }

    public static final class AdViewLoadConfig {
        final AdListener listener;

        AdViewLoadConfig(AdListener listener) {
            this.listener = listener;
        }
    }
}
