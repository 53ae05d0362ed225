/*
 * Builds custom native ad views from the saved remote config and opens their links in a Custom
 * Tab. showLarge, showFullScreen and showBanner each check QurekaNativeAdShow and the creative
 * list, inflate their own layout binding, fill it from one creative taken from
 * AdManager.nextCustomAd, attach it to the parent, apply the AdCustomization colours and report
 * through finishCallback. applyCustomStyle instead colours caller-owned buttons and loads two icon
 * images. Every method works through the static activity that getInstance or the constructor set
 * last, and all share one pending callback.
 */
package app.ads;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.browser.customtabs.CustomTabsIntent;

import com.bumptech.glide.Glide;
import com.safedk.android.utils.Logger;

public class QurekaNative {
    boolean shown = false;
    /**
     * The pending result receiver; finishCallback invokes it at most once and then clears it, so a
     * show reports only to a callback set before it.
     */
    AdCallback callback = null;
    @SuppressLint("StaticFieldLeak")
    private static Activity activity;
    @SuppressLint("StaticFieldLeak")
    private static QurekaNative instance = null;

    public QurekaNative(Activity activity) {
        QurekaNative.activity = activity;
    }

    /**
     * Rebinds the static activity on every call before returning the single shared instance, so
     * handles obtained earlier also start using this activity.
     */
    public static QurekaNative getInstance(Activity ma) {
        activity = ma;
        if (instance == null) {
            instance = new QurekaNative(activity);
        }
        return instance;
    }

    // Reports the result once to the pending callback, then clears it.
    public void finishCallback(Boolean shown){
        if(callback !=null) {
            callback.onResult(shown);
            callback = null;
        }
    }

    /**
     * Any of the button and image arguments may be null and is then skipped; view must not be null
     * when the list is empty or QurekaAdShow is off, since it is hidden then. This method never
     * calls finishCallback.
     */
    public void applyCustomStyle(ImageView first_image, ImageView second_image, TextView first_button,TextView second_button ,View view){

        // Read under QurekaAdShow, a different key from the QurekaNativeAdShow flag the show
        // methods check.
        boolean SHOW_CUSTOM_AD = PreferenceUtils.get(QurekaNative.activity, "QurekaAdShow", false);
        if (AdConstants.customAdArrayList.isEmpty()) {
            // With no creatives nothing is coloured or loaded; only view is hidden.
            view.setVisibility(View.GONE);
        } else {

            // The flag being off only hides view; the buttons below are still coloured and the
            // images still loaded and made clickable.
            if (!SHOW_CUSTOM_AD) {
                view.setVisibility(View.GONE);
            }
            // Colours count only when saved as strings; a value of another type yields the empty
            // default and is skipped. A non-empty value must be one Color.parseColor accepts, such
            // as #RRGGBB or #AARRGGBB, or it throws IllegalArgumentException. For example an
            // AdCustomization section field NativeAdButtonColor of "#FF5722" is saved under this
            // key.
            if (first_button != null && (!PreferenceUtils.get(QurekaNative.activity, "AdCustomizationNativeAdButtonColor", "").toString().isEmpty())) {
                first_button.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(PreferenceUtils.get(QurekaNative.activity, "AdCustomizationNativeAdButtonColor", "").toString())));
            }
            if (second_button != null && (!PreferenceUtils.get(QurekaNative.activity, "AdCustomizationNativeAdButtonColor", "").toString().isEmpty())) {
                second_button.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(PreferenceUtils.get(QurekaNative.activity, "AdCustomizationNativeAdButtonColor", "").toString())));
            }
            // Text colour has its own key, so a button can get a background tint without a text
            // colour, or the reverse.
            if (first_button != null && (!PreferenceUtils.get(QurekaNative.activity, "AdCustomizationNativeAdButtonTextColor", "").toString().isEmpty())) {
                first_button.setTextColor(Color.parseColor(PreferenceUtils.get(QurekaNative.activity, "AdCustomizationNativeAdButtonTextColor", "").toString()));
            }
            if (second_button != null && (!PreferenceUtils.get(QurekaNative.activity, "AdCustomizationNativeAdButtonTextColor", "").toString().isEmpty())) {
                second_button.setTextColor(Color.parseColor(PreferenceUtils.get(QurekaNative.activity, "AdCustomizationNativeAdButtonTextColor", "").toString()));
            }
            if (first_image != null) {
                // Each image gets the result of its own nextCustomAd call, and its click opens the
                // link of the creative loaded into it.
                ConfigResponse.AdConfig.CustomAdCreative ad = AdManager.nextCustomAd();

                // The logo URL is trimmed; the icon placeholder shows while loading and on
                // failure.
                Glide.with(QurekaNative.activity).load(ad.getLogo().trim()).placeholder(ResourceIds.drawable.icon_placeholder).error(ResourceIds.drawable.icon_placeholder)
                        .into(first_image);
                first_image.setOnClickListener((onclick)->this.onButtonClick(ad,onclick));

            }
            if (second_image != null) {
                // Checked apart from first_image, so passing only second_image still loads one
                // icon.
                ConfigResponse.AdConfig.CustomAdCreative ad = AdManager.nextCustomAd();

                Glide.with(QurekaNative.activity).load(ad.getLogo().trim()).placeholder(ResourceIds.drawable.icon_placeholder).error(ResourceIds.drawable.icon_placeholder)
                        .into(second_image);
                second_image.setOnClickListener((onclick)->this.onImageClick(ad,onclick));
            }

        }
    }

    // A configured custom ad URL takes precedence over the given link.
    public void openUrl(String link) {
        // Only a string value counts; whitespace is trimmed before both the emptiness test and
        // parsing.
        String CUSTOM_AD_URL = PreferenceUtils.get(activity, "CustomAdUrl", "");

        if (CUSTOM_AD_URL.trim().isEmpty()) {
            // Any exception from reading the colour, building the intent or launching is printed
            // and not rethrown.
            try {
                // Uses the toolbar_color resource, unlike QurekaBanner, which uses
                // colorPrimaryDark.
                launchCustomTabUrl(new CustomTabsIntent.Builder()
                        .setToolbarColor(activity.getResources().getColor(ResourceIds.color.toolbar_color)).build(), activity, Uri.parse(link));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            try {
                launchCustomTabUrl(new CustomTabsIntent.Builder()
                            .setToolbarColor(activity.getResources().getColor(ResourceIds.color.toolbar_color)).build(), activity, Uri.parse(CUSTOM_AD_URL.trim()));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Two-image layout: icon from getLogo and banner from getNativeBanner. The gate is set by a
     * CustomAdHandle field NativeAd of true, which PreferenceUtils.save stores as QurekaNativeAd
     * and QurekaNativeAdShow; a missing or non-boolean value reads as false.
     */
    public void showLarge(ViewGroup parent) {
        boolean SHOW_CUSTOM_AD = PreferenceUtils.get(QurekaNative.activity, "QurekaNativeAdShow", false);
        if (SHOW_CUSTOM_AD) {

            if (!AdConstants.customAdArrayList.isEmpty()) {
                // Called only after the list check, so nextCustomAd is not asked for a creative
                // when none are loaded.
                ConfigResponse.AdConfig.CustomAdCreative ad = AdManager.nextCustomAd();

                NativeAdTwoImageBinding nativeAdBinding = NativeAdTwoImageBinding.inflate(LayoutInflater.from(QurekaNative.activity));
                // Title, description and button must be non-null, since each is trimmed before
                // anything is attached.
                nativeAdBinding.title.setText(ad.getTitle().trim());
                nativeAdBinding.description.setText(ad.getDescription().trim());
                nativeAdBinding.actionButton.setText(ad.getButton().trim());

                Glide.with(QurekaNative.activity).load(ad.getLogo().trim()).placeholder(ResourceIds.drawable.icon_placeholder).error(ResourceIds.drawable.icon_placeholder)
                        .into(nativeAdBinding.iconImage);

                Glide.with(QurekaNative.activity).load(ad.getNativeBanner().trim()).placeholder(ResourceIds.drawable.banner_placeholder).error(ResourceIds.drawable.banner_placeholder)
                        .into(nativeAdBinding.bannerImage);

                // The parent is shown and cleared before adding, so a repeated call replaces the
                // earlier ad rather than stacking.
                parent.setVisibility(View.VISIBLE);
                parent.removeAllViews();


                parent.addView(nativeAdBinding.getRoot());
                String redirect = ad.getClickToAction().trim();
                // Both the button and the whole parent open the same trimmed link, captured now so
                // it stays with this creative.
                nativeAdBinding.actionButton.setOnClickListener((onclick) -> this.onTwoImageButtonClick(redirect,onclick));
                parent.setOnClickListener((onclick) -> this.onTwoImageRootClick(redirect,onclick));
                // Colour overrides run after the views are attached; each applies only for a
                // non-empty string value and throws on one Color.parseColor rejects.
                if (!PreferenceUtils.get(QurekaNative.activity, "AdCustomizationNativeAdTitleTextColor", "").toString().isEmpty()) {
                    nativeAdBinding.title.setTextColor(Color.parseColor(PreferenceUtils.get(QurekaNative.activity, "AdCustomizationNativeAdTitleTextColor", "").toString()));
                }

                if (!PreferenceUtils.get(QurekaNative.activity, "AdCustomizationNativeAdDescriptionTextColor", "").toString().isEmpty()) {
                    nativeAdBinding.description.setTextColor(Color.parseColor(PreferenceUtils.get(QurekaNative.activity, "AdCustomizationNativeAdDescriptionTextColor", "").toString()));
                }


                // The button text colour also colours the badge text.
                if (!PreferenceUtils.get(QurekaNative.activity, "AdCustomizationNativeAdButtonTextColor", "").toString().isEmpty()) {
                    nativeAdBinding.actionButton.setTextColor(Color.parseColor(PreferenceUtils.get(QurekaNative.activity, "AdCustomizationNativeAdButtonTextColor", "").toString()));
                    nativeAdBinding.badge.setTextColor(Color.parseColor(PreferenceUtils.get(QurekaNative.activity, "AdCustomizationNativeAdButtonTextColor", "").toString()));
                }

                // The preference only decides whether to tint. tintDrawable gets the
                // drawable, an opacity constant and a flag, not the colour string.
                if (!PreferenceUtils.get(QurekaNative.activity, "AdCustomizationNativeAdButtonColor", "").toString().isEmpty()) {
                    // Each tint fetches AdManager with the current activity; button and badge get
                    // the same opacity constant and a false flag.
                    AdManager.getInstance(QurekaNative.activity).tintDrawable(nativeAdBinding.actionButton.getBackground(), AdConstants.NATIVE_AD_BUTTON_COLOR_OPACITY, false);
                    AdManager.getInstance(QurekaNative.activity).tintDrawable(nativeAdBinding.badge.getBackground(), AdConstants.NATIVE_AD_BUTTON_COLOR_OPACITY, false);
                }

                // The background tint uses its own opacity constant and a true flag, unlike the
                // button and badge tints.
                if (!PreferenceUtils.get(QurekaNative.activity, "AdCustomizationNativeAdBackgroundColor", "").toString().isEmpty()) {
                    AdManager.getInstance(QurekaNative.activity).tintDrawable(nativeAdBinding.container.getBackground(), AdConstants.NATIVE_AD_BG_COLOR_OPACITY, true);
                }

                // The accent text takes the button colour itself, parsed directly rather than
                // through tintDrawable.
                if (!PreferenceUtils.get(QurekaNative.activity, "AdCustomizationNativeAdButtonColor", "").toString().isEmpty()) {
                    nativeAdBinding.accentText.setTextColor(Color.parseColor(PreferenceUtils.get(QurekaNative.activity, "AdCustomizationNativeAdButtonColor", "").toString()));
                }
                // True is reported once the view is attached; Glide loads images asynchronously,
                // so placeholders may still be showing.
                finishCallback(true);
            } else {
                // With no creatives, or with the flag off below, the parent is hidden and false
                // reported; its old children and click listener stay in place.
                finishCallback(false);
                parent.setVisibility(View.GONE);
            }
        } else {
        finishCallback(false);
            parent.setVisibility(View.GONE);
        }
    }

    /**
     * Bound to the first icon in applyCustomStyle; the clicked view is ignored and the link is
     * read and trimmed from the creative at click time.
     */
    private void onButtonClick(ConfigResponse.AdConfig.CustomAdCreative ad,View onclick) {
        openUrl(ad.getClickToAction().trim());
    }

    /**
     * Bound to the second icon in applyCustomStyle and behaves as onButtonClick.
     */
    private void onImageClick(ConfigResponse.AdConfig.CustomAdCreative ad,View onclick) {
        openUrl(ad.getClickToAction().trim());
    }

    /**
     * This and the handlers below ignore the clicked view and pass the stored link to openUrl,
     * where a non-blank CustomAdUrl replaces it; this pair is bound by showLarge.
     */
    private void onTwoImageButtonClick( String redirect,View onclick) {
        openUrl(redirect);
    }

    private void onTwoImageRootClick( String redirect,View onclick) {
        openUrl(redirect);
    }

    /**
     * Bound by showFullScreen.
     */
    private void onIconButtonClick( String redirect,View onclick) {
        openUrl(redirect);
    }

    private void onIconRootClick( String redirect,View onclick) {
        openUrl(redirect);
    }

    /**
     * Bound by showBanner.
     */
    private void onSingleButtonClick( String redirect,View onclick) {
        openUrl(redirect);
    }

    private void onSingleRootClick( String redirect,View onclick) {
        openUrl(redirect);
    }

    /**
     * Same flow and rules as showLarge. The second image is loaded from getFullBanner into
     * image, with its own placeholder.
     */
    public void showFullScreen(ViewGroup parent) {
        // The gate, list check, colour keys and reporting are repeated from showLarge, so a change
        // to one show method has to be made in all three.
        boolean SHOW_CUSTOM_AD = PreferenceUtils.get(QurekaNative.activity, "QurekaNativeAdShow", false);
        if (SHOW_CUSTOM_AD) {

            if (!AdConstants.customAdArrayList.isEmpty()) {
                ConfigResponse.AdConfig.CustomAdCreative ad = AdManager.nextCustomAd();

                NativeAdIconImageBinding nativeAdBinding = NativeAdIconImageBinding.inflate(LayoutInflater.from(QurekaNative.activity));
                nativeAdBinding.title.setText(ad.getTitle().trim());
                nativeAdBinding.description.setText(ad.getDescription().trim());
                nativeAdBinding.actionButton.setText(ad.getButton().trim());


                Glide.with(QurekaNative.activity).load(ad.getLogo().trim()).placeholder(ResourceIds.drawable.icon_placeholder).error(ResourceIds.drawable.icon_placeholder)
                        .into(nativeAdBinding.iconImage);


                Glide.with(QurekaNative.activity).load(ad.getFullBanner().trim()).placeholder(ResourceIds.drawable.image_placeholder).error(ResourceIds.drawable.image_placeholder)
                        .into(nativeAdBinding.image);

                parent.setVisibility(View.VISIBLE);
                parent.removeAllViews();


                parent.addView(nativeAdBinding.getRoot());
                String redirect = ad.getClickToAction().trim();
                // Uses the icon click handlers, which act the same as those of the other layouts.
                nativeAdBinding.actionButton.setOnClickListener((onclick) -> this.onIconButtonClick(redirect,onclick));
                parent.setOnClickListener((onclick) -> this.onIconRootClick(redirect,onclick));
                if (!PreferenceUtils.get(QurekaNative.activity, "AdCustomizationNativeAdTitleTextColor", "").toString().isEmpty()) {
                    nativeAdBinding.title.setTextColor(Color.parseColor(PreferenceUtils.get(QurekaNative.activity, "AdCustomizationNativeAdTitleTextColor", "").toString()));
                }

                if (!PreferenceUtils.get(QurekaNative.activity, "AdCustomizationNativeAdDescriptionTextColor", "").toString().isEmpty()) {
                    nativeAdBinding.description.setTextColor(Color.parseColor(PreferenceUtils.get(QurekaNative.activity, "AdCustomizationNativeAdDescriptionTextColor", "").toString()));
                }


                if (!PreferenceUtils.get(QurekaNative.activity, "AdCustomizationNativeAdButtonTextColor", "").toString().isEmpty()) {
                    nativeAdBinding.actionButton.setTextColor(Color.parseColor(PreferenceUtils.get(QurekaNative.activity, "AdCustomizationNativeAdButtonTextColor", "").toString()));
                    nativeAdBinding.badge.setTextColor(Color.parseColor(PreferenceUtils.get(QurekaNative.activity, "AdCustomizationNativeAdButtonTextColor", "").toString()));
                }

                if (!PreferenceUtils.get(QurekaNative.activity, "AdCustomizationNativeAdButtonColor", "").toString().isEmpty()) {
                    AdManager.getInstance(QurekaNative.activity).tintDrawable(nativeAdBinding.actionButton.getBackground(), AdConstants.NATIVE_AD_BUTTON_COLOR_OPACITY, false);
                    AdManager.getInstance(QurekaNative.activity).tintDrawable(nativeAdBinding.badge.getBackground(), AdConstants.NATIVE_AD_BUTTON_COLOR_OPACITY, false);
                }

                if (!PreferenceUtils.get(QurekaNative.activity, "AdCustomizationNativeAdBackgroundColor", "").toString().isEmpty()) {
                    AdManager.getInstance(QurekaNative.activity).tintDrawable(nativeAdBinding.container.getBackground(), AdConstants.NATIVE_AD_BG_COLOR_OPACITY, true);
                }

                if (!PreferenceUtils.get(QurekaNative.activity, "AdCustomizationNativeAdButtonColor", "").toString().isEmpty()) {
                    nativeAdBinding.accentText.setTextColor(Color.parseColor(PreferenceUtils.get(QurekaNative.activity, "AdCustomizationNativeAdButtonColor", "").toString()));
                }
                finishCallback(true);
            } else {
            finishCallback(false);
                parent.setVisibility(View.GONE);
            }
        } else {
            finishCallback(false);
            parent.setVisibility(View.GONE);
        }


    }

    /**
     * Same flow as showLarge with only the icon image; no banner or large image is loaded.
     */
    public void showBanner(ViewGroup parent) {
        // Reads the same QurekaNativeAdShow key, so one flag governs all three layouts.
        boolean SHOW_CUSTOM_AD = PreferenceUtils.get(QurekaNative.activity, "QurekaNativeAdShow", false);
        if (SHOW_CUSTOM_AD) {

            if (!AdConstants.customAdArrayList.isEmpty()) {
                ConfigResponse.AdConfig.CustomAdCreative ad = AdManager.nextCustomAd();

                // The single-image layout still has the badge, container and accentText views that
                // the styling below sets.
                NativeAdSingleImageBinding nativeAdBinding = NativeAdSingleImageBinding.inflate(LayoutInflater.from(QurekaNative.activity));
                nativeAdBinding.title.setText(ad.getTitle().trim());
                nativeAdBinding.description.setText(ad.getDescription().trim());
                nativeAdBinding.actionButton.setText(ad.getButton().trim());


                Glide.with(QurekaNative.activity).load(ad.getLogo().trim()).placeholder(ResourceIds.drawable.icon_placeholder).error(ResourceIds.drawable.icon_placeholder)
                        .into(nativeAdBinding.iconImage);



                parent.setVisibility(View.VISIBLE);
                parent.removeAllViews();


                parent.addView(nativeAdBinding.getRoot());
                String redirect = ad.getClickToAction().trim();
                nativeAdBinding.actionButton.setOnClickListener((onclick) -> this.onSingleButtonClick(redirect,onclick));
                parent.setOnClickListener((onclick) -> this.onSingleRootClick(redirect,onclick));
                if (!PreferenceUtils.get(QurekaNative.activity, "AdCustomizationNativeAdTitleTextColor", "").toString().isEmpty()) {
                    nativeAdBinding.title.setTextColor(Color.parseColor(PreferenceUtils.get(QurekaNative.activity, "AdCustomizationNativeAdTitleTextColor", "").toString()));
                }

                if (!PreferenceUtils.get(QurekaNative.activity, "AdCustomizationNativeAdDescriptionTextColor", "").toString().isEmpty()) {
                    nativeAdBinding.description.setTextColor(Color.parseColor(PreferenceUtils.get(QurekaNative.activity, "AdCustomizationNativeAdDescriptionTextColor", "").toString()));
                }


                if (!PreferenceUtils.get(QurekaNative.activity, "AdCustomizationNativeAdButtonTextColor", "").toString().isEmpty()) {
                    nativeAdBinding.actionButton.setTextColor(Color.parseColor(PreferenceUtils.get(QurekaNative.activity, "AdCustomizationNativeAdButtonTextColor", "").toString()));
                    nativeAdBinding.badge.setTextColor(Color.parseColor(PreferenceUtils.get(QurekaNative.activity, "AdCustomizationNativeAdButtonTextColor", "").toString()));
                }

                if (!PreferenceUtils.get(QurekaNative.activity, "AdCustomizationNativeAdButtonColor", "").toString().isEmpty()) {
                    AdManager.getInstance(QurekaNative.activity).tintDrawable(nativeAdBinding.actionButton.getBackground(), AdConstants.NATIVE_AD_BUTTON_COLOR_OPACITY, false);
                    AdManager.getInstance(QurekaNative.activity).tintDrawable(nativeAdBinding.badge.getBackground(), AdConstants.NATIVE_AD_BUTTON_COLOR_OPACITY, false);
                }

                if (!PreferenceUtils.get(QurekaNative.activity, "AdCustomizationNativeAdBackgroundColor", "").toString().isEmpty()) {
                    AdManager.getInstance(QurekaNative.activity).tintDrawable(nativeAdBinding.container.getBackground(), AdConstants.NATIVE_AD_BG_COLOR_OPACITY, true);
                }

                if (!PreferenceUtils.get(QurekaNative.activity, "AdCustomizationNativeAdButtonColor", "").toString().isEmpty()) {
                    nativeAdBinding.accentText.setTextColor(Color.parseColor(PreferenceUtils.get(QurekaNative.activity, "AdCustomizationNativeAdButtonColor", "").toString()));
                }
                // As in the other layouts, true is reported before the icon image finishes
                // loading.
                finishCallback(true);
            } else {
            finishCallback(false);
                parent.setVisibility(View.GONE);
            }
        } else {
            finishCallback(false);
            parent.setVisibility(View.GONE);
        }
    }
    /**
     * Same behaviour as QurekaBanner.launchCustomTab: logs a fixed line, then launches only for a
     * non-null uri.
     */
    public static void launchCustomTabUrl(CustomTabsIntent customTabsIntent, Context context, Uri uri) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/browser/customtabs/CustomTabsIntent;->launchUrl(Landroid/content/Context;Landroid/net/Uri;)V");
        if (uri == null) {
            return;
        }
        customTabsIntent.launchUrl(context, uri);
    }
}
