// Stand-in for Facebook Audience Network (audience-network-sdk, not served): the common part of native ads: loadAd takes an ad queued through
// StandIn for this format (onAdLoaded, then downloadMedia reports onMediaDownloaded), else onError NO_FILL.
package com.facebook.ads;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import java.util.List;

import standin.ads.AdScreen;

public abstract class NativeAdBase implements Ad {
    private final String format;
    private String[] assets;
    private NativeAdListener listener;

    /**
     * The context and placementId are ignored here, unlike Audience Network.
     */
    protected NativeAdBase(Context context, String placementId, String format) {
        this.format = format;
    }

    public NativeAdLoadConfigBuilder buildLoadAdConfig() {
        return new NativeAdLoadConfigBuilder();
    }

    public void loadAd(NativeLoadAdConfig config) {
        listener = config.listener;
        AdScreen.post(() -> {
            assets = (String[]) StandIn.take(format);
            if (listener == null) {
                return;
            }
            if (assets != null) {
                listener.onAdLoaded(this);
            } else {
                listener.onError(this, AdError.NO_FILL);
            }
        });
    }

    public void downloadMedia() {
        AdScreen.post(() -> {
            if (listener != null && assets != null) {
                listener.onMediaDownloaded(this);
            }
        });
    }

    public String getAdHeadline() { return asset(0); }
    public String getAdBodyText() { return asset(1); }
    public String getAdSocialContext() { return asset(2); }
    public String getAdCallToAction() { return asset(3); }
    public boolean hasCallToAction() { return asset(3) != null; }
    /**
     * A fixed English label here, unlike Audience Network, which gives it translated into the
     * device's language.
     */
    public String getSponsoredTranslation() { return "Sponsored"; }
    public Image getAdIcon() { return assets == null ? null : new Image(); }

    private String asset(int index) {
        return assets == null ? null : assets[index];
    }

    /**
     * Empty here, unlike Audience Network, which tracks clicks and impressions on the given views.
     */
    public void registerViewForInteraction(View view, ImageView iconView, List<View> clickableViews) {
    }

    public void unregisterView() {
    }

    public static class Image {
    }

    public final class NativeAdLoadConfigBuilder {
        private NativeAdListener listener;

        public NativeAdLoadConfigBuilder withAdListener(NativeAdListener listener) {
            this.listener = listener;
            return this;
        }

        public NativeLoadAdConfig build() {
            return new NativeLoadAdConfig(listener);
        }
    }

    public static final class NativeLoadAdConfig {
        final NativeAdListener listener;

        NativeLoadAdConfig(NativeAdListener listener) {
            this.listener = listener;
        }
    }
}
