// Stand-in for Facebook Audience Network (audience-network-sdk, not served): the common part of its full-screen ads
// (interstitial, rewarded video, rewarded interstitial): loadAd takes an ad queued through StandIn for the format,
// else onError NO_FILL; show puts a loaded ad up over the ad's activity (standin.ads.AdScreen) until it is closed.
package com.facebook.ads;

import android.app.Activity;
import android.content.Context;

import standin.ads.AdScreen;

public abstract class FullScreenAd<L extends AdListener> implements Ad {
    private final Context context;
    private final String placementId;
    private final String format;
    private L listener;
    private boolean loaded;

    protected FullScreenAd(Context context, String placementId, String format) {
        this.context = context;
        this.placementId = placementId;
        this.format = format;
    }

    public LoadConfigBuilder buildLoadAdConfig() {
        return new LoadConfigBuilder();
    }

    public void loadAd(LoadAdConfig<L> config) {
        listener = config.listener;
        AdScreen.post(() -> {
            loaded = StandIn.take(format) != null;
            if (listener == null) {
                return;
            }
            if (loaded) {
                listener.onAdLoaded(this);
            } else {
                listener.onError(this, AdError.NO_FILL);
            }
        });
    }

    /** False when no ad is loaded or the activity is gone. */
    public boolean show() {
        L l = listener;
        if (!loaded || l == null || !(context instanceof Activity)) {
            return false;
        }
        loaded = false;
        return AdScreen.show((Activity) context, getClass().getSimpleName() + " " + placementId, () -> {
            l.onLoggingImpression(this);
            displayed(l);
        }, () -> closed(l));
    }

    protected abstract void displayed(L listener);

    protected abstract void closed(L listener);

    public void destroy() {
        listener = null;
        loaded = false;
    }

    public final class LoadConfigBuilder {
        private L listener;

        public LoadConfigBuilder withAdListener(L listener) {
            this.listener = listener;
            return this;
        }

        public LoadAdConfig<L> build() {
            return new LoadAdConfig<>(listener);
        }
    }

    public static final class LoadAdConfig<L> {
        final L listener;

        LoadAdConfig(L listener) {
            this.listener = listener;
        }
    }
}
