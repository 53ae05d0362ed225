/*
 * Entry screen: it fetches remote configuration, saves whatever configuration text comes back,
 * then shows an app-open ad if one is ready and routes to the home screen or to an onboarding
 * step. The route is picked from the stored ExtraScreen count. The splash finishes after starting
 * the next screen, so back does not return to it. Every touch is passed to a touch-detection
 * utility before normal dispatch.
 */
package us.pelvolin.stickers.love.stickers.whatsapp.stickerpack.onboarding;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;

import com.facebook.shimmer.config.common.MyApplication;
import com.facebook.shimmer.config.monitor.AppSettingActivity;
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.analytics.brandsafety.DetectTouchUtils;
import com.safedk.android.utils.Logger;

import app.ads.ActivitySplashBinding;
import app.ads.AdManager;
import app.ads.ConfigListener;
import app.ads.PreferenceUtils;

public class SplashActivity extends AppSettingActivity {


    ActivitySplashBinding binding;
    Activity activity;


    /**
     * Runs as the ad callback; isAdShown is ignored, so navigation goes ahead whether or not an ad
     * appeared.
     */
    private void navigateToNext(boolean isAdShown) {
        // ExtraScreen defaults to 0, which goes straight to the home screen. A value outside 0 to 5
        // matches no case, so no screen starts but the splash still finishes.
        int currentScreen = PreferenceUtils.get(activity, "ExtraScreen", 0);

        // The stored number of extra screens decides where the flow starts
        switch (currentScreen) {
            case 0:
                safeStartActivity(SplashActivity.this, new Intent(activity, MainActivity.class));

                break;
            case 1:
                safeStartActivity(SplashActivity.this, new Intent(activity, OnboardingScreen5Activity.class));

                break;
            case 2:
                safeStartActivity(SplashActivity.this, new Intent(activity, OnboardingScreen4Activity.class));

                break;

            case 3:
                safeStartActivity(SplashActivity.this, new Intent(activity, Screen3Activity.class));

                break;


            case 4:
                safeStartActivity(SplashActivity.this, new Intent(activity, Screen2Activity.class));

                break;


            // 5 starts at Screen1Activity, 4 at Screen2Activity and 3 at Screen3Activity, the same
            // screens that Next moves through in that order.
            case 5:
                safeStartActivity(SplashActivity.this, new Intent(activity, Screen1Activity.class));

                break;

        }
        finish();
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySplashBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        activity = SplashActivity.this;
        // The version shown here and the "1.0.3" passed to fetchConfig are separate literals, so
        // both need changing together.
        binding.versionText.setText("Version 1.0.3");
        // Every callback ends in showAdThenNavigate, so the app moves on even when the fetch
        // fails; only the failure path skips saving a configuration.
        fetchConfig(activity, "us.pelvolin.stickers.love.stickers.whatsapp.stickerpack", false, 3,
                "1.0.3", new ConfigListener() {
                    @Override
                    public void onSuccess(String msg) {
                        AdManager.getInstance(activity).saveConfig(msg);
                        showAdThenNavigate();
                    }

                    @Override
                    public void onUpdate(String msg) {
                        AdManager.getInstance(activity).saveConfig(msg);
                        showAdThenNavigate();
                    }

                    @Override
                    public void onCached(String jsonArray) {
                        // Configuration text delivered from the cache is saved the same way as a
                        // fresh result.
                        AdManager.getInstance(activity).saveConfig(jsonArray);
                        showAdThenNavigate();
                    }

                    @Override
                    public void onFailure() {
                        // Nothing is saved here, so whatever configuration AdManager already holds
                        // stays in place.
                        showAdThenNavigate();
                    }
                });


    }

    public static void safeStartActivity(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        // Unlike the onboarding screens' copies, this one hands the intent to
        // BrandSafetyUtils.detectAdClick before starting it.
        BrandSafetyUtils.detectAdClick(intent, "com.facebook");
        context.startActivity(intent);
    }


    private void showAdThenNavigate() {

        // MyApplication.appOpenManager must already be set when this runs; navigateToNext is the
        // callback for when the ad step ends.
        MyApplication.appOpenManager.showAdIfAvailable(this::navigateToNext);


    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Every touch reaches DetectTouchUtils first, and returning the superclass result keeps
        // normal touch handling.
        DetectTouchUtils.activityOnTouch("com.facebook", event);
        return super.dispatchTouchEvent(event);
    }
}
