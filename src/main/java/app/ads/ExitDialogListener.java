package app.ads;

/**
 * Answers of the exit dialog. Home implements onRate, the last onboarding screens onCancel; the
 * one it leaves out does nothing.
 */
public interface ExitDialogListener {
    void onExit();

    default void onRate() {
    }

    default void onCancel() {
    }
}
