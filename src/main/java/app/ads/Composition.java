package app.ads;

import android.util.Log;

/**
 * A parsed animation: its last frame, and the warnings logged while parsing it.
 */
public class Composition {
    private static final String TAG = "Composition";
    private final float endFrame;

    public Composition(float endFrame) {
        this.endFrame = endFrame;
    }

    public float getEndFrame() {
        return endFrame;
    }

    public void addWarning(String warning) {
        Log.w(TAG, warning);
    }
}
