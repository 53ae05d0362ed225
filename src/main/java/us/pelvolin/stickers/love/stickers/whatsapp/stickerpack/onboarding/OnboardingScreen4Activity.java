/*
 * Fourth onboarding step: a single button whose label is read from PreferenceUtils under
 * "SCREEN_4_BUTTON", falling back to "Next >>>", and which opens OnboardingScreen5Activity after
 * an app-open ad. Back opens ExitDialog; choosing exit plays a back-click ad and then leaves
 * through super.onBackPressed, while cancelling asks AdManager to load an ad.
 */
package us.pelvolin.stickers.love.stickers.whatsapp.stickerpack.onboarding;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.AdDisplayManager;
import app.ads.AdManager;
import app.ads.ExitDialog;
import app.ads.ExitDialogListener;
import app.OnboardingScreen4Binding;
import app.ads.PreferenceUtils;

public class OnboardingScreen4Activity extends AppCompatActivity {

    Activity activity;
    OnboardingScreen4Binding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = OnboardingScreen4Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        activity = this;
        setupButton();

    }

    private void setupButton() {
        binding.nextButton.setText(PreferenceUtils.getValue(activity, "SCREEN_4_BUTTON","Next >>>").toString());
        binding.nextButton.setOnClickListener(v -> onNextClick(v));
    }
    private void openNextScreen(boolean isAdCompleted)
    {
        // This activity is not finished, so it stays on the back stack beneath screen five.
        startActivity(new Intent(activity, OnboardingScreen5Activity.class));
    }
    private void onNextClick(View v) {
        // openNextScreen ignores the ad result; the next screen opens either way.
        AdDisplayManager.getInstance(activity).showAppOpenAd(isAdCompleted -> openNextScreen(isAdCompleted),AdManager.ClickType.MAIN_CLICK);
    }

    @Override
    public void onBackPressed() {
        // This screen passes 2 to ExitDialog.show, where screen five passes 1.
        ExitDialog.getInstance(activity).show(new ExitDialogListener() {
            @Override
            public void onExit() {
                AdDisplayManager.getInstance(activity).showAppOpenAd(isAdCompleted -> callSuperBackPressed(isAdCompleted),AdManager.ClickType.BACK_CLICK);
            }

            @Override
            public void onCancel() {
                AdManager.getInstance(activity).loadAd();
            }
        }, 2);
    }
    private void callSuperBackPressed(boolean isAdCompleted)
    {
        // Going straight to the superclass skips the override, so the exit dialog is not shown
        // again.
        super.onBackPressed();
    }
}
