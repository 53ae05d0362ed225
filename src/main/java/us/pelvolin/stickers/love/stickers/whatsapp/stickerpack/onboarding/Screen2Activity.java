/*
 * Second onboarding step: Next shows an app-open ad and then starts Screen3Activity, with the
 * button label read from preferences under SCREEN_2_BUTTON. Back opens the shared back-press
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

import app.ads.ActivityScreen2Binding;
import app.ads.AdDisplayManager;
import app.ads.AdManager;
import app.ads.BackPressDialog;
import app.ads.BackPressListener;
import app.ads.PreferenceUtils;

public class Screen2Activity extends AppCompatActivity {


    ActivityScreen2Binding binding;
    Activity activity;


    private void openNextScreen(boolean isAdShown) {
        // Runs as the ad manager's callback after Next; isAdShown is ignored, so Screen3Activity
        // opens whether or not an ad appeared.
        safeStartActivity(Screen2Activity.this, new Intent(activity, Screen3Activity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityScreen2Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        activity = Screen2Activity.this;
        setupButton();

    }

    private void setupButton() {
        // Falls back to "Next >>>" when no label is stored.
        binding.nextButton.setText(PreferenceUtils.get(activity, "SCREEN_2_BUTTON", "Next >>>").toString());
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

        // The 4 matches the ExtraScreen value at which the splash opens this screen.
        BackPressDialog.getInstance(activity).show(new BackPressListener() {
            @Override
            public void onBack() {
                AdManager.ClickType clickSource = AdManager.ClickType.BACK_CLICK;
                // Calls super.onBackPressed rather than this class's override, which would open
                // the back-press dialog again instead of leaving the screen; the ad is tagged as a
                // back click.
                AdDisplayManager.getInstance(activity).showAppOpenAd(isAdShown -> Screen2Activity.super.onBackPressed(), clickSource);

            }

            @Override
            public void onExit() {
                AdManager.getInstance(activity).exitApp();
            }
        }, 4);
    }
}
