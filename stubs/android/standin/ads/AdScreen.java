// Stand-in helper shared by the ad SDK stand-ins (Google Mobile Ads, AppLovin MAX, Facebook Audience
// Network, Unity Ads, IronSource): it replaces the SDKs' own full-screen ad activity. A loaded full-screen
// ad is shown as a full-screen dialog with the ad's label and a close button (android.R.id.closeButton);
// closing it is the user's dismissal. Also runs the SDKs' callbacks on the main thread, as they do.
package standin.ads;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class AdScreen {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private AdScreen() {
    }

    /** Runs the task on the main thread after the current one, as SDK callbacks arrive. */
    public static void post(Runnable task) {
        MAIN.post(task);
    }

    /**
     * Shows the ad over the activity. Calls onShown once it is up, then onClosed when the user closes
     * it; returns false (nothing shown) when the activity is gone.
     */
    public static boolean show(Activity activity, String label, Runnable onShown, Runnable onClosed) {
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return false;
        }
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView text = new TextView(activity);
        text.setText(label);
        Button close = new Button(activity);
        close.setId(android.R.id.closeButton);
        close.setText("Close");
        close.setOnClickListener(v -> dialog.dismiss());
        layout.addView(close);
        layout.addView(text);
        dialog.setContentView(layout);
        dialog.setCancelable(false);
        dialog.setOnDismissListener(d -> onClosed.run());
        dialog.show();
        post(onShown);
        return true;
    }
}
