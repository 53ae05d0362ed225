/*
 * Third onboarding step: Next shows an app-open ad and then starts OnboardingScreen4Activity, with
 * the button label read from preferences under SCREEN_3_BUTTON. Back opens the shared back-press
 * dialog. Its back choice shows an ad and then does the normal back, while its exit choice closes
 * the app.
 */
package us.pelvolin.stickers.love.stickers.whatsapp.stickerpack.onboarding;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.safedk.android.utils.Logger;

import app.ads.ActivityScreen3Binding;
import app.ads.AdDisplayManager;
import app.ads.AdManager;
import app.ads.BackPressDialog;
import app.ads.BackPressListener;
import app.ads.PreferenceUtils;

public class Screen3Activity extends AppCompatActivity {


    ActivityScreen3Binding binding;
    Activity activity;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityScreen3Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        activity = Screen3Activity.this;
        setupButton();

    }

    private void openNextScreen(boolean isAdShown) {
        // Runs as the ad manager's callback after Next; isAdShown is ignored, so the next screen
        // opens whether or not an ad appeared.
        safeStartActivity(Screen3Activity.this, new Intent(activity, OnboardingScreen4Activity.class));
    }

    private void setupButton() {
        // Falls back to "Next >>>" when no label is stored.
        binding.nextButton.setText(PreferenceUtils.get(activity, "SCREEN_3_BUTTON", "Next >>>").toString());
        binding.nextButton.setOnClickListener(this::onNextClicked);
    }


    private void onNextClicked(View view) {
        AdManager.ClickType clickSource = AdManager.ClickType.MAIN_CLICK;
        AdDisplayManager.getInstance(activity).showAppOpenAd(this::openNextScreen, clickSource);

    }

    public static void safeStartActivity(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        // A null intent is dropped instead of reaching startActivity.
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }

    @Override
    public void onBackPressed() {

        // The 3 passed below matches the ExtraScreen value at which the splash opens this screen.
        BackPressDialog.getInstance(activity).show(new BackPressListener() {

            @Override
            public void onBack() {
                AdManager.ClickType clickSource = AdManager.ClickType.BACK_CLICK;
                // Calls super.onBackPressed rather than this class's override, which would open
                // the back-press dialog again instead of leaving; the ad is tagged as a back
                // click.
                AdDisplayManager.getInstance(activity).showAppOpenAd(isAdShown -> Screen3Activity.super.onBackPressed(), clickSource);

            }

            @Override
            public void onExit() {
                AdManager.getInstance(activity).exitApp();
            }
        }, 3);
    }
}
