/*
 * Chooses and shows ads from several networks for click events, native and banner slots and
 * rewarded requests, with choices driven by settings read through PreferenceUtils when each call
 * runs. One shared instance keeps click counters and rotating indexes into comma-separated network
 * lists, so successive calls move through those lists. Each network loader reports through a
 * result callback; a failure either tries the next network in a fixed chain or re-enters the same
 * public method, which advances the rotation. Click flows report through finishAppOpen and
 * rewarded flows through finishRewarded, both of which close the AdManager request and deliver the
 * stored callback once.
 */
package app.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.shimmer.config.common.MyApplication;
import com.facebook.shimmer.config.dagger.AppOpenManager;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Keeps its rotation and counter state in instance fields, so callers need the shared object from
 * getInstance for that state to carry across calls. The public constructor also re-points the
 * static appActivity, but the object it makes starts with fresh counters and indexes of its own,
 * apart from the shared instance.
 */
public class AdDisplayManager {
    private static final String TAG = "pa";
    private static AdDisplayManager instance;
    /**
     * Static and overwritten by the constructor and by each getInstance call. Every loader call
     * below reads it when it runs, including loader calls made later from result callbacks, so
     * they use whichever activity was passed most recently rather than the one current when the
     * request began.
     */
    private static Activity appActivity;

    public AdDisplayManager(Activity activity) {
        appActivity = activity;
    }

    /**
     * Creates the shared instance on the first call only. appActivity is assigned before the null
     * check, so a later call with another activity keeps the same counters and indexes but moves
     * all further loader calls, including retries still pending from an earlier request, to that
     * activity.
     */
    public static AdDisplayManager getInstance(Activity activity) {
        appActivity = activity;
        if (instance == null) {
            instance = new AdDisplayManager(activity);
        }
        return instance;
    }

    // ── Click and native counters ──
    private int mainClickCount = -1;
    /**
     * Like mainClickCount, it starts at -1 so the first counted click raises it to 0, and 0 modulo
     * any interval is 0: the first back click passes the gate, then every interval-th one after
     * it. With BackClick 3, back clicks 1, 4 and 7 pass and the others complete with false.
     */
    private int backClickCount = -1;
    /**
     * Starts at 0 and is raised inside triggerEveryClickAd before selectClickAd tests it, so the
     * first click that reaches it is tested as 1. It counts main, back and every-click triggers
     * together, and the rewarded, app-open and rewarded-interstitial intervals are all measured
     * against this one count.
     */
    private int everyClickCount = 0;
    /**
     * Starts at -1 so the first showNativeAd call tests 0 and passes whatever BlockNativeCounter
     * is set to. showNativeAd raises it on each call, including the calls its own failure handlers
     * make when they try another network.
     */
    private int nativeCount = -1;

    // ── Rotation indexes into the configured platform lists ──
    int interstitialPlatformIndex = -1;
    /**
     * The *PlatformIndex fields start at -1 and are advanced before use, so the first call reads
     * entry 0 of its sequence list. The *AlternativeIndex fields start at 0, are read as they
     * stand, move on after a failure or a switched-off network, and go back to 0 after a success.
     */
    int interstitialAlternativeIndex = 0;
    // Interstitial entries tried in the current click (see tryInterstitialPlatforms).
    int interstitialTries = 0;
    /**
     * Shared by showNativeAd and showNativeAlternativeAd, so both walk one rotation through
     * AdPlatformSequenceNative and a call to either moves the starting entry for the other.
     * nativeAlternativeIndex is shared between the two methods in the same way.
     */
    int nativePlatformIndex = -1;
    int nativeAlternativeIndex = 0;
    /**
     * Advanced by each showBannerAd call that gets past its try limit and has a non-blank
     * sequence. With sequence "AdMob,Adx" it goes from -1 to 0 (AdMob), then 1 (Adx), then 0
     * (AdMob) again over three calls, wrapping after the last entry.
     */
    int bannerPlatformIndex = -1;
    int bannerAlternativeIndex = 0;
    // Banner entries tried for the current slot (see showBannerAd).
    int bannerTries = 0;
    /**
     * Not reset when an ad succeeds, so consecutive rewarded requests begin at successive sequence
     * entries: a request served by entry 0 leaves the next request to begin at entry 1, and so on
     * around the list.
     */
    int rewardedPlatformIndex = -1;
    int rewardedAlternativeIndex = 0;
    // Rewarded entries tried for the current request (see loadRewardedAd).
    int rewardedTries = 0;

    // ── Callbacks ──
    AppOpenCallback appOpenCallback = null;
    /**
     * Receiver of the result for the rewarded request in progress. Besides being called in
     * finishRewarded, it is compared with the callback given to loadRewardedAd to tell a new
     * request, which resets rewardedTries, from a retry made by a failure handler passing the same
     * object back.
     */
    RewardedCallback rewardedCallback = null;
    InterstitialCallback interstitialCallback = null;

    /**
     * Entry point for click-driven ads. clickType picks the gate: MAIN_CLICK and BACK_CLICK each
     * have their own counter and interval setting, while EVERY_CLICK has none. Clicks that pass go
     * to triggerEveryClickAd, which picks the ad kind; the caller hears the outcome through
     * appOpenCallback.onComplete, called from finishAppOpen.
     */
    public void showAppOpenAd(AppOpenCallback appOpenCallback, AdManager.ClickType clickType) {
        // When AdManager refuses, the method returns before the callback is stored or
        // isClickAdRunning is raised, so appOpenCallback.onComplete is not called for this click;
        // AdManager.onCannotShowAd is the only reaction on this path.
        if (!AdManager.getInstance(appActivity).canShowAd()) {
            AdManager.getInstance(appActivity).onCannotShowAd();
            return;
        }
        // Stored before any ad work because the result reaches the caller only through this field,
        // in finishAppOpen. A second click that gets past canShowAd before the first has finished
        // replaces it, and the first caller then receives no result.
        this.appOpenCallback = appOpenCallback;
        // Raised for the whole click flow, fallback chains included, and lowered in this class
        // only by finishAppOpen, which runs when the flow reports its outcome.
        AppOpenManager.isClickAdRunning = true;
        // With AdShow off the click completes at once with true, as if an ad had run, and neither
        // click counter moves, so switching AdShow back on resumes the intervals where they
        // stopped.
        if (PreferenceUtils.get(appActivity, "AdShow", false)) {
            switch (clickType) {
                case MAIN_CLICK:
                    // Example with MainClick 2: the counter reads 0, 1, 2, 3 on main clicks 1 to
                    // 4, so clicks 1 and 3 go on to triggerEveryClickAd and clicks 2 and 4
                    // complete with false.
                    mainClickCount = mainClickCount + 1;
                    // A MainClick of 0 means never. The != 0 test also keeps the modulo from
                    // dividing by zero, which would throw ArithmeticException.
                    int mainClickInterval = PreferenceUtils.get(appActivity, "MainClick", 0);
                    if (mainClickInterval != 0 && mainClickCount % mainClickInterval == 0) {
                        triggerEveryClickAd();
                    } else {
                        // A click outside its interval completes with false, whereas the
                        // AdShow-off path above reports true, so callers can tell a skipped click
                        // from disabled ads.
                        finishAppOpen(false);
                    }
                    break;
                case BACK_CLICK:
                    backClickCount = backClickCount + 1;
                    // Same gate as the main click, but with its own counter and the BackClick
                    // setting, so main and back clicks are counted apart. A BackClick of 0
                    // disables back-click ads and, through the != 0 test, avoids a division by
                    // zero.
                    int backClickInterval = PreferenceUtils.get(appActivity, "BackClick", 0);
                    if (backClickInterval != 0 && backClickCount % backClickInterval == 0) {
                        triggerEveryClickAd();
                    } else {
                        finishAppOpen(false);
                    }
                    break;
                case EVERY_CLICK:
                    // No gate and no counter of its own: only everyClickCount moves, inside
                    // triggerEveryClickAd, so each EVERY_CLICK call opens an AdManager request and
                    // starts an ad attempt.
                    triggerEveryClickAd();
                    break;
                default:
                    break;
            }
        } else {
            finishAppOpen(true);
        }
    }

    /**
     * Gathers what selectClickAd needs: the three per-kind intervals and five network switches,
     * read afresh from preferences on each click so that changed settings take effect on the next
     * click without restarting anything.
     */
    private void triggerEveryClickAd() {
        // Opens the AdManager request for this click; the matching AdManager.endAdRequest is in
        // finishAppOpen, reached when the chosen ad or one of its fallbacks reports a result.
        AdManager.beginAdRequest(appActivity);
        // Raised before the interval tests, so the first triggered click is tested as 1. With
        // RewardAdShow 2 and the other two intervals 0, triggered clicks 2, 4 and 6 pick a
        // rewarded ad and the odd ones go to the interstitial flow.
        everyClickCount = everyClickCount + 1;
        // An interval of 0 removes its ad kind from the choice; the != 0 tests in selectClickAd
        // also keep the modulo from dividing by zero.
        int rewardedAd = PreferenceUtils.get(appActivity, "RewardAdShow", 0);
        int appOpenAd = PreferenceUtils.get(appActivity, "AppOpenAdShow", 0);
        int rewardedInterstitialAd = PreferenceUtils.get(appActivity, "RewardedInterstitialAdShow", 0);
        boolean showAdmob = PreferenceUtils.get(appActivity, "AdMobAdShow", false);
        boolean showFacebook = PreferenceUtils.get(appActivity, "FacebookAdShow", false);
        boolean showUnityAd = PreferenceUtils.get(appActivity, "UnityAdShow", false);
        boolean showAppLovin = PreferenceUtils.get(appActivity, "AppLovinAdShow", false);
        boolean showIronSource = PreferenceUtils.get(appActivity, "IronSourceAdShow", false);
        selectClickAd(rewardedAd, appOpenAd, rewardedInterstitialAd, showAdmob, showFacebook, showUnityAd, showAppLovin, showIronSource);
    }

    // Picks the ad kind whose interval matches the current click count.
    private void selectClickAd(int rewardedAd, int appOpenAd, int rewardedInterstitialAd, boolean showAdmob, boolean showFacebook, boolean showUnityAd, boolean showAppLovin, boolean showIronSource) {
        // Kinds are tested in a fixed priority: rewarded, app open, rewarded interstitial, then a
        // plain interstitial. When the count fits several intervals the first one wins: with
        // RewardAdShow 3 and AppOpenAdShow 2, count 6 picks rewarded, count 4 app open, and count
        // 5 an interstitial.
        if (rewardedAd != 0 && everyClickCount % rewardedAd == 0) {
            // The first enabled network in the order Facebook, AdMob, Unity, IronSource, AppLovin
            // is shown. Its lambda carries the switches of the networks after it, so the handler
            // can pick the next one without reading preferences again; with none enabled the click
            // goes to the interstitial flow.
            if (showFacebook) {
                FacebookRewarded.getInstance(appActivity).show(isReady -> chainRewardedOrInterstitial(showAdmob, showUnityAd, showIronSource, showAppLovin, isReady));
            } else if (showAdmob) {
                AdMobRewarded.getInstance(appActivity).show(isReady -> chainRewardedSequence(showUnityAd, showIronSource, showAppLovin, isReady));
            } else if (showUnityAd) {
                UnityRewarded.getInstance(appActivity).show(isReady -> afterRewardUnity(showIronSource, showAppLovin, isReady));
            } else if (showIronSource) {
                IronSourceRewarded.getInstance(appActivity).show(isReady -> afterRewardIronSource(showAppLovin, isReady));
            } else if (showAppLovin) {
                AppLovinRewarded.getInstance(appActivity).show(isReady -> afterRewardAppLovin(isReady));
            } else {
                showInterstitialWithPopup();
            }
        } else if (appOpenAd != 0 && everyClickCount % appOpenAd == 0) {
            // App-open ads come from the application's shared AppOpenManager instead of a network
            // chain; showAppOpenAdResult sends a failure on to the interstitial flow rather than
            // ending the click.
            MyApplication.appOpenManager.showAdIfAvailable(isReady -> showAppOpenAdResult(isReady));
        } else if (rewardedInterstitialAd != 0 && everyClickCount % rewardedInterstitialAd == 0) {
            // Only Facebook and then AdMob are used for rewarded interstitials; with neither
            // enabled, the click goes straight to the interstitial flow.
            if (showFacebook) {
                FacebookRewardedInterstitial.getInstance(appActivity).show(isReady -> resumeInterstitialFacebookNext(showAdmob, isReady));
            } else if (showAdmob) {
                AdMobRewardedInterstitial.getInstance(appActivity).show(isReady -> afterRewardedInterstitialAdMob(isReady));
            } else {
                showInterstitialWithPopup();
            }
        } else {
            // No interval matched this count, so the interstitial flow runs, with its own limit on
            // how many networks it tries for this click.
            showInterstitialWithPopup();
        }
    }

    /**
     * Success completes the click with true; a failed app-open ad does not end the click but moves
     * it on to the interstitial flow, which reports the final result itself.
     */
    private void showAppOpenAdResult(boolean isReady) {
        if (isReady) {
            finishAppOpen(true);
        } else {
            showInterstitialWithPopup();
        }
    }

    /*----------Rewarded Interstitial Click Callbacks-------------*/
    private void resumeInterstitialFacebookNext(boolean showAdmob, boolean isReady) {
        if (isReady) {
            finishAppOpen(true);
        } else if (showAdmob) {
            AdMobRewardedInterstitial.getInstance(appActivity).show(nextReady -> afterRewardedInterstitialFacebookAdMob(nextReady));
        } else {
            showInterstitialWithPopup();
        }
    }

    /**
     * Last rewarded-interstitial step after Facebook and AdMob have both been tried; a failure
     * still leads to an interstitial attempt rather than ending the click with false.
     */
    private void afterRewardedInterstitialFacebookAdMob(boolean isReady) {
        if (isReady) {
            finishAppOpen(true);
        } else {
            showInterstitialWithPopup();
        }
    }

    /**
     * Reached when AdMob was the first rewarded-interstitial network because Facebook was off; on
     * failure the click continues in the interstitial flow.
     */
    private void afterRewardedInterstitialAdMob(boolean isReady) {
        if (isReady) {
            finishAppOpen(true);
        } else {
            showInterstitialWithPopup();
        }
    }
    /*--------------------------------------------*/

    /*----------Rewarded Click Callbacks (after Facebook)-------------*/
    private void chainRewardedOrInterstitial(boolean showAdmob, boolean showUnityAd, boolean showIronSource, boolean showAppLovin, boolean isReady) {
        // Result of the Facebook rewarded ad. Success ends the click with true; on failure the
        // next enabled network among AdMob, Unity, IronSource and AppLovin is tried, each with a
        // handler whose name lists the networks already used in this click.
        if (isReady) {
            finishAppOpen(true);
        } else if (showAdmob) {
            AdMobRewarded.getInstance(appActivity).show(nextReady -> afterRewardFacebookAdMob(showUnityAd, showIronSource, showAppLovin, nextReady));
        } else if (showUnityAd) {
            UnityRewarded.getInstance(appActivity).show(nextReady -> afterRewardFacebookUnity(showIronSource, showAppLovin, nextReady));
        } else if (showIronSource) {
            IronSourceRewarded.getInstance(appActivity).show(nextReady -> afterRewardFacebookIronSource(showAppLovin, nextReady));
        } else if (showAppLovin) {
            AppLovinRewarded.getInstance(appActivity).show(nextReady -> afterRewardFacebookAppLovin(nextReady));
        } else {
            showInterstitialWithPopup();
        }
    }

    /**
     * Result after Facebook and AdMob have been tried: on failure Unity is shown if enabled,
     * otherwise IronSource, otherwise the click goes to the interstitial flow.
     */
    private void afterRewardFacebookAdMob(boolean showUnityAd, boolean showIronSource, boolean showAppLovin, boolean isReady) {
        if (isReady) {
            finishAppOpen(true);
        } else if (showUnityAd) {
            UnityRewarded.getInstance(appActivity).show(nextReady -> afterRewardFacebookAdMobUnity(showIronSource, showAppLovin, nextReady));
        } else if (showIronSource) {
            IronSourceRewarded.getInstance(appActivity).show(nextReady -> afterRewardFacebookAdMobIronSource(showAppLovin, nextReady));
        } else {
            showInterstitialWithPopup();
        }
    }

    /**
     * After Facebook, AdMob and Unity: on failure IronSource is tried, or AppLovin when IronSource
     * is off. showAppLovin is passed along so the IronSource handler can still move on to
     * AppLovin.
     */
    private void afterRewardFacebookAdMobUnity(boolean showIronSource, boolean showAppLovin, boolean isReady) {
        if (isReady) {
            finishAppOpen(true);
        } else if (showIronSource) {
            IronSourceRewarded.getInstance(appActivity).show(nextReady -> afterRewardFacebookAdMobUnityIronSource(showAppLovin, nextReady));
        } else if (showAppLovin) {
            AppLovinRewarded.getInstance(appActivity).show(nextReady -> afterRewardFacebookAdMobUnityAppLovin(nextReady));
        } else {
            showInterstitialWithPopup();
        }
    }

    /**
     * Only AppLovin remains after this step; if it is off, the click goes to the interstitial
     * flow.
     */
    private void afterRewardFacebookAdMobUnityIronSource(boolean showAppLovin, boolean isReady) {
        if (isReady) {
            finishAppOpen(true);
        } else if (showAppLovin) {
            AppLovinRewarded.getInstance(appActivity).show(nextReady -> afterRewardFacebookAdMobUnityIronSourceAppLovin(nextReady));
        } else {
            showInterstitialWithPopup();
        }
    }

    /**
     * End of the longest rewarded chain, after five networks. Any failure here hands the click to
     * showInterstitialWithPopup, which resets the interstitial try count for its own attempts.
     */
    private void afterRewardFacebookAdMobUnityIronSourceAppLovin(boolean isReady) {
        if (isReady) {
            finishAppOpen(true);
        } else {
            showInterstitialWithPopup();
        }
    }

    /**
     * Reached when IronSource was off; AppLovin was the last rewarded network, so a failure moves
     * to the interstitial flow.
     */
    private void afterRewardFacebookAdMobUnityAppLovin(boolean isReady) {
        if (isReady) {
            finishAppOpen(true);
        } else {
            showInterstitialWithPopup();
        }
    }

    /**
     * Reached when Unity was off after Facebook and AdMob failed; AppLovin is the one rewarded
     * network left to try.
     */
    private void afterRewardFacebookAdMobIronSource(boolean showAppLovin, boolean isReady) {
        if (isReady) {
            finishAppOpen(true);
        } else if (showAppLovin) {
            AppLovinRewarded.getInstance(appActivity).show(nextReady -> afterRewardFacebookAdMobIronSourceAppLovin(nextReady));
        } else {
            showInterstitialWithPopup();
        }
    }

    /**
     * Last step of the Facebook, AdMob, IronSource, AppLovin path; success reports true and
     * failure moves to the interstitial flow.
     */
    private void afterRewardFacebookAdMobIronSourceAppLovin(boolean isReady) {
        if (isReady) {
            finishAppOpen(true);
        } else {
            showInterstitialWithPopup();
        }
    }

    /**
     * Reached when AdMob was off after Facebook failed; IronSource and then AppLovin remain, each
     * tried only if its captured switch is on.
     */
    private void afterRewardFacebookUnity(boolean showIronSource, boolean showAppLovin, boolean isReady) {
        if (isReady) {
            finishAppOpen(true);
        } else if (showIronSource) {
            IronSourceRewarded.getInstance(appActivity).show(nextReady -> afterRewardFacebookUnityIronSource(showAppLovin, nextReady));
        } else if (showAppLovin) {
            AppLovinRewarded.getInstance(appActivity).show(nextReady -> afterRewardFacebookUnityAppLovin(nextReady));
        } else {
            showInterstitialWithPopup();
        }
    }

    /**
     * Facebook, Unity and IronSource have been tried; AppLovin is the last rewarded choice before
     * the interstitial flow.
     */
    private void afterRewardFacebookUnityIronSource(boolean showAppLovin, boolean isReady) {
        if (isReady) {
            finishAppOpen(true);
        } else if (showAppLovin) {
            AppLovinRewarded.getInstance(appActivity).show(nextReady -> afterRewardFacebookUnityIronSourceAppLovin(nextReady));
        } else {
            showInterstitialWithPopup();
        }
    }

    /**
     * Last rewarded step of the Facebook, Unity, IronSource, AppLovin path; nothing further is
     * tried among rewarded networks.
     */
    private void afterRewardFacebookUnityIronSourceAppLovin(boolean isReady) {
        if (isReady) {
            finishAppOpen(true);
        } else {
            showInterstitialWithPopup();
        }
    }

    /**
     * Reached when IronSource was off on the Facebook, Unity path; a failure ends the rewarded
     * attempts and moves to the interstitial flow.
     */
    private void afterRewardFacebookUnityAppLovin(boolean isReady) {
        if (isReady) {
            finishAppOpen(true);
        } else {
            showInterstitialWithPopup();
        }
    }

    /**
     * Reached when AdMob and Unity were off after Facebook failed; AppLovin alone remains among
     * the rewarded networks.
     */
    private void afterRewardFacebookIronSource(boolean showAppLovin, boolean isReady) {
        if (isReady) {
            finishAppOpen(true);
        } else if (showAppLovin) {
            AppLovinRewarded.getInstance(appActivity).show(nextReady -> afterRewardFacebookIronSourceAppLovin(nextReady));
        } else {
            showInterstitialWithPopup();
        }
    }

    /**
     * Final step of the Facebook, IronSource, AppLovin path, with the usual success and failure
     * outcomes.
     */
    private void afterRewardFacebookIronSourceAppLovin(boolean isReady) {
        if (isReady) {
            finishAppOpen(true);
        } else {
            showInterstitialWithPopup();
        }
    }

    /**
     * Reached when Facebook failed and AppLovin was the only later rewarded network switched on.
     */
    private void afterRewardFacebookAppLovin(boolean isReady) {
        if (isReady) {
            finishAppOpen(true);
        } else {
            showInterstitialWithPopup();
        }
    }
    /*--------------------------------------------*/

    /*----------Rewarded Click Callbacks (after AdMob)-------------*/
    private void chainRewardedSequence(boolean showUnityAd, boolean showIronSource, boolean showAppLovin, boolean isReady) {
        // Result of AdMob as the first rewarded network, which means Facebook was off for this
        // click; the remaining order is Unity, IronSource, AppLovin, then the interstitial flow.
        if (isReady) {
            finishAppOpen(true);
        } else if (showUnityAd) {
            UnityRewarded.getInstance(appActivity).show(nextReady -> afterRewardAdMobUnity(showIronSource, showAppLovin, nextReady));
        } else if (showIronSource) {
            IronSourceRewarded.getInstance(appActivity).show(nextReady -> afterRewardAdMobIronSource(showAppLovin, nextReady));
        } else if (showAppLovin) {
            AppLovinRewarded.getInstance(appActivity).show(nextReady -> afterRewardAdMobAppLovin(nextReady));
        } else {
            showInterstitialWithPopup();
        }
    }

    /**
     * AdMob and Unity have failed; IronSource is next, or AppLovin when IronSource is off.
     */
    private void afterRewardAdMobUnity(boolean showIronSource, boolean showAppLovin, boolean isReady) {
        if (isReady) {
            finishAppOpen(true);
        } else if (showIronSource) {
            IronSourceRewarded.getInstance(appActivity).show(nextReady -> afterRewardAdMobUnityIronSource(showAppLovin, nextReady));
        } else if (showAppLovin) {
            AppLovinRewarded.getInstance(appActivity).show(nextReady -> afterRewardAdMobUnityAppLovin(nextReady));
        } else {
            showInterstitialWithPopup();
        }
    }

    /**
     * Only AppLovin remains after AdMob, Unity and IronSource; with it off, the interstitial flow
     * runs.
     */
    private void afterRewardAdMobUnityIronSource(boolean showAppLovin, boolean isReady) {
        if (isReady) {
            finishAppOpen(true);
        } else if (showAppLovin) {
            AppLovinRewarded.getInstance(appActivity).show(nextReady -> afterRewardAdMobUnityIronSourceAppLovin(nextReady));
        } else {
            showInterstitialWithPopup();
        }
    }

    /**
     * Last rewarded step on the AdMob, Unity, IronSource, AppLovin path.
     */
    private void afterRewardAdMobUnityIronSourceAppLovin(boolean isReady) {
        if (isReady) {
            finishAppOpen(true);
        } else {
            showInterstitialWithPopup();
        }
    }

    /**
     * Reached when IronSource was off on the AdMob, Unity path; failure moves to the interstitial
     * flow.
     */
    private void afterRewardAdMobUnityAppLovin(boolean isReady) {
        if (isReady) {
            finishAppOpen(true);
        } else {
            showInterstitialWithPopup();
        }
    }

    /**
     * Reached when Unity was off after AdMob failed; AppLovin remains as the last rewarded option.
     */
    private void afterRewardAdMobIronSource(boolean showAppLovin, boolean isReady) {
        if (isReady) {
            finishAppOpen(true);
        } else if (showAppLovin) {
            AppLovinRewarded.getInstance(appActivity).show(nextReady -> afterRewardAdMobIronSourceAppLovin(nextReady));
        } else {
            showInterstitialWithPopup();
        }
    }

    /**
     * Final step of the AdMob, IronSource, AppLovin path.
     */
    private void afterRewardAdMobIronSourceAppLovin(boolean isReady) {
        if (isReady) {
            finishAppOpen(true);
        } else {
            showInterstitialWithPopup();
        }
    }

    /**
     * Reached when AdMob failed with Unity and IronSource both off.
     */
    private void afterRewardAdMobAppLovin(boolean isReady) {
        if (isReady) {
            finishAppOpen(true);
        } else {
            showInterstitialWithPopup();
        }
    }
    /*--------------------------------------------*/

    /*----------Rewarded Click Callbacks (after Unity, IronSource, AppLovin)-------------*/
    private void afterRewardUnity(boolean showIronSource, boolean showAppLovin, boolean isReady) {
        // Unity was the first rewarded network, so Facebook and AdMob were off for this click;
        // IronSource and then AppLovin remain.
        if (isReady) {
            finishAppOpen(true);
        } else if (showIronSource) {
            IronSourceRewarded.getInstance(appActivity).show(nextReady -> afterRewardUnityIronSource(showAppLovin, nextReady));
        } else if (showAppLovin) {
            AppLovinRewarded.getInstance(appActivity).show(nextReady -> afterRewardUnityAppLovin(nextReady));
        } else {
            showInterstitialWithPopup();
        }
    }

    /**
     * Unity and IronSource have failed; AppLovin is the last rewarded choice.
     */
    private void afterRewardUnityIronSource(boolean showAppLovin, boolean isReady) {
        if (isReady) {
            finishAppOpen(true);
        } else if (showAppLovin) {
            AppLovinRewarded.getInstance(appActivity).show(nextReady -> afterRewardUnityIronSourceAppLovin(nextReady));
        } else {
            showInterstitialWithPopup();
        }
    }

    /**
     * Final step of the Unity, IronSource, AppLovin path.
     */
    private void afterRewardUnityIronSourceAppLovin(boolean isReady) {
        if (isReady) {
            finishAppOpen(true);
        } else {
            showInterstitialWithPopup();
        }
    }

    /**
     * Reached when IronSource was off on the Unity path.
     */
    private void afterRewardUnityAppLovin(boolean isReady) {
        if (isReady) {
            finishAppOpen(true);
        } else {
            showInterstitialWithPopup();
        }
    }

    /**
     * IronSource was the first rewarded network, so only AppLovin can follow it before the
     * interstitial flow.
     */
    private void afterRewardIronSource(boolean showAppLovin, boolean isReady) {
        if (isReady) {
            finishAppOpen(true);
        } else if (showAppLovin) {
            AppLovinRewarded.getInstance(appActivity).show(nextReady -> afterRewardIronSourceAppLovin(nextReady));
        } else {
            showInterstitialWithPopup();
        }
    }

    /**
     * Final step of the IronSource, AppLovin path.
     */
    private void afterRewardIronSourceAppLovin(boolean isReady) {
        if (isReady) {
            finishAppOpen(true);
        } else {
            showInterstitialWithPopup();
        }
    }

    /**
     * AppLovin was the only enabled rewarded network; a failure moves straight to the interstitial
     * flow.
     */
    private void afterRewardAppLovin(boolean isReady) {
        if (isReady) {
            finishAppOpen(true);
        } else {
            showInterstitialWithPopup();
        }
    }
    /*--------------------------------------------*/

    /*----------Native Ad Show-------------*/
    public void showNativeAd(ViewGroup adMobLayout, AdManager.NativeType nativeBannerType) {
        // Fills adMobLayout with a native ad of the requested type. The layout is made visible
        // only by a success handler and set GONE when AdShow or the counter gate rejects the call.
        // nativeCount is raised first on each call, including the re-entries from failure
        // handlers, so the gate is tested again on every retry.
        nativeCount++;
        // Defaults to 1, so each call passes; a value of 0 hides the layout on each call, and the
        // != 0 test avoids a division by zero. With 3, calls 1, 4 and 7 pass, as nativeCount then
        // reads 0, 3 and 6.
        int counter = PreferenceUtils.get(appActivity, "BlockNativeCounter", 1);
        if (counter != 0 && nativeCount % counter == 0) {
            boolean show_ad = PreferenceUtils.get(appActivity, "AdShow", false);
            boolean show_admob = PreferenceUtils.get(appActivity, "AdMobAdShow", false);
            boolean show_adx = PreferenceUtils.get(appActivity, "AdxAdShow", false);
            boolean show_facebook = PreferenceUtils.get(appActivity, "FacebookAdShow", false);
            boolean show_applovin = PreferenceUtils.get(appActivity, "AppLovinAdShow", false);
            // QurekaAdShow defaults to true here, whereas showNativeAlternativeAd, loadRewardedAd
            // and showInterstitialWithPopup read it with false, so an unset preference permits
            // Qureka only in this method.
            boolean showQureka = PreferenceUtils.get(appActivity, "QurekaAdShow", true);
            boolean showNativeToBanner = PreferenceUtils.get(appActivity, "NativeToBannerAdShow", false);

            if (show_ad) {
                // A bottom slot can be served by the banner flow instead when NativeToBannerAdShow
                // is on; bannerTries is reset first so showBannerAd's try limit starts afresh for
                // this slot.
                if (nativeBannerType == AdManager.NativeType.BOTTOM_BANNER && showNativeToBanner) {
                    bannerTries = 0;
                    showBannerAd(adMobLayout);
                } else {
                    // A non-blank AdPlatformSequenceNative takes precedence; AdAlternativeNative
                    // is read only when the sequence is empty or blank.
                    String currentPlatform = PreferenceUtils.get(appActivity, "AdPlatformSequenceNative", "");
                    if (!currentPlatform.trim().isEmpty()) {
                        String[] platformList = currentPlatform.trim().split(",");
                        ArrayList<String> platformArray = new ArrayList<>(Arrays.asList(platformList));
                        // Rotates before reading: -1 becomes 0 on the first call and the last
                        // index wraps to 0. With "AdMob,Facebook", successive calls use AdMob,
                        // Facebook, AdMob.
                        if (nativePlatformIndex == platformArray.size() - 1) {
                            nativePlatformIndex = 0;
                        } else {
                            nativePlatformIndex = nativePlatformIndex + 1;
                        }
                        // Names are compared after trim, so "AdMob, Facebook" works, but the match
                        // is case-sensitive. An entry matching no name, or a network whose switch
                        // is off, leaves the layout as it is and starts no retry in this call.
                        if (platformArray.get(nativePlatformIndex).trim().equals("AdMob")) {
                            if (show_admob) {
                                switch (nativeBannerType) {
                                    case LARGE_NATIVE:
                                        // The handler for each type shows the layout on success
                                        // and on failure calls showNativeAd again, which passes
                                        // the counter gate again and then advances to the next
                                        // sequence entry.
                                        AdMobNative.getInstance(appActivity).showLarge(adMobLayout, isReady -> showNativeAdLargeOrFallback(adMobLayout, nativeBannerType, isReady));
                                        break;
                                    case MEDIUM_RECTANGLE:
                                        AdMobNative.getInstance(appActivity).showMedium(adMobLayout, isReady -> showNativeAdMediumOrFallback(adMobLayout, nativeBannerType, isReady));
                                        break;
                                    case FULL_SCREEN_NATIVE:
                                        AdMobNative.getInstance(appActivity).showFullScreen(adMobLayout, isReady -> showNativeAdFullScreenOrFallback(adMobLayout, nativeBannerType, isReady));
                                        break;
                                    // NATIVE_BANNER and BOTTOM_BANNER share the native-banner
                                    // loader; BOTTOM_BANNER reaches it only when
                                    // NativeToBannerAdShow is off.
                                    case NATIVE_BANNER:
                                    case BOTTOM_BANNER:
                                        AdMobNativeBanner.getInstance(appActivity).show(adMobLayout, isReady -> showNativeAdBannerOrFallback(adMobLayout, nativeBannerType, isReady));
                                        break;
                                    default:
                                        break;
                                }
                            }

                        } else if (platformArray.get(nativePlatformIndex).trim().equals("Adx")) {
                            if (show_adx) {
                                switch (nativeBannerType) {
                                    case LARGE_NATIVE:
                                        AdxNative.getInstance(appActivity).showLarge(adMobLayout, isReady -> showNativeAdLargeOrFallbackAdx(adMobLayout, nativeBannerType, isReady));
                                        break;
                                    case MEDIUM_RECTANGLE:
                                        AdxNative.getInstance(appActivity).showMedium(adMobLayout, isReady -> showNativeAdMediumOrFallbackAdx(adMobLayout, nativeBannerType, isReady));
                                        break;
                                    case FULL_SCREEN_NATIVE:
                                        AdxNative.getInstance(appActivity).showFullScreen(adMobLayout, isReady -> showNativeAdFullScreenOrFallbackAdx(adMobLayout, nativeBannerType, isReady));
                                        break;
                                    case NATIVE_BANNER:
                                    case BOTTOM_BANNER:
                                        AdxNativeBanner.getInstance(appActivity).show(adMobLayout, isReady -> showNativeAdBannerOrFallbackAdx(adMobLayout, nativeBannerType, isReady));
                                        break;
                                    default:
                                        break;
                                }
                            }

                        } else if (platformArray.get(nativePlatformIndex).trim().equals("Facebook")) {
                            if (show_facebook) {
                                switch (nativeBannerType) {
                                    case LARGE_NATIVE:
                                        FacebookNative.getInstance(appActivity).showLarge(adMobLayout, isReady -> showNativeAdLargeOrFallbackFacebook(adMobLayout, nativeBannerType, isReady));
                                        break;
                                    case MEDIUM_RECTANGLE:
                                        FacebookNative.getInstance(appActivity).showMedium(adMobLayout, isReady -> showNativeAdMediumOrFallbackFacebook(adMobLayout, nativeBannerType, isReady));
                                        break;
                                    case FULL_SCREEN_NATIVE:
                                        FacebookNative.getInstance(appActivity).showFullScreen(adMobLayout, isReady -> showNativeAdFullScreenOrFallbackFacebook(adMobLayout, nativeBannerType, isReady));
                                        break;
                                    case NATIVE_BANNER:
                                    case BOTTOM_BANNER:
                                        FacebookNativeBanner.getInstance(appActivity).show(adMobLayout, isReady -> showNativeAdBannerOrFallbackFacebook(adMobLayout, nativeBannerType, isReady));
                                        break;
                                    default:
                                        break;
                                }
                            }

                        } else if (platformArray.get(nativePlatformIndex).trim().equals("AppLovin")) {
                            if (show_applovin) {
                                switch (nativeBannerType) {
                                    case LARGE_NATIVE:
                                        AppLovinNative.getInstance(appActivity).showLarge(adMobLayout, isReady -> showNativeAdLargeOrFallbackAppLovin(adMobLayout, nativeBannerType, isReady));
                                        break;
                                    case MEDIUM_RECTANGLE:
                                        AppLovinNative.getInstance(appActivity).showMedium(adMobLayout, isReady -> showNativeAdMediumOrFallbackAppLovin(adMobLayout, nativeBannerType, isReady));
                                        break;
                                    case FULL_SCREEN_NATIVE:
                                        AppLovinNative.getInstance(appActivity).showFullScreen(adMobLayout, isReady -> showNativeAdFullScreenOrFallbackAppLovin(adMobLayout, nativeBannerType, isReady));
                                        break;
                                    case NATIVE_BANNER:
                                    case BOTTOM_BANNER:
                                        AppLovinNativeBanner.getInstance(appActivity).show(adMobLayout, isReady -> showNativeAdBannerOrFallbackAppLovin(adMobLayout, nativeBannerType, isReady));
                                        break;
                                    default:
                                        break;
                                }
                            }

                        } else if (platformArray.get(nativePlatformIndex).trim().equals("Qureka")) {
                            // Qureka loaders take no callback, so no retry follows and this method
                            // does not change visibility; LARGE_NATIVE and MEDIUM_RECTANGLE both
                            // use its large layout.
                            if (showQureka) {
                                switch (nativeBannerType) {
                                    case LARGE_NATIVE:
                                    case MEDIUM_RECTANGLE:
                                        QurekaNative.getInstance(appActivity).showLarge(adMobLayout);
                                        break;
                                    case FULL_SCREEN_NATIVE:
                                        QurekaNative.getInstance(appActivity).showFullScreen(adMobLayout);
                                        break;
                                    case NATIVE_BANNER:
                                    case BOTTOM_BANNER:
                                        QurekaNative.getInstance(appActivity).showBanner(adMobLayout);
                                        break;
                                    default:
                                        break;
                                }
                            }
                        }
                    } else {
                        // Alternative-list path. Unlike the sequence, its index is read without
                        // advancing first, stays on a network until that network fails or is
                        // switched off, and returns to 0 once any network succeeds.
                        String nativeAlternative = PreferenceUtils.get(appActivity, "AdAlternativeNative", "");

                        // Split before the emptiness test; an empty string yields one empty
                        // element, which the test below keeps out of use.
                        String[] nativeList = nativeAlternative.trim().split(",");
                        ArrayList<String> nativeArray = new ArrayList<>(Arrays.asList(nativeList));

                        if (!nativeAlternative.trim().isEmpty()) {
                            // Each handler advances nativeAlternativeIndex on failure and calls
                            // showNativeAd again, so one request can walk several entries in turn;
                            // on success it resets the index and shows the layout.
                            if (nativeArray.get(nativeAlternativeIndex).trim().equals("AdMob")) {
                                if (show_admob) {
                                    switch (nativeBannerType) {
                                        case LARGE_NATIVE:
                                            AdMobNative.getInstance(appActivity).showLarge(adMobLayout, isReady -> advanceNativeAlternativeAdMobLarge(adMobLayout, nativeArray, nativeBannerType, isReady));
                                            break;
                                        case MEDIUM_RECTANGLE:
                                            AdMobNative.getInstance(appActivity).showMedium(adMobLayout, isReady -> advanceNativeAlternativeAdMobMedium(adMobLayout, nativeArray, nativeBannerType, isReady));
                                            break;
                                        case FULL_SCREEN_NATIVE:
                                            AdMobNative.getInstance(appActivity).showFullScreen(adMobLayout, isReady -> advanceNativeAlternativeAdMobFullScreen(adMobLayout, nativeArray, nativeBannerType, isReady));
                                            break;
                                        case NATIVE_BANNER:
                                        case BOTTOM_BANNER:
                                            AdMobNativeBanner.getInstance(appActivity).show(adMobLayout, isReady -> advanceNativeAlternativeAdMobBanner(adMobLayout, nativeArray, nativeBannerType, isReady));
                                            break;
                                        default:
                                            break;
                                    }
                                } else {
                                    // A switched-off network only moves the index on: nothing is
                                    // shown and no retry is made in this call. With
                                    // "AdMob,Facebook" and AdMob off, this call leaves the index
                                    // at 1 and the next showNativeAd call tries Facebook.
                                    if (nativeAlternativeIndex == nativeArray.size() - 1) {
                                        nativeAlternativeIndex = 0;
                                    } else {
                                        nativeAlternativeIndex = nativeAlternativeIndex + 1;
                                    }
                                }
                            } else if (nativeArray.get(nativeAlternativeIndex).trim().equals("Adx")) {
                                if (show_adx) {
                                    switch (nativeBannerType) {
                                        case LARGE_NATIVE:
                                            AdxNative.getInstance(appActivity).showLarge(adMobLayout, isReady -> advanceNativeAlternativeAdxLarge(adMobLayout, nativeArray, nativeBannerType, isReady));
                                            break;
                                        case MEDIUM_RECTANGLE:
                                            AdxNative.getInstance(appActivity).showMedium(adMobLayout, isReady -> advanceNativeAlternativeAdxMedium(adMobLayout, nativeArray, nativeBannerType, isReady));
                                            break;
                                        case FULL_SCREEN_NATIVE:
                                            AdxNative.getInstance(appActivity).showFullScreen(adMobLayout, isReady -> advanceNativeAlternativeAdxFullScreen(adMobLayout, nativeArray, nativeBannerType, isReady));
                                            break;
                                        case NATIVE_BANNER:
                                        case BOTTOM_BANNER:
                                            AdxNativeBanner.getInstance(appActivity).show(adMobLayout, isReady -> advanceNativeAlternativeAdxBanner(adMobLayout, nativeArray, nativeBannerType, isReady));
                                            break;
                                        default:
                                            break;
                                    }
                                } else {
                                    // Same treatment for a switched-off Adx entry: advance with
                                    // wrap and leave the next entry to the next call.
                                    if (nativeAlternativeIndex == nativeArray.size() - 1) {
                                        nativeAlternativeIndex = 0;
                                    } else {
                                        nativeAlternativeIndex = nativeAlternativeIndex + 1;
                                    }
                                }

                            } else if (nativeArray.get(nativeAlternativeIndex).trim().equals("Facebook")) {
                                if (show_facebook) {
                                    switch (nativeBannerType) {
                                        case LARGE_NATIVE:
                                            FacebookNative.getInstance(appActivity).showLarge(adMobLayout, isReady -> advanceNativeAlternativeFacebookLarge(adMobLayout, nativeArray, nativeBannerType, isReady));
                                            break;
                                        case MEDIUM_RECTANGLE:
                                            FacebookNative.getInstance(appActivity).showMedium(adMobLayout, isReady -> advanceNativeAlternativeFacebookMedium(adMobLayout, nativeArray, nativeBannerType, isReady));
                                            break;
                                        case FULL_SCREEN_NATIVE:
                                            FacebookNative.getInstance(appActivity).showFullScreen(adMobLayout, isReady -> advanceNativeAlternativeFacebookFullScreen(adMobLayout, nativeArray, nativeBannerType, isReady));
                                            break;
                                        case NATIVE_BANNER:
                                        case BOTTOM_BANNER:
                                            FacebookNativeBanner.getInstance(appActivity).show(adMobLayout, isReady -> advanceNativeAlternativeFacebookBanner(adMobLayout, nativeArray, nativeBannerType, isReady));
                                            break;
                                        default:
                                            break;
                                    }
                                } else {
                                    // Switched-off Facebook entry, handled like the others: index
                                    // moves on, nothing shown now.
                                    if (nativeAlternativeIndex == nativeArray.size() - 1) {
                                        nativeAlternativeIndex = 0;
                                    } else {
                                        nativeAlternativeIndex = nativeAlternativeIndex + 1;
                                    }
                                }

                            } else if (nativeArray.get(nativeAlternativeIndex).trim().equals("AppLovin")) {
                                if (show_applovin) {
                                    switch (nativeBannerType) {
                                        case LARGE_NATIVE:
                                            AppLovinNative.getInstance(appActivity).showLarge(adMobLayout, isReady -> advanceNativeAlternativeAppLovinLarge(adMobLayout, nativeArray, nativeBannerType, isReady));
                                            break;
                                        case MEDIUM_RECTANGLE:
                                            AppLovinNative.getInstance(appActivity).showMedium(adMobLayout, isReady -> advanceNativeAlternativeAppLovinMedium(adMobLayout, nativeArray, nativeBannerType, isReady));
                                            break;
                                        case FULL_SCREEN_NATIVE:
                                            AppLovinNative.getInstance(appActivity).showFullScreen(adMobLayout, isReady -> advanceNativeAlternativeAppLovinFullScreen(adMobLayout, nativeArray, nativeBannerType, isReady));
                                            break;
                                        case NATIVE_BANNER:
                                        case BOTTOM_BANNER:
                                            AppLovinNativeBanner.getInstance(appActivity).show(adMobLayout, isReady -> advanceNativeAlternativeAppLovinBanner(adMobLayout, nativeArray, nativeBannerType, isReady));
                                            break;
                                        default:
                                            break;
                                    }
                                } else {
                                    // Switched-off AppLovin entry, handled the same way.
                                    if (nativeAlternativeIndex == nativeArray.size() - 1) {
                                        nativeAlternativeIndex = 0;
                                    } else {
                                        nativeAlternativeIndex = nativeAlternativeIndex + 1;
                                    }
                                }

                            } else if (nativeArray.get(nativeAlternativeIndex).trim().equals("Qureka")) {
                                // Qureka counts as served: its loader reports nothing to wait for,
                                // so the index returns to 0 before showing, as a success handler
                                // would do.
                                if (showQureka) {
                                    switch (nativeBannerType) {
                                        case LARGE_NATIVE:
                                        case MEDIUM_RECTANGLE:
                                            nativeAlternativeIndex = 0;
                                            QurekaNative.getInstance(appActivity).showLarge(adMobLayout);
                                            break;
                                        case FULL_SCREEN_NATIVE:
                                            nativeAlternativeIndex = 0;
                                            QurekaNative.getInstance(appActivity).showFullScreen(adMobLayout);
                                            break;
                                        case NATIVE_BANNER:
                                        case BOTTOM_BANNER:
                                            nativeAlternativeIndex = 0;
                                            QurekaNative.getInstance(appActivity).showBanner(adMobLayout);
                                            break;
                                        default:
                                            break;
                                    }
                                } else {
                                    // With Qureka off, the index moves on as for the other
                                    // networks.
                                    if (nativeAlternativeIndex == nativeArray.size() - 1) {
                                        nativeAlternativeIndex = 0;
                                    } else {
                                        nativeAlternativeIndex = nativeAlternativeIndex + 1;
                                    }
                                }

                            }
                        }
                    }
                }
            } else {
                // AdShow off hides the slot regardless of type.
                adMobLayout.setVisibility(View.GONE);
            }
        } else {
            // A call outside the BlockNativeCounter interval hides the slot; this also applies to
            // a retry from a failure handler whose raised nativeCount falls outside the interval.
            adMobLayout.setVisibility(View.GONE);
        }
    }

    /*----------Native Ad Alternative Callbacks-------------*/
    private void advanceNativeAlternativeAdMobFullScreen(ViewGroup adMobLayout, ArrayList<String> nativeArray, AdManager.NativeType nativeBannerType, boolean isReady) {
        // Failure handler for the alternative list. nativeArray is the list as split when the
        // request began, so the wrap point uses that length even if the preference changed since;
        // showNativeAd then reads the preference again.
        if (isReady) {
            nativeAlternativeIndex = 0;
            adMobLayout.setVisibility(View.VISIBLE);
        } else {
            if (nativeAlternativeIndex == nativeArray.size() - 1) {
                nativeAlternativeIndex = 0;
            } else {
                nativeAlternativeIndex = nativeAlternativeIndex + 1;
            }
            showNativeAd(adMobLayout, nativeBannerType);
        }
    }

    /**
     * Same handling for the large layout: success puts the list back at its first entry so the
     * next slot starts there.
     */
    private void advanceNativeAlternativeAdMobLarge(ViewGroup adMobLayout, ArrayList<String> nativeArray, AdManager.NativeType nativeBannerType, boolean isReady) {
        if (isReady) {
            nativeAlternativeIndex = 0;
            adMobLayout.setVisibility(View.VISIBLE);
        } else {
            if (nativeAlternativeIndex == nativeArray.size() - 1) {
                nativeAlternativeIndex = 0;
            } else {
                nativeAlternativeIndex = nativeAlternativeIndex + 1;
            }
            showNativeAd(adMobLayout, nativeBannerType);
        }
    }

    /**
     * Medium-layout counterpart; failure advances with wrap, so after the last entry the next
     * retry begins again at entry 0.
     */
    private void advanceNativeAlternativeAdMobMedium(ViewGroup adMobLayout, ArrayList<String> nativeArray, AdManager.NativeType nativeBannerType, boolean isReady) {
        if (isReady) {
            nativeAlternativeIndex = 0;
            adMobLayout.setVisibility(View.VISIBLE);
        } else {
            if (nativeAlternativeIndex == nativeArray.size() - 1) {
                nativeAlternativeIndex = 0;
            } else {
                nativeAlternativeIndex = nativeAlternativeIndex + 1;
            }
            showNativeAd(adMobLayout, nativeBannerType);
        }
    }

    /**
     * Native-banner counterpart, used for NATIVE_BANNER and BOTTOM_BANNER slots.
     */
    private void advanceNativeAlternativeAdMobBanner(ViewGroup adMobLayout, ArrayList<String> nativeArray, AdManager.NativeType nativeBannerType, boolean isReady) {
        if (isReady) {
            nativeAlternativeIndex = 0;
            adMobLayout.setVisibility(View.VISIBLE);
        } else {
            if (nativeAlternativeIndex == nativeArray.size() - 1) {
                nativeAlternativeIndex = 0;
            } else {
                nativeAlternativeIndex = nativeAlternativeIndex + 1;
            }
            showNativeAd(adMobLayout, nativeBannerType);
        }
    }

    /**
     * Adx full-screen counterpart of the AdMob handler, with the same reset on success and advance
     * on failure.
     */
    private void advanceNativeAlternativeAdxFullScreen(ViewGroup adMobLayout, ArrayList<String> nativeArray, AdManager.NativeType nativeBannerType, boolean isReady) {
        if (isReady) {
            nativeAlternativeIndex = 0;
            adMobLayout.setVisibility(View.VISIBLE);
        } else {
            if (nativeAlternativeIndex == nativeArray.size() - 1) {
                nativeAlternativeIndex = 0;
            } else {
                nativeAlternativeIndex = nativeAlternativeIndex + 1;
            }
            showNativeAd(adMobLayout, nativeBannerType);
        }
    }

    /**
     * Adx large-layout counterpart.
     */
    private void advanceNativeAlternativeAdxLarge(ViewGroup adMobLayout, ArrayList<String> nativeArray, AdManager.NativeType nativeBannerType, boolean isReady) {
        if (isReady) {
            nativeAlternativeIndex = 0;
            adMobLayout.setVisibility(View.VISIBLE);
        } else {
            if (nativeAlternativeIndex == nativeArray.size() - 1) {
                nativeAlternativeIndex = 0;
            } else {
                nativeAlternativeIndex = nativeAlternativeIndex + 1;
            }
            showNativeAd(adMobLayout, nativeBannerType);
        }
    }

    /**
     * Adx medium-layout counterpart.
     */
    private void advanceNativeAlternativeAdxMedium(ViewGroup adMobLayout, ArrayList<String> nativeArray, AdManager.NativeType nativeBannerType, boolean isReady) {
        if (isReady) {
            nativeAlternativeIndex = 0;
            adMobLayout.setVisibility(View.VISIBLE);
        } else {
            if (nativeAlternativeIndex == nativeArray.size() - 1) {
                nativeAlternativeIndex = 0;
            } else {
                nativeAlternativeIndex = nativeAlternativeIndex + 1;
            }
            showNativeAd(adMobLayout, nativeBannerType);
        }
    }

    /**
     * Adx native-banner counterpart.
     */
    private void advanceNativeAlternativeAdxBanner(ViewGroup adMobLayout, ArrayList<String> nativeArray, AdManager.NativeType nativeBannerType, boolean isReady) {
        if (isReady) {
            nativeAlternativeIndex = 0;
            adMobLayout.setVisibility(View.VISIBLE);
        } else {
            if (nativeAlternativeIndex == nativeArray.size() - 1) {
                nativeAlternativeIndex = 0;
            } else {
                nativeAlternativeIndex = nativeAlternativeIndex + 1;
            }
            showNativeAd(adMobLayout, nativeBannerType);
        }
    }

    /**
     * Facebook handlers repeat these steps for each layout type, starting with full screen.
     */
    private void advanceNativeAlternativeFacebookFullScreen(ViewGroup adMobLayout, ArrayList<String> nativeArray, AdManager.NativeType nativeBannerType, boolean isReady) {
        if (isReady) {
            nativeAlternativeIndex = 0;
            adMobLayout.setVisibility(View.VISIBLE);
        } else {
            if (nativeAlternativeIndex == nativeArray.size() - 1) {
                nativeAlternativeIndex = 0;
            } else {
                nativeAlternativeIndex = nativeAlternativeIndex + 1;
            }
            showNativeAd(adMobLayout, nativeBannerType);
        }
    }

    /**
     * Facebook large-layout counterpart.
     */
    private void advanceNativeAlternativeFacebookLarge(ViewGroup adMobLayout, ArrayList<String> nativeArray, AdManager.NativeType nativeBannerType, boolean isReady) {
        if (isReady) {
            nativeAlternativeIndex = 0;
            adMobLayout.setVisibility(View.VISIBLE);
        } else {
            if (nativeAlternativeIndex == nativeArray.size() - 1) {
                nativeAlternativeIndex = 0;
            } else {
                nativeAlternativeIndex = nativeAlternativeIndex + 1;
            }
            showNativeAd(adMobLayout, nativeBannerType);
        }
    }

    /**
     * Facebook medium-layout counterpart.
     */
    private void advanceNativeAlternativeFacebookMedium(ViewGroup adMobLayout, ArrayList<String> nativeArray, AdManager.NativeType nativeBannerType, boolean isReady) {
        if (isReady) {
            nativeAlternativeIndex = 0;
            adMobLayout.setVisibility(View.VISIBLE);
        } else {
            if (nativeAlternativeIndex == nativeArray.size() - 1) {
                nativeAlternativeIndex = 0;
            } else {
                nativeAlternativeIndex = nativeAlternativeIndex + 1;
            }
            showNativeAd(adMobLayout, nativeBannerType);
        }
    }

    /**
     * Facebook native-banner counterpart.
     */
    private void advanceNativeAlternativeFacebookBanner(ViewGroup adMobLayout, ArrayList<String> nativeArray, AdManager.NativeType nativeBannerType, boolean isReady) {
        if (isReady) {
            nativeAlternativeIndex = 0;
            adMobLayout.setVisibility(View.VISIBLE);
        } else {
            if (nativeAlternativeIndex == nativeArray.size() - 1) {
                nativeAlternativeIndex = 0;
            } else {
                nativeAlternativeIndex = nativeAlternativeIndex + 1;
            }
            showNativeAd(adMobLayout, nativeBannerType);
        }
    }

    /**
     * AppLovin handlers repeat these steps for each layout type, starting with full screen.
     */
    private void advanceNativeAlternativeAppLovinFullScreen(ViewGroup adMobLayout, ArrayList<String> nativeArray, AdManager.NativeType nativeBannerType, boolean isReady) {
        if (isReady) {
            nativeAlternativeIndex = 0;
            adMobLayout.setVisibility(View.VISIBLE);
        } else {
            if (nativeAlternativeIndex == nativeArray.size() - 1) {
                nativeAlternativeIndex = 0;
            } else {
                nativeAlternativeIndex = nativeAlternativeIndex + 1;
            }
            showNativeAd(adMobLayout, nativeBannerType);
        }
    }

    /**
     * AppLovin large-layout counterpart.
     */
    private void advanceNativeAlternativeAppLovinLarge(ViewGroup adMobLayout, ArrayList<String> nativeArray, AdManager.NativeType nativeBannerType, boolean isReady) {
        if (isReady) {
            nativeAlternativeIndex = 0;
            adMobLayout.setVisibility(View.VISIBLE);
        } else {
            if (nativeAlternativeIndex == nativeArray.size() - 1) {
                nativeAlternativeIndex = 0;
            } else {
                nativeAlternativeIndex = nativeAlternativeIndex + 1;
            }
            showNativeAd(adMobLayout, nativeBannerType);
        }
    }

    /**
     * AppLovin medium-layout counterpart.
     */
    private void advanceNativeAlternativeAppLovinMedium(ViewGroup adMobLayout, ArrayList<String> nativeArray, AdManager.NativeType nativeBannerType, boolean isReady) {
        if (isReady) {
            nativeAlternativeIndex = 0;
            adMobLayout.setVisibility(View.VISIBLE);
        } else {
            if (nativeAlternativeIndex == nativeArray.size() - 1) {
                nativeAlternativeIndex = 0;
            } else {
                nativeAlternativeIndex = nativeAlternativeIndex + 1;
            }
            showNativeAd(adMobLayout, nativeBannerType);
        }
    }

    /**
     * AppLovin native-banner counterpart.
     */
    private void advanceNativeAlternativeAppLovinBanner(ViewGroup adMobLayout, ArrayList<String> nativeArray, AdManager.NativeType nativeBannerType, boolean isReady) {
        if (isReady) {
            nativeAlternativeIndex = 0;
            adMobLayout.setVisibility(View.VISIBLE);
        } else {
            if (nativeAlternativeIndex == nativeArray.size() - 1) {
                nativeAlternativeIndex = 0;
            } else {
                nativeAlternativeIndex = nativeAlternativeIndex + 1;
            }
            showNativeAd(adMobLayout, nativeBannerType);
        }
    }

    /*--------------------------------------------*/

    /*----------Native Ad Fallback Callbacks-------------*/
    private void showNativeAdFullScreenOrFallback(ViewGroup adMobLayout, AdManager.NativeType nativeBannerType, boolean isReady) {
        // Sequence-path handler: no index work is done here because showNativeAd advances
        // nativePlatformIndex itself when re-entered; success only makes the layout visible.
        if (isReady) {
            adMobLayout.setVisibility(View.VISIBLE);
        } else {
            showNativeAd(adMobLayout, nativeBannerType);
        }
    }

    /**
     * Same for the large layout; the type is passed back so the retry asks the next network for
     * the same layout.
     */
    private void showNativeAdLargeOrFallback(ViewGroup adMobLayout, AdManager.NativeType nativeBannerType, boolean isReady) {
        if (isReady) {
            adMobLayout.setVisibility(View.VISIBLE);
        } else {
            showNativeAd(adMobLayout, nativeBannerType);
        }
    }

    /**
     * Medium-layout counterpart of the sequence handler.
     */
    private void showNativeAdMediumOrFallback(ViewGroup adMobLayout, AdManager.NativeType nativeBannerType, boolean isReady) {
        if (isReady) {
            adMobLayout.setVisibility(View.VISIBLE);
        } else {
            showNativeAd(adMobLayout, nativeBannerType);
        }
    }

    /**
     * Banner counterpart, shared by NATIVE_BANNER and BOTTOM_BANNER.
     */
    private void showNativeAdBannerOrFallback(ViewGroup adMobLayout, AdManager.NativeType nativeBannerType, boolean isReady) {
        if (isReady) {
            adMobLayout.setVisibility(View.VISIBLE);
        } else {
            showNativeAd(adMobLayout, nativeBannerType);
        }
    }

    /**
     * Adx sequence handlers repeat this pattern per layout.
     */
    private void showNativeAdFullScreenOrFallbackAdx(ViewGroup adMobLayout, AdManager.NativeType nativeBannerType, boolean isReady) {
        if (isReady) {
            adMobLayout.setVisibility(View.VISIBLE);
        } else {
            showNativeAd(adMobLayout, nativeBannerType);
        }
    }

    private void showNativeAdLargeOrFallbackAdx(ViewGroup adMobLayout, AdManager.NativeType nativeBannerType, boolean isReady) {
        if (isReady) {
            adMobLayout.setVisibility(View.VISIBLE);
        } else {
            showNativeAd(adMobLayout, nativeBannerType);
        }
    }

    private void showNativeAdMediumOrFallbackAdx(ViewGroup adMobLayout, AdManager.NativeType nativeBannerType, boolean isReady) {
        if (isReady) {
            adMobLayout.setVisibility(View.VISIBLE);
        } else {
            showNativeAd(adMobLayout, nativeBannerType);
        }
    }

    private void showNativeAdBannerOrFallbackAdx(ViewGroup adMobLayout, AdManager.NativeType nativeBannerType, boolean isReady) {
        if (isReady) {
            adMobLayout.setVisibility(View.VISIBLE);
        } else {
            showNativeAd(adMobLayout, nativeBannerType);
        }
    }

    /**
     * Facebook sequence handlers repeat this pattern per layout.
     */
    private void showNativeAdFullScreenOrFallbackFacebook(ViewGroup adMobLayout, AdManager.NativeType nativeBannerType, boolean isReady) {
        if (isReady) {
            adMobLayout.setVisibility(View.VISIBLE);
        } else {
            showNativeAd(adMobLayout, nativeBannerType);
        }
    }

    private void showNativeAdLargeOrFallbackFacebook(ViewGroup adMobLayout, AdManager.NativeType nativeBannerType, boolean isReady) {
        if (isReady) {
            adMobLayout.setVisibility(View.VISIBLE);
        } else {
            showNativeAd(adMobLayout, nativeBannerType);
        }
    }

    private void showNativeAdMediumOrFallbackFacebook(ViewGroup adMobLayout, AdManager.NativeType nativeBannerType, boolean isReady) {
        if (isReady) {
            adMobLayout.setVisibility(View.VISIBLE);
        } else {
            showNativeAd(adMobLayout, nativeBannerType);
        }
    }

    private void showNativeAdBannerOrFallbackFacebook(ViewGroup adMobLayout, AdManager.NativeType nativeBannerType, boolean isReady) {
        if (isReady) {
            adMobLayout.setVisibility(View.VISIBLE);
        } else {
            showNativeAd(adMobLayout, nativeBannerType);
        }
    }

    /**
     * AppLovin sequence handlers repeat this pattern per layout.
     */
    private void showNativeAdFullScreenOrFallbackAppLovin(ViewGroup adMobLayout, AdManager.NativeType nativeBannerType, boolean isReady) {
        if (isReady) {
            adMobLayout.setVisibility(View.VISIBLE);
        } else {
            showNativeAd(adMobLayout, nativeBannerType);
        }
    }

    private void showNativeAdLargeOrFallbackAppLovin(ViewGroup adMobLayout, AdManager.NativeType nativeBannerType, boolean isReady) {
        if (isReady) {
            adMobLayout.setVisibility(View.VISIBLE);
        } else {
            showNativeAd(adMobLayout, nativeBannerType);
        }
    }

    private void showNativeAdMediumOrFallbackAppLovin(ViewGroup adMobLayout, AdManager.NativeType nativeBannerType, boolean isReady) {
        if (isReady) {
            adMobLayout.setVisibility(View.VISIBLE);
        } else {
            showNativeAd(adMobLayout, nativeBannerType);
        }
    }

    private void showNativeAdBannerOrFallbackAppLovin(ViewGroup adMobLayout, AdManager.NativeType nativeBannerType, boolean isReady) {
        if (isReady) {
            adMobLayout.setVisibility(View.VISIBLE);
        } else {
            showNativeAd(adMobLayout, nativeBannerType);
        }
    }

    /*--------------------------------------------*/

    /*----------Sized Native Retry Callbacks (AdMob)-------------*/
    private void showNativeAdMobLargeRetry(ViewGroup adMobLayout, AdManager.NativeType nativeBannerType, int size, boolean isReady) {
        // Sized sequence handler: only failure is acted on, by calling showNativeAlternativeAd
        // again with the same size, which advances nativePlatformIndex. Unlike the showNativeAd
        // handlers, success does not change visibility here.
        if (!isReady) {
            showNativeAlternativeAd(adMobLayout, nativeBannerType, size);
        }
    }

    private void showNativeAdMobMediumRetry(ViewGroup adMobLayout, AdManager.NativeType nativeBannerType, int size, boolean isReady) {
        if (!isReady) {
            showNativeAlternativeAd(adMobLayout, nativeBannerType, size);
        }
    }

    private void showNativeAdMobBannerRetry(ViewGroup adMobLayout, AdManager.NativeType nativeBannerType, int size, boolean isReady) {
        if (!isReady) {
            showNativeAlternativeAd(adMobLayout, nativeBannerType, size);
        }
    }

    /*--------------------------------------------*/

    /*----------Sized Native Retry Callbacks (Adx)-------------*/
    private void showNativeAdAdxLargeRetry(ViewGroup adMobLayout, AdManager.NativeType nativeBannerType, int size, boolean isReady) {
        // Adx sized retry handlers behave the same: failure retries with the next sequence entry.
        if (!isReady) {
            showNativeAlternativeAd(adMobLayout, nativeBannerType, size);
        }
    }

    private void showNativeAdAdxMediumRetry(ViewGroup adMobLayout, AdManager.NativeType nativeBannerType, int size, boolean isReady) {
        if (!isReady) {
            showNativeAlternativeAd(adMobLayout, nativeBannerType, size);
        }
    }

    private void showNativeAdAdxBannerRetry(ViewGroup adMobLayout, AdManager.NativeType nativeBannerType, int size, boolean isReady) {
        if (!isReady) {
            showNativeAlternativeAd(adMobLayout, nativeBannerType, size);
        }
    }

    /*--------------------------------------------*/

    /*----------Sized Native Retry Callbacks (Facebook)-------------*/
    private void showNativeAdFacebookLargeRetry(ViewGroup adMobLayout, AdManager.NativeType nativeBannerType, int size, boolean isReady) {
        // Facebook sized retry handlers behave the same.
        if (!isReady) {
            showNativeAlternativeAd(adMobLayout, nativeBannerType, size);
        }
    }

    private void showNativeAdFacebookMediumRetry(ViewGroup adMobLayout, AdManager.NativeType nativeBannerType, int size, boolean isReady) {
        if (!isReady) {
            showNativeAlternativeAd(adMobLayout, nativeBannerType, size);
        }
    }

    private void showNativeAdFacebookBannerRetry(ViewGroup adMobLayout, AdManager.NativeType nativeBannerType, int size, boolean isReady) {
        if (!isReady) {
            showNativeAlternativeAd(adMobLayout, nativeBannerType, size);
        }
    }

    /*--------------------------------------------*/

    /*----------Sized Native Retry Callbacks (AppLovin)-------------*/
    private void showNativeAdAppLovinLargeRetry(ViewGroup adMobLayout, AdManager.NativeType nativeBannerType, int size, boolean isReady) {
        // AppLovin sized retry handlers behave the same.
        if (!isReady) {
            showNativeAlternativeAd(adMobLayout, nativeBannerType, size);
        }
    }

    private void showNativeAdAppLovinMediumRetry(ViewGroup adMobLayout, AdManager.NativeType nativeBannerType, int size, boolean isReady) {
        if (!isReady) {
            showNativeAlternativeAd(adMobLayout, nativeBannerType, size);
        }
    }

    private void showNativeAdAppLovinBannerRetry(ViewGroup adMobLayout, AdManager.NativeType nativeBannerType, int size, boolean isReady) {
        if (!isReady) {
            showNativeAlternativeAd(adMobLayout, nativeBannerType, size);
        }
    }

    /*--------------------------------------------*/

    /*----------Sized Native Alternative List Callbacks-------------*/
    private void retryNativeAlternativeAdMobLargeList(ArrayList<String> nativeArray, ViewGroup adMobLayout, AdManager.NativeType nativeBannerType, int size, boolean isReady) {
        // Alternative-list handler for sized natives: success resets nativeAlternativeIndex to 0,
        // failure advances it with wrap and asks showNativeAlternativeAd again; visibility is not
        // touched here.
        if (isReady) {
            nativeAlternativeIndex = 0;
        } else {
            if (nativeAlternativeIndex == nativeArray.size() - 1) {
                nativeAlternativeIndex = 0;
            } else {
                nativeAlternativeIndex = nativeAlternativeIndex + 1;
            }
            showNativeAlternativeAd(adMobLayout, nativeBannerType, size);
        }
    }

    private void retryNativeAlternativeAdMobMediumList(ArrayList<String> nativeArray, ViewGroup adMobLayout, AdManager.NativeType nativeBannerType, int size, boolean isReady) {
        if (isReady) {
            nativeAlternativeIndex = 0;
        } else {
            if (nativeAlternativeIndex == nativeArray.size() - 1) {
                nativeAlternativeIndex = 0;
            } else {
                nativeAlternativeIndex = nativeAlternativeIndex + 1;
            }
            showNativeAlternativeAd(adMobLayout, nativeBannerType, size);
        }
    }

    private void retryNativeAlternativeAdMobBannerList(ArrayList<String> nativeArray, ViewGroup adMobLayout, AdManager.NativeType nativeBannerType, int size, boolean isReady) {
        if (isReady) {
            nativeAlternativeIndex = 0;
        } else {
            if (nativeAlternativeIndex == nativeArray.size() - 1) {
                nativeAlternativeIndex = 0;
            } else {
                nativeAlternativeIndex = nativeAlternativeIndex + 1;
            }
            showNativeAlternativeAd(adMobLayout, nativeBannerType, size);
        }
    }

    /**
     * Adx counterparts of the sized alternative-list handlers.
     */
    private void retryNativeAlternativeAdxLargeList(ArrayList<String> nativeArray, ViewGroup adMobLayout, AdManager.NativeType nativeBannerType, int size, boolean isReady) {
        if (isReady) {
            nativeAlternativeIndex = 0;
        } else {
            if (nativeAlternativeIndex == nativeArray.size() - 1) {
                nativeAlternativeIndex = 0;
            } else {
                nativeAlternativeIndex = nativeAlternativeIndex + 1;
            }
            showNativeAlternativeAd(adMobLayout, nativeBannerType, size);
        }
    }

    private void retryNativeAlternativeAdxMediumList(ArrayList<String> nativeArray, ViewGroup adMobLayout, AdManager.NativeType nativeBannerType, int size, boolean isReady) {
        if (isReady) {
            nativeAlternativeIndex = 0;
        } else {
            if (nativeAlternativeIndex == nativeArray.size() - 1) {
                nativeAlternativeIndex = 0;
            } else {
                nativeAlternativeIndex = nativeAlternativeIndex + 1;
            }
            showNativeAlternativeAd(adMobLayout, nativeBannerType, size);
        }
    }

    private void retryNativeAlternativeAdxBannerList(ArrayList<String> nativeArray, ViewGroup adMobLayout, AdManager.NativeType nativeBannerType, int size, boolean isReady) {
        if (isReady) {
            nativeAlternativeIndex = 0;
        } else {
            if (nativeAlternativeIndex == nativeArray.size() - 1) {
                nativeAlternativeIndex = 0;
            } else {
                nativeAlternativeIndex = nativeAlternativeIndex + 1;
            }
            showNativeAlternativeAd(adMobLayout, nativeBannerType, size);
        }
    }

    /**
     * Facebook counterparts of the sized alternative-list handlers.
     */
    private void retryNativeAlternativeFacebookLargeList(ArrayList<String> nativeArray, ViewGroup adMobLayout, AdManager.NativeType nativeBannerType, int size, boolean isReady) {
        if (isReady) {
            nativeAlternativeIndex = 0;
        } else {
            if (nativeAlternativeIndex == nativeArray.size() - 1) {
                nativeAlternativeIndex = 0;
            } else {
                nativeAlternativeIndex = nativeAlternativeIndex + 1;
            }
            showNativeAlternativeAd(adMobLayout, nativeBannerType, size);
        }
    }

    private void retryNativeAlternativeFacebookMediumList(ArrayList<String> nativeArray, ViewGroup adMobLayout, AdManager.NativeType nativeBannerType, int size, boolean isReady) {
        if (isReady) {
            nativeAlternativeIndex = 0;
        } else {
            if (nativeAlternativeIndex == nativeArray.size() - 1) {
                nativeAlternativeIndex = 0;
            } else {
                nativeAlternativeIndex = nativeAlternativeIndex + 1;
            }
            showNativeAlternativeAd(adMobLayout, nativeBannerType, size);
        }
    }

    private void retryNativeAlternativeFacebookBannerList(ArrayList<String> nativeArray, ViewGroup adMobLayout, AdManager.NativeType nativeBannerType, int size, boolean isReady) {
        if (isReady) {
            nativeAlternativeIndex = 0;
        } else {
            if (nativeAlternativeIndex == nativeArray.size() - 1) {
                nativeAlternativeIndex = 0;
            } else {
                nativeAlternativeIndex = nativeAlternativeIndex + 1;
            }
            showNativeAlternativeAd(adMobLayout, nativeBannerType, size);
        }
    }

    /**
     * AppLovin counterparts of the sized alternative-list handlers.
     */
    private void retryNativeAlternativeAppLovinLargeList(ArrayList<String> nativeArray, ViewGroup adMobLayout, AdManager.NativeType nativeBannerType, int size, boolean isReady) {
        if (isReady) {
            nativeAlternativeIndex = 0;
        } else {
            if (nativeAlternativeIndex == nativeArray.size() - 1) {
                nativeAlternativeIndex = 0;
            } else {
                nativeAlternativeIndex = nativeAlternativeIndex + 1;
            }
            showNativeAlternativeAd(adMobLayout, nativeBannerType, size);
        }
    }

    private void retryNativeAlternativeAppLovinMediumList(ArrayList<String> nativeArray, ViewGroup adMobLayout, AdManager.NativeType nativeBannerType, int size, boolean isReady) {
        if (isReady) {
            nativeAlternativeIndex = 0;
        } else {
            if (nativeAlternativeIndex == nativeArray.size() - 1) {
                nativeAlternativeIndex = 0;
            } else {
                nativeAlternativeIndex = nativeAlternativeIndex + 1;
            }
            showNativeAlternativeAd(adMobLayout, nativeBannerType, size);
        }
    }

    private void retryNativeAlternativeAppLovinBannerList(ArrayList<String> nativeArray, ViewGroup adMobLayout, AdManager.NativeType nativeBannerType, int size, boolean isReady) {
        if (isReady) {
            nativeAlternativeIndex = 0;
        } else {
            if (nativeAlternativeIndex == nativeArray.size() - 1) {
                nativeAlternativeIndex = 0;
            } else {
                nativeAlternativeIndex = nativeAlternativeIndex + 1;
            }
            showNativeAlternativeAd(adMobLayout, nativeBannerType, size);
        }
    }

    /*--------------------------------------------*/

    /*----------Banner Ad Show Methods-------------*/
    public void showBannerAd(ViewGroup adView) {
        // Loads a banner into adView from AdPlatformSequenceBanner when it has entries, otherwise
        // from AdAlternativeBanner. No per-network switch is read, so each named network is
        // attempted; success handlers make adView visible and nothing in this method hides it.
        String currentPlatform = PreferenceUtils.get(appActivity, "AdPlatformSequenceBanner", "");
        // As for clicks: a slot makes at most as many tries as the two lists hold entries, so a
        // slot whose every network fails stops asking.
        String alternatives = PreferenceUtils.get(appActivity, "AdAlternativeBanner", "").trim();
        // bannerTries is compared before it is raised. With sequence "AdMob,Adx" and no
        // alternatives the limit is 2: calls made with tries 0 and 1 go ahead and the third
        // returns, leaving adView as it was.
        if (bannerTries++ >= (currentPlatform.trim().isEmpty() ? 0 : currentPlatform.trim().split(",").length)
                + (alternatives.isEmpty() ? 0 : alternatives.split(",").length)) {
            return;
        }
        if (!currentPlatform.trim().isEmpty()) {
            String[] platformList = currentPlatform.trim().split(",");
            ArrayList<String> platformArray = new ArrayList<>(Arrays.asList(platformList));
            // Same rotation as the other sequences: -1 becomes 0 on the first call, and the last
            // index wraps back to 0.
            if (bannerPlatformIndex == platformArray.size() - 1) {
                bannerPlatformIndex = 0;
            } else {
                bannerPlatformIndex = bannerPlatformIndex + 1;
            }

            // Each failure callback calls showBannerAd again, which advances to the next sequence
            // entry, until the slot's tries run out. A name matching none of these leaves the view
            // untouched.
            if (platformArray.get(bannerPlatformIndex).trim().equals("AdMob")) {
                AdMobBanner.getInstance(appActivity).show(adView, isReady -> onBannerSequenceResultAdMob(adView, isReady));
            } else if (platformArray.get(bannerPlatformIndex).trim().equals("Adx")) {
                AdxBanner.getInstance(appActivity).show(adView, isReady -> onBannerSequenceResultAdx(adView, isReady));
            } else if (platformArray.get(bannerPlatformIndex).trim().equals("Facebook")) {
                FacebookBanner.getInstance(appActivity).show(adView, isReady -> onBannerSequenceResultFacebook(adView, isReady));
            } else if (platformArray.get(bannerPlatformIndex).trim().equals("AppLovin")) {
                AppLovinBanner.getInstance(appActivity).show(adView, isReady -> onBannerSequenceResultAppLovin(adView, isReady));
            } else if (platformArray.get(bannerPlatformIndex).trim().equals("IronSource")) {
                IronSourceBanner.getInstance(appActivity).show(adView, isReady -> onBannerSequenceResultIronSource(adView, isReady));
            } else if (platformArray.get(bannerPlatformIndex).trim().equals("Qureka")) {
                // No callback, so a Qureka entry gets no retry and this method does not set
                // visibility for it.
                QurekaBanner.getInstance(appActivity).show(adView);
            }
        } else {
            // Alternative path: the entry at bannerAlternativeIndex is used as it stands; failure
            // handlers advance it with wrap, success resets it to 0.
            String bannerAlternative = PreferenceUtils.get(appActivity, "AdAlternativeBanner", "");
            String[] bannerList = bannerAlternative.trim().split(",");
            ArrayList<String> bannerArray = new ArrayList<>(Arrays.asList(bannerList));
            if (!bannerAlternative.trim().isEmpty()) {
                if (bannerArray.get(bannerAlternativeIndex).trim().equals("AdMob")) {
                    AdMobBanner.getInstance(appActivity).show(adView, isReady -> advanceBannerIndexAlternativeAdMob(adView, bannerArray, isReady));
                } else if (bannerArray.get(bannerAlternativeIndex).trim().equals("Adx")) {
                    AdxBanner.getInstance(appActivity).show(adView, isReady -> advanceBannerIndexAlternativeAdx(adView, bannerArray, isReady));
                } else if (bannerArray.get(bannerAlternativeIndex).trim().equals("Facebook")) {
                    FacebookBanner.getInstance(appActivity).show(adView, isReady -> advanceBannerIndexAlternativeFacebook(adView, bannerArray, isReady));
                } else if (bannerArray.get(bannerAlternativeIndex).trim().equals("AppLovin")) {
                    AppLovinBanner.getInstance(appActivity).show(adView, isReady -> advanceBannerIndexAlternativeAppLovin(adView, bannerArray, isReady));
                } else if (bannerArray.get(bannerAlternativeIndex).trim().equals("IronSource")) {
                    IronSourceBanner.getInstance(appActivity).show(adView, isReady -> advanceBannerIndexAlternativeIronSource(adView, bannerArray, isReady));
                } else if (bannerArray.get(bannerAlternativeIndex).trim().equals("Qureka")) {
                    // Qureka resets the index at once because its show call reports nothing back.
                    bannerAlternativeIndex = 0;
                    QurekaBanner.getInstance(appActivity).show(adView);
                }
            }
        }
    }
    /*--------------------------------------------*/

    /*----------Banner Ad Platform Callbacks-------------*/
    private void onBannerSequenceResultAdMob(ViewGroup adMobLayout, boolean isReady) {
        // Sequence banner result. Success shows the view; failure retries with the next sequence
        // entry. The Adx, Facebook, AppLovin and IronSource sequence handlers below behave the
        // same way.
        if (isReady) {
            adMobLayout.setVisibility(View.VISIBLE);
        } else {
            showBannerAd(adMobLayout);
        }
    }

    /**
     * Alternative-list banner result. bannerArray is the list split at request time and sets the
     * wrap point; on failure the re-entered showBannerAd counts another try against its limit
     * before using the advanced index.
     */
    private void advanceBannerIndexAlternativeAdMob(ViewGroup adMobLayout, ArrayList<String> bannerArray, boolean isReady) {
        if (isReady) {
            bannerAlternativeIndex = 0;
            adMobLayout.setVisibility(View.VISIBLE);
        } else {
            if (bannerAlternativeIndex == bannerArray.size() - 1) {
                bannerAlternativeIndex = 0;
            } else {
                bannerAlternativeIndex = bannerAlternativeIndex + 1;
            }
            showBannerAd(adMobLayout);
        }
    }

    private void onBannerSequenceResultAdx(ViewGroup adxAdViewGroup, boolean isReady) {
        if (isReady) {
            adxAdViewGroup.setVisibility(View.VISIBLE);
        } else {
            showBannerAd(adxAdViewGroup);
        }
    }

    /**
     * Adx alternative banner handler, same reset and advance steps.
     */
    private void advanceBannerIndexAlternativeAdx(ViewGroup adxAdViewGroup, ArrayList<String> bannerArray, boolean isReady) {
        if (isReady) {
            bannerAlternativeIndex = 0;
            adxAdViewGroup.setVisibility(View.VISIBLE);
        } else {
            if (bannerAlternativeIndex == bannerArray.size() - 1) {
                bannerAlternativeIndex = 0;
            } else {
                bannerAlternativeIndex = bannerAlternativeIndex + 1;
            }
            showBannerAd(adxAdViewGroup);
        }
    }

    private void onBannerSequenceResultFacebook(ViewGroup facebookAdViewGroup, boolean isReady) {
        if (isReady) {
            facebookAdViewGroup.setVisibility(View.VISIBLE);
        } else {
            showBannerAd(facebookAdViewGroup);
        }
    }

    /**
     * Facebook alternative banner handler, same steps.
     */
    private void advanceBannerIndexAlternativeFacebook(ViewGroup facebookAdViewGroup, ArrayList<String> bannerArray, boolean isReady) {
        if (isReady) {
            bannerAlternativeIndex = 0;
            facebookAdViewGroup.setVisibility(View.VISIBLE);
        } else {
            if (bannerAlternativeIndex == bannerArray.size() - 1) {
                bannerAlternativeIndex = 0;
            } else {
                bannerAlternativeIndex = bannerAlternativeIndex + 1;
            }
            showBannerAd(facebookAdViewGroup);
        }
    }

    private void onBannerSequenceResultAppLovin(ViewGroup appLovinAdViewGroup, boolean isReady) {
        if (isReady) {
            appLovinAdViewGroup.setVisibility(View.VISIBLE);
        } else {
            showBannerAd(appLovinAdViewGroup);
        }
    }

    /**
     * AppLovin alternative banner handler, same steps.
     */
    private void advanceBannerIndexAlternativeAppLovin(ViewGroup appLovinAdViewGroup, ArrayList<String> bannerArray, boolean isReady) {
        if (isReady) {
            bannerAlternativeIndex = 0;
            appLovinAdViewGroup.setVisibility(View.VISIBLE);
        } else {
            if (bannerAlternativeIndex == bannerArray.size() - 1) {
                bannerAlternativeIndex = 0;
            } else {
                bannerAlternativeIndex = bannerAlternativeIndex + 1;
            }
            showBannerAd(appLovinAdViewGroup);
        }
    }

    private void onBannerSequenceResultIronSource(ViewGroup ironSourceAdViewGroup, boolean isReady) {
        if (isReady) {
            ironSourceAdViewGroup.setVisibility(View.VISIBLE);
        } else {
            showBannerAd(ironSourceAdViewGroup);
        }
    }

    /**
     * IronSource alternative banner handler, same steps.
     */
    private void advanceBannerIndexAlternativeIronSource(ViewGroup ironSourceAdViewGroup, ArrayList<String> bannerArray, boolean isReady) {
        if (isReady) {
            bannerAlternativeIndex = 0;
            ironSourceAdViewGroup.setVisibility(View.VISIBLE);
        } else {
            if (bannerAlternativeIndex == bannerArray.size() - 1) {
                bannerAlternativeIndex = 0;
            } else {
                bannerAlternativeIndex = bannerAlternativeIndex + 1;
            }
            showBannerAd(ironSourceAdViewGroup);
        }
    }
    /*--------------------------------------------*/

    /*----------Sized Native Ad Show Methods-------------*/
    public void showNativeAlternativeAd(ViewGroup alternativeLayout, AdManager.NativeType nativeBannerType, int size) {
        // Sized variant of showNativeAd: size is handed unchanged to each sized loader. It has no
        // counter gate, and the full-screen and bottom-banner types have no sized form, so for an
        // enabled network they set the layout GONE. It shares the native rotation indexes with
        // showNativeAd.
        boolean show_ad = PreferenceUtils.get(appActivity, "AdShow", false);
        boolean show_admob = PreferenceUtils.get(appActivity, "AdMobAdShow", false);
        boolean show_adx = PreferenceUtils.get(appActivity, "AdxAdShow", false);
        boolean show_facebook = PreferenceUtils.get(appActivity, "FacebookAdShow", false);
        boolean show_applovin = PreferenceUtils.get(appActivity, "AppLovinAdShow", false);
        boolean show_qureka = PreferenceUtils.get(appActivity, "QurekaAdShow", false);

        if (show_ad) {
            String currentPlatform = PreferenceUtils.get(appActivity, "AdPlatformSequenceNative", "");
            // As in showNativeAd, a non-blank sequence takes precedence and is rotated before
            // reading.
            if (!currentPlatform.trim().isEmpty()) {
                String[] platformList = currentPlatform.trim().split(",");
                ArrayList<String> platformArray = new ArrayList<>(Arrays.asList(platformList));
                if (nativePlatformIndex == platformArray.size() - 1) {
                    nativePlatformIndex = 0;
                } else {
                    nativePlatformIndex = nativePlatformIndex + 1;
                }

                // A network whose switch is off leaves the layout unchanged with no retry; an
                // entry naming no known network does the same.
                if (platformArray.get(nativePlatformIndex).trim().equals("AdMob")) {
                    if (show_admob) {
                        switch (nativeBannerType) {
                            case LARGE_NATIVE:
                                AdMobSizedNative.getInstance(appActivity).showLarge(alternativeLayout, size, isReady -> showNativeAdMobLargeRetry(alternativeLayout, nativeBannerType, size, isReady));
                                break;
                            case MEDIUM_RECTANGLE:
                                AdMobSizedNative.getInstance(appActivity).showMedium(alternativeLayout, size, isReady -> showNativeAdMobMediumRetry(alternativeLayout, nativeBannerType, size, isReady));
                                break;
                            case NATIVE_BANNER:
                                AdMobSizedNativeBanner.getInstance(appActivity).show(alternativeLayout, size, isReady -> showNativeAdMobBannerRetry(alternativeLayout, nativeBannerType, size, isReady));
                                break;
                            default:
                                // Types without a sized loader hide the layout.
                                alternativeLayout.setVisibility(View.GONE);
                                break;
                        }
                    }

                } else if (platformArray.get(nativePlatformIndex).trim().equals("Adx")) {
                    if (show_adx) {
                        switch (nativeBannerType) {
                            case LARGE_NATIVE:
                                AdxSizedNative.getInstance(appActivity).showLarge(alternativeLayout, size, isReady -> showNativeAdAdxLargeRetry(alternativeLayout, nativeBannerType, size, isReady));
                                break;
                            case MEDIUM_RECTANGLE:
                                AdxSizedNative.getInstance(appActivity).showMedium(alternativeLayout, size, isReady -> showNativeAdAdxMediumRetry(alternativeLayout, nativeBannerType, size, isReady));
                                break;
                            case NATIVE_BANNER:
                                AdxSizedNativeBanner.getInstance(appActivity).show(alternativeLayout, size, isReady -> showNativeAdAdxBannerRetry(alternativeLayout, nativeBannerType, size, isReady));
                                break;
                            default:
                                alternativeLayout.setVisibility(View.GONE);
                                break;
                        }
                    }

                } else if (platformArray.get(nativePlatformIndex).trim().equals("Facebook")) {
                    if (show_facebook) {
                        switch (nativeBannerType) {
                            case LARGE_NATIVE:
                                FacebookSizedNative.getInstance(appActivity).showLarge(alternativeLayout, size, isReady -> showNativeAdFacebookLargeRetry(alternativeLayout, nativeBannerType, size, isReady));
                                break;
                            case MEDIUM_RECTANGLE:
                                FacebookSizedNative.getInstance(appActivity).showMedium(alternativeLayout, size, isReady -> showNativeAdFacebookMediumRetry(alternativeLayout, nativeBannerType, size, isReady));
                                break;
                            case NATIVE_BANNER:
                                FacebookSizedNativeBanner.getInstance(appActivity).show(alternativeLayout, size, isReady -> showNativeAdFacebookBannerRetry(alternativeLayout, nativeBannerType, size, isReady));
                                break;
                            default:
                                alternativeLayout.setVisibility(View.GONE);
                                break;
                        }
                    }

                } else if (platformArray.get(nativePlatformIndex).trim().equals("AppLovin")) {
                    if (show_applovin) {
                        switch (nativeBannerType) {
                            case LARGE_NATIVE:
                                AppLovinSizedNative.getInstance(appActivity).showLarge(alternativeLayout, size, isReady -> showNativeAdAppLovinLargeRetry(alternativeLayout, nativeBannerType, size, isReady));
                                break;
                            case MEDIUM_RECTANGLE:
                                AppLovinSizedNative.getInstance(appActivity).showMedium(alternativeLayout, size, isReady -> showNativeAdAppLovinMediumRetry(alternativeLayout, nativeBannerType, size, isReady));
                                break;
                            case NATIVE_BANNER:
                                AppLovinSizedNativeBanner.getInstance(appActivity).show(alternativeLayout, size, isReady -> showNativeAdAppLovinBannerRetry(alternativeLayout, nativeBannerType, size, isReady));
                                break;
                            default:
                                alternativeLayout.setVisibility(View.GONE);
                                break;
                        }
                    }

                } else if (platformArray.get(nativePlatformIndex).trim().equals("Qureka")) {
                    // Qureka's sized loader takes no callback and has a separate medium form,
                    // unlike showNativeAd, which uses the large layout for both large and medium.
                    if (show_qureka) {
                        switch (nativeBannerType) {
                            case LARGE_NATIVE:
                                QurekaSizedNative.getInstance(appActivity).showLarge(alternativeLayout, size);
                                break;
                            case MEDIUM_RECTANGLE:
                                QurekaSizedNative.getInstance(appActivity).showMedium(alternativeLayout, size);
                                break;
                            case NATIVE_BANNER:
                                QurekaSizedNative.getInstance(appActivity).showBanner(alternativeLayout, size);
                                break;
                            default:
                                alternativeLayout.setVisibility(View.GONE);
                                break;
                        }
                    }
                }
            } else {
                // Alternative path: the index is used as it stands, as in showNativeAd, and the
                // sized handlers move it.
                String nativeAlternative = PreferenceUtils.get(appActivity, "AdAlternativeNative", "");
                String[] nativeList = nativeAlternative.trim().split(",");
                ArrayList<String> nativeArray = new ArrayList<>(Arrays.asList(nativeList));
                if (!nativeAlternative.trim().isEmpty()) {
                    if (nativeArray.get(nativeAlternativeIndex).trim().equals("AdMob")) {
                        if (show_admob) {
                            switch (nativeBannerType) {
                                case LARGE_NATIVE:
                                    AdMobSizedNative.getInstance(appActivity).showLarge(alternativeLayout, size, isReady -> retryNativeAlternativeAdMobLargeList(nativeArray, alternativeLayout, nativeBannerType, size, isReady));
                                    break;
                                case MEDIUM_RECTANGLE:
                                    AdMobSizedNative.getInstance(appActivity).showMedium(alternativeLayout, size, isReady -> retryNativeAlternativeAdMobMediumList(nativeArray, alternativeLayout, nativeBannerType, size, isReady));
                                    break;
                                case NATIVE_BANNER:
                                    AdMobSizedNativeBanner.getInstance(appActivity).show(alternativeLayout, size, isReady -> retryNativeAlternativeAdMobBannerList(nativeArray, alternativeLayout, nativeBannerType, size, isReady));
                                    break;
                                default:
                                    alternativeLayout.setVisibility(View.GONE);
                                    break;
                            }
                        } else {
                            // Switched-off network: advance with wrap so the next call tries the
                            // following entry; nothing is shown now.
                            if (nativeAlternativeIndex == nativeArray.size() - 1) {
                                nativeAlternativeIndex = 0;
                            } else {
                                nativeAlternativeIndex = nativeAlternativeIndex + 1;
                            }
                        }
                    } else if (nativeArray.get(nativeAlternativeIndex).trim().equals("Adx")) {
                        if (show_adx) {
                            switch (nativeBannerType) {
                                case LARGE_NATIVE:
                                    AdxSizedNative.getInstance(appActivity).showLarge(alternativeLayout, size, isReady -> retryNativeAlternativeAdxLargeList(nativeArray, alternativeLayout, nativeBannerType, size, isReady));
                                    break;
                                case MEDIUM_RECTANGLE:
                                    AdxSizedNative.getInstance(appActivity).showMedium(alternativeLayout, size, isReady -> retryNativeAlternativeAdxMediumList(nativeArray, alternativeLayout, nativeBannerType, size, isReady));
                                    break;
                                case NATIVE_BANNER:
                                    AdxSizedNativeBanner.getInstance(appActivity).show(alternativeLayout, size, isReady -> retryNativeAlternativeAdxBannerList(nativeArray, alternativeLayout, nativeBannerType, size, isReady));
                                    break;
                                default:
                                    alternativeLayout.setVisibility(View.GONE);
                                    break;
                            }
                        } else {
                            if (nativeAlternativeIndex == nativeArray.size() - 1) {
                                nativeAlternativeIndex = 0;
                            } else {
                                nativeAlternativeIndex = nativeAlternativeIndex + 1;
                            }
                        }
                    } else if (nativeArray.get(nativeAlternativeIndex).trim().equals("Facebook")) {
                        if (show_facebook) {
                            switch (nativeBannerType) {
                                case LARGE_NATIVE:
                                    FacebookSizedNative.getInstance(appActivity).showLarge(alternativeLayout, size, isReady -> retryNativeAlternativeFacebookLargeList(nativeArray, alternativeLayout, nativeBannerType, size, isReady));
                                    break;
                                case MEDIUM_RECTANGLE:
                                    FacebookSizedNative.getInstance(appActivity).showMedium(alternativeLayout, size, isReady -> retryNativeAlternativeFacebookMediumList(nativeArray, alternativeLayout, nativeBannerType, size, isReady));
                                    break;
                                case NATIVE_BANNER:
                                    FacebookSizedNativeBanner.getInstance(appActivity).show(alternativeLayout, size, isReady -> retryNativeAlternativeFacebookBannerList(nativeArray, alternativeLayout, nativeBannerType, size, isReady));
                                    break;
                                default:
                                    alternativeLayout.setVisibility(View.GONE);
                                    break;
                            }
                        } else {
                            if (nativeAlternativeIndex == nativeArray.size() - 1) {
                                nativeAlternativeIndex = 0;
                            } else {
                                nativeAlternativeIndex = nativeAlternativeIndex + 1;
                            }
                        }

                    } else if (nativeArray.get(nativeAlternativeIndex).trim().equals("AppLovin")) {
                        if (show_applovin) {
                            switch (nativeBannerType) {
                                case LARGE_NATIVE:
                                    AppLovinSizedNative.getInstance(appActivity).showLarge(alternativeLayout, size, isReady -> retryNativeAlternativeAppLovinLargeList(nativeArray, alternativeLayout, nativeBannerType, size, isReady));
                                    break;
                                case MEDIUM_RECTANGLE:
                                    AppLovinSizedNative.getInstance(appActivity).showMedium(alternativeLayout, size, isReady -> retryNativeAlternativeAppLovinMediumList(nativeArray, alternativeLayout, nativeBannerType, size, isReady));
                                    break;
                                case NATIVE_BANNER:
                                    AppLovinSizedNativeBanner.getInstance(appActivity).show(alternativeLayout, size, isReady -> retryNativeAlternativeAppLovinBannerList(nativeArray, alternativeLayout, nativeBannerType, size, isReady));
                                    break;
                                default:
                                    alternativeLayout.setVisibility(View.GONE);
                                    break;
                            }
                        } else {
                            if (nativeAlternativeIndex == nativeArray.size() - 1) {
                                nativeAlternativeIndex = 0;
                            } else {
                                nativeAlternativeIndex = nativeAlternativeIndex + 1;
                            }
                        }
                    } else if (nativeArray.get(nativeAlternativeIndex).trim().equals("Qureka")) {
                        // Unlike showNativeAd, a Qureka entry here leaves nativeAlternativeIndex
                        // where it is.
                        if (show_qureka) {
                            switch (nativeBannerType) {
                                case LARGE_NATIVE:
                                    QurekaSizedNative.getInstance(appActivity).showLarge(alternativeLayout, size);
                                    break;
                                case MEDIUM_RECTANGLE:
                                    QurekaSizedNative.getInstance(appActivity).showMedium(alternativeLayout, size);
                                    break;
                                case NATIVE_BANNER:
                                    QurekaSizedNative.getInstance(appActivity).showBanner(alternativeLayout, size);
                                    break;
                                default:
                                    alternativeLayout.setVisibility(View.GONE);
                                    break;
                            }
                        } else {
                            if (nativeAlternativeIndex == nativeArray.size() - 1) {
                                nativeAlternativeIndex = 0;
                            } else {
                                nativeAlternativeIndex = nativeAlternativeIndex + 1;
                            }
                        }
                    }
                }
            }
        } else {
            // AdShow off hides the layout.
            alternativeLayout.setVisibility(View.GONE);
        }
    }
    /*--------------------------------------------*/

    /*----------Rewarded Ad Load Methods-------------*/
    public void loadRewardedAd(RewardedCallback rewardedCallback) {
        // Shows a rewarded ad and reports through rewardedCallback via finishRewarded. Failure
        // handlers call this method again with the same callback, so one request may pass through
        // several times, each pass re-checking canShowAd, opening another AdManager request and
        // re-reading preferences. When canShowAd is false, the callback is neither stored nor
        // called.
        if (!AdManager.getInstance(appActivity).canShowAd()) {
            AdManager.getInstance(appActivity).onCannotShowAd();
            return;
        }
        AdManager.beginAdRequest(appActivity);
        // A different callback object marks a new request and resets the try count, while a retry
        // passes the same object and keeps counting. Once finishRewarded has cleared the field,
        // even the same object counts as new.
        if (this.rewardedCallback != rewardedCallback) {
            rewardedTries = 0;
        }
        this.rewardedCallback = rewardedCallback;
        boolean show_admob = PreferenceUtils.get(appActivity, "AdMobAdShow", false);
        boolean show_adx = PreferenceUtils.get(appActivity, "AdxAdShow", false);
        boolean show_facebook = PreferenceUtils.get(appActivity, "FacebookAdShow", false);
        boolean show_unity = PreferenceUtils.get(appActivity, "UnityAdShow", false);
        boolean show_ironSource = PreferenceUtils.get(appActivity, "IronSourceAdShow", false);
        boolean show_applovin = PreferenceUtils.get(appActivity, "AppLovinAdShow", false);
        boolean show_qureka = PreferenceUtils.get(appActivity, "QurekaAdShow", false);

        String currentPlatform = PreferenceUtils.get(appActivity, "AdPlatformSequenceRewarded", "");
        // As for clicks: at most as many tries as the two lists hold entries, then false once.
        String alternatives = PreferenceUtils.get(appActivity, "AdAlternativeRewarded", "").trim();
        // Example: sequence "AdMob,Unity" with no alternatives gives a limit of 2. Pass 1 (tries
        // 0) shows AdMob, pass 2 (tries 1) Unity, and pass 3 (tries 2) ends the request with
        // false.
        if (rewardedTries++ >= (currentPlatform.trim().isEmpty() ? 0 : currentPlatform.trim().split(",").length)
                + (alternatives.isEmpty() ? 0 : alternatives.split(",").length)) {
            finishRewarded(false);
            return;
        }
        if (!currentPlatform.trim().isEmpty()) {
            String[] platformList = currentPlatform.trim().split(",");
            ArrayList<String> platformArray = new ArrayList<>(Arrays.asList(platformList));
            // Rotation as elsewhere; not reset on success, so the next request starts one entry
            // further on.
            if (rewardedPlatformIndex == platformArray.size() - 1) {
                rewardedPlatformIndex = 0;
            } else {
                rewardedPlatformIndex = rewardedPlatformIndex + 1;
            }
            // A switched-off network ends the request with false at once instead of moving on; the
            // index has already advanced, so the next request starts at the following entry.
            if (platformArray.get(rewardedPlatformIndex).trim().equals("AdMob")) {
                if (show_admob) {
                    AdMobRewarded.getInstance(appActivity).show(isReady -> finishRewardedAdMob(rewardedCallback, isReady));
                } else {
                    finishRewarded(false);
                }
                return;
            }
            if (platformArray.get(rewardedPlatformIndex).trim().equals("Adx")) {
                if (show_adx) {
                    AdxRewarded.getInstance(appActivity).show(isReady -> finishRewardedAdx(rewardedCallback, isReady));
                } else {
                    finishRewarded(false);
                }
                return;
            }
            if (platformArray.get(rewardedPlatformIndex).trim().equals("Facebook")) {
                if (show_facebook) {
                    FacebookRewarded.getInstance(appActivity).show(isReady -> finishRewardedFacebook(rewardedCallback, isReady));
                } else {
                    finishRewarded(false);
                }
                return;
            }
            if (platformArray.get(rewardedPlatformIndex).trim().equals("IronSource")) {
                if (show_ironSource) {
                    IronSourceRewarded.getInstance(appActivity).show(isReady1 -> finishRewardedIronSource(rewardedCallback, isReady1));
                } else {
                    finishRewarded(false);
                }
                return;
            }
            if (platformArray.get(rewardedPlatformIndex).trim().equals("AppLovin")) {
                if (show_applovin) {
                    AppLovinRewarded.getInstance(appActivity).show(isReady -> finishRewardedAppLovin(rewardedCallback, isReady));
                } else {
                    finishRewarded(false);
                }
                return;
            }
            if (platformArray.get(rewardedPlatformIndex).trim().equals("Unity")) {
                if (show_unity) {
                    UnityRewarded.getInstance(appActivity).show(isReady -> finishRewardedUnity(rewardedCallback, isReady));
                } else {
                    finishRewarded(false);
                }
                return;
            }
            if (platformArray.get(rewardedPlatformIndex).trim().equals("Qureka")) {
                if (show_qureka) {
                    // For a Qureka entry the Qureka interstitial loader is used, given a
                    // QurekaRewardedDelegate holding this manager instead of a lambda;
                    // finishRewarded is package-private, so classes in app.ads can call it.
                    QurekaInterstitial.getInstance(appActivity).show(new QurekaRewardedDelegate(this));
                } else {
                    finishRewarded(false);
                }
                return;
            }
        }
        // Unknown or empty sequence entries fall through to the alternative list.
        String rewardAlternative = PreferenceUtils.get(appActivity, "AdAlternativeRewarded", "");
        String[] rewardList = rewardAlternative.trim().split(",");
        ArrayList<String> rewardArray = new ArrayList<>(Arrays.asList(rewardList));
        if (!rewardAlternative.trim().isEmpty()) {
            // The entry at rewardedAlternativeIndex is used without advancing first. A
            // switched-off network advances the index and ends the request with false, so the
            // following request starts at the next entry.
            if (rewardArray.get(rewardedAlternativeIndex).trim().equals("AdMob")) {
                if (show_admob) {
                    AdMobRewarded.getInstance(appActivity).show(isReady -> advanceRewardedAlternativeAdMob(rewardArray, rewardedCallback, isReady));
                } else {
                    if (rewardedAlternativeIndex == rewardArray.size() - 1) {
                        rewardedAlternativeIndex = 0;
                    } else {
                        rewardedAlternativeIndex = rewardedAlternativeIndex + 1;
                    }
                    finishRewarded(false);
                }
            } else if (rewardArray.get(rewardedAlternativeIndex).trim().equals("Adx")) {
                if (show_adx) {
                    AdxRewarded.getInstance(appActivity).show(isReady -> advanceRewardedAlternativeAdx(rewardArray, rewardedCallback, isReady));
                } else {
                    if (rewardedAlternativeIndex == rewardArray.size() - 1) {
                        rewardedAlternativeIndex = 0;
                    } else {
                        rewardedAlternativeIndex = rewardedAlternativeIndex + 1;
                    }
                    finishRewarded(false);
                }
            } else if (rewardArray.get(rewardedAlternativeIndex).trim().equals("Facebook")) {
                if (show_facebook) {
                    FacebookRewarded.getInstance(appActivity).show(isReady -> advanceRewardedAlternativeFacebook(rewardArray, rewardedCallback, isReady));
                } else {
                    if (rewardedAlternativeIndex == rewardArray.size() - 1) {
                        rewardedAlternativeIndex = 0;
                    } else {
                        rewardedAlternativeIndex = rewardedAlternativeIndex + 1;
                    }
                    finishRewarded(false);
                }
            } else if (rewardArray.get(rewardedAlternativeIndex).trim().equals("IronSource")) {
                if (show_ironSource) {
                    IronSourceRewarded.getInstance(appActivity).show(isReady1 -> advanceRewardedAlternativeIronSource(rewardArray, rewardedCallback, isReady1));
                } else {
                    if (rewardedAlternativeIndex == rewardArray.size() - 1) {
                        rewardedAlternativeIndex = 0;
                    } else {
                        rewardedAlternativeIndex = rewardedAlternativeIndex + 1;
                    }
                    finishRewarded(false);
                }
            } else if (rewardArray.get(rewardedAlternativeIndex).trim().equals("AppLovin")) {
                if (show_applovin) {
                    AppLovinRewarded.getInstance(appActivity).show(isReady -> advanceRewardedAlternativeAppLovin(rewardArray, rewardedCallback, isReady));
                } else {
                    if (rewardedAlternativeIndex == rewardArray.size() - 1) {
                        rewardedAlternativeIndex = 0;
                    } else {
                        rewardedAlternativeIndex = rewardedAlternativeIndex + 1;
                    }
                    finishRewarded(false);
                }
            } else if (rewardArray.get(rewardedAlternativeIndex).trim().equals("Unity")) {
                if (show_unity) {
                    UnityRewarded.getInstance(appActivity).show(isReady -> advanceRewardedAlternativeUnity(rewardArray, rewardedCallback, isReady));
                } else {
                    if (rewardedAlternativeIndex == rewardArray.size() - 1) {
                        rewardedAlternativeIndex = 0;
                    } else {
                        rewardedAlternativeIndex = rewardedAlternativeIndex + 1;
                    }
                    finishRewarded(false);
                }
            } else if (rewardArray.get(rewardedAlternativeIndex).trim().equals("Qureka")) {
                if (show_qureka) {
                    // In the alternative list the Qureka interstitial reports through a lambda
                    // like the other networks, so its failure advances the list and retries.
                    QurekaInterstitial.getInstance(appActivity).show(isReady -> advanceRewardedAlternativeQureka(rewardArray, rewardedCallback, isReady));
                } else {
                    if (rewardedAlternativeIndex == rewardArray.size() - 1) {
                        rewardedAlternativeIndex = 0;
                    } else {
                        rewardedAlternativeIndex = rewardedAlternativeIndex + 1;
                    }
                    finishRewarded(false);
                }
            }
        } else {
            // Reached when the alternative list is empty, whether the sequence was empty or its
            // entry named no known network.
            finishRewarded(false);
        }
    }
    /*--------------------------------------------*/

    /*----------Rewarded Ad Platform Callbacks-------------*/
    private void finishRewardedAdMob(RewardedCallback rewardedCallback, boolean isReady) {
        // Sequence handler: success ends the request with true; failure re-enters loadRewardedAd
        // with the same callback, which counts a try and advances rewardedPlatformIndex.
        if (isReady) {
            finishRewarded(true);
        } else {
            loadRewardedAd(rewardedCallback);
        }
    }

    /**
     * Alternative handler: success resets the list to its first entry before reporting true;
     * failure advances with wrap using the list split at request time, then retries through
     * loadRewardedAd.
     */
    private void advanceRewardedAlternativeAdMob(ArrayList<String> rewardArray, RewardedCallback rewardedCallback, boolean isReady) {
        if (isReady) {
            rewardedAlternativeIndex = 0;
            finishRewarded(true);
        } else {
            if (rewardedAlternativeIndex == rewardArray.size() - 1) {
                rewardedAlternativeIndex = 0;
            } else {
                rewardedAlternativeIndex = rewardedAlternativeIndex + 1;
            }
            loadRewardedAd(rewardedCallback);
        }
    }

    /**
     * Adx sequence handler, same steps as the AdMob one.
     */
    private void finishRewardedAdx(RewardedCallback rewardedCallback, boolean isReady) {
        if (isReady) {
            finishRewarded(true);
        } else {
            loadRewardedAd(rewardedCallback);
        }
    }

    /**
     * Adx alternative handler, same steps as the AdMob one.
     */
    private void advanceRewardedAlternativeAdx(ArrayList<String> rewardArray, RewardedCallback rewardedCallback, boolean isReady) {
        if (isReady) {
            rewardedAlternativeIndex = 0;
            finishRewarded(true);
        } else {
            if (rewardedAlternativeIndex == rewardArray.size() - 1) {
                rewardedAlternativeIndex = 0;
            } else {
                rewardedAlternativeIndex = rewardedAlternativeIndex + 1;
            }
            loadRewardedAd(rewardedCallback);
        }
    }

    /**
     * Facebook sequence handler, same steps.
     */
    private void finishRewardedFacebook(RewardedCallback rewardedCallback, boolean isReady) {
        if (isReady) {
            finishRewarded(true);
        } else {
            loadRewardedAd(rewardedCallback);
        }
    }

    /**
     * Facebook alternative handler, same steps.
     */
    private void advanceRewardedAlternativeFacebook(ArrayList<String> rewardArray, RewardedCallback rewardedCallback, boolean isReady) {
        if (isReady) {
            rewardedAlternativeIndex = 0;
            finishRewarded(true);
        } else {
            if (rewardedAlternativeIndex == rewardArray.size() - 1) {
                rewardedAlternativeIndex = 0;
            } else {
                rewardedAlternativeIndex = rewardedAlternativeIndex + 1;
            }
            loadRewardedAd(rewardedCallback);
        }
    }

    /**
     * IronSource sequence handler, same steps.
     */
    private void finishRewardedIronSource(RewardedCallback rewardedCallback, boolean isReady) {
        if (isReady) {
            finishRewarded(true);
        } else {
            loadRewardedAd(rewardedCallback);
        }
    }

    /**
     * IronSource alternative handler, same steps.
     */
    private void advanceRewardedAlternativeIronSource(ArrayList<String> rewardArray, RewardedCallback rewardedCallback, boolean isReady) {
        if (isReady) {
            rewardedAlternativeIndex = 0;
            finishRewarded(true);
        } else {
            if (rewardedAlternativeIndex == rewardArray.size() - 1) {
                rewardedAlternativeIndex = 0;
            } else {
                rewardedAlternativeIndex = rewardedAlternativeIndex + 1;
            }
            loadRewardedAd(rewardedCallback);
        }
    }

    /**
     * AppLovin sequence handler, same steps.
     */
    private void finishRewardedAppLovin(RewardedCallback rewardedCallback, boolean isReady) {
        if (isReady) {
            finishRewarded(true);
        } else {
            loadRewardedAd(rewardedCallback);
        }
    }

    /**
     * AppLovin alternative handler, same steps.
     */
    private void advanceRewardedAlternativeAppLovin(ArrayList<String> rewardArray, RewardedCallback rewardedCallback, boolean isReady) {
        if (isReady) {
            rewardedAlternativeIndex = 0;
            finishRewarded(true);
        } else {
            if (rewardedAlternativeIndex == rewardArray.size() - 1) {
                rewardedAlternativeIndex = 0;
            } else {
                rewardedAlternativeIndex = rewardedAlternativeIndex + 1;
            }
            loadRewardedAd(rewardedCallback);
        }
    }

    /**
     * Unity sequence handler, same steps.
     */
    private void finishRewardedUnity(RewardedCallback rewardedCallback, boolean isReady) {
        if (isReady) {
            finishRewarded(true);
        } else {
            loadRewardedAd(rewardedCallback);
        }
    }

    /**
     * Unity alternative handler, same steps.
     */
    private void advanceRewardedAlternativeUnity(ArrayList<String> rewardArray, RewardedCallback rewardedCallback, boolean isReady) {
        if (isReady) {
            rewardedAlternativeIndex = 0;
            finishRewarded(true);
        } else {
            if (rewardedAlternativeIndex == rewardArray.size() - 1) {
                rewardedAlternativeIndex = 0;
            } else {
                rewardedAlternativeIndex = rewardedAlternativeIndex + 1;
            }
            loadRewardedAd(rewardedCallback);
        }
    }

    /**
     * Qureka alternative handler, reached only from the alternative list; the sequence path uses
     * QurekaRewardedDelegate instead.
     */
    private void advanceRewardedAlternativeQureka(ArrayList<String> rewardArray, RewardedCallback rewardedCallback, boolean isReady) {
        if (isReady) {
            rewardedAlternativeIndex = 0;
            finishRewarded(true);
        } else {
            if (rewardedAlternativeIndex == rewardArray.size() - 1) {
                rewardedAlternativeIndex = 0;
            } else {
                rewardedAlternativeIndex = rewardedAlternativeIndex + 1;
            }
            loadRewardedAd(rewardedCallback);
        }
    }

    /**
     * Closes the request, then delivers the result once. The field is copied, invoked and then
     * cleared, so a second call finds no callback and only repeats endAdRequest. The field is
     * cleared after onResult returns, so a callback stored while onResult is running is
     * cleared as well.
     */
    void finishRewarded(Boolean isSuccess) {
        AdManager.endAdRequest();
        RewardedCallback rewardedCallback = this.rewardedCallback;
        if (rewardedCallback != null) {
            rewardedCallback.onResult(isSuccess);
            this.rewardedCallback = null;
        }
    }
    /*--------------------------------------------*/

    /*----------Interstitial Ad Show Methods-------------*/
    private void showInterstitialWithPopup() {
        // Starts the interstitial part of a click: it takes a snapshot of the network switches and
        // hands it to tryInterstitialPlatforms, whose retries all reuse that snapshot while the
        // two network lists are read afresh on each pass.
        boolean showPopupAdShow = PreferenceUtils.get(appActivity, "AdShowingPopup", false);
        boolean showAdmob = PreferenceUtils.get(appActivity, "AdMobAdShow", false);
        boolean showAdx = PreferenceUtils.get(appActivity, "AdxAdShow", false);
        boolean showFacebook = PreferenceUtils.get(appActivity, "FacebookAdShow", false);
        boolean showUnityAd = PreferenceUtils.get(appActivity, "UnityAdShow", false);
        boolean showIronSource = PreferenceUtils.get(appActivity, "IronSourceAdShow", false);
        boolean showAppLovin = PreferenceUtils.get(appActivity, "AppLovinAdShow", false);
        boolean showQureka = PreferenceUtils.get(appActivity, "QurekaAdShow", false);
        // Reset only here, so all retries of one interstitial attempt count against one limit, and
        // each handover from a rewarded, app-open or rewarded-interstitial step starts a fresh
        // count.
        interstitialTries = 0;

        if (showPopupAdShow) {
            // With AdShowingPopup on, the attempt is posted to the main looper 1000 ms later. The
            // switches were read before the delay, so changes during it are not seen, and the
            // attempt runs on the main thread whichever thread called.
            new Handler(Looper.getMainLooper()).postDelayed(() -> showInterstitialChain(showAdmob, showAdx, showFacebook, showUnityAd, showIronSource, showAppLovin, showQureka), 1000L);
        } else {
            tryInterstitialPlatforms(showAdmob, showAdx, showFacebook, showUnityAd, showIronSource, showAppLovin, showQureka);
        }
    }

    /**
     * Target of the delayed Runnable; it passes the snapshot straight through.
     */
    private void showInterstitialChain(boolean showAdmob, boolean showAdx, boolean showFacebook, boolean showUnityAd, boolean showIronSource, boolean showAppLovin, boolean showQureka) {
        tryInterstitialPlatforms(showAdmob, showAdx, showFacebook, showUnityAd, showIronSource, showAppLovin, showQureka);
    }
    /*--------------------------------------------*/

    /*----------Interstitial Ad Sequence Callbacks-------------*/
    private void onInterstitialSequenceResultAdMob(boolean showAdmob, boolean showAdx, boolean showFacebook, boolean showUnityAd, boolean showIronSource, boolean showAppLovin, boolean showQureka, boolean isReady) {
        // Sequence handler: success completes the click with true; failure re-enters
        // tryInterstitialPlatforms, which counts a try and advances the rotation, so the click
        // ends with false once the limit is reached.
        if (isReady) {
            finishAppOpen(true);
        } else {
            tryInterstitialPlatforms(showAdmob, showAdx, showFacebook, showUnityAd, showIronSource, showAppLovin, showQureka);
        }
    }

    /**
     * Adx sequence handler, same steps as the AdMob one.
     */
    private void onInterstitialSequenceResultAdx(boolean showAdmob, boolean showAdx, boolean showFacebook, boolean showUnityAd, boolean showIronSource, boolean showAppLovin, boolean showQureka, boolean isReady) {
        if (isReady) {
            finishAppOpen(true);
        } else {
            tryInterstitialPlatforms(showAdmob, showAdx, showFacebook, showUnityAd, showIronSource, showAppLovin, showQureka);
        }
    }

    /**
     * Facebook sequence handler, same steps.
     */
    private void onInterstitialSequenceResultFacebook(boolean showAdmob, boolean showAdx, boolean showFacebook, boolean showUnityAd, boolean showIronSource, boolean showAppLovin, boolean showQureka, boolean isReady) {
        if (isReady) {
            finishAppOpen(true);
        } else {
            tryInterstitialPlatforms(showAdmob, showAdx, showFacebook, showUnityAd, showIronSource, showAppLovin, showQureka);
        }
    }

    /**
     * AppLovin sequence handler, same steps.
     */
    private void onInterstitialSequenceResultAppLovin(boolean showAdmob, boolean showAdx, boolean showFacebook, boolean showUnityAd, boolean showIronSource, boolean showAppLovin, boolean showQureka, boolean isReady) {
        if (isReady) {
            finishAppOpen(true);
        } else {
            tryInterstitialPlatforms(showAdmob, showAdx, showFacebook, showUnityAd, showIronSource, showAppLovin, showQureka);
        }
    }

    /**
     * IronSource sequence handler, same steps.
     */
    private void onInterstitialSequenceResultIronSource(boolean showAdmob, boolean showAdx, boolean showFacebook, boolean showUnityAd, boolean showIronSource, boolean showAppLovin, boolean showQureka, boolean isReady) {
        if (isReady) {
            finishAppOpen(true);
        } else {
            tryInterstitialPlatforms(showAdmob, showAdx, showFacebook, showUnityAd, showIronSource, showAppLovin, showQureka);
        }
    }

    /**
     * Unity sequence handler, same steps.
     */
    private void onInterstitialSequenceResultUnity(boolean showAdmob, boolean showAdx, boolean showFacebook, boolean showUnityAd, boolean showIronSource, boolean showAppLovin, boolean showQureka, boolean isReady) {
        if (isReady) {
            finishAppOpen(true);
        } else {
            tryInterstitialPlatforms(showAdmob, showAdx, showFacebook, showUnityAd, showIronSource, showAppLovin, showQureka);
        }
    }

    /**
     * Qureka sequence handler; here Qureka reports a result, so it can fail over like the other
     * networks.
     */
    private void onInterstitialSequenceResultQureka(boolean showAdmob, boolean showAdx, boolean showFacebook, boolean showUnityAd, boolean showIronSource, boolean showAppLovin, boolean showQureka, boolean isReady) {
        if (isReady) {
            finishAppOpen(true);
        } else {
            tryInterstitialPlatforms(showAdmob, showAdx, showFacebook, showUnityAd, showIronSource, showAppLovin, showQureka);
        }
    }
    /*--------------------------------------------*/

    /*----------Interstitial Ad Alternative Platform Callbacks-------------*/
    private void advanceInterstitialAlternativeAdMob(ArrayList<String> interstitialArray, boolean showAdmob, boolean showAdx, boolean showFacebook, boolean showUnityAd, boolean showIronSource, boolean showAppLovin, boolean showQureka, boolean isReady) {
        // Alternative handler: success resets interstitialAlternativeIndex to 0 before completing;
        // failure advances it with wrap, using the list as split when the pass began, and tries
        // again.
        if (isReady) {
            interstitialAlternativeIndex = 0;
            finishAppOpen(true);
        } else {
            if (interstitialAlternativeIndex == interstitialArray.size() - 1) {
                interstitialAlternativeIndex = 0;
            } else {
                interstitialAlternativeIndex = interstitialAlternativeIndex + 1;
            }
            tryInterstitialPlatforms(showAdmob, showAdx, showFacebook, showUnityAd, showIronSource, showAppLovin, showQureka);
        }
    }

    private void advanceInterstitialAlternativeAdx(ArrayList<String> interstitialArray, boolean showAdmob, boolean showAdx, boolean showFacebook, boolean showUnityAd, boolean showIronSource, boolean showAppLovin, boolean showQureka, boolean isReady) {
        // Adx alternative handler, same steps as the AdMob one.
        if (isReady) {
            interstitialAlternativeIndex = 0;
            finishAppOpen(true);
        } else {
            if (interstitialAlternativeIndex == interstitialArray.size() - 1) {
                interstitialAlternativeIndex = 0;
            } else {
                interstitialAlternativeIndex = interstitialAlternativeIndex + 1;
            }
            tryInterstitialPlatforms(showAdmob, showAdx, showFacebook, showUnityAd, showIronSource, showAppLovin, showQureka);
        }
    }

    private void advanceInterstitialAlternativeFacebook(ArrayList<String> interstitialArray, boolean showAdmob, boolean showAdx, boolean showFacebook, boolean showUnityAd, boolean showIronSource, boolean showAppLovin, boolean showQureka, boolean isReady) {
        // Facebook alternative handler, same steps.
        if (isReady) {
            interstitialAlternativeIndex = 0;
            finishAppOpen(true);
        } else {
            if (interstitialAlternativeIndex == interstitialArray.size() - 1) {
                interstitialAlternativeIndex = 0;
            } else {
                interstitialAlternativeIndex = interstitialAlternativeIndex + 1;
            }
            tryInterstitialPlatforms(showAdmob, showAdx, showFacebook, showUnityAd, showIronSource, showAppLovin, showQureka);
        }
    }

    private void advanceInterstitialAlternativeAppLovin(ArrayList<String> interstitialArray, boolean showAdmob, boolean showAdx, boolean showFacebook, boolean showUnityAd, boolean showIronSource, boolean showAppLovin, boolean showQureka, boolean isReady) {
        // AppLovin alternative handler, same steps.
        if (isReady) {
            interstitialAlternativeIndex = 0;
            finishAppOpen(true);
        } else {
            if (interstitialAlternativeIndex == interstitialArray.size() - 1) {
                interstitialAlternativeIndex = 0;
            } else {
                interstitialAlternativeIndex = interstitialAlternativeIndex + 1;
            }
            tryInterstitialPlatforms(showAdmob, showAdx, showFacebook, showUnityAd, showIronSource, showAppLovin, showQureka);
        }
    }

    private void advanceInterstitialAlternativeIronSource(ArrayList<String> interstitialArray, boolean showAdmob, boolean showAdx, boolean showFacebook, boolean showUnityAd, boolean showIronSource, boolean showAppLovin, boolean showQureka, boolean isReady) {
        // IronSource alternative handler, same steps.
        if (isReady) {
            interstitialAlternativeIndex = 0;
            finishAppOpen(true);
        } else {
            if (interstitialAlternativeIndex == interstitialArray.size() - 1) {
                interstitialAlternativeIndex = 0;
            } else {
                interstitialAlternativeIndex = interstitialAlternativeIndex + 1;
            }
            tryInterstitialPlatforms(showAdmob, showAdx, showFacebook, showUnityAd, showIronSource, showAppLovin, showQureka);
        }
    }

    private void advanceInterstitialAlternativeUnity(ArrayList<String> interstitialArray, boolean showAdmob, boolean showAdx, boolean showFacebook, boolean showUnityAd, boolean showIronSource, boolean showAppLovin, boolean showQureka, boolean isReady) {
        // Unity alternative handler, same steps.
        if (isReady) {
            interstitialAlternativeIndex = 0;
            finishAppOpen(true);
        } else {
            if (interstitialAlternativeIndex == interstitialArray.size() - 1) {
                interstitialAlternativeIndex = 0;
            } else {
                interstitialAlternativeIndex = interstitialAlternativeIndex + 1;
            }
            tryInterstitialPlatforms(showAdmob, showAdx, showFacebook, showUnityAd, showIronSource, showAppLovin, showQureka);
        }
    }

    private void advanceInterstitialAlternativeQureka(ArrayList<String> interstitialArray, boolean showAdmob, boolean showAdx, boolean showFacebook, boolean showUnityAd, boolean showIronSource, boolean showAppLovin, boolean showQureka, boolean isReady) {
        // Qureka alternative handler, same steps.
        if (isReady) {
            interstitialAlternativeIndex = 0;
            finishAppOpen(true);
        } else {
            if (interstitialAlternativeIndex == interstitialArray.size() - 1) {
                interstitialAlternativeIndex = 0;
            } else {
                interstitialAlternativeIndex = interstitialAlternativeIndex + 1;
            }
            tryInterstitialPlatforms(showAdmob, showAdx, showFacebook, showUnityAd, showIronSource, showAppLovin, showQureka);
        }
    }
    /*--------------------------------------------*/

    /*----------Interstitial Ad Platform Sequence-------------*/
    private void tryInterstitialPlatforms(boolean showAdmob, boolean showAdx, boolean showFacebook, boolean showUnityAd, boolean showIronSource, boolean showAppLovin, boolean showQureka) {
        // Each pass reads both lists, counts a try, and either starts one network or ends the
        // click. The sequence is used while it has entries; an entry naming no known network falls
        // through to the alternative list in the same pass.
        String currentPlatform = PreferenceUtils.get(appActivity, "AdPlatformSequenceInterstitial", "");
        // A click makes at most as many tries as the two lists hold entries, then ends with false,
        // so a click whose every network fails still calls back once.
        String alternatives = PreferenceUtils.get(appActivity, "AdAlternativeInterstitial", "").trim();
        // Example: sequence "AdMob,Facebook" and alternatives "AppLovin" give a limit of 3, so
        // passes with tries 0, 1 and 2 may show an ad and the fourth pass ends with false. With
        // both lists empty the limit is 0 and the first pass ends the click at once.
        if (interstitialTries++ >= (currentPlatform.trim().isEmpty() ? 0 : currentPlatform.trim().split(",").length)
                + (alternatives.isEmpty() ? 0 : alternatives.split(",").length)) {
            finishAppOpen(false);
            return;
        }
        if (!currentPlatform.trim().isEmpty()) {
            String[] platformList = currentPlatform.trim().split(",");
            ArrayList<String> platformArray = new ArrayList<>(Arrays.asList(platformList));
            // Rotation as in the other sequences and kept across clicks: with two entries, a click
            // served by entry 1 leaves the next click starting at entry 0.
            if (interstitialPlatformIndex == platformArray.size() - 1) {
                interstitialPlatformIndex = 0;
            } else {
                interstitialPlatformIndex = interstitialPlatformIndex + 1;
            }
            if (platformArray.get(interstitialPlatformIndex).trim().equals("AdMob")) {
                if (showAdmob) {
                    AdMobInterstitial.getInstance(appActivity).show(isReady -> onInterstitialSequenceResultAdMob(showAdmob, showAdx, showFacebook, showUnityAd, showIronSource, showAppLovin, showQureka, isReady));
                } else {
                    // A switched-off network ends the click with false rather than trying the next
                    // entry; the index has already moved on for the next click.
                    finishAppOpen(false);
                }
                return;
            }
            if (platformArray.get(interstitialPlatformIndex).trim().equals("Adx")) {
                if (showAdx) {
                    AdxInterstitial.getInstance(appActivity).show(isReady -> onInterstitialSequenceResultAdx(showAdmob, showAdx, showFacebook, showUnityAd, showIronSource, showAppLovin, showQureka, isReady));
                } else {
                    finishAppOpen(false);
                }
                return;
            }
            if (platformArray.get(interstitialPlatformIndex).trim().equals("Facebook")) {
                if (showFacebook) {
                    FacebookInterstitial.getInstance(appActivity).show(isReady -> onInterstitialSequenceResultFacebook(showAdmob, showAdx, showFacebook, showUnityAd, showIronSource, showAppLovin, showQureka, isReady));
                } else {
                    finishAppOpen(false);
                }
                return;
            }
            if (platformArray.get(interstitialPlatformIndex).trim().equals("AppLovin")) {
                if (showAppLovin) {
                    AppLovinInterstitial.getInstance(appActivity).show(isReady -> onInterstitialSequenceResultAppLovin(showAdmob, showAdx, showFacebook, showUnityAd, showIronSource, showAppLovin, showQureka, isReady));
                } else {
                    finishAppOpen(false);
                }
                return;
            }
            if (platformArray.get(interstitialPlatformIndex).trim().equals("IronSource")) {
                if (showIronSource) {
                    IronSourceInterstitial.getInstance(appActivity).show(isReady -> onInterstitialSequenceResultIronSource(showAdmob, showAdx, showFacebook, showUnityAd, showIronSource, showAppLovin, showQureka, isReady));
                } else {
                    finishAppOpen(false);
                }
                return;
            }
            if (platformArray.get(interstitialPlatformIndex).trim().equals("Unity")) {
                if (showUnityAd) {
                    UnityInterstitial.getInstance(appActivity).show(isReady -> onInterstitialSequenceResultUnity(showAdmob, showAdx, showFacebook, showUnityAd, showIronSource, showAppLovin, showQureka, isReady));
                } else {
                    finishAppOpen(false);
                }
                return;
            }
            if (platformArray.get(interstitialPlatformIndex).trim().equals("Qureka")) {
                if (showQureka) {
                    QurekaInterstitial.getInstance(appActivity).show(isReady -> onInterstitialSequenceResultQureka(showAdmob, showAdx, showFacebook, showUnityAd, showIronSource, showAppLovin, showQureka, isReady));
                } else {
                    finishAppOpen(false);
                }
                return;
            }
        }
        // Unknown or empty sequence entries fall through to the alternative list.
        String interstitialAlternative = PreferenceUtils.get(appActivity, "AdAlternativeInterstitial", "");
        String[] interstitialList = interstitialAlternative.trim().split(",");
        ArrayList<String> interstitialArray = new ArrayList<>(Arrays.asList(interstitialList));
        if (!interstitialAlternative.trim().isEmpty()) {
            // Alternative entry used as it stands; a switched-off network advances the index and
            // ends the click with false.
            if (interstitialArray.get(interstitialAlternativeIndex).trim().equals("AdMob")) {
                if (showAdmob) {
                    AdMobInterstitial.getInstance(appActivity).show(isReady -> advanceInterstitialAlternativeAdMob(interstitialArray, showAdmob, showAdx, showFacebook, showUnityAd, showIronSource, showAppLovin, showQureka, isReady));
                } else {
                    if (interstitialAlternativeIndex == interstitialArray.size() - 1) {
                        interstitialAlternativeIndex = 0;
                    } else {
                        interstitialAlternativeIndex = interstitialAlternativeIndex + 1;
                    }
                    finishAppOpen(false);
                }
            } else if (interstitialArray.get(interstitialAlternativeIndex).trim().equals("Adx")) {
                if (showAdx) {
                    AdxInterstitial.getInstance(appActivity).show(isReady -> advanceInterstitialAlternativeAdx(interstitialArray, showAdmob, showAdx, showFacebook, showUnityAd, showIronSource, showAppLovin, showQureka, isReady));
                } else {
                    if (interstitialAlternativeIndex == interstitialArray.size() - 1) {
                        interstitialAlternativeIndex = 0;
                    } else {
                        interstitialAlternativeIndex = interstitialAlternativeIndex + 1;
                    }
                    finishAppOpen(false);
                }
            } else if (interstitialArray.get(interstitialAlternativeIndex).trim().equals("Facebook")) {
                if (showFacebook) {
                    FacebookInterstitial.getInstance(appActivity).show(isReady -> advanceInterstitialAlternativeFacebook(interstitialArray, showAdmob, showAdx, showFacebook, showUnityAd, showIronSource, showAppLovin, showQureka, isReady));
                } else {
                    if (interstitialAlternativeIndex == interstitialArray.size() - 1) {
                        interstitialAlternativeIndex = 0;
                    } else {
                        interstitialAlternativeIndex = interstitialAlternativeIndex + 1;
                    }
                    finishAppOpen(false);
                }
            } else if (interstitialArray.get(interstitialAlternativeIndex).trim().equals("AppLovin")) {
                if (showAppLovin) {
                    AppLovinInterstitial.getInstance(appActivity).show(isReady -> advanceInterstitialAlternativeAppLovin(interstitialArray, showAdmob, showAdx, showFacebook, showUnityAd, showIronSource, showAppLovin, showQureka, isReady));
                } else {
                    if (interstitialAlternativeIndex == interstitialArray.size() - 1) {
                        interstitialAlternativeIndex = 0;
                    } else {
                        interstitialAlternativeIndex = interstitialAlternativeIndex + 1;
                    }
                    finishAppOpen(false);
                }
            } else if (interstitialArray.get(interstitialAlternativeIndex).trim().equals("IronSource")) {
                if (showIronSource) {
                    IronSourceInterstitial.getInstance(appActivity).show(isReady -> advanceInterstitialAlternativeIronSource(interstitialArray, showAdmob, showAdx, showFacebook, showUnityAd, showIronSource, showAppLovin, showQureka, isReady));
                } else {
                    if (interstitialAlternativeIndex == interstitialArray.size() - 1) {
                        interstitialAlternativeIndex = 0;
                    } else {
                        interstitialAlternativeIndex = interstitialAlternativeIndex + 1;
                    }
                    finishAppOpen(false);
                }
            } else if (interstitialArray.get(interstitialAlternativeIndex).trim().equals("Unity")) {
                if (showUnityAd) {
                    UnityInterstitial.getInstance(appActivity).show(isReady -> advanceInterstitialAlternativeUnity(interstitialArray, showAdmob, showAdx, showFacebook, showUnityAd, showIronSource, showAppLovin, showQureka, isReady));
                } else {
                    if (interstitialAlternativeIndex == interstitialArray.size() - 1) {
                        interstitialAlternativeIndex = 0;
                    } else {
                        interstitialAlternativeIndex = interstitialAlternativeIndex + 1;
                    }
                    finishAppOpen(false);
                }
            } else if (interstitialArray.get(interstitialAlternativeIndex).trim().equals("Qureka")) {
                if (showQureka) {
                    QurekaInterstitial.getInstance(appActivity).show(isReady -> advanceInterstitialAlternativeQureka(interstitialArray, showAdmob, showAdx, showFacebook, showUnityAd, showIronSource, showAppLovin, showQureka, isReady));
                } else {
                    if (interstitialAlternativeIndex == interstitialArray.size() - 1) {
                        interstitialAlternativeIndex = 0;
                    } else {
                        interstitialAlternativeIndex = interstitialAlternativeIndex + 1;
                    }
                    finishAppOpen(false);
                }
            }
        } else {
            // An empty alternative list, reached directly or by fall-through from an unknown
            // sequence entry, ends the click with false.
            finishAppOpen(false);
        }
    }
    /*--------------------------------------------*/

    /*----------Interstitial Ad Show Loader-------------*/
    private void showInterstitialAd(InterstitialCallback interstitialCallback) {
        if (!AdManager.getInstance(appActivity).canShowAd()) {
            AdManager.getInstance(appActivity).onCannotShowAd();
            return;
        }
        AdManager.beginAdRequest(appActivity);
        this.interstitialCallback = interstitialCallback;
        boolean show_admob = PreferenceUtils.get(appActivity, "AdMobAdShow", false);
        boolean show_facebook = PreferenceUtils.get(appActivity, "FacebookAdShow", false);
        if (show_facebook) {
            FacebookRewardedInterstitial.getInstance(appActivity).show(isReady -> onInterstitialFacebookResult(show_admob, isReady));
        } else if (show_admob) {
            AdMobRewardedInterstitial.getInstance(appActivity).show(new InterstitialResultDelegate(this));
        } else {
            finishInterstitial(true);
        }
    }

    private void onInterstitialFacebookResult(boolean show_admob, boolean isReady) {
        if (isReady) {
            finishInterstitial(true);
        } else if (show_admob) {
            AdMobRewardedInterstitial.getInstance(appActivity).show(new InterstitialResultDelegate(this));
        } else {
            finishInterstitial(false);
        }
    }

    /**
     * Same close-then-deliver-once steps as finishRewarded, applied to interstitialCallback.
     */
    void finishInterstitial(Boolean isSuccess) {
        AdManager.endAdRequest();
        InterstitialCallback interstitialCallback = this.interstitialCallback;
        if (interstitialCallback != null) {
            interstitialCallback.onResult(isSuccess);
            this.interstitialCallback = null;
        }
    }
    /*--------------------------------------------*/

    void finishAppOpen(Boolean isSuccess) {
        // Ends a click flow. The flag is lowered before the callback runs, so code inside
        // onComplete sees no click ad running. As in finishRewarded, the callback is copied,
        // called and then cleared, so a callback stored by a click started inside onComplete is
        // cleared as well.
        AppOpenManager.isClickAdRunning = false;
        AdManager.endAdRequest();
        AppOpenCallback appOpenCallback = this.appOpenCallback;
        if (appOpenCallback != null) {
            appOpenCallback.onComplete(isSuccess);
            this.appOpenCallback = null;
        }
    }
}
