// Stand-in for the IronSource SDK (not served): the banner view; a loaded banner shows its label in it.
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ironsource.mediationsdk.sdk.LevelPlayBannerListener;

public class IronSourceBannerLayout extends FrameLayout {
    private final ISBannerSize size;
    private LevelPlayBannerListener listener;
    private boolean destroyed;

    IronSourceBannerLayout(Activity activity, ISBannerSize size) {
        super(activity);
        this.size = size;
    }

    public ISBannerSize getSize() {
        return size;
    }

    public void setLevelPlayBannerListener(LevelPlayBannerListener listener) {
        this.listener = listener;
    }

    public LevelPlayBannerListener getLevelPlayBannerListener() {
        return listener;
    }

    public boolean isDestroyed() {
        return destroyed;
    }

    /**
     * Shows only a text label where the SDK puts the loaded ad's own view.
     */
    void showLoaded(String label) {
        removeAllViews();
        TextView text = new TextView(getContext());
        text.setText(label);
        addView(text);
    }

    void destroy() {
        destroyed = true;
        removeAllViews();
    }
}
