package app.ads;

import android.app.Dialog;
import android.content.Context;

import us.pelvolin.stickers.love.stickers.whatsapp.stickerpack.R;

/**
 * Asks whether to leave the app. Exit and Rate dismiss the dialog and report once; Cancel or Back
 * cancel it and report onCancel.
 */
public class ExitDialog {
    private final Context context;

    private ExitDialog(Context context) {
        this.context = context;
    }

    public static ExitDialog getInstance(Context context) {
        return new ExitDialog(context);
    }

    /**
     * screen is the caller's own number; the dialog looks the same for every screen.
     */
    public Dialog show(ExitDialogListener listener, int screen) {
        Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.dialog_exit);
        dialog.setOnCancelListener(d -> listener.onCancel());
        dialog.findViewById(R.id.btnDialogExit).setOnClickListener(v -> {
            dialog.dismiss();
            listener.onExit();
        });
        dialog.findViewById(R.id.btnDialogRate).setOnClickListener(v -> {
            dialog.dismiss();
            listener.onRate();
        });
        dialog.findViewById(R.id.btnDialogCancel).setOnClickListener(v -> dialog.cancel());
        dialog.show();
        return dialog;
    }
}
