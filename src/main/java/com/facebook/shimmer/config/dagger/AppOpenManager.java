/*
 * Tracks the activity in front through the application's lifecycle callbacks and uses it to load
 * and show an AdMob app-open ad on request. showAdIfAvailable reads the ad unit from the saved
 * config, loads an ad, and shows it over the tracked activity. It answers its BooleanCallback with
 * true once the ad is dismissed, and with false when there is no unit or activity, or when loading
 * or showing fails. Only activities created or resumed after construction are tracked, because the
 * callbacks are registered in the constructor.
 */
package com.facebook.shimmer.config.dagger;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.gson.Gson;

import java.util.List;

import app.ads.BooleanCallback;
import app.ads.ConfigResponse;
import app.ads.PreferenceUtils;

/**
 * Loads and shows an AdMob app-open ad over the activity in front, with the first app-open unit
 * of the saved config, and reports whether one was shown.
 */
public class AppOpenManager implements Application.ActivityLifecycleCallbacks {

    /** True while a click ad runs (AdDisplayManager sets and clears it). */
    public static boolean isClickAdRunning;

    /**
     * application is the context for config reads and ad loads; currentActivity is the activity an
     * ad is shown over, or null when none is tracked.
     */
    private final Application application;
    private Activity currentActivity;

    public AppOpenManager(Application application) {
        this.application = application;
        // This registration is what keeps currentActivity up to date; without it currentActivity
        // stays null and every showAdIfAvailable call answers false.
        application.registerActivityLifecycleCallbacks(this);
    }

    /** Shows an app-open ad, then calls back true once it is dismissed, or false when none was shown. */
    public void showAdIfAvailable(BooleanCallback callback) {
        String adUnitId = adUnitId();
        // A missing ad unit or no tracked activity answers false at once, with no load.
        if (adUnitId == null || currentActivity == null) {
            callback.onResult(false);
            return;
        }
        AppOpenAd.load(application, adUnitId, new AdRequest.Builder().build(), new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull AppOpenAd ad) {
                ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        callback.onResult(true);
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                        callback.onResult(false);
                    }
                });
                // Uses currentActivity as it is when loading finishes, which may be another
                // activity than the one in front when the request was made.
                ad.show(currentActivity);
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                callback.onResult(false);
            }
        });
    }

    /**
     * Returns null when no config is saved, when either the AdShow or AdMobAppOpenAd flag is off
     * (each defaults to false), or when the config lists no app-open units; otherwise it returns
     * the first unit's id, so units [A, B] give A.
     */
    private String adUnitId() {
        String json = PreferenceUtils.getConfig(application);
        if (json == null || !PreferenceUtils.get(application, "AdShow", false)
                || !PreferenceUtils.get(application, "AdMobAppOpenAd", false)) {
            return null;
        }
        // The saved JSON is parsed again on each request, so a config saved later is used by the
        // next call.
        ConfigResponse.AdConfig data = new Gson().fromJson(json, ConfigResponse.class).getData();
        List<ConfigResponse.AdConfig.AdMobConfig.AdMobAppOpenItem> ads = data.getAdMob().getAppOpenAds();
        return ads == null || ads.isEmpty() ? null : ads.get(0).getId();
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        // Both resume and create mark an activity as current, so the last activity to reach either
        // state is the one an ad is shown over.
        currentActivity = activity;
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        // Clears only when the destroyed activity is the tracked one, so destroying an activity in
        // the background keeps the current one.
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {
        currentActivity = activity;
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }
}
