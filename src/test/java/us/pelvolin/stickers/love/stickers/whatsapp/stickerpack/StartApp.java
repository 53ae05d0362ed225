/*
 * Runs the single test of this class as a program: main hands the class to JUnitCore and exits
 * with 0 on success and 1 otherwise. The test starts a StandInServer on the default port and asks
 * the package manager for the app's launch intent. It builds the screen that intent names and runs
 * the main looper until that screen starts another, then repeats this for the next one. Each
 * screen is drawn into a PNG by save, and the server is stopped in finally so that a failing step
 * does not leave the port bound.
 */
package us.pelvolin.stickers.love.stickers.whatsapp.stickerpack;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import standin.StandInServer;

/**
 * Not a test: the README's start command. Starts the stand-in servers, then the app under Robolectric
 * through its manifest's launcher, as a phone would (the Application first), and follows it from
 * screen to screen, printing each one and saving a picture of it under target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    public static void main(String[] args) {
        System.exit(JUnitCore.runClasses(StartApp.class).wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        HttpServer server = StandInServer.start(StandInServer.DEFAULT_PORT, new File("stubs/data"));
        try {
            Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                    .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
            // At most two screens are followed, and the loop also ends early when a screen starts
            // nothing within ten seconds, because intent is then still null.
            for (int n = 1; intent != null && n <= 2; n++) {
                @SuppressWarnings("unchecked")
                Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
                Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
                // Cleared so that the wait below can only end on an intent started by the screen
                // just built.
                intent = null;
                for (long end = System.currentTimeMillis() + 10_000; intent == null && System.currentTimeMillis() < end; ) {
                    shadowOf(Looper.getMainLooper()).idle();
                    intent = shadowOf(activity).getNextStartedActivity();
                    // The sleep gives background threads, such as network callbacks, time to post
                    // work to the looper between idles.
                    Thread.sleep(20);
                }
                System.out.println("screen " + n + ": " + screen.getSimpleName() + " -> " + save(activity, n));
            }
        } finally {
            server.stop(0);
        }
    }

    /**
     * Measures and lays out the decor view at an exact 1080x1920, so every picture has the same
     * known size. The file name joins the step number and the class name; for example, step 1
     * showing MainActivity becomes 1-MainActivity.png.
     */
    private static String save(Activity activity, int n) throws IOException {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screens", n + "-" + activity.getClass().getSimpleName() + ".png");
        // Creates target/screens on first use; when the folder already exists mkdirs returns
        // false, and that result is ignored.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument 100 does not change the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }
}
