/*
 * getInstance records the activity and initializes IronSource for banners on every call, then
 * returns one lazily created instance. show stores the callback. If the "IronSourceBannerAdShow"
 * preference is off, it reports false at once; otherwise it creates a banner, attaches a listener
 * and starts the load. A successful load places the banner in the group, a failed one destroys it,
 * and both paths end in notifyResult.
 */
package app.ads;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.ViewGroup;

import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.LevelPlayBannerListener;

/**
 * Shows an IronSource banner (app key "IronSourceAppID") in the caller's group, replacing its
 * content once loaded. The callback hears once whether one loaded.
 */
public class IronSourceBanner {
    @SuppressLint("StaticFieldLeak")
    private static IronSourceBanner instance;
    /**
     * The static field is shared by every caller; the constructor and getInstance both overwrite
     * it, so show uses the most recently passed activity.
     */
    @SuppressLint("StaticFieldLeak")
    private static Activity activity;
    AdCallback callback = null;

    public IronSourceBanner(Activity activity) {
        IronSourceBanner.activity = activity;
    }

    public static IronSourceBanner getInstance(Activity activity) {
        IronSourceBanner.activity = activity;
        // The app key is read from preferences and trimmed, with "" when it is unset.
        IronSource.init(activity, PreferenceUtils.get(activity, "IronSourceAppID", "").trim(), IronSource.AD_UNIT.BANNER);
        if (instance == null) {
            instance = new IronSourceBanner(activity);
        }
        return instance;
    }

    public void show(ViewGroup group, AdCallback c) {
        this.callback = c;
        // The flag defaults to false, so the banner loads only when it has been turned on.
        if (PreferenceUtils.get(activity, "IronSourceBannerAdShow", false)) {
            IronSourceBannerLayout banner = IronSource.createBanner(activity, ISBannerSize.BANNER);
            banner.setLevelPlayBannerListener(new LevelPlayBannerListener() {
                @Override
                public void onAdLoaded(AdInfo adInfo) {
                    // The group's existing views are removed first, so the banner replaces them
                    // instead of being added beside them.
                    group.removeAllViews();
                    group.addView(banner);
                    notifyResult(true);
                }

                @Override
                public void onAdLoadFailed(IronSourceError error) {
                    // A banner whose load failed is destroyed rather than kept, and is never added
                    // to the group.
                    IronSource.destroyBanner(banner);
                    notifyResult(false);
                }
            });
            // The listener is attached before the load starts, so it is already in place for the
            // load result.
            IronSource.loadBanner(banner);
        } else {
            notifyResult(false);
        }
    }

    /**
     * The callback is cleared after one report, so each show call delivers at most one result.
     */
    void notifyResult(Boolean success) {
        if (callback != null) {
            callback.onResult(success);
            callback = null;
        }
    }
}
