/*
 * Supplies a shared activity base whose toolbar up arrow acts like the back key, plus a simple
 * message dialog with one OK button. The dialog keeps its title resource and message in its
 * fragment arguments and rebuilds the alert from them whenever the dialog is created.
 */
package us.pelvolin.stickers.love.stickers.whatsapp.stickerpack.onboarding;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

public abstract class BaseActivity extends AppCompatActivity {

    @Override
    public boolean onSupportNavigateUp() {
        // Sending up through onBackPressed means any back handling that a subclass adds also runs
        // for the toolbar arrow; returning true reports the event as handled.
        onBackPressed();
        return true;
    }

    public static final class MessageDialog extends DialogFragment {
        private static final String titleIdKey = "title_id";
        private static final String messageKey = "message";

        /**
         * Build the dialog only through this method, because onCreateDialog reads both values from
         * the arguments bundle and would fail if none were set. Keeping them as arguments lets the
         * fragment framework restore them when the dialog is recreated; for example,
         * newInstance(0, "Saved") gives a dialog with no title.
         */
        static DialogFragment newInstance(@StringRes int titleId, String message) {
            DialogFragment dialogFragment = new MessageDialog();
            Bundle arguments = new Bundle();
            arguments.putInt(titleIdKey, titleId);
            arguments.putString(messageKey, message);
            dialogFragment.setArguments(arguments);
            return dialogFragment;
        }

        @NonNull
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            int title = getArguments().getInt(titleIdKey);
            String message = getArguments().getString(messageKey);
            AlertDialog.Builder builder =
                    new AlertDialog.Builder(getActivity())
                            .setMessage(message)
                            .setCancelable(true)
                            .setPositiveButton(android.R.string.ok, this::onOkClicked);

            if (title != 0 /* invalid resource ID */) {
                builder.setTitle(title);
            }

            return builder.create();
        }

        private void onOkClicked(DialogInterface dialog, int id) {
            // The OK button only closes the dialog.
            dismiss();
        }
    }
}
