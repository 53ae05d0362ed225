/*
 * Shows the first onboarding step: a native ad layout with a Next button whose label comes from
 * stored preferences. Pressing Next asks the ad display manager to show an app-open ad, and the
 * openNextScreen callback then starts Screen2Activity. Back opens the shared back-press dialog,
 * and both of its choices exit the app.
 */
package us.pelvolin.stickers.love.stickers.whatsapp.stickerpack.onboarding;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.safedk.android.utils.Logger;

import app.ads.AdDisplayManager;
import app.ads.AdManager;
import app.ads.BackPressDialog;
import app.ads.BackPressListener;
import app.ads.PreferenceUtils;
import app.ads.NativeAdLayoutBinding;

public class Screen1Activity extends AppCompatActivity {


    NativeAdLayoutBinding binding;
    Activity activity;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = NativeAdLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        activity = Screen1Activity.this;
        setupButton();

    }

    private void openNextScreen(boolean isAdShown) {
        // Runs as the ad manager's callback; isAdShown is ignored, so Screen2Activity opens
        // whether or not an ad appeared.
        safeStartActivity(Screen1Activity.this, new Intent(activity, Screen2Activity.class));
    }


    private void setupButton() {
        // Uses the label stored under SCREEN_1_BUTTON, or "Next >>>" when none is stored.
        binding.nextButton.setText(PreferenceUtils.get(activity, "SCREEN_1_BUTTON", "Next >>>").toString());
        binding.nextButton.setOnClickListener(this::onNextClicked);
    }

    private void onNextClicked(View view) {
        AdManager.ClickType clickSource = AdManager.ClickType.MAIN_CLICK;
        AdDisplayManager.getInstance(activity).showAppOpenAd(this::openNextScreen, clickSource);

    }

    public static void safeStartActivity(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        // A null intent is dropped without a word instead of reaching startActivity.
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }

    @Override
    public void onBackPressed() {

        // Both listener choices exit the app instead of going back to an earlier screen; the 5
        // matches the ExtraScreen value that makes the splash open this screen.
        BackPressDialog.getInstance(activity).show(new BackPressListener() {
            @Override
            public void onBack() {
                AdManager.getInstance(activity).exitApp();
            }

            @Override
            public void onExit() {
                AdManager.getInstance(activity).exitApp();
            }
        }, 5);
    }


}
