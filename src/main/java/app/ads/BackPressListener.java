package app.ads;

/**
 * Answers of the back-press dialog the onboarding screens show: go back, or leave the app.
 */
public interface BackPressListener {
    void onBack();

    void onExit();
}
