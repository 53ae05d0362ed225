package us.pelvolin.stickers.love.stickers.whatsapp.stickerpack.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import app.ads.PreferenceUtils;
import standin.StandInServer;
import us.pelvolin.stickers.love.stickers.whatsapp.stickerpack.R;

/** The start: the splash's routing by ExtraScreen, the onboarding steps' Next and their Back dialogs. */
@RunWith(RobolectricTestRunner.class)
public class OnboardingTest {

    private final Context ctx = RuntimeEnvironment.getApplication();

    /** Runs the splash until it starts the next screen; returns that screen's class. */
    private Class<?> splashTarget() throws Exception {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals("Version 1.0.3", ((TextView) splash.findViewById(R.id.versionText)).getText().toString());
        Intent next = null;
        for (long end = System.currentTimeMillis() + 10_000; next == null && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(splash).getNextStartedActivity();
            Thread.sleep(10);
        }
        assertTrue(splash.isFinishing());
        return Class.forName(next.getComponent().getClassName());
    }

    @Test
    public void splashRoutesByExtraScreen() throws Exception {
        // server down, no config saved: the default 0 opens the home screen
        assertEquals(MainActivity.class, splashTarget());
        // which opens without a config (its servers then answer nothing)
        Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        // server down, a saved config: it comes back cached and picks the screen
        Class<?>[] screens = {MainActivity.class, OnboardingScreen5Activity.class, OnboardingScreen4Activity.class,
                Screen3Activity.class, Screen2Activity.class, Screen1Activity.class};
        for (int extraScreen = 0; extraScreen < screens.length; extraScreen++) {
            PreferenceUtils.save(ctx, "{\"data\":{\"ExtraScreen\":" + extraScreen + "}}");
            assertEquals(screens[extraScreen], splashTarget());
        }
        // server up: its config (ExtraScreen 5) is saved and routes to step one
        HttpServer server = StandInServer.start(StandInServer.DEFAULT_PORT, new File("stubs/data"));
        try {
            assertEquals(Screen1Activity.class, splashTarget());
            assertEquals("Let's Start", PreferenceUtils.get(ctx, "SCREEN_1_BUTTON", ""));
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void eachStepsNextOpensTheNextWithItsLabel() throws Exception {
        PreferenceUtils.save(ctx, "{\"data\":{\"AdShow\":false,\"ExtraScreenButton\":{\"SCREEN_1_BUTTON\":\"One\","
                + "\"SCREEN_2_BUTTON\":\"Two\",\"SCREEN_3_BUTTON\":\"Three\",\"SCREEN_4_BUTTON\":\"Four\"}}}");
        Class<?>[] steps = {Screen1Activity.class, Screen2Activity.class, Screen3Activity.class,
                OnboardingScreen4Activity.class, OnboardingScreen5Activity.class, MainActivity.class};
        String[] labels = {"One", "Two", "Three", "Four", "Next >>>"};
        for (int i = 0; i < labels.length; i++) {
            @SuppressWarnings("unchecked")
            Activity step = Robolectric.buildActivity((Class<? extends Activity>) steps[i]).setup().get();
            TextView next = step.findViewById(R.id.btnNext);
            assertEquals(labels[i], next.getText().toString());
            next.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(steps[i + 1].getName(), shadowOf(step).getNextStartedActivity().getComponent().getClassName());
        }
    }

    /** Presses Back on the screen and clicks the dialog's button; returns the screen. */
    private Activity backAndChoose(Class<? extends Activity> screen, int button) {
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        activity.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        return activity;
    }

    @Test
    public void backDialogsDoWhatEachStepSays() throws Exception {
        PreferenceUtils.save(ctx, "{\"data\":{\"AdShow\":false}}");
        // step one: both choices leave the app
        assertTrue(backAndChoose(Screen1Activity.class, R.id.btnDialogBack).isFinishing());
        assertTrue(backAndChoose(Screen1Activity.class, R.id.btnDialogExit).isFinishing());
        // steps two and three: back after the ad, or exit
        assertTrue(backAndChoose(Screen2Activity.class, R.id.btnDialogBack).isFinishing());
        assertTrue(backAndChoose(Screen2Activity.class, R.id.btnDialogExit).isFinishing());
        // steps four and five: leave after the ad, or stay
        assertTrue(backAndChoose(OnboardingScreen4Activity.class, R.id.btnDialogExit).isFinishing());
        Activity stays = backAndChoose(OnboardingScreen4Activity.class, R.id.btnDialogCancel);
        assertFalse(stays.isFinishing());
        assertNull(shadowOf(stays).getNextStartedActivity());
    }
}
