/*
 * Renders house ads from a locally held creative list into a caller's ViewGroup in several
 * layouts, and opens the ad's link in a Custom Tab when it is tapped. Each show method first
 * checks the QurekaNativeAdShow preference and that AdConstants.customAdArrayList is non-empty; if
 * either fails it hides the container and reports false. Otherwise it takes the next creative from
 * AdManager.nextCustomAd, inflates a binding, fills in text and Glide images, swaps the view into
 * the container, applies optional colour overrides from preferences and reports true. All of this
 * work reads the static activity, which getInstance replaces on every call, and every tap goes
 * through openUrl.
 */
package app.ads;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.browser.customtabs.CustomTabsIntent;

import com.bumptech.glide.Glide;
import com.safedk.android.utils.Logger;

/**
 * One shared instance is kept in a static field, but the constructor is public, so an object made
 * with new is separate from it while still sharing the static activity and the AdConstants
 * collections.
 */
public class QurekaSizedNative {
    /**
     * Created lazily by getInstance and then reused; nothing in this class clears it.
     */
    @SuppressLint("StaticFieldLeak")
    private static QurekaSizedNative instance;
    /**
     * Activity used for inflation, Glide, preferences, resources and tab launches. Both the
     * constructor and getInstance overwrite it, so for every instance it is the last Activity
     * passed in.
     */
    @SuppressLint("StaticFieldLeak")
    private static Activity activity;

    boolean isLoading = false;
    /**
     * One-shot listener: notifyResult calls it at most once and then drops it, so a later show
     * call reports to nobody unless a new callback is set first.
     */
    AdCallback pendingCallback = null;
    /**
     * Last position passed to showLarge, showMedium or showBanner; showNativeAd leaves it
     * unchanged.
     */
    int adPosition = 0;


    public QurekaSizedNative(Activity context) {
        QurekaSizedNative.activity = context;

    }

    /**
     * Refreshes the static activity before the null check, so even when the instance already
     * exists, later ads use the newly passed Activity for context, preferences and tab launches.
     */
    public static QurekaSizedNative getInstance(Activity context) {
        QurekaSizedNative.activity = context;
        if (instance == null) {
            instance = new QurekaSizedNative(context);
        }
        return instance;
    }

    /**
     * Delivers the show outcome and then clears the callback so it fires only once. With no
     * callback pending, the result is discarded.
     */
    public void notifyResult(Boolean value) {
        if (pendingCallback != null) {
            pendingCallback.onResult(value);
            pendingCallback = null;
        }
    }

    /**
     * Chooses the destination: the trimmed CustomAdUrl preference wins when it is non-blank, and
     * clickUrl is used otherwise. Example: a stored value of three spaces trims to empty, so the
     * creative's own link opens.
     */
    public void openUrl(String clickUrl) {

        String customAdUrl = PreferenceUtils.get(activity, "CustomAdUrl", "");

        if (!customAdUrl.trim().isEmpty()) {

            // Any exception while reading the colour resource, parsing or launching is printed and
            // swallowed, so a failed tap leaves the user on the current screen without notice.
            try {
                // The toolbar tint comes from colorPrimaryDark through the Resources.getColor(int)
                // overload, which takes no theme.
                CustomTabsIntent intent = new CustomTabsIntent.Builder()
                        .setToolbarColor(activity.getResources().getColor(ResourceIds.color.colorPrimaryDark)).build();
                launchCustomTab(intent, activity, Uri.parse(customAdUrl.trim()));
            } catch (Exception e1) {
                e1.printStackTrace();
            }

        } else {
            // Same launch with the creative's link; a blank clickUrl is still parsed and passed to
            // launchCustomTab.
            try {
                CustomTabsIntent intent = new CustomTabsIntent.Builder()
                        .setToolbarColor(activity.getResources().getColor(ResourceIds.color.colorPrimaryDark)).build();
                launchCustomTab(intent, activity, Uri.parse(clickUrl));
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
    }

    /**
     * Compact layout with a full banner image. Unlike the other show methods, it neither updates
     * adPosition nor records the root view in an AdConstants map.
     */
    public void showNativeAd(ViewGroup adContainer) {

        // Kill switch: a false or absent QurekaNativeAdShow preference (default false) hides the
        // container and reports false before any inflation.
        if (!PreferenceUtils.get(QurekaSizedNative.activity, "QurekaNativeAdShow", false)) {
            notifyResult(false);
            adContainer.setVisibility(View.GONE);
            return;

        }
        // Checked before nextCustomAd, so a creative is fetched only when the list has entries.
        if (AdConstants.customAdArrayList.isEmpty()) {
            notifyResult(false);
            adContainer.setVisibility(View.GONE);
            return;
        }


        // Every field read below is trimmed, so a creative with a null title, description, button,
        // image URL or link throws NullPointerException.
        ConfigResponse.AdConfig.CustomAdCreative data = AdManager.nextCustomAd();
        CustomNativeAdBinding binding = CustomNativeAdBinding.inflate(LayoutInflater.from(QurekaSizedNative.activity));

        binding.title.setText(data.getTitle().trim());
        binding.description.setText(data.getDescription().trim());
        binding.actionButton.setText(data.getButton().trim());

        // Glide loads asynchronously and is tied to the activity's lifecycle. The placeholder
        // shows while loading, and the same drawable stays if the load fails.
        Glide.with(QurekaSizedNative.activity)
                .load(data.getLogo().trim())
                .placeholder(ResourceIds.drawable.iconPlaceholder)
                .error(ResourceIds.drawable.iconPlaceholder)
                .into(binding.icon);

        Glide.with(QurekaSizedNative.activity)
                .load(data.getFullBanner().trim())
                .placeholder(ResourceIds.drawable.imagePlaceholder)
                .error(ResourceIds.drawable.imagePlaceholder)
                .into(binding.image);

        // removeAllViews runs before addView so that a repeated call replaces the previous ad
        // instead of stacking a second one in the container.
        adContainer.setVisibility(View.VISIBLE);
        adContainer.removeAllViews();
        adContainer.addView(binding.getRoot());

        final String clickUrl = data.getClickToAction().trim();
        // clickUrl is captured as a final local, so each listener keeps the link of the creative
        // shown at that moment, even after later calls show other creatives.
        binding.actionButton.setOnClickListener(v -> onNativeButtonClick(clickUrl, v));
        // The listener goes on the container, not the inflated root, so a tap on any part whose
        // child does not consume clicks also opens the link. It stays set after a later call hides
        // the container.
        adContainer.setOnClickListener(v -> onNativeContainerClick(clickUrl, v));

        // Optional colour overrides: an empty preference keeps the layout's colour. A non-empty
        // value goes to Color.parseColor, which accepts forms such as #RRGGBB or #AARRGGBB and
        // throws IllegalArgumentException otherwise. That exception would leave the ad attached
        // with notifyResult(true) never reached.
        if (!PreferenceUtils.get(QurekaSizedNative.activity, "AdCustomizationNativeAdTitleTextColor", "").toString().isEmpty())
            binding.title.setTextColor(Color.parseColor(PreferenceUtils.get(QurekaSizedNative.activity, "AdCustomizationNativeAdTitleTextColor", "").toString()));
        if (!PreferenceUtils.get(QurekaSizedNative.activity, "AdCustomizationNativeAdDescriptionTextColor", "").toString().isEmpty())
            binding.description.setTextColor(Color.parseColor(PreferenceUtils.get(QurekaSizedNative.activity, "AdCustomizationNativeAdDescriptionTextColor", "").toString()));
        // The button text colour also applies to the ad tag label, so the two always match.
        if (!PreferenceUtils.get(QurekaSizedNative.activity, "AdCustomizationNativeAdButtonTextColor", "").toString().isEmpty()) {
            binding.actionButton.setTextColor(Color.parseColor(PreferenceUtils.get(QurekaSizedNative.activity, "AdCustomizationNativeAdButtonTextColor", "").toString()));
            binding.adTag.setTextColor(Color.parseColor(PreferenceUtils.get(QurekaSizedNative.activity, "AdCustomizationNativeAdButtonTextColor", "").toString()));
        }
        // Gated on the button colour key, but no colour string is passed; tintDrawable receives
        // only the drawable, the button opacity constant and false.
        if (!PreferenceUtils.get(QurekaSizedNative.activity, "AdCustomizationNativeAdButtonColor", "").toString().isEmpty()) {
            AdManager.getInstance(QurekaSizedNative.activity).tintDrawable(binding.actionButton.getBackground(), AdConstants.NATIVE_AD_BUTTON_COLOR_OPACITY, false);
            AdManager.getInstance(QurekaSizedNative.activity).tintDrawable(binding.adTag.getBackground(), AdConstants.NATIVE_AD_BUTTON_COLOR_OPACITY, false);
        }
        // The background tint uses the background opacity constant and true for the last flag,
        // where the button tint passes false.
        if (!PreferenceUtils.get(QurekaSizedNative.activity, "AdCustomizationNativeAdBackgroundColor", "").toString().isEmpty()) {
            AdManager.getInstance(QurekaSizedNative.activity).tintDrawable(binding.background.getBackground(), AdConstants.NATIVE_AD_BG_COLOR_OPACITY, true);
        }
        // The button colour key, not a text colour key, sets the text colour of accentText.
        if (!PreferenceUtils.get(QurekaSizedNative.activity, "AdCustomizationNativeAdButtonColor", "").toString().isEmpty()) {
            binding.accentText.setTextColor(Color.parseColor(PreferenceUtils.get(QurekaSizedNative.activity, "AdCustomizationNativeAdButtonColor", "").toString()));
        }

        // Reached only after the view is attached and styled; the Glide images may still be
        // loading.
        notifyResult(true);

    }

    /**
     * Large layout: the big binding, filled with the creative's native banner image instead of the
     * full banner.
     */
    public void showLarge(ViewGroup adContainer, int adPosition) {

        // Stored before the guards, so adPosition changes even when the ad is then hidden.
        this.adPosition = adPosition;

        if (!PreferenceUtils.get(QurekaSizedNative.activity, "QurekaNativeAdShow", false)) {
            notifyResult(false);
            adContainer.setVisibility(View.GONE);
            return;

        }


        if (AdConstants.customAdArrayList.isEmpty()) {
            notifyResult(false);
            adContainer.setVisibility(View.GONE);
            return;
        }


        ConfigResponse.AdConfig.CustomAdCreative data = AdManager.nextCustomAd();

        CustomNativeAdBigBinding binding = CustomNativeAdBigBinding.inflate(LayoutInflater.from(QurekaSizedNative.activity));

        binding.title.setText(data.getTitle().trim());
        binding.description.setText(data.getDescription().trim());
        binding.actionButton.setText(data.getButton().trim());

        Glide.with(QurekaSizedNative.activity)
                .load(data.getLogo().trim())
                .placeholder(ResourceIds.drawable.iconPlaceholder)
                .error(ResourceIds.drawable.iconPlaceholder)
                .into(binding.icon);

        Glide.with(QurekaSizedNative.activity)
                .load(data.getNativeBanner().trim())
                .placeholder(ResourceIds.drawable.largeImagePlaceholder)
                .error(ResourceIds.drawable.largeImagePlaceholder)
                .into(binding.image);

        adContainer.setVisibility(View.VISIBLE);
        adContainer.removeAllViews();
        adContainer.addView(binding.getRoot());

        // Records the inflated root under adPosition in the large-ad collection; showing another
        // large ad at the same position writes that key again.
        AdConstants.nativeAdViewHashMapBig.put(adPosition, binding.getRoot());

        final String clickUrl = data.getClickToAction().trim();
        binding.actionButton.setOnClickListener(v -> onBigButtonClick(clickUrl, v));
        adContainer.setOnClickListener(v -> onBigContainerClick(clickUrl, v));

        if (!PreferenceUtils.get(QurekaSizedNative.activity, "AdCustomizationNativeAdTitleTextColor", "").toString().isEmpty())
            binding.title.setTextColor(Color.parseColor(PreferenceUtils.get(QurekaSizedNative.activity, "AdCustomizationNativeAdTitleTextColor", "").toString()));
        if (!PreferenceUtils.get(QurekaSizedNative.activity, "AdCustomizationNativeAdDescriptionTextColor", "").toString().isEmpty())
            binding.description.setTextColor(Color.parseColor(PreferenceUtils.get(QurekaSizedNative.activity, "AdCustomizationNativeAdDescriptionTextColor", "").toString()));
        if (!PreferenceUtils.get(QurekaSizedNative.activity, "AdCustomizationNativeAdButtonTextColor", "").toString().isEmpty()) {
            binding.actionButton.setTextColor(Color.parseColor(PreferenceUtils.get(QurekaSizedNative.activity, "AdCustomizationNativeAdButtonTextColor", "").toString()));
            binding.adTag.setTextColor(Color.parseColor(PreferenceUtils.get(QurekaSizedNative.activity, "AdCustomizationNativeAdButtonTextColor", "").toString()));
        }
        if (!PreferenceUtils.get(QurekaSizedNative.activity, "AdCustomizationNativeAdButtonColor", "").toString().isEmpty()) {
            AdManager.getInstance(QurekaSizedNative.activity).tintDrawable(binding.actionButton.getBackground(), AdConstants.NATIVE_AD_BUTTON_COLOR_OPACITY, false);
            AdManager.getInstance(QurekaSizedNative.activity).tintDrawable(binding.adTag.getBackground(), AdConstants.NATIVE_AD_BUTTON_COLOR_OPACITY, false);
        }
        if (!PreferenceUtils.get(QurekaSizedNative.activity, "AdCustomizationNativeAdBackgroundColor", "").toString().isEmpty()) {
            AdManager.getInstance(QurekaSizedNative.activity).tintDrawable(binding.background.getBackground(), AdConstants.NATIVE_AD_BG_COLOR_OPACITY, true);
        }
        if (!PreferenceUtils.get(QurekaSizedNative.activity, "AdCustomizationNativeAdButtonColor", "").toString().isEmpty()) {
            binding.accentText.setTextColor(Color.parseColor(PreferenceUtils.get(QurekaSizedNative.activity, "AdCustomizationNativeAdButtonColor", "").toString()));
        }

        notifyResult(true);

    }

    /**
     * Inflates the same big layout and native banner image as showLarge. It differs only in its
     * click handlers and in recording the root in nativeAdViewHashMapMedium.
     */
    public void showMedium(ViewGroup adContainer, int adPosition) {

        // Set before the guards, as in showLarge.
        this.adPosition = adPosition;

        if (!PreferenceUtils.get(QurekaSizedNative.activity, "QurekaNativeAdShow", false)) {
            notifyResult(false);
            adContainer.setVisibility(View.GONE);
            return;

        }


        if (AdConstants.customAdArrayList.isEmpty()) {
            notifyResult(false);
            adContainer.setVisibility(View.GONE);
            return;
        }


        ConfigResponse.AdConfig.CustomAdCreative data = AdManager.nextCustomAd();

        CustomNativeAdBigBinding binding = CustomNativeAdBigBinding.inflate(LayoutInflater.from(QurekaSizedNative.activity));

        binding.title.setText(data.getTitle().trim());
        binding.description.setText(data.getDescription().trim());
        binding.actionButton.setText(data.getButton().trim());

        Glide.with(QurekaSizedNative.activity)
                .load(data.getLogo().trim())
                .placeholder(ResourceIds.drawable.iconPlaceholder)
                .error(ResourceIds.drawable.iconPlaceholder)
                .into(binding.icon);

        Glide.with(QurekaSizedNative.activity)
                .load(data.getNativeBanner().trim())
                .placeholder(ResourceIds.drawable.largeImagePlaceholder)
                .error(ResourceIds.drawable.largeImagePlaceholder)
                .into(binding.image);

        adContainer.setVisibility(View.VISIBLE);
        adContainer.removeAllViews();
        adContainer.addView(binding.getRoot());

        // Recorded only on the success path, after the view is attached to the container.
        AdConstants.nativeAdViewHashMapMedium.put(adPosition, binding.getRoot());

        final String clickUrl = data.getClickToAction().trim();
        binding.actionButton.setOnClickListener(v -> onMediumButtonClick(clickUrl, v));
        adContainer.setOnClickListener(v -> onMediumContainerClick(clickUrl, v));

        if (!PreferenceUtils.get(QurekaSizedNative.activity, "AdCustomizationNativeAdTitleTextColor", "").toString().isEmpty())
            binding.title.setTextColor(Color.parseColor(PreferenceUtils.get(QurekaSizedNative.activity, "AdCustomizationNativeAdTitleTextColor", "").toString()));
        if (!PreferenceUtils.get(QurekaSizedNative.activity, "AdCustomizationNativeAdDescriptionTextColor", "").toString().isEmpty())
            binding.description.setTextColor(Color.parseColor(PreferenceUtils.get(QurekaSizedNative.activity, "AdCustomizationNativeAdDescriptionTextColor", "").toString()));
        if (!PreferenceUtils.get(QurekaSizedNative.activity, "AdCustomizationNativeAdButtonTextColor", "").toString().isEmpty()) {
            binding.actionButton.setTextColor(Color.parseColor(PreferenceUtils.get(QurekaSizedNative.activity, "AdCustomizationNativeAdButtonTextColor", "").toString()));
            binding.adTag.setTextColor(Color.parseColor(PreferenceUtils.get(QurekaSizedNative.activity, "AdCustomizationNativeAdButtonTextColor", "").toString()));
        }
        if (!PreferenceUtils.get(QurekaSizedNative.activity, "AdCustomizationNativeAdButtonColor", "").toString().isEmpty()) {
            AdManager.getInstance(QurekaSizedNative.activity).tintDrawable(binding.actionButton.getBackground(), AdConstants.NATIVE_AD_BUTTON_COLOR_OPACITY, false);
            AdManager.getInstance(QurekaSizedNative.activity).tintDrawable(binding.adTag.getBackground(), AdConstants.NATIVE_AD_BUTTON_COLOR_OPACITY, false);
        }
        if (!PreferenceUtils.get(QurekaSizedNative.activity, "AdCustomizationNativeAdBackgroundColor", "").toString().isEmpty()) {
            AdManager.getInstance(QurekaSizedNative.activity).tintDrawable(binding.background.getBackground(), AdConstants.NATIVE_AD_BG_COLOR_OPACITY, true);
        }
        if (!PreferenceUtils.get(QurekaSizedNative.activity, "AdCustomizationNativeAdButtonColor", "").toString().isEmpty()) {
            binding.accentText.setTextColor(Color.parseColor(PreferenceUtils.get(QurekaSizedNative.activity, "AdCustomizationNativeAdButtonColor", "").toString()));
        }

        notifyResult(true);

    }

    /**
     * Smallest layout: only the logo is loaded, with no banner image, and the root is recorded in
     * nativeAdViewHashMapSmall.
     */
    public void showBanner(ViewGroup adContainer, int adPosition) {

        // Like the other positioned layouts, this updates the shared field even when the guards
        // below hide the ad.
        this.adPosition = adPosition;

        if (!PreferenceUtils.get(QurekaSizedNative.activity, "QurekaNativeAdShow", false)) {
            notifyResult(false);
            adContainer.setVisibility(View.GONE);
            return;

        }


        if (AdConstants.customAdArrayList.isEmpty()) {
            notifyResult(false);
            adContainer.setVisibility(View.GONE);
            return;
        }


        ConfigResponse.AdConfig.CustomAdCreative data = AdManager.nextCustomAd();
        // Uses the small binding, which provides the same named views as the larger ones except
        // the banner image.
        CustomNativeAdSmallBinding binding = CustomNativeAdSmallBinding.inflate(LayoutInflater.from(QurekaSizedNative.activity));

        binding.title.setText(data.getTitle().trim());
        binding.description.setText(data.getDescription().trim());
        binding.actionButton.setText(data.getButton().trim());

        Glide.with(QurekaSizedNative.activity)
                .load(data.getLogo().trim())
                .placeholder(ResourceIds.drawable.iconPlaceholder)
                .error(ResourceIds.drawable.iconPlaceholder)
                .into(binding.icon);

        adContainer.setVisibility(View.VISIBLE);
        adContainer.removeAllViews();
        adContainer.addView(binding.getRoot());

        AdConstants.nativeAdViewHashMapSmall.put(adPosition, binding.getRoot());

        final String clickUrl = data.getClickToAction().trim();
        binding.actionButton.setOnClickListener(v -> onSmallButtonClick(clickUrl, v));
        adContainer.setOnClickListener(v -> onSmallContainerClick(clickUrl, v));

        if (!PreferenceUtils.get(QurekaSizedNative.activity, "AdCustomizationNativeAdTitleTextColor", "").toString().isEmpty())
            binding.title.setTextColor(Color.parseColor(PreferenceUtils.get(QurekaSizedNative.activity, "AdCustomizationNativeAdTitleTextColor", "").toString()));
        if (!PreferenceUtils.get(QurekaSizedNative.activity, "AdCustomizationNativeAdDescriptionTextColor", "").toString().isEmpty())
            binding.description.setTextColor(Color.parseColor(PreferenceUtils.get(QurekaSizedNative.activity, "AdCustomizationNativeAdDescriptionTextColor", "").toString()));
        if (!PreferenceUtils.get(QurekaSizedNative.activity, "AdCustomizationNativeAdButtonTextColor", "").toString().isEmpty()) {
            binding.actionButton.setTextColor(Color.parseColor(PreferenceUtils.get(QurekaSizedNative.activity, "AdCustomizationNativeAdButtonTextColor", "").toString()));
            binding.adTag.setTextColor(Color.parseColor(PreferenceUtils.get(QurekaSizedNative.activity, "AdCustomizationNativeAdButtonTextColor", "").toString()));
        }
        if (!PreferenceUtils.get(QurekaSizedNative.activity, "AdCustomizationNativeAdButtonColor", "").toString().isEmpty()) {
            AdManager.getInstance(QurekaSizedNative.activity).tintDrawable(binding.actionButton.getBackground(), AdConstants.NATIVE_AD_BUTTON_COLOR_OPACITY, false);
            AdManager.getInstance(QurekaSizedNative.activity).tintDrawable(binding.adTag.getBackground(), AdConstants.NATIVE_AD_BUTTON_COLOR_OPACITY, false);
        }
        if (!PreferenceUtils.get(QurekaSizedNative.activity, "AdCustomizationNativeAdBackgroundColor", "").toString().isEmpty()) {
            AdManager.getInstance(QurekaSizedNative.activity).tintDrawable(binding.background.getBackground(), AdConstants.NATIVE_AD_BG_COLOR_OPACITY, true);
        }
        if (!PreferenceUtils.get(QurekaSizedNative.activity, "AdCustomizationNativeAdButtonColor", "").toString().isEmpty()) {
            binding.accentText.setTextColor(Color.parseColor(PreferenceUtils.get(QurekaSizedNative.activity, "AdCustomizationNativeAdButtonColor", "").toString()));
        }

        notifyResult(true);

    }

    // Click handlers for native ads
    private void onNativeButtonClick(String clickUrl, View v) {
        // Each handler ignores the tapped view and defers to openUrl, so a button tap and a
        // container tap lead to the same destination.
        openUrl(clickUrl);
    }

    private void onNativeContainerClick(String clickUrl, View v) {
        openUrl(clickUrl);
    }

    // Click handlers for big native ads
    private void onBigButtonClick(String clickUrl, View v) {
        // The per-layout handlers are separate methods that all delegate to openUrl, so a change
        // to one layout's tap handling can be made without touching the others.
        openUrl(clickUrl);
    }

    private void onBigContainerClick(String clickUrl, View v) {
        openUrl(clickUrl);
    }


    // Click handlers for medium native ads
    private void onMediumButtonClick(String clickUrl, View v) {
        openUrl(clickUrl);
    }

    private void onMediumContainerClick(String clickUrl, View v) {
        openUrl(clickUrl);
    }

    // Click handlers for small native ads
    private void onSmallButtonClick(String clickUrl, View v) {
        openUrl(clickUrl);
    }

    private void onSmallContainerClick(String clickUrl, View v) {
        openUrl(clickUrl);
    }

    /**
     * Static, so it needs no instance; it uses the context passed in rather than the static
     * activity.
     */
    public static void launchCustomTab(CustomTabsIntent intent, Context context, Uri uri) {
        // Logs a fixed SafeDK marker before each launch, including the case where the URI is null
        // and nothing opens.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/browser/customtabs/CustomTabsIntent;->launchUrl(Landroid/content/Context;Landroid/net/Uri;)V");
        // A null URI returns silently. Uri.parse in openUrl yields a non-null Uri for any non-null
        // string, so this check matters only for other callers.
        if (uri == null) {
            return;
        }
        // Callers here pass an Activity, so launchUrl can start the tab in the current task. A
        // plain application Context would need FLAG_ACTIVITY_NEW_TASK set on the intent first.
        intent.launchUrl(context, uri);
    }

}
