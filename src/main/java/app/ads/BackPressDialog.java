package app.ads;

import android.app.Dialog;
import android.content.Context;

import us.pelvolin.stickers.love.stickers.whatsapp.stickerpack.R;

/**
 * The dialog an onboarding screen shows on Back. Each button dismisses it and reports the choice
 * once to the listener; cancelling it with Back reports nothing.
 */
public class BackPressDialog {
    private final Context context;

    private BackPressDialog(Context context) {
        this.context = context;
    }

    public static BackPressDialog getInstance(Context context) {
        return new BackPressDialog(context);
    }

    /**
     * screen is the caller's own number; the dialog looks the same for every screen.
     */
    public Dialog show(BackPressListener listener, int screen) {
        Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.dialog_back_press);
        dialog.findViewById(R.id.btnDialogBack).setOnClickListener(v -> {
            dialog.dismiss();
            listener.onBack();
        });
        dialog.findViewById(R.id.btnDialogExit).setOnClickListener(v -> {
            dialog.dismiss();
            listener.onExit();
        });
        dialog.show();
        return dialog;
    }
}
