package app.ads;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import us.pelvolin.stickers.love.stickers.whatsapp.stickerpack.R;

/**
 * Shows the next custom ("Qureka") creative of the config full screen: its full banner, title,
 * description and button. A click on the image or the button opens the creative's link (or
 * "CustomAdUrl") in a Custom Tab; closing the ad reports true once. With
 * "QurekaInterstitialAdShow" off, no creatives or no activity to show on, it reports false.
 */
public class QurekaInterstitial {
    @SuppressLint("StaticFieldLeak")
    private static QurekaInterstitial instance;
    @SuppressLint("StaticFieldLeak")
    private static Activity activity;
    AdCallback callback = null;

    public QurekaInterstitial(Activity activity) {
        QurekaInterstitial.activity = activity;
    }

    public static QurekaInterstitial getInstance(Activity activity) {
        QurekaInterstitial.activity = activity;
        if (instance == null) {
            instance = new QurekaInterstitial(activity);
        }
        return instance;
    }

    public void show(AdCallback callback) {
        this.callback = callback;
        if (!PreferenceUtils.get(activity, "QurekaInterstitialAdShow", false)
                || AdConstants.customAdArrayList.isEmpty() || activity.isFinishing()) {
            notifyResult(false);
            return;
        }
        ConfigResponse.AdConfig.CustomAdCreative data = AdManager.nextCustomAd();
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(R.layout.custom_interstitial_ad);
        ImageView image = dialog.findViewById(R.id.qurekaFullImage);
        Glide.with(activity).load(data.getFullBanner().trim()).into(image);
        ((TextView) dialog.findViewById(R.id.qurekaTitle)).setText(data.getTitle());
        ((TextView) dialog.findViewById(R.id.qurekaDescription)).setText(data.getDescription());
        TextView action = dialog.findViewById(R.id.qurekaAction);
        action.setText(data.getButton());
        String clickUrl = data.getClickToAction().trim();
        image.setOnClickListener(v -> QurekaBanner.getInstance(activity).openUrl(clickUrl));
        action.setOnClickListener(v -> QurekaBanner.getInstance(activity).openUrl(clickUrl));
        dialog.findViewById(R.id.qurekaClose).setOnClickListener(v -> dialog.dismiss());
        dialog.setOnDismissListener(d -> notifyResult(true));
        dialog.show();
    }

    /**
     * Delivers at most one result per show call, since the callback is cleared after use.
     */
    void notifyResult(Boolean result) {
        if (callback != null) {
            callback.onResult(result);
            callback = null;
        }
    }
}
