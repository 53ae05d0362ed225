/*
 * Puts a custom ad banner creative into a container and opens creative links in a Custom Tab. show
 * checks the QurekaBannerAdShow flag and the creative list, inflates the banner layout, loads the
 * banner image with Glide, makes the container clickable and reports the outcome through
 * notifyResult. One instance is shared, and each getInstance or constructor call replaces the
 * static activity used for preferences, inflation, Glide and link opening.
 */
package app.ads;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.browser.customtabs.CustomTabsIntent;

import com.bumptech.glide.Glide;
import com.safedk.android.utils.Logger;

public class QurekaBanner {
    @SuppressLint("StaticFieldLeak")
    private static QurekaBanner instance;
    @SuppressLint("StaticFieldLeak")
    private static Activity activity;

    /**
     * Receives the next show outcome; notifyResult clears it after one call, so a later show with
     * no new callback reports nothing.
     */
    AdCallback pendingCallback = null;

    public QurekaBanner(Activity context) {
        QurekaBanner.activity = context;
    }

    /**
     * Keeps one shared instance but rebinds the static activity on every call, so the instance
     * works against the activity passed last.
     */
    public static QurekaBanner getInstance(Activity context) {
        QurekaBanner.activity = context;
        if (instance == null) {
            instance = new QurekaBanner(context);
        }
        return instance;
    }

    public void notifyResult(Boolean value) {
        if (pendingCallback != null) {
            pendingCallback.onResult(value);
            pendingCallback = null;
        }
    }

    public void openUrl(String clickUrl) {

        // A non-blank string stored under CustomAdUrl replaces clickUrl; a missing or non-string
        // value yields the empty default and clickUrl is used.
        String customAdUrl = PreferenceUtils.get(activity, "CustomAdUrl", "");

        if (!customAdUrl.trim().isEmpty()) {

            try {
                CustomTabsIntent intent = new CustomTabsIntent.Builder()
                        .setToolbarColor(activity.getResources().getColor(ResourceIds.color.colorPrimaryDark)).build();
                launchCustomTab(intent, activity, Uri.parse(customAdUrl.trim()));
            } catch (Exception e1) {
                e1.printStackTrace();
            }

        } else {
            try {
                CustomTabsIntent intent = new CustomTabsIntent.Builder()
                        .setToolbarColor(activity.getResources().getColor(ResourceIds.color.colorPrimaryDark)).build();
                launchCustomTab(intent, activity, Uri.parse(clickUrl));
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
    }

    public void show(ViewGroup bannerContainer) {
        // Reads false unless saved as a boolean; for example a CustomAdHandle field BannerAd set
        // to true is saved as QurekaBannerAdShow true.
        if (!PreferenceUtils.get(QurekaBanner.activity, "QurekaBannerAdShow", false)) {
            notifyResult(false);
            bannerContainer.setVisibility(View.GONE);
            return;

        }
        if (AdConstants.customAdArrayList.isEmpty()){
            notifyResult(false);
            bannerContainer.setVisibility(View.GONE);
            return;
        }

        bannerContainer.setBackgroundResource(0);

        ConfigResponse.AdConfig.CustomAdCreative data = AdManager.nextCustomAd();

        CustomBannerAdBinding binding = CustomBannerAdBinding.inflate(LayoutInflater.from(QurekaBanner.activity));
        Glide.with(QurekaBanner.activity)
                .load(data.getBanner().trim())
                .placeholder(ResourceIds.drawable.bannerPlaceholder)
                .error(ResourceIds.drawable.bannerPlaceholder)
                .into(binding.bannerImage);

        bannerContainer.setVisibility(View.VISIBLE);
        // Clearing first makes a repeated show replace the earlier banner instead of stacking a
        // second one.
        bannerContainer.removeAllViews();
        bannerContainer.addView(binding.getRoot());

        final String clickUrl = data.getClickToAction().trim();
        bannerContainer.setOnClickListener(v -> onBannerClick(clickUrl, v));
        // Reported once the view is attached; Glide loads the image asynchronously, so the
        // placeholder may still be showing.
        notifyResult(true);
    }

    private static void onBannerClick(String clickUrl, View v) {
        // Handle banner click
        QurekaBanner.getInstance(activity).openUrl(clickUrl);
    }

    /**
     * Logs a fixed line first; a null uri then returns without launching.
     */
    public static void launchCustomTab(CustomTabsIntent intent, Context context, Uri uri) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/browser/customtabs/CustomTabsIntent;->launchUrl(Landroid/content/Context;Landroid/net/Uri;)V");
        if (uri == null) {
            return;
        }
        intent.launchUrl(context, uri);
    }
}
