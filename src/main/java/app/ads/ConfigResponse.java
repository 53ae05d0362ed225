/*
 * Models the JSON body of an ads-configuration response so that Gson can turn it into typed
 * objects. ConfigResponse is the envelope: a status number, message, type and project type, plus
 * an AdConfig under "data". AdConfig nests one object per ad network, several groups that repeat
 * the same flag and counter keys, layout and colour tuning, and a list of custom creatives. Gson
 * writes the private fields directly by the names in @SerializedName, so a key missing from the
 * JSON leaves null, false or 0, while a key whose JSON shape does not fit its field fails the
 * whole parse. No method here computes anything: getters hand back the stored references and
 * setters overwrite them without checks or synchronization.
 */
package app.ads;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Top-level envelope of the response. It has only the implicit no-argument constructor, so Gson
 * creates it through that constructor and then overwrites whichever fields have matching keys. A
 * response such as {"message":"ok"} therefore yields getStatus() == 0, getData() == null and null
 * for type and projectType.
 */
public class ConfigResponse {

    /**
     * Root of the whole nested configuration. It stays null when the key is absent or holds JSON
     * null, so a chain like getData().getAdMob().getAppID() needs a null check on each step; a
     * JSON array or string here instead of an object makes Gson throw JsonSyntaxException.
     */
    @SerializedName("data")
    private AdConfig data;

    /**
     * Free text carried next to the status; nothing here reads or interprets it, and it is null
     * when the key is absent.
     */
    @SerializedName("message")
    private String message;

    /**
     * The JSON key is snake_case while the Java name is camelCase. Only the annotation string
     * takes part in matching, so renaming the field leaves parsing unchanged, but editing the
     * string breaks it.
     */
    @SerializedName("project_type")
    private String projectType;

    /**
     * A primitive int, so an absent key and an explicit 0 both read back as 0 and cannot be told
     * apart. A JSON value of 3.0 still reads as 3, but 2.5 or a non-numeric string makes Gson fail
     * the parse.
     */
    @SerializedName("status")
    private int status;

    /**
     * Kept as raw text; no set of allowed values is enforced here.
     */
    @SerializedName("type")
    private String type;

    /**
     * Returns the same AdConfig instance Gson built, not a copy, so changes made through it are
     * visible to every other holder of this response.
     */
    public AdConfig getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public String getProjectType() {
        return projectType;
    }

    public int getStatus() {
        return status;
    }

    public String getType() {
        return type;
    }

    /**
     * Replaces the reference as given; null is accepted, after which getData() returns null again.
     */
    public void setData(AdConfig data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setProjectType(String projectType) {
        this.projectType = projectType;
    }

    /**
     * Stores any int, including negatives; there is no range check.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Body of the "data" object. Its own fields mix plain flags and counters, raw strings such as
     * the platform-sequence and alternative entries, and nested objects for each ad network and
     * for the groups under Block, BoosterTimer, VPN, Advertised and Organically. Those groups
     * repeat many of the same keys this class holds at its top level, such as MainClick or
     * BackClick. This class only stores the copies side by side; nothing in it chooses between
     * them.
     */
    public static class AdConfig {

        /**
         * The five AdAlternative strings are kept exactly as received; their format is not parsed
         * here. They have getters but no setters, so after parsing they can only change through
         * reflection such as Gson's own field writes.
         */
        @SerializedName("AdAlternativeBanner")
        private String adAlternativeBanner;

        @SerializedName("AdAlternativeInterstitial")
        private String adAlternativeInterstitial;

        @SerializedName("AdAlternativeNative")
        private String adAlternativeNative;

        @SerializedName("AdAlternativeOpen")
        private String adAlternativeOpen;

        @SerializedName("AdAlternativeRewarded")
        private String adAlternativeRewarded;

        /**
         * Native-ad colour settings; null when the key is absent.
         */
        @SerializedName("AdCustomization")
        private AdCustomizationConfig adCustomization;

        /**
         * Settings for one network; null when the response omits it, so callers must check before
         * reading its flags or unit lists.
         */
        @SerializedName("AdMob")
        private AdMobConfig adMob;

        /**
         * The five AdPlatformSequence strings are stored whole; this class neither splits them nor
         * checks their contents. Only the Interstitial one has a setter
         * (setAdPlatformSequenceInterstitial); the other four are read-only through this class.
         */
        @SerializedName("AdPlatformSequenceBanner")
        private String adPlatformSequenceBanner;

        @SerializedName("AdPlatformSequenceInterstitial")
        private String adPlatformSequenceInterstitial;

        @SerializedName("AdPlatformSequenceNative")
        private String adPlatformSequenceNative;

        @SerializedName("AdPlatformSequenceOpen")
        private String adPlatformSequenceOpen;

        @SerializedName("AdPlatformSequenceRewarded")
        private String adPlatformSequenceRewarded;

        /**
         * Top-level boolean; a response that leaves the key out reads as false rather than
         * failing, so a missing key and an explicit false look the same to callers.
         */
        @SerializedName("AdShow")
        private boolean adShow;

        /**
         * The same key name also appears inside each flag group; this field holds only the
         * top-level value.
         */
        @SerializedName("AdShowingPopup")
        private boolean adShowingPopup;

        @SerializedName("Advertised")
        private AdvertisedConfig advertised;

        @SerializedName("Adx")
        private AdxConfig adx;

        @SerializedName("AppLovin")
        private AppLovinConfig appLovin;

        /**
         * Whole-number setting with the same parsing rules as the other int fields: absent gives
         * 0, 2.0 reads as 2, and 2.5 fails the parse.
         */
        @SerializedName("AppOpenAdShow")
        private int appOpenAdShow;

        /**
         * Counter read as a plain int; no lower or upper bound is applied, so a negative JSON
         * value is stored as is.
         */
        @SerializedName("BackClick")
        private int backClick;

        /**
         * Here the key "Block" maps to an object, while AdvertisedConfig and OrganicallyConfig map
         * the same key to a boolean. The JSON must therefore use an object at this level and a
         * boolean inside those two groups; sending the other shape makes Gson throw
         * JsonSyntaxException. The separate "isBlock" key holds the top-level boolean.
         */
        @SerializedName("Block")
        private BlockConfig block;

        /**
         * Like "Block", this key maps to an object here but to a boolean inside AdvertisedConfig
         * and OrganicallyConfig, and its top-level on/off value sits in the separate
         * "isBoosterTimer" key.
         */
        @SerializedName("BoosterTimer")
        private BoosterTimerConfig boosterTimer;

        /**
         * Gson builds an ArrayList for this List field: null when the key is absent, an empty list
         * for [], and one CustomAdCreative per JSON object in the array, in array order.
         */
        @SerializedName("CustomAd")
        private List<CustomAdCreative> customAd;

        /**
         * Flags and a URL for the custom creatives; read separately from the customAd list above,
         * with nothing here linking the two.
         */
        @SerializedName("CustomAdHandle")
        private CustomAdHandleConfig customAdHandle;

        /**
         * Int count kept next to ExtraScreenButton, which has exactly five named button slots;
         * nothing ties this number to that slot count.
         */
        @SerializedName("ExtraScreen")
        private int extraScreen;

        /**
         * Holds the five button strings; null when the key is absent.
         */
        @SerializedName("ExtraScreenButton")
        private ExtraScreenButtonConfig extraScreenButton;

        @SerializedName("Facebook")
        private FacebookConfig facebook;

        @SerializedName("HideFeatureShow")
        private boolean hideFeatureShow;

        @SerializedName("IronSource")
        private IronSourceConfig ironSource;

        /**
         * The field is named isBlock, its getter is isBlock() and its setter setIsBlock(). Gson
         * ignores those method names and binds this field through the annotation, so the JSON key
         * must be exactly "isBlock", with a lowercase first letter.
         */
        @SerializedName("isBlock")
        private boolean isBlock;

        /**
         * Lower-case "is" key like "isBlock"; it is a boolean distinct from the BoosterTimer
         * object stored two fields above.
         */
        @SerializedName("isBoosterTimer")
        private boolean isBoosterTimer;

        /**
         * Kept as a plain string with no URL validation. It has a getter and no setter, so only
         * parsing can give it a value.
         */
        @SerializedName("MainBaseUrl")
        private String mainBaseUrl;

        /**
         * Counter stored as an int. The flag groups carry their own MainClick, and this field
         * holds only the value sent at the top level.
         */
        @SerializedName("MainClick")
        private int mainClick;

        /**
         * Int counter; 0 when absent, which callers cannot tell apart from an explicit 0.
         */
        @SerializedName("NativeCounter")
        private int nativeCounter;

        /**
         * Boolean switch kept at the top level; each flag group has its own copy of this key.
         */
        @SerializedName("NativeToBannerAdShow")
        private boolean nativeToBannerAdShow;

        /**
         * The key starts with a lowercase "on", unlike most keys here. Gson matches names
         * case-sensitively, so "OnAppUnderMaintenance" would leave this false.
         */
        @SerializedName("onAppUnderMaintenance")
        private boolean onAppUnderMaintenance;

        /**
         * Typed as String, although the similarly named maintenance key above is a boolean. Gson's
         * string reader also accepts a JSON boolean or number and stores its text, for example
         * true becomes "true", so callers compare text rather than test a flag.
         */
        @SerializedName("onRedirectOtherApp")
        private String onRedirectOtherApp;

        @SerializedName("Organically")
        private OrganicallyConfig organically;

        /**
         * Two separate string keys are kept for the privacy policy; they are not linked, and
         * either can be null on its own.
         */
        @SerializedName("PrivacyPolicy")
        private String privacyPolicy;

        @SerializedName("PrivacyPolicyURL")
        private String privacyPolicyURL;

        /**
         * Layout and ad-placement numbers for lists; null when the key is absent.
         */
        @SerializedName("RecyclerView")
        private RecyclerViewConfig recyclerView;

        /**
         * The int form of this key lives here and in the groups, while the network objects use
         * booleans for their rewarded formats.
         */
        @SerializedName("RewardAdShow")
        private int rewardAdShow;

        @SerializedName("RewardedInterstitialAdShow")
        private int rewardedInterstitialAdShow;

        /**
         * A string, not a number or flag, and kept as text. The same key appears as a string in
         * each flag group.
         */
        @SerializedName("Searching")
        private String searching;

        @SerializedName("Unity")
        private UnityConfig unity;

        /**
         * The field name begins with a lowercase v followed by capitals, so its accessors are
         * isVPNShow and setVPNShow. The object under the separate "VPN" key coexists with this
         * flag.
         */
        @SerializedName("VPNShow")
        private boolean vPNShow;

        @SerializedName("VideoCall")
        private boolean videoCall;

        /**
         * The "VPN" object; a different key from "VPNShow", so the flag and the object can be
         * present independently.
         */
        @SerializedName("VPN")
        private VpnConfig vpn;

        /**
         * Returns the top-level counter only; each group's copy is read through that group's own
         * getter.
         */
        public int getMainClick() {
            return this.mainClick;
        }

        /**
         * Setters in this class store the argument as given, with no range or null check, and do
         * not touch any related field.
         */
        public void setRewardedInterstitialAdShow(int rewardedInterstitialAdShow) {
            this.rewardedInterstitialAdShow = rewardedInterstitialAdShow;
        }

        public int getNativeCounter() {
            return this.nativeCounter;
        }

        public void setSearching(String searching) {
            this.searching = searching;
        }

        /**
         * Returns the raw string; callers needing a boolean must interpret the text themselves.
         */
        public String getOnRedirectOtherApp() {
            return this.onRedirectOtherApp;
        }

        /**
         * Replaces the whole UnityConfig reference; the previous object is not merged into the new
         * one.
         */
        public void setUnity(UnityConfig unityConfig) {
            this.unity = unityConfig;
        }

        public OrganicallyConfig getOrganically() {
            return this.organically;
        }

        public void setVPNShow(boolean vPNShow) {
            this.vPNShow = vPNShow;
        }

        public String getPrivacyPolicy() {
            return this.privacyPolicy;
        }

        public void setVideoCall(boolean videoCall) {
            this.videoCall = videoCall;
        }

        public String getPrivacyPolicyURL() {
            return this.privacyPolicyURL;
        }

        public void setVpn(VpnConfig vpnConfig) {
            this.vpn = vpnConfig;
        }

        public RecyclerViewConfig getRecyclerView() {
            return this.recyclerView;
        }

        public int getRewardAdShow() {
            return this.rewardAdShow;
        }

        public int getRewardedInterstitialAdShow() {
            return this.rewardedInterstitialAdShow;
        }

        public String getSearching() {
            return this.searching;
        }

        public UnityConfig getUnity() {
            return this.unity;
        }

        public VpnConfig getVpn() {
            return this.vpn;
        }

        public boolean isAdShow() {
            return this.adShow;
        }

        public boolean isAdShowingPopup() {
            return this.adShowingPopup;
        }

        public boolean isHideFeatureShow() {
            return this.hideFeatureShow;
        }

        /**
         * Reads the boolean stored under "isBlock", not the Block object; use getBlock() for the
         * object, which may be null even when this returns true.
         */
        public boolean isBlock() {
            return this.isBlock;
        }

        /**
         * Reads the "isBoosterTimer" boolean; the BoosterTimerConfig object comes from
         * getBoosterTimer() and is independent of this value.
         */
        public boolean isBoosterTimer() {
            return this.isBoosterTimer;
        }

        public boolean isNativeToBannerAdShow() {
            return this.nativeToBannerAdShow;
        }

        public boolean isOnAppUnderMaintenance() {
            return this.onAppUnderMaintenance;
        }

        public boolean isVPNShow() {
            return this.vPNShow;
        }

        public boolean isVideoCall() {
            return this.videoCall;
        }

        /**
         * Replaces the reference without copying; later edits to the passed object show through
         * this config.
         */
        public void setAdCustomization(AdCustomizationConfig adCustomizationConfig) {
            this.adCustomization = adCustomizationConfig;
        }

        public void setAdMob(AdMobConfig adMobConfig) {
            this.adMob = adMobConfig;
        }

        public void setAdPlatformSequenceInterstitial(String adPlatformSequenceInterstitial) {
            this.adPlatformSequenceInterstitial = adPlatformSequenceInterstitial;
        }

        public void setAdShow(boolean adShow) {
            this.adShow = adShow;
        }

        public void setAdShowingPopup(boolean adShowingPopup) {
            this.adShowingPopup = adShowingPopup;
        }

        public String getAdAlternativeBanner() {
            return this.adAlternativeBanner;
        }

        public void setAdvertised(AdvertisedConfig advertisedConfig) {
            this.advertised = advertisedConfig;
        }

        public String getAdAlternativeInterstitial() {
            return this.adAlternativeInterstitial;
        }

        public void setAdx(AdxConfig adxConfig) {
            this.adx = adxConfig;
        }

        public String getAdAlternativeNative() {
            return this.adAlternativeNative;
        }

        public void setAppLovin(AppLovinConfig appLovinConfig) {
            this.appLovin = appLovinConfig;
        }

        public String getAdAlternativeOpen() {
            return this.adAlternativeOpen;
        }

        public void setAppOpenAdShow(int appOpenAdShow) {
            this.appOpenAdShow = appOpenAdShow;
        }

        public String getAdAlternativeRewarded() {
            return this.adAlternativeRewarded;
        }

        public void setBackClick(int backClick) {
            this.backClick = backClick;
        }

        public AdCustomizationConfig getAdCustomization() {
            return this.adCustomization;
        }

        public void setBlock(BlockConfig blockConfig) {
            this.block = blockConfig;
        }

        /**
         * May return null when the response had no "AdMob" key.
         */
        public AdMobConfig getAdMob() {
            return this.adMob;
        }

        public void setBoosterTimer(BoosterTimerConfig boosterTimerConfig) {
            this.boosterTimer = boosterTimerConfig;
        }

        /**
         * Returns the stored sequence text unchanged; any splitting into platform names is up to
         * the caller.
         */
        public String getAdPlatformSequenceBanner() {
            return this.adPlatformSequenceBanner;
        }

        /**
         * Keeps the caller's list object itself; later edits to that list are visible here, and
         * null is accepted.
         */
        public void setCustomAd(List<CustomAdCreative> customAd) {
            this.customAd = customAd;
        }

        public String getAdPlatformSequenceInterstitial() {
            return this.adPlatformSequenceInterstitial;
        }

        public void setCustomAdHandle(CustomAdHandleConfig customAdHandleConfig) {
            this.customAdHandle = customAdHandleConfig;
        }

        public String getAdPlatformSequenceNative() {
            return this.adPlatformSequenceNative;
        }

        public void setExtraScreen(int extraScreen) {
            this.extraScreen = extraScreen;
        }

        public String getAdPlatformSequenceOpen() {
            return this.adPlatformSequenceOpen;
        }

        public void setExtraScreenButton(ExtraScreenButtonConfig extraScreenButtonConfig) {
            this.extraScreenButton = extraScreenButtonConfig;
        }

        public String getAdPlatformSequenceRewarded() {
            return this.adPlatformSequenceRewarded;
        }

        public void setFacebook(FacebookConfig facebookConfig) {
            this.facebook = facebookConfig;
        }

        public AdvertisedConfig getAdvertised() {
            return this.advertised;
        }

        public void setHideFeatureShow(boolean hideFeatureShow) {
            this.hideFeatureShow = hideFeatureShow;
        }

        public AdxConfig getAdx() {
            return this.adx;
        }

        public void setIronSource(IronSourceConfig ironSourceConfig) {
            this.ironSource = ironSourceConfig;
        }

        public AppLovinConfig getAppLovin() {
            return this.appLovin;
        }

        /**
         * Setter for the field named isBlock; the "Is" in its name comes from the field name, not
         * from any extra logic.
         */
        public void setIsBlock(boolean isBlock) {
            this.isBlock = isBlock;
        }

        public int getAppOpenAdShow() {
            return this.appOpenAdShow;
        }

        public void setIsBoosterTimer(boolean isBoosterTimer) {
            this.isBoosterTimer = isBoosterTimer;
        }

        public int getBackClick() {
            return this.backClick;
        }

        public void setMainClick(int mainClick) {
            this.mainClick = mainClick;
        }

        public BlockConfig getBlock() {
            return this.block;
        }

        public void setNativeCounter(int nativeCounter) {
            this.nativeCounter = nativeCounter;
        }

        public BoosterTimerConfig getBoosterTimer() {
            return this.boosterTimer;
        }

        public void setNativeToBannerAdShow(boolean nativeToBannerAdShow) {
            this.nativeToBannerAdShow = nativeToBannerAdShow;
        }

        /**
         * Returns the list reference Gson created, or null when the key was absent; adding or
         * removing items changes this config for every reader.
         */
        public List<CustomAdCreative> getCustomAd() {
            return this.customAd;
        }

        public void setOnAppUnderMaintenance(boolean onAppUnderMaintenance) {
            this.onAppUnderMaintenance = onAppUnderMaintenance;
        }

        public CustomAdHandleConfig getCustomAdHandle() {
            return this.customAdHandle;
        }

        public void setOnRedirectOtherApp(String onRedirectOtherApp) {
            this.onRedirectOtherApp = onRedirectOtherApp;
        }

        public int getExtraScreen() {
            return this.extraScreen;
        }

        public void setOrganically(OrganicallyConfig organicallyConfig) {
            this.organically = organicallyConfig;
        }

        public ExtraScreenButtonConfig getExtraScreenButton() {
            return this.extraScreenButton;
        }

        public void setPrivacyPolicy(String privacyPolicy) {
            this.privacyPolicy = privacyPolicy;
        }

        public FacebookConfig getFacebook() {
            return this.facebook;
        }

        public void setPrivacyPolicyURL(String privacyPolicyURL) {
            this.privacyPolicyURL = privacyPolicyURL;
        }

        public IronSourceConfig getIronSource() {
            return this.ironSource;
        }

        public void setRecyclerView(RecyclerViewConfig recyclerViewConfig) {
            this.recyclerView = recyclerViewConfig;
        }

        /**
         * Read-only accessor; there is no matching setter in this class.
         */
        public String getMainBaseUrl() {
            return this.mainBaseUrl;
        }

        public void setRewardAdShow(int rewardAdShow) {
            this.rewardAdShow = rewardAdShow;
        }

        /**
         * Settings for one network. A master AdShow flag, an AppID and a countryCode sit beside a
         * boolean and a list of unit items for each format: app open, banner, interstitial,
         * native, rewarded and rewarded interstitial. Nothing here ties a format's boolean to its
         * list: for example {"BannerAd":true} gives isBannerAd() true but getBannerAds() null, and
         * {"BannerAds":[{"id":"unit-a"}]} gives a one-item list while isBannerAd() stays false.
         */
        public static class AdMobConfig {

            @SerializedName("AdShow")
            private boolean adShow;

            /**
             * Kept as raw text; no format check is applied.
             */
            @SerializedName("AppID")
            private String appID;

            @SerializedName("AppOpenAd")
            private boolean appOpenAd;

            /**
             * The key differs from the boolean "AppOpenAd" only by its trailing s, and Gson
             * matches keys letter for letter, so a typo in either spelling simply leaves its field
             * at null or false.
             */
            @SerializedName("AppOpenAds")
            private List<AdMobAppOpenItem> appOpenAds;

            @SerializedName("BannerAd")
            private boolean bannerAd;

            @SerializedName("BannerAds")
            private List<AdMobBannerItem> bannerAds;

            /**
             * Plain string with no format check; null when absent. The same key name appears in
             * most network objects and in BlockConfig and VpnConfig, each stored separately.
             */
            @SerializedName("countryCode")
            private String countryCode;

            @SerializedName("InterstitialAd")
            private boolean interstitialAd;

            @SerializedName("InterstitialAds")
            private List<AdMobInterstitialItem> interstitialAds;

            @SerializedName("NativeAd")
            private boolean nativeAd;

            @SerializedName("NativeAds")
            private List<AdMobNativeItem> nativeAds;

            @SerializedName("RewardedAd")
            private boolean rewardedAd;

            @SerializedName("RewardedAds")
            private List<AdMobRewardedItem> rewardedAds;

            @SerializedName("RewardedInterstitialAd")
            private boolean rewardedInterstitialAd;

            @SerializedName("RewardedInterstitialAds")
            private List<AdMobRewardedInterstitialItem> rewardedInterstitialAds;

            /**
             * Setters here replace the stored value or list reference as given; none of them
             * copies a list.
             */
            public void setRewardedAd(boolean rewardedAd) {
                this.rewardedAd = rewardedAd;
            }

            public void setRewardedAds(List<AdMobRewardedItem> rewardedAds) {
                this.rewardedAds = rewardedAds;
            }

            public void setRewardedInterstitialAd(boolean rewardedInterstitialAd) {
                this.rewardedInterstitialAd = rewardedInterstitialAd;
            }

            public void setRewardedInterstitialAds(List<AdMobRewardedInterstitialItem> rewardedInterstitialAds) {
                this.rewardedInterstitialAds = rewardedInterstitialAds;
            }

            public String getAppID() {
                return this.appID;
            }

            /**
             * Returns the list Gson built, in JSON array order; null when the key was absent.
             */
            public List<AdMobAppOpenItem> getAppOpenAds() {
                return this.appOpenAds;
            }

            public List<AdMobBannerItem> getBannerAds() {
                return this.bannerAds;
            }

            public String getCountryCode() {
                return this.countryCode;
            }

            public List<AdMobInterstitialItem> getInterstitialAds() {
                return this.interstitialAds;
            }

            public List<AdMobNativeItem> getNativeAds() {
                return this.nativeAds;
            }

            public List<AdMobRewardedItem> getRewardedAds() {
                return this.rewardedAds;
            }

            public List<AdMobRewardedInterstitialItem> getRewardedInterstitialAds() {
                return this.rewardedInterstitialAds;
            }

            public boolean isAdShow() {
                return this.adShow;
            }

            public boolean isAppOpenAd() {
                return this.appOpenAd;
            }

            public boolean isBannerAd() {
                return this.bannerAd;
            }

            public boolean isInterstitialAd() {
                return this.interstitialAd;
            }

            public boolean isNativeAd() {
                return this.nativeAd;
            }

            public boolean isRewardedAd() {
                return this.rewardedAd;
            }

            public boolean isRewardedInterstitialAd() {
                return this.rewardedInterstitialAd;
            }

            public void setAdShow(boolean adShow) {
                this.adShow = adShow;
            }

            public void setAppID(String appID) {
                this.appID = appID;
            }

            public void setAppOpenAd(boolean appOpenAd) {
                this.appOpenAd = appOpenAd;
            }

            public void setAppOpenAds(List<AdMobAppOpenItem> appOpenAds) {
                this.appOpenAds = appOpenAds;
            }

            public void setBannerAd(boolean bannerAd) {
                this.bannerAd = bannerAd;
            }

            public void setBannerAds(List<AdMobBannerItem> bannerAds) {
                this.bannerAds = bannerAds;
            }

            public void setCountryCode(String countryCode) {
                this.countryCode = countryCode;
            }

            public void setInterstitialAd(boolean interstitialAd) {
                this.interstitialAd = interstitialAd;
            }

            public void setInterstitialAds(List<AdMobInterstitialItem> interstitialAds) {
                this.interstitialAds = interstitialAds;
            }

            public void setNativeAd(boolean nativeAd) {
                this.nativeAd = nativeAd;
            }

            public void setNativeAds(List<AdMobNativeItem> nativeAds) {
                this.nativeAds = nativeAds;
            }

            /**
             * One unit entry, so the JSON list must hold objects such as {"id":"unit-a"}. A bare
             * string inside the array instead of an object makes Gson fail with
             * JsonSyntaxException. An object without "id" yields an item whose getId() returns
             * null.
             */
            public static class AdMobRewardedInterstitialItem {

                @SerializedName("id")
                private String id;

                public String getId() {
                    return this.id;
                }

                public void setId(String id) {
                    this.id = id;
                }
            }

            /**
             * Same single-id shape as the other item types; keeping a distinct type per format
             * means a List of one format's items cannot be passed where another's is expected
             * without a compile error.
             */
            public static class AdMobRewardedItem {

                @SerializedName("id")
                private String id;

                public String getId() {
                    return this.id;
                }

                public void setId(String id) {
                    this.id = id;
                }
            }

            /**
             * Single-id entry of the native units list; an empty JSON object gives an item with a
             * null id.
             */
            public static class AdMobNativeItem {

                @SerializedName("id")
                private String id;

                public String getId() {
                    return this.id;
                }

                public void setId(String id) {
                    this.id = id;
                }
            }

            /**
             * Single-id entry of the interstitial units list; duplicate ids in the JSON are kept
             * as separate items.
             */
            public static class AdMobInterstitialItem {

                @SerializedName("id")
                private String id;

                public String getId() {
                    return this.id;
                }

                public void setId(String id) {
                    this.id = id;
                }
            }

            /**
             * Single-id entry of the banner units list, in the order the JSON array gives.
             */
            public static class AdMobBannerItem {

                @SerializedName("id")
                private String id;

                public String getId() {
                    return this.id;
                }

                public void setId(String id) {
                    this.id = id;
                }
            }

            /**
             * Single-id entry of the app-open units list.
             */
            public static class AdMobAppOpenItem {

                @SerializedName("id")
                private String id;

                public String getId() {
                    return this.id;
                }

                public void setId(String id) {
                    this.id = id;
                }
            }
        }

        /**
         * Layout numbers for lists, all kept as ints: ListView, MultiplyListView, SpanCount2,
         * SpanCount3 and their Multiply counterparts. No relation between them is enforced here,
         * so a span count of 0 or a negative multiplier passes through unchanged and any division
         * or modulo by these values has to be guarded by the caller.
         */
        public static class RecyclerViewConfig {

            /**
             * This object's own AdShow flag, separate from the top-level one and from the
             * RecyclerViewAdShow flags in the groups.
             */
            @SerializedName("AdShow")
            private boolean adShow;

            @SerializedName("countryCode")
            private String countryCode;

            @SerializedName("ListView")
            private int listView;

            @SerializedName("MultiplyListView")
            private int multiplyListView;

            @SerializedName("MultiplySpanCount2")
            private int multiplySpanCount2;

            @SerializedName("MultiplySpanCount3")
            private int multiplySpanCount3;

            @SerializedName("SpanCount2")
            private int spanCount2;

            @SerializedName("SpanCount3")
            private int spanCount3;

            /**
             * Several config classes use a "temp" key, each with its own single-id item type, so
             * the lists are parsed independently; null when absent.
             */
            @SerializedName("temp")
            private List<RecyclerViewItem> temp;

            public String getCountryCode() {
                return this.countryCode;
            }

            public int getListView() {
                return this.listView;
            }

            public int getMultiplyListView() {
                return this.multiplyListView;
            }

            public int getMultiplySpanCount2() {
                return this.multiplySpanCount2;
            }

            public int getMultiplySpanCount3() {
                return this.multiplySpanCount3;
            }

            public int getSpanCount2() {
                return this.spanCount2;
            }

            public int getSpanCount3() {
                return this.spanCount3;
            }

            public List<RecyclerViewItem> getTemp() {
                return this.temp;
            }

            public boolean isAdShow() {
                return this.adShow;
            }

            public void setAdShow(boolean adShow) {
                this.adShow = adShow;
            }

            public void setCountryCode(String countryCode) {
                this.countryCode = countryCode;
            }

            public void setListView(int listView) {
                this.listView = listView;
            }

            public void setMultiplyListView(int multiplyListView) {
                this.multiplyListView = multiplyListView;
            }

            public void setMultiplySpanCount2(int multiplySpanCount2) {
                this.multiplySpanCount2 = multiplySpanCount2;
            }

            public void setMultiplySpanCount3(int multiplySpanCount3) {
                this.multiplySpanCount3 = multiplySpanCount3;
            }

            public void setSpanCount2(int spanCount2) {
                this.spanCount2 = spanCount2;
            }

            public void setSpanCount3(int spanCount3) {
                this.spanCount3 = spanCount3;
            }

            public void setTemp(List<RecyclerViewItem> temp) {
                this.temp = temp;
            }

            /**
             * Single-id entry of this object's temp list.
             */
            public static class RecyclerViewItem {

                @SerializedName("id")
                private String id;

                public String getId() {
                    return this.id;
                }

                public void setId(String id) {
                    this.id = id;
                }
            }
        }

        /**
         * Colour settings for native ads, all kept as text. Converting them to colour values, and
         * handling null or malformed text, is left to whoever reads them; this class applies no
         * format check.
         */
        public static class AdCustomizationConfig {

            @SerializedName("NativeAdBackgroundColor")
            private String nativeAdBackgroundColor;

            @SerializedName("NativeAdButtonBorderColor")
            private String nativeAdButtonBorderColor;

            @SerializedName("NativeAdButtonColor")
            private String nativeAdButtonColor;

            @SerializedName("NativeAdButtonTextColor")
            private String nativeAdButtonTextColor;

            @SerializedName("NativeAdDescriptionTextColor")
            private String nativeAdDescriptionTextColor;

            @SerializedName("NativeAdTitleTextColor")
            private String nativeAdTitleTextColor;

            /**
             * Same "temp" pattern as the other config objects: a list of single-id items, null
             * when absent.
             */
            @SerializedName("temp")
            private List<AdCustomizationItem> temp;

            public String getNativeAdBackgroundColor() {
                return this.nativeAdBackgroundColor;
            }

            public String getNativeAdButtonBorderColor() {
                return this.nativeAdButtonBorderColor;
            }

            public String getNativeAdButtonColor() {
                return this.nativeAdButtonColor;
            }

            public String getNativeAdButtonTextColor() {
                return this.nativeAdButtonTextColor;
            }

            public String getNativeAdDescriptionTextColor() {
                return this.nativeAdDescriptionTextColor;
            }

            public String getNativeAdTitleTextColor() {
                return this.nativeAdTitleTextColor;
            }

            public List<AdCustomizationItem> getTemp() {
                return this.temp;
            }

            public void setNativeAdBackgroundColor(String nativeAdBackgroundColor) {
                this.nativeAdBackgroundColor = nativeAdBackgroundColor;
            }

            public void setNativeAdButtonBorderColor(String nativeAdButtonBorderColor) {
                this.nativeAdButtonBorderColor = nativeAdButtonBorderColor;
            }

            public void setNativeAdButtonColor(String nativeAdButtonColor) {
                this.nativeAdButtonColor = nativeAdButtonColor;
            }

            public void setNativeAdButtonTextColor(String nativeAdButtonTextColor) {
                this.nativeAdButtonTextColor = nativeAdButtonTextColor;
            }

            public void setNativeAdDescriptionTextColor(String nativeAdDescriptionTextColor) {
                this.nativeAdDescriptionTextColor = nativeAdDescriptionTextColor;
            }

            public void setNativeAdTitleTextColor(String nativeAdTitleTextColor) {
                this.nativeAdTitleTextColor = nativeAdTitleTextColor;
            }

            public void setTemp(List<AdCustomizationItem> temp) {
                this.temp = temp;
            }

            /**
             * Single-id entry of the colour config's temp list.
             */
            public static class AdCustomizationItem {

                @SerializedName("id")
                private String id;

                public String getId() {
                    return this.id;
                }

                public void setId(String id) {
                    this.id = id;
                }
            }
        }

        /**
         * Five fixed button slots, keyed SCREEN_1_BUTTON to SCREEN_5_BUTTON in upper snake case.
         * There is no list, so a sixth button needs a new field and annotation; any slot not sent
         * reads as null.
         */
        public static class ExtraScreenButtonConfig {

            @SerializedName("SCREEN_1_BUTTON")
            private String screen1Button;

            @SerializedName("SCREEN_2_BUTTON")
            private String screen2Button;

            @SerializedName("SCREEN_3_BUTTON")
            private String screen3Button;

            @SerializedName("SCREEN_4_BUTTON")
            private String screen4Button;

            @SerializedName("SCREEN_5_BUTTON")
            private String screen5Button;

            /**
             * Item list under "temp"; unrelated to the five numbered slots above.
             */
            @SerializedName("temp")
            private List<ExtraScreenButtonItem> temp;

            public String getScreen1Button() {
                return this.screen1Button;
            }

            public String getScreen2Button() {
                return this.screen2Button;
            }

            public String getScreen3Button() {
                return this.screen3Button;
            }

            public String getScreen4Button() {
                return this.screen4Button;
            }

            public String getScreen5Button() {
                return this.screen5Button;
            }

            public List<ExtraScreenButtonItem> getTemp() {
                return this.temp;
            }

            public void setScreen1Button(String screen1Button) {
                this.screen1Button = screen1Button;
            }

            public void setScreen2Button(String screen2Button) {
                this.screen2Button = screen2Button;
            }

            public void setScreen3Button(String screen3Button) {
                this.screen3Button = screen3Button;
            }

            public void setScreen4Button(String screen4Button) {
                this.screen4Button = screen4Button;
            }

            public void setScreen5Button(String screen5Button) {
                this.screen5Button = screen5Button;
            }

            public void setTemp(List<ExtraScreenButtonItem> temp) {
                this.temp = temp;
            }

            /**
             * Single-id entry of the button config's temp list.
             */
            public static class ExtraScreenButtonItem {

                @SerializedName("id")
                private String id;

                public String getId() {
                    return this.id;
                }

                public void setId(String id) {
                    this.id = id;
                }
            }
        }

        /**
         * Settings for one network. Besides AdShow, AppID and countryCode it keeps a ClientToken
         * string, and it pairs a boolean with a unit list for banner, interstitial, medium
         * rectangle, native, native banner, rewarded interstitial and rewarded video. Unlike
         * AdMobConfig it has no app-open entry. As elsewhere, a format's boolean and its list are
         * parsed independently of each other.
         */
        public static class FacebookConfig {

            @SerializedName("AdShow")
            private boolean adShow;

            @SerializedName("AppID")
            private String appID;

            @SerializedName("BannerAd")
            private boolean bannerAd;

            @SerializedName("BannerAds")
            private List<FacebookBannerItem> bannerAds;

            /**
             * Stored as plain text next to AppID; no check that the two are both present.
             */
            @SerializedName("ClientToken")
            private String clientToken;

            @SerializedName("countryCode")
            private String countryCode;

            @SerializedName("InterstitialAd")
            private boolean interstitialAd;

            @SerializedName("InterstitialAds")
            private List<FacebookInterstitialItem> interstitialAds;

            @SerializedName("MediumRectangleAd")
            private boolean mediumRectangleAd;

            @SerializedName("MediumRectangleAds")
            private List<FacebookMediumRectangleItem> mediumRectangleAds;

            @SerializedName("NativeAd")
            private boolean nativeAd;

            @SerializedName("NativeAds")
            private List<FacebookNativeItem> nativeAds;

            @SerializedName("NativeBannerAd")
            private boolean nativeBannerAd;

            @SerializedName("NativeBannerAds")
            private List<FacebookNativeBannerItem> nativeBannerAds;

            @SerializedName("RewardedInterstitialAd")
            private boolean rewardedInterstitialAd;

            @SerializedName("RewardedInterstitialAds")
            private List<FacebookRewardedInterstitialItem> rewardedInterstitialAds;

            @SerializedName("RewardedVideoAd")
            private boolean rewardedVideoAd;

            @SerializedName("RewardedVideoAds")
            private List<FacebookRewardedVideoItem> rewardedVideoAds;

            /**
             * Setters in this class replace values and list references as given; passing null
             * clears the list.
             */
            public void setMediumRectangleAd(boolean mediumRectangleAd) {
                this.mediumRectangleAd = mediumRectangleAd;
            }

            public void setMediumRectangleAds(List<FacebookMediumRectangleItem> mediumRectangleAds) {
                this.mediumRectangleAds = mediumRectangleAds;
            }

            public void setNativeAd(boolean nativeAd) {
                this.nativeAd = nativeAd;
            }

            public void setNativeAds(List<FacebookNativeItem> nativeAds) {
                this.nativeAds = nativeAds;
            }

            public void setNativeBannerAd(boolean nativeBannerAd) {
                this.nativeBannerAd = nativeBannerAd;
            }

            public void setNativeBannerAds(List<FacebookNativeBannerItem> nativeBannerAds) {
                this.nativeBannerAds = nativeBannerAds;
            }

            public void setRewardedInterstitialAd(boolean rewardedInterstitialAd) {
                this.rewardedInterstitialAd = rewardedInterstitialAd;
            }

            public void setRewardedInterstitialAds(List<FacebookRewardedInterstitialItem> rewardedInterstitialAds) {
                this.rewardedInterstitialAds = rewardedInterstitialAds;
            }

            public void setRewardedVideoAd(boolean rewardedVideoAd) {
                this.rewardedVideoAd = rewardedVideoAd;
            }

            public void setRewardedVideoAds(List<FacebookRewardedVideoItem> rewardedVideoAds) {
                this.rewardedVideoAds = rewardedVideoAds;
            }

            public String getAppID() {
                return this.appID;
            }

            /**
             * Returns the live banner list or null; removing items changes what every other reader
             * sees.
             */
            public List<FacebookBannerItem> getBannerAds() {
                return this.bannerAds;
            }

            public String getClientToken() {
                return this.clientToken;
            }

            public String getCountryCode() {
                return this.countryCode;
            }

            public List<FacebookInterstitialItem> getInterstitialAds() {
                return this.interstitialAds;
            }

            public List<FacebookMediumRectangleItem> getMediumRectangleAds() {
                return this.mediumRectangleAds;
            }

            public List<FacebookNativeItem> getNativeAds() {
                return this.nativeAds;
            }

            public List<FacebookNativeBannerItem> getNativeBannerAds() {
                return this.nativeBannerAds;
            }

            public List<FacebookRewardedInterstitialItem> getRewardedInterstitialAds() {
                return this.rewardedInterstitialAds;
            }

            public List<FacebookRewardedVideoItem> getRewardedVideoAds() {
                return this.rewardedVideoAds;
            }

            public boolean isAdShow() {
                return this.adShow;
            }

            public boolean isBannerAd() {
                return this.bannerAd;
            }

            public boolean isInterstitialAd() {
                return this.interstitialAd;
            }

            public boolean isMediumRectangleAd() {
                return this.mediumRectangleAd;
            }

            public boolean isNativeAd() {
                return this.nativeAd;
            }

            public boolean isNativeBannerAd() {
                return this.nativeBannerAd;
            }

            public boolean isRewardedInterstitialAd() {
                return this.rewardedInterstitialAd;
            }

            public boolean isRewardedVideoAd() {
                return this.rewardedVideoAd;
            }

            public void setAdShow(boolean adShow) {
                this.adShow = adShow;
            }

            public void setAppID(String appID) {
                this.appID = appID;
            }

            public void setBannerAd(boolean bannerAd) {
                this.bannerAd = bannerAd;
            }

            public void setBannerAds(List<FacebookBannerItem> bannerAds) {
                this.bannerAds = bannerAds;
            }

            public void setClientToken(String clientToken) {
                this.clientToken = clientToken;
            }

            public void setCountryCode(String countryCode) {
                this.countryCode = countryCode;
            }

            public void setInterstitialAd(boolean interstitialAd) {
                this.interstitialAd = interstitialAd;
            }

            public void setInterstitialAds(List<FacebookInterstitialItem> interstitialAds) {
                this.interstitialAds = interstitialAds;
            }

            /**
             * Single-id entry of the rewarded video units list; the JSON entries must be objects,
             * not bare strings.
             */
            public static class FacebookRewardedVideoItem {

                @SerializedName("id")
                private String id;

                public String getId() {
                    return this.id;
                }

                public void setId(String id) {
                    this.id = id;
                }
            }

            /**
             * Single-id entry of the rewarded interstitial units list.
             */
            public static class FacebookRewardedInterstitialItem {

                @SerializedName("id")
                private String id;

                public String getId() {
                    return this.id;
                }

                public void setId(String id) {
                    this.id = id;
                }
            }

            /**
             * Single-id entry of the interstitial units list.
             */
            public static class FacebookInterstitialItem {

                @SerializedName("id")
                private String id;

                public String getId() {
                    return this.id;
                }

                public void setId(String id) {
                    this.id = id;
                }
            }

            /**
             * Single-id entry of the native banner units list.
             */
            public static class FacebookNativeBannerItem {

                @SerializedName("id")
                private String id;

                public String getId() {
                    return this.id;
                }

                public void setId(String id) {
                    this.id = id;
                }
            }

            /**
             * Single-id entry of the native units list.
             */
            public static class FacebookNativeItem {

                @SerializedName("id")
                private String id;

                public String getId() {
                    return this.id;
                }

                public void setId(String id) {
                    this.id = id;
                }
            }

            /**
             * Single-id entry of the medium rectangle units list.
             */
            public static class FacebookMediumRectangleItem {

                @SerializedName("id")
                private String id;

                public String getId() {
                    return this.id;
                }

                public void setId(String id) {
                    this.id = id;
                }
            }

            /**
             * Single-id entry of the banner units list.
             */
            public static class FacebookBannerItem {

                @SerializedName("id")
                private String id;

                public String getId() {
                    return this.id;
                }

                public void setId(String id) {
                    this.id = id;
                }
            }
        }

        /**
         * Settings for one network that uses a GameID string where the others use AppID. It pairs
         * a boolean with a unit list for banner, interstitial and rewarded video only.
         */
        public static class UnityConfig {

            @SerializedName("AdShow")
            private boolean adShow;

            @SerializedName("BannerAd")
            private boolean bannerAd;

            @SerializedName("BannerAds")
            private List<UnityBannerItem> bannerAds;

            /**
             * The annotation string ends with a space, and Gson matches keys exactly, so only a
             * JSON key written with that trailing space fills this field. For example
             * {"countryCode":"US"} leaves getCountryCode() null, while {"countryCode ":"US"} gives
             * "US".
             */
            @SerializedName("countryCode ")
            private String countryCode;

            /**
             * Kept as raw text; null when absent.
             */
            @SerializedName("GameID")
            private String gameID;

            @SerializedName("InterstitialAd")
            private boolean interstitialAd;

            @SerializedName("InterstitialAds")
            private List<UnityInterstitialItem> interstitialAds;

            @SerializedName("RewardedVideoAd")
            private boolean rewardedVideoAd;

            @SerializedName("RewardedVideoAds")
            private List<UnityRewardedVideoItem> rewardedVideoAds;

            /**
             * Returns the stored list or null; the order follows the JSON array.
             */
            public List<UnityBannerItem> getBannerAds() {
                return this.bannerAds;
            }

            public String getCountryCode() {
                return this.countryCode;
            }

            public String getGameID() {
                return this.gameID;
            }

            public List<UnityInterstitialItem> getInterstitialAds() {
                return this.interstitialAds;
            }

            public List<UnityRewardedVideoItem> getRewardedVideoAds() {
                return this.rewardedVideoAds;
            }

            public boolean isAdShow() {
                return this.adShow;
            }

            public boolean isBannerAd() {
                return this.bannerAd;
            }

            public boolean isInterstitialAd() {
                return this.interstitialAd;
            }

            public boolean isRewardedVideoAd() {
                return this.rewardedVideoAd;
            }

            public void setAdShow(boolean adShow) {
                this.adShow = adShow;
            }

            public void setBannerAd(boolean bannerAd) {
                this.bannerAd = bannerAd;
            }

            public void setBannerAds(List<UnityBannerItem> bannerAds) {
                this.bannerAds = bannerAds;
            }

            public void setCountryCode(String countryCode) {
                this.countryCode = countryCode;
            }

            public void setGameID(String gameID) {
                this.gameID = gameID;
            }

            public void setInterstitialAd(boolean interstitialAd) {
                this.interstitialAd = interstitialAd;
            }

            public void setInterstitialAds(List<UnityInterstitialItem> interstitialAds) {
                this.interstitialAds = interstitialAds;
            }

            public void setRewardedVideoAd(boolean rewardedVideoAd) {
                this.rewardedVideoAd = rewardedVideoAd;
            }

            public void setRewardedVideoAds(List<UnityRewardedVideoItem> rewardedVideoAds) {
                this.rewardedVideoAds = rewardedVideoAds;
            }

            /**
             * Single-id entry of the banner units list.
             */
            public static class UnityBannerItem {

                @SerializedName("id")
                private String id;

                public String getId() {
                    return this.id;
                }

                public void setId(String id) {
                    this.id = id;
                }
            }

            /**
             * Single-id entry of the interstitial units list.
             */
            public static class UnityInterstitialItem {

                @SerializedName("id")
                private String id;

                public String getId() {
                    return this.id;
                }

                public void setId(String id) {
                    this.id = id;
                }
            }

            /**
             * Single-id entry of the rewarded video units list.
             */
            public static class UnityRewardedVideoItem {

                @SerializedName("id")
                private String id;

                public String getId() {
                    return this.id;
                }

                public void setId(String id) {
                    this.id = id;
                }
            }
        }

        /**
         * Flag group that repeats many top-level keys (AppOpenAdShow, BackClick, ExtraScreen,
         * MainClick, NativeCounter, the show flags and Searching). It adds one boolean per
         * network, such as AdMobAdShow or UnityAdShow, plus countryCode and region strings. This
         * class only stores the values; which of them override the top-level settings is not
         * decided here. Missing keys read as false, 0 or null, just as at the top level.
         */
        public static class BlockConfig {

            @SerializedName("AdMobAdShow")
            private boolean adMobAdShow;

            @SerializedName("AdShowingPopup")
            private boolean adShowingPopup;

            /**
             * The key says "Ads" where the sibling keys say "AdShow". It must be sent exactly as
             * written, or this flag stays false while the others fill in.
             */
            @SerializedName("AdxAdsShow")
            private boolean adxAdsShow;

            @SerializedName("AppLovinAdShow")
            private boolean appLovinAdShow;

            /**
             * Int copy of the top-level key with the same parsing rules: absent gives 0, and a
             * fractional value fails the parse.
             */
            @SerializedName("AppOpenAdShow")
            private int appOpenAdShow;

            @SerializedName("BackClick")
            private int backClick;

            /**
             * Plain string next to "region"; the two are stored separately and neither is checked
             * against the other.
             */
            @SerializedName("countryCode")
            private String countryCode;

            @SerializedName("CustomAdShow")
            private boolean customAdShow;

            @SerializedName("ExtraScreen")
            private int extraScreen;

            @SerializedName("FacebookAdShow")
            private boolean facebookAdShow;

            @SerializedName("HideFeatureShow")
            private boolean hideFeatureShow;

            @SerializedName("IronSourceAdShow")
            private boolean ironSourceAdShow;

            @SerializedName("MainClick")
            private int mainClick;

            @SerializedName("NativeCounter")
            private int nativeCounter;

            @SerializedName("NativeToBannerAdShow")
            private boolean nativeToBannerAdShow;

            @SerializedName("RecyclerViewAdShow")
            private boolean recyclerViewAdShow;

            /**
             * Only this group has a "region" key; the other groups do not.
             */
            @SerializedName("region")
            private String region;

            @SerializedName("RewardAdShow")
            private int rewardAdShow;

            @SerializedName("RewardedInterstitialAdShow")
            private int rewardedInterstitialAdShow;

            /**
             * Text value, like the top-level "Searching"; not parsed here.
             */
            @SerializedName("Searching")
            private String searching;

            /**
             * Single-id item list under "temp"; null when absent.
             */
            @SerializedName("temp")
            private List<BlockItem> temp;

            @SerializedName("UnityAdShow")
            private boolean unityAdShow;

            @SerializedName("VPNShow")
            private boolean vPNShow;

            @SerializedName("VideoCall")
            private boolean videoCall;

            /**
             * The setters in this group store values without validation and are independent of one
             * another; setting one flag changes nothing else.
             */
            public void setAdxAdsShow(boolean adxAdsShow) {
                this.adxAdsShow = adxAdsShow;
            }

            public void setAppLovinAdShow(boolean appLovinAdShow) {
                this.appLovinAdShow = appLovinAdShow;
            }

            public void setAppOpenAdShow(int appOpenAdShow) {
                this.appOpenAdShow = appOpenAdShow;
            }

            public void setBackClick(int backClick) {
                this.backClick = backClick;
            }

            public void setCountryCode(String countryCode) {
                this.countryCode = countryCode;
            }

            public void setCustomAdShow(boolean customAdShow) {
                this.customAdShow = customAdShow;
            }

            public void setExtraScreen(int extraScreen) {
                this.extraScreen = extraScreen;
            }

            public void setFacebookAdShow(boolean facebookAdShow) {
                this.facebookAdShow = facebookAdShow;
            }

            public void setHideFeatureShow(boolean hideFeatureShow) {
                this.hideFeatureShow = hideFeatureShow;
            }

            public void setIronSourceAdShow(boolean ironSourceAdShow) {
                this.ironSourceAdShow = ironSourceAdShow;
            }

            public void setMainClick(int mainClick) {
                this.mainClick = mainClick;
            }

            public void setNativeCounter(int nativeCounter) {
                this.nativeCounter = nativeCounter;
            }

            public void setNativeToBannerAdShow(boolean nativeToBannerAdShow) {
                this.nativeToBannerAdShow = nativeToBannerAdShow;
            }

            public void setRecyclerViewAdShow(boolean recyclerViewAdShow) {
                this.recyclerViewAdShow = recyclerViewAdShow;
            }

            public void setRegion(String region) {
                this.region = region;
            }

            public void setRewardAdShow(int rewardAdShow) {
                this.rewardAdShow = rewardAdShow;
            }

            public void setRewardedInterstitialAdShow(int rewardedInterstitialAdShow) {
                this.rewardedInterstitialAdShow = rewardedInterstitialAdShow;
            }

            public void setSearching(String searching) {
                this.searching = searching;
            }

            public void setTemp(List<BlockItem> temp) {
                this.temp = temp;
            }

            public void setUnityAdShow(boolean unityAdShow) {
                this.unityAdShow = unityAdShow;
            }

            public void setVPNShow(boolean vPNShow) {
                this.vPNShow = vPNShow;
            }

            public void setVideoCall(boolean videoCall) {
                this.videoCall = videoCall;
            }

            /**
             * Returns this group's own count, which may differ from AdConfig.getAppOpenAdShow().
             */
            public int getAppOpenAdShow() {
                return this.appOpenAdShow;
            }

            public int getBackClick() {
                return this.backClick;
            }

            public String getCountryCode() {
                return this.countryCode;
            }

            public int getExtraScreen() {
                return this.extraScreen;
            }

            public int getMainClick() {
                return this.mainClick;
            }

            public int getNativeCounter() {
                return this.nativeCounter;
            }

            /**
             * Raw string; null when the key is absent.
             */
            public String getRegion() {
                return this.region;
            }

            public int getRewardAdShow() {
                return this.rewardAdShow;
            }

            public int getRewardedInterstitialAdShow() {
                return this.rewardedInterstitialAdShow;
            }

            public String getSearching() {
                return this.searching;
            }

            /**
             * Returns the live list or null.
             */
            public List<BlockItem> getTemp() {
                return this.temp;
            }

            public boolean isAdMobAdShow() {
                return this.adMobAdShow;
            }

            public boolean isAdShowingPopup() {
                return this.adShowingPopup;
            }

            public boolean isAdxAdsShow() {
                return this.adxAdsShow;
            }

            public boolean isAppLovinAdShow() {
                return this.appLovinAdShow;
            }

            public boolean isCustomAdShow() {
                return this.customAdShow;
            }

            public boolean isFacebookAdShow() {
                return this.facebookAdShow;
            }

            public boolean isHideFeatureShow() {
                return this.hideFeatureShow;
            }

            public boolean isIronSourceAdShow() {
                return this.ironSourceAdShow;
            }

            public boolean isNativeToBannerAdShow() {
                return this.nativeToBannerAdShow;
            }

            public boolean isRecyclerViewAdShow() {
                return this.recyclerViewAdShow;
            }

            public boolean isUnityAdShow() {
                return this.unityAdShow;
            }

            public boolean isVPNShow() {
                return this.vPNShow;
            }

            public boolean isVideoCall() {
                return this.videoCall;
            }

            public void setAdMobAdShow(boolean adMobAdShow) {
                this.adMobAdShow = adMobAdShow;
            }

            public void setAdShowingPopup(boolean adShowingPopup) {
                this.adShowingPopup = adShowingPopup;
            }

            /**
             * Single-id entry of this group's temp list.
             */
            public static class BlockItem {

                @SerializedName("id")
                private String id;

                public String getId() {
                    return this.id;
                }

                public void setId(String id) {
                    this.id = id;
                }
            }
        }

        /**
         * Same set of repeated keys as BlockConfig minus countryCode and region, plus a "Time"
         * string. All values are stored as parsed, with no relation enforced between them.
         */
        public static class BoosterTimerConfig {

            @SerializedName("AdMobAdShow")
            private boolean adMobAdShow;

            @SerializedName("AdShowingPopup")
            private boolean adShowingPopup;

            @SerializedName("AdxAdsShow")
            private boolean adxAdsShow;

            @SerializedName("AppLovinAdShow")
            private boolean appLovinAdShow;

            @SerializedName("AppOpenAdShow")
            private int appOpenAdShow;

            @SerializedName("BackClick")
            private int backClick;

            /**
             * Each per-network show flag in this group is a separate boolean defaulting to false;
             * the network objects' own AdShow flags are not consulted here.
             */
            @SerializedName("CustomAdShow")
            private boolean customAdShow;

            @SerializedName("ExtraScreen")
            private int extraScreen;

            @SerializedName("FacebookAdShow")
            private boolean facebookAdShow;

            @SerializedName("HideFeatureShow")
            private boolean hideFeatureShow;

            @SerializedName("IronSourceAdShow")
            private boolean ironSourceAdShow;

            @SerializedName("MainClick")
            private int mainClick;

            @SerializedName("NativeCounter")
            private int nativeCounter;

            @SerializedName("NativeToBannerAdShow")
            private boolean nativeToBannerAdShow;

            @SerializedName("RecyclerViewAdShow")
            private boolean recyclerViewAdShow;

            @SerializedName("RewardAdShow")
            private int rewardAdShow;

            @SerializedName("RewardedInterstitialAdShow")
            private int rewardedInterstitialAdShow;

            @SerializedName("Searching")
            private String searching;

            @SerializedName("temp")
            private List<BoosterTimerItem> temp;

            /**
             * Kept as text. Gson's string reader also accepts a JSON number, so both "Time":"30"
             * and "Time":30 give getTime() == "30". Turning it into a duration, and handling null
             * or non-numeric text, is up to the caller.
             */
            @SerializedName("Time")
            private String time;

            @SerializedName("UnityAdShow")
            private boolean unityAdShow;

            @SerializedName("VPNShow")
            private boolean vPNShow;

            @SerializedName("VideoCall")
            private boolean videoCall;

            /**
             * Setters here overwrite one field each with no validation.
             */
            public void setAppLovinAdShow(boolean appLovinAdShow) {
                this.appLovinAdShow = appLovinAdShow;
            }

            public void setAppOpenAdShow(int appOpenAdShow) {
                this.appOpenAdShow = appOpenAdShow;
            }

            public void setBackClick(int backClick) {
                this.backClick = backClick;
            }

            public void setCustomAdShow(boolean customAdShow) {
                this.customAdShow = customAdShow;
            }

            public void setExtraScreen(int extraScreen) {
                this.extraScreen = extraScreen;
            }

            public void setFacebookAdShow(boolean facebookAdShow) {
                this.facebookAdShow = facebookAdShow;
            }

            public void setHideFeatureShow(boolean hideFeatureShow) {
                this.hideFeatureShow = hideFeatureShow;
            }

            public void setIronSourceAdShow(boolean ironSourceAdShow) {
                this.ironSourceAdShow = ironSourceAdShow;
            }

            public void setMainClick(int mainClick) {
                this.mainClick = mainClick;
            }

            public void setNativeCounter(int nativeCounter) {
                this.nativeCounter = nativeCounter;
            }

            public void setNativeToBannerAdShow(boolean nativeToBannerAdShow) {
                this.nativeToBannerAdShow = nativeToBannerAdShow;
            }

            public void setRecyclerViewAdShow(boolean recyclerViewAdShow) {
                this.recyclerViewAdShow = recyclerViewAdShow;
            }

            public void setRewardAdShow(int rewardAdShow) {
                this.rewardAdShow = rewardAdShow;
            }

            public void setRewardedInterstitialAdShow(int rewardedInterstitialAdShow) {
                this.rewardedInterstitialAdShow = rewardedInterstitialAdShow;
            }

            public void setSearching(String searching) {
                this.searching = searching;
            }

            public void setTemp(List<BoosterTimerItem> temp) {
                this.temp = temp;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public void setUnityAdShow(boolean unityAdShow) {
                this.unityAdShow = unityAdShow;
            }

            public void setVPNShow(boolean vPNShow) {
                this.vPNShow = vPNShow;
            }

            public void setVideoCall(boolean videoCall) {
                this.videoCall = videoCall;
            }

            public int getAppOpenAdShow() {
                return this.appOpenAdShow;
            }

            public int getBackClick() {
                return this.backClick;
            }

            public int getExtraScreen() {
                return this.extraScreen;
            }

            public int getMainClick() {
                return this.mainClick;
            }

            public int getNativeCounter() {
                return this.nativeCounter;
            }

            public int getRewardAdShow() {
                return this.rewardAdShow;
            }

            public int getRewardedInterstitialAdShow() {
                return this.rewardedInterstitialAdShow;
            }

            public String getSearching() {
                return this.searching;
            }

            public List<BoosterTimerItem> getTemp() {
                return this.temp;
            }

            /**
             * Returns the raw text; null when the key is absent.
             */
            public String getTime() {
                return this.time;
            }

            public boolean isAdMobAdShow() {
                return this.adMobAdShow;
            }

            public boolean isAdShowingPopup() {
                return this.adShowingPopup;
            }

            public boolean isAdxAdsShow() {
                return this.adxAdsShow;
            }

            public boolean isAppLovinAdShow() {
                return this.appLovinAdShow;
            }

            public boolean isCustomAdShow() {
                return this.customAdShow;
            }

            public boolean isFacebookAdShow() {
                return this.facebookAdShow;
            }

            public boolean isHideFeatureShow() {
                return this.hideFeatureShow;
            }

            public boolean isIronSourceAdShow() {
                return this.ironSourceAdShow;
            }

            public boolean isNativeToBannerAdShow() {
                return this.nativeToBannerAdShow;
            }

            public boolean isRecyclerViewAdShow() {
                return this.recyclerViewAdShow;
            }

            public boolean isUnityAdShow() {
                return this.unityAdShow;
            }

            public boolean isVPNShow() {
                return this.vPNShow;
            }

            public boolean isVideoCall() {
                return this.videoCall;
            }

            public void setAdMobAdShow(boolean adMobAdShow) {
                this.adMobAdShow = adMobAdShow;
            }

            public void setAdShowingPopup(boolean adShowingPopup) {
                this.adShowingPopup = adShowingPopup;
            }

            public void setAdxAdsShow(boolean adxAdsShow) {
                this.adxAdsShow = adxAdsShow;
            }

            /**
             * Single-id entry of this group's temp list.
             */
            public static class BoosterTimerItem {

                @SerializedName("id")
                private String id;

                public String getId() {
                    return this.id;
                }

                public void setId(String id) {
                    this.id = id;
                }
            }
        }

        /**
         * One custom creative. Its keys are lowercase and snake_case (native_banner, full_banner,
         * click_to_action), unlike the CamelCase keys elsewhere, so the JSON must use that casing.
         * There is no no-argument constructor, so Gson creates instances without running the
         * constructor and sets each field from its key, leaving absent keys null.
         */
        public static class CustomAdCreative {

            @SerializedName("logo")
            private String logo;
            @SerializedName("title")
            private String title;
            @SerializedName("description")
            private String description;
            @SerializedName("button")
            private String button;
            @SerializedName("banner")
            private String banner;
            @SerializedName("native_banner")
            private String nativeBanner;
            @SerializedName("full_banner")
            private String fullBanner;
            /**
             * Stored as raw text; nothing here opens, validates or resolves it.
             */
            @SerializedName("click_to_action")
            private String clickToAction;

            /**
             * Assigns the eight arguments in order. They are all Strings, so swapping two
             * arguments compiles without error and silently stores them in the wrong fields. Gson
             * parsing does not pass through this constructor.
             */
            public CustomAdCreative(String logo,
                                    String title,
                                    String description,
                                    String button,
                                    String banner,
                                    String nativeBanner,
                                    String fullBanner,
                                    String clickToAction) {
                this.logo = logo;
                this.title = title;
                this.description = description;
                this.button = button;
                this.banner = banner;
                this.nativeBanner = nativeBanner;
                this.fullBanner = fullBanner;
                this.clickToAction = clickToAction;
            }

            /**
             * Returns the stored text as is; null when the key was absent from the creative's JSON
             * object.
             */
            public String getBanner() {
                return banner;
            }

            public String getButton() {
                return button;
            }

            public String getClickToAction() {
                return clickToAction;
            }

            public String getDescription() {
                return description;
            }

            public String getFullBanner() {
                return fullBanner;
            }

            public String getLogo() {
                return logo;
            }

            public String getNativeBanner() {
                return nativeBanner;
            }

            public String getTitle() {
                return title;
            }

            public void setBanner(String banner) {
                this.banner = banner;
            }

            public void setButton(String button) {
                this.button = button;
            }

            public void setClickToAction(String clickToAction) {
                this.clickToAction = clickToAction;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public void setFullBanner(String fullBanner) {
                this.fullBanner = fullBanner;
            }

            public void setLogo(String logo) {
                this.logo = logo;
            }

            public void setNativeBanner(String nativeBanner) {
                this.nativeBanner = nativeBanner;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }

        /**
         * Switches and a URL for custom ads. Booleans cover show, app open, banner, interstitial,
         * native, direct open and close; CustomAdUrl and countryCode are strings. The flags are
         * independent: for example, InterstitialAd true with AdShow false is stored exactly as
         * sent.
         */
        public static class CustomAdHandleConfig {

            @SerializedName("AdShow")
            private boolean adShow;

            @SerializedName("AppOpenAd")
            private boolean appOpenAd;

            @SerializedName("BannerAd")
            private boolean bannerAd;

            @SerializedName("countryCode")
            private String countryCode;

            /**
             * Plain string with no URL check; null when absent.
             */
            @SerializedName("CustomAdUrl")
            private String customAdUrl;

            @SerializedName("DirectOpenAd")
            private boolean directOpenAd;

            @SerializedName("InterstitialAd")
            private boolean interstitialAd;

            @SerializedName("IsClose")
            private boolean isClose;

            @SerializedName("NativeAd")
            private boolean nativeAd;

            /**
             * Single-id item list under "temp"; null when absent.
             */
            @SerializedName("temp")
            private List<CustomAdHandleItem> temp;

            public String getCountryCode() {
                return this.countryCode;
            }

            public String getCustomAdUrl() {
                return this.customAdUrl;
            }

            public List<CustomAdHandleItem> getTemp() {
                return this.temp;
            }

            public boolean isAdShow() {
                return this.adShow;
            }

            public boolean isAppOpenAd() {
                return this.appOpenAd;
            }

            public boolean isBannerAd() {
                return this.bannerAd;
            }

            public boolean isDirectOpenAd() {
                return this.directOpenAd;
            }

            public boolean isInterstitialAd() {
                return this.interstitialAd;
            }

            /**
             * Returns the value read from "IsClose"; false when that key was missing.
             */
            public boolean isClose() {
                return this.isClose;
            }

            public boolean isNativeAd() {
                return this.nativeAd;
            }

            public void setAdShow(boolean adShow) {
                this.adShow = adShow;
            }

            public void setAppOpenAd(boolean appOpenAd) {
                this.appOpenAd = appOpenAd;
            }

            public void setBannerAd(boolean bannerAd) {
                this.bannerAd = bannerAd;
            }

            public void setCountryCode(String countryCode) {
                this.countryCode = countryCode;
            }

            public void setCustomAdUrl(String customAdUrl) {
                this.customAdUrl = customAdUrl;
            }

            public void setDirectOpenAd(boolean directOpenAd) {
                this.directOpenAd = directOpenAd;
            }

            public void setInterstitialAd(boolean interstitialAd) {
                this.interstitialAd = interstitialAd;
            }

            public void setIsClose(boolean isClose) {
                this.isClose = isClose;
            }

            public void setNativeAd(boolean nativeAd) {
                this.nativeAd = nativeAd;
            }

            public void setTemp(List<CustomAdHandleItem> temp) {
                this.temp = temp;
            }

            /**
             * Single-id entry of this config's temp list.
             */
            public static class CustomAdHandleItem {

                @SerializedName("id")
                private String id;

                public String getId() {
                    return this.id;
                }

                public void setId(String id) {
                    this.id = id;
                }
            }
        }

        /**
         * Flag group with the same repeated keys as BlockConfig except region and VPNShow, plus
         * VPNName, VPNPassword and VPNServer strings. Because it has no VPNShow key, the top-level
         * "VPNShow" is a separate setting from anything held here.
         */
        public static class VpnConfig {

            @SerializedName("AdMobAdShow")
            private boolean adMobAdShow;

            @SerializedName("AdShowingPopup")
            private boolean adShowingPopup;

            @SerializedName("AdxAdsShow")
            private boolean adxAdsShow;

            @SerializedName("AppLovinAdShow")
            private boolean appLovinAdShow;

            @SerializedName("AppOpenAdShow")
            private int appOpenAdShow;

            @SerializedName("BackClick")
            private int backClick;

            @SerializedName("countryCode")
            private String countryCode;

            @SerializedName("CustomAdShow")
            private boolean customAdShow;

            @SerializedName("ExtraScreen")
            private int extraScreen;

            @SerializedName("FacebookAdShow")
            private boolean facebookAdShow;

            @SerializedName("HideFeatureShow")
            private boolean hideFeatureShow;

            @SerializedName("IronSourceAdShow")
            private boolean ironSourceAdShow;

            @SerializedName("MainClick")
            private int mainClick;

            @SerializedName("NativeCounter")
            private int nativeCounter;

            @SerializedName("NativeToBannerAdShow")
            private boolean nativeToBannerAdShow;

            @SerializedName("RecyclerViewAdShow")
            private boolean recyclerViewAdShow;

            @SerializedName("RewardAdShow")
            private int rewardAdShow;

            @SerializedName("RewardedInterstitialAdShow")
            private int rewardedInterstitialAdShow;

            @SerializedName("Searching")
            private String searching;

            @SerializedName("temp")
            private List<VpnItem> temp;

            @SerializedName("UnityAdShow")
            private boolean unityAdShow;

            /**
             * The three VPN strings are kept as plain text with no format check; any may be null
             * when its key is absent.
             */
            @SerializedName("VPNName")
            private String vPNName;

            /**
             * Held as an ordinary String; its getter returns the same object, and serializing this
             * tree back with Gson would write it under the same key.
             */
            @SerializedName("VPNPassword")
            private String vPNPassword;

            @SerializedName("VPNServer")
            private String vPNServer;

            @SerializedName("VideoCall")
            private boolean videoCall;

            /**
             * Setters in this group store the argument directly and validate nothing.
             */
            public void setAdShowingPopup(boolean adShowingPopup) {
                this.adShowingPopup = adShowingPopup;
            }

            public void setAdxAdsShow(boolean adxAdsShow) {
                this.adxAdsShow = adxAdsShow;
            }

            public void setAppLovinAdShow(boolean appLovinAdShow) {
                this.appLovinAdShow = appLovinAdShow;
            }

            public void setAppOpenAdShow(int appOpenAdShow) {
                this.appOpenAdShow = appOpenAdShow;
            }

            public void setBackClick(int backClick) {
                this.backClick = backClick;
            }

            public void setCountryCode(String countryCode) {
                this.countryCode = countryCode;
            }

            public void setCustomAdShow(boolean customAdShow) {
                this.customAdShow = customAdShow;
            }

            public void setExtraScreen(int extraScreen) {
                this.extraScreen = extraScreen;
            }

            public void setFacebookAdShow(boolean facebookAdShow) {
                this.facebookAdShow = facebookAdShow;
            }

            public void setHideFeatureShow(boolean hideFeatureShow) {
                this.hideFeatureShow = hideFeatureShow;
            }

            public void setIronSourceAdShow(boolean ironSourceAdShow) {
                this.ironSourceAdShow = ironSourceAdShow;
            }

            public void setMainClick(int mainClick) {
                this.mainClick = mainClick;
            }

            public void setNativeCounter(int nativeCounter) {
                this.nativeCounter = nativeCounter;
            }

            public void setNativeToBannerAdShow(boolean nativeToBannerAdShow) {
                this.nativeToBannerAdShow = nativeToBannerAdShow;
            }

            public void setRecyclerViewAdShow(boolean recyclerViewAdShow) {
                this.recyclerViewAdShow = recyclerViewAdShow;
            }

            public void setRewardAdShow(int rewardAdShow) {
                this.rewardAdShow = rewardAdShow;
            }

            public void setRewardedInterstitialAdShow(int rewardedInterstitialAdShow) {
                this.rewardedInterstitialAdShow = rewardedInterstitialAdShow;
            }

            public void setSearching(String searching) {
                this.searching = searching;
            }

            public void setTemp(List<VpnItem> temp) {
                this.temp = temp;
            }

            public void setUnityAdShow(boolean unityAdShow) {
                this.unityAdShow = unityAdShow;
            }

            public void setVPNName(String vPNName) {
                this.vPNName = vPNName;
            }

            public void setVPNPassword(String vPNPassword) {
                this.vPNPassword = vPNPassword;
            }

            public void setVPNServer(String vPNServer) {
                this.vPNServer = vPNServer;
            }

            public void setVideoCall(boolean videoCall) {
                this.videoCall = videoCall;
            }

            public int getAppOpenAdShow() {
                return this.appOpenAdShow;
            }

            public int getBackClick() {
                return this.backClick;
            }

            public String getCountryCode() {
                return this.countryCode;
            }

            public int getExtraScreen() {
                return this.extraScreen;
            }

            public int getMainClick() {
                return this.mainClick;
            }

            public int getNativeCounter() {
                return this.nativeCounter;
            }

            public int getRewardAdShow() {
                return this.rewardAdShow;
            }

            public int getRewardedInterstitialAdShow() {
                return this.rewardedInterstitialAdShow;
            }

            public String getSearching() {
                return this.searching;
            }

            public List<VpnItem> getTemp() {
                return this.temp;
            }

            /**
             * Returns the raw name text, or null.
             */
            public String getVPNName() {
                return this.vPNName;
            }

            public String getVPNPassword() {
                return this.vPNPassword;
            }

            public String getVPNServer() {
                return this.vPNServer;
            }

            public boolean isAdMobAdShow() {
                return this.adMobAdShow;
            }

            public boolean isAdShowingPopup() {
                return this.adShowingPopup;
            }

            public boolean isAdxAdsShow() {
                return this.adxAdsShow;
            }

            public boolean isAppLovinAdShow() {
                return this.appLovinAdShow;
            }

            public boolean isCustomAdShow() {
                return this.customAdShow;
            }

            public boolean isFacebookAdShow() {
                return this.facebookAdShow;
            }

            public boolean isHideFeatureShow() {
                return this.hideFeatureShow;
            }

            public boolean isIronSourceAdShow() {
                return this.ironSourceAdShow;
            }

            public boolean isNativeToBannerAdShow() {
                return this.nativeToBannerAdShow;
            }

            public boolean isRecyclerViewAdShow() {
                return this.recyclerViewAdShow;
            }

            public boolean isUnityAdShow() {
                return this.unityAdShow;
            }

            public boolean isVideoCall() {
                return this.videoCall;
            }

            public void setAdMobAdShow(boolean adMobAdShow) {
                this.adMobAdShow = adMobAdShow;
            }

            /**
             * Single-id entry of this group's temp list.
             */
            public static class VpnItem {

                @SerializedName("id")
                private String id;

                public String getId() {
                    return this.id;
                }

                public void setId(String id) {
                    this.id = id;
                }
            }
        }

        /**
         * Flag group with the repeated keys, but without countryCode or region. Here Block and
         * BoosterTimer are booleans rather than objects, so the JSON for this group must send true
         * or false under those keys; sending an object there makes Gson throw JsonSyntaxException.
         */
        public static class AdvertisedConfig {

            @SerializedName("AdMobAdShow")
            private boolean adMobAdShow;

            @SerializedName("AdShowingPopup")
            private boolean adShowingPopup;

            @SerializedName("AdxAdsShow")
            private boolean adxAdsShow;

            @SerializedName("AppLovinAdShow")
            private boolean appLovinAdShow;

            @SerializedName("AppOpenAdShow")
            private int appOpenAdShow;

            @SerializedName("BackClick")
            private int backClick;

            /**
             * Boolean under the key "Block"; it is unrelated to AdConfig's BlockConfig object of
             * the same key name.
             */
            @SerializedName("Block")
            private boolean block;

            /**
             * Boolean under "BoosterTimer", independent of AdConfig's BoosterTimerConfig object
             * and of its "isBoosterTimer" flag.
             */
            @SerializedName("BoosterTimer")
            private boolean boosterTimer;

            @SerializedName("CustomAdShow")
            private boolean customAdShow;

            @SerializedName("ExtraScreen")
            private int extraScreen;

            @SerializedName("FacebookAdShow")
            private boolean facebookAdShow;

            @SerializedName("HideFeatureShow")
            private boolean hideFeatureShow;

            @SerializedName("IronSourceAdShow")
            private boolean ironSourceAdShow;

            @SerializedName("MainClick")
            private int mainClick;

            @SerializedName("NativeCounter")
            private int nativeCounter;

            @SerializedName("NativeToBannerAdShow")
            private boolean nativeToBannerAdShow;

            @SerializedName("RecyclerViewAdShow")
            private boolean recyclerViewAdShow;

            @SerializedName("RewardAdShow")
            private int rewardAdShow;

            @SerializedName("RewardedInterstitialAdShow")
            private int rewardedInterstitialAdShow;

            @SerializedName("Searching")
            private String searching;

            @SerializedName("temp")
            private List<AdvertisedItem> temp;

            @SerializedName("UnityAdShow")
            private boolean unityAdShow;

            @SerializedName("VPNShow")
            private boolean vPNShow;

            @SerializedName("VideoCall")
            private boolean videoCall;

            /**
             * Setters here store values one field at a time with no cross-field checks.
             */
            public void setAdxAdsShow(boolean adxAdsShow) {
                this.adxAdsShow = adxAdsShow;
            }

            public void setAppLovinAdShow(boolean appLovinAdShow) {
                this.appLovinAdShow = appLovinAdShow;
            }

            public void setAppOpenAdShow(int appOpenAdShow) {
                this.appOpenAdShow = appOpenAdShow;
            }

            public void setBackClick(int backClick) {
                this.backClick = backClick;
            }

            public void setBlock(boolean block) {
                this.block = block;
            }

            public void setBoosterTimer(boolean boosterTimer) {
                this.boosterTimer = boosterTimer;
            }

            public void setCustomAdShow(boolean customAdShow) {
                this.customAdShow = customAdShow;
            }

            public void setExtraScreen(int extraScreen) {
                this.extraScreen = extraScreen;
            }

            public void setFacebookAdShow(boolean facebookAdShow) {
                this.facebookAdShow = facebookAdShow;
            }

            public void setHideFeatureShow(boolean hideFeatureShow) {
                this.hideFeatureShow = hideFeatureShow;
            }

            public void setIronSourceAdShow(boolean ironSourceAdShow) {
                this.ironSourceAdShow = ironSourceAdShow;
            }

            public void setMainClick(int mainClick) {
                this.mainClick = mainClick;
            }

            public void setNativeCounter(int nativeCounter) {
                this.nativeCounter = nativeCounter;
            }

            public void setNativeToBannerAdShow(boolean nativeToBannerAdShow) {
                this.nativeToBannerAdShow = nativeToBannerAdShow;
            }

            public void setRecyclerViewAdShow(boolean recyclerViewAdShow) {
                this.recyclerViewAdShow = recyclerViewAdShow;
            }

            public void setRewardAdShow(int rewardAdShow) {
                this.rewardAdShow = rewardAdShow;
            }

            public void setRewardedInterstitialAdShow(int rewardedInterstitialAdShow) {
                this.rewardedInterstitialAdShow = rewardedInterstitialAdShow;
            }

            public void setSearching(String searching) {
                this.searching = searching;
            }

            public void setTemp(List<AdvertisedItem> temp) {
                this.temp = temp;
            }

            public void setUnityAdShow(boolean unityAdShow) {
                this.unityAdShow = unityAdShow;
            }

            public void setVPNShow(boolean vPNShow) {
                this.vPNShow = vPNShow;
            }

            public void setVideoCall(boolean videoCall) {
                this.videoCall = videoCall;
            }

            public int getAppOpenAdShow() {
                return this.appOpenAdShow;
            }

            public int getBackClick() {
                return this.backClick;
            }

            public int getExtraScreen() {
                return this.extraScreen;
            }

            public int getMainClick() {
                return this.mainClick;
            }

            public int getNativeCounter() {
                return this.nativeCounter;
            }

            public int getRewardAdShow() {
                return this.rewardAdShow;
            }

            public int getRewardedInterstitialAdShow() {
                return this.rewardedInterstitialAdShow;
            }

            public String getSearching() {
                return this.searching;
            }

            public List<AdvertisedItem> getTemp() {
                return this.temp;
            }

            public boolean isAdMobAdShow() {
                return this.adMobAdShow;
            }

            public boolean isAdShowingPopup() {
                return this.adShowingPopup;
            }

            public boolean isAdxAdsShow() {
                return this.adxAdsShow;
            }

            public boolean isAppLovinAdShow() {
                return this.appLovinAdShow;
            }

            /**
             * Returns this group's "Block" boolean, false when the key was absent.
             */
            public boolean isBlock() {
                return this.block;
            }

            public boolean isBoosterTimer() {
                return this.boosterTimer;
            }

            public boolean isCustomAdShow() {
                return this.customAdShow;
            }

            public boolean isFacebookAdShow() {
                return this.facebookAdShow;
            }

            public boolean isHideFeatureShow() {
                return this.hideFeatureShow;
            }

            public boolean isIronSourceAdShow() {
                return this.ironSourceAdShow;
            }

            public boolean isNativeToBannerAdShow() {
                return this.nativeToBannerAdShow;
            }

            public boolean isRecyclerViewAdShow() {
                return this.recyclerViewAdShow;
            }

            public boolean isUnityAdShow() {
                return this.unityAdShow;
            }

            public boolean isVPNShow() {
                return this.vPNShow;
            }

            public boolean isVideoCall() {
                return this.videoCall;
            }

            public void setAdMobAdShow(boolean adMobAdShow) {
                this.adMobAdShow = adMobAdShow;
            }

            public void setAdShowingPopup(boolean adShowingPopup) {
                this.adShowingPopup = adShowingPopup;
            }

            /**
             * Single-id entry of this group's temp list.
             */
            public static class AdvertisedItem {

                @SerializedName("id")
                private String id;

                public String getId() {
                    return this.id;
                }

                public void setId(String id) {
                    this.id = id;
                }
            }
        }

        /**
         * Same field set as AdMobConfig, key for key: AdShow, AppID, countryCode, and a boolean
         * plus unit list for app open, banner, interstitial, native, rewarded and rewarded
         * interstitial. Its own item types keep the lists distinct from AdMob's. As there, a
         * format's flag and its list are parsed independently.
         */
        public static class AdxConfig {

            @SerializedName("AdShow")
            private boolean adShow;

            @SerializedName("AppID")
            private String appID;

            @SerializedName("AppOpenAd")
            private boolean appOpenAd;

            @SerializedName("AppOpenAds")
            private List<AdxAppOpenItem> appOpenAds;

            @SerializedName("BannerAd")
            private boolean bannerAd;

            @SerializedName("BannerAds")
            private List<AdxBannerItem> bannerAds;

            @SerializedName("countryCode")
            private String countryCode;

            @SerializedName("InterstitialAd")
            private boolean interstitialAd;

            @SerializedName("InterstitialAds")
            private List<AdxInterstitialItem> interstitialAds;

            @SerializedName("NativeAd")
            private boolean nativeAd;

            @SerializedName("NativeAds")
            private List<AdxNativeItem> nativeAds;

            @SerializedName("RewardedAd")
            private boolean rewardedAd;

            @SerializedName("RewardedAds")
            private List<AdxRewardedItem> rewardedAds;

            @SerializedName("RewardedInterstitialAd")
            private boolean rewardedInterstitialAd;

            @SerializedName("RewardedInterstitialAds")
            private List<AdxRewardedInterstitialItem> rewardedInterstitialAds;

            /**
             * Setters replace values or list references as given; null clears a list.
             */
            public void setRewardedAd(boolean rewardedAd) {
                this.rewardedAd = rewardedAd;
            }

            public void setRewardedAds(List<AdxRewardedItem> rewardedAds) {
                this.rewardedAds = rewardedAds;
            }

            public void setRewardedInterstitialAd(boolean rewardedInterstitialAd) {
                this.rewardedInterstitialAd = rewardedInterstitialAd;
            }

            public void setRewardedInterstitialAds(List<AdxRewardedInterstitialItem> rewardedInterstitialAds) {
                this.rewardedInterstitialAds = rewardedInterstitialAds;
            }

            public String getAppID() {
                return this.appID;
            }

            /**
             * Returns the live list or null; the order follows the JSON array.
             */
            public List<AdxAppOpenItem> getAppOpenAds() {
                return this.appOpenAds;
            }

            public List<AdxBannerItem> getBannerAds() {
                return this.bannerAds;
            }

            public String getCountryCode() {
                return this.countryCode;
            }

            public List<AdxInterstitialItem> getInterstitialAds() {
                return this.interstitialAds;
            }

            public List<AdxNativeItem> getNativeAds() {
                return this.nativeAds;
            }

            public List<AdxRewardedItem> getRewardedAds() {
                return this.rewardedAds;
            }

            public List<AdxRewardedInterstitialItem> getRewardedInterstitialAds() {
                return this.rewardedInterstitialAds;
            }

            public boolean isAdShow() {
                return this.adShow;
            }

            public boolean isAppOpenAd() {
                return this.appOpenAd;
            }

            public boolean isBannerAd() {
                return this.bannerAd;
            }

            public boolean isInterstitialAd() {
                return this.interstitialAd;
            }

            public boolean isNativeAd() {
                return this.nativeAd;
            }

            public boolean isRewardedAd() {
                return this.rewardedAd;
            }

            public boolean isRewardedInterstitialAd() {
                return this.rewardedInterstitialAd;
            }

            public void setAdShow(boolean adShow) {
                this.adShow = adShow;
            }

            public void setAppID(String appID) {
                this.appID = appID;
            }

            public void setAppOpenAd(boolean appOpenAd) {
                this.appOpenAd = appOpenAd;
            }

            public void setAppOpenAds(List<AdxAppOpenItem> appOpenAds) {
                this.appOpenAds = appOpenAds;
            }

            public void setBannerAd(boolean bannerAd) {
                this.bannerAd = bannerAd;
            }

            public void setBannerAds(List<AdxBannerItem> bannerAds) {
                this.bannerAds = bannerAds;
            }

            public void setCountryCode(String countryCode) {
                this.countryCode = countryCode;
            }

            public void setInterstitialAd(boolean interstitialAd) {
                this.interstitialAd = interstitialAd;
            }

            public void setInterstitialAds(List<AdxInterstitialItem> interstitialAds) {
                this.interstitialAds = interstitialAds;
            }

            public void setNativeAd(boolean nativeAd) {
                this.nativeAd = nativeAd;
            }

            public void setNativeAds(List<AdxNativeItem> nativeAds) {
                this.nativeAds = nativeAds;
            }

            /**
             * Single-id entry of the rewarded interstitial units list; entries must be JSON
             * objects.
             */
            public static class AdxRewardedInterstitialItem {

                @SerializedName("id")
                private String id;

                public String getId() {
                    return this.id;
                }

                public void setId(String id) {
                    this.id = id;
                }
            }

            /**
             * Single-id entry of the rewarded units list.
             */
            public static class AdxRewardedItem {

                @SerializedName("id")
                private String id;

                public String getId() {
                    return this.id;
                }

                public void setId(String id) {
                    this.id = id;
                }
            }

            /**
             * Single-id entry of the native units list.
             */
            public static class AdxNativeItem {

                @SerializedName("id")
                private String id;

                public String getId() {
                    return this.id;
                }

                public void setId(String id) {
                    this.id = id;
                }
            }

            /**
             * Single-id entry of the interstitial units list.
             */
            public static class AdxInterstitialItem {

                @SerializedName("id")
                private String id;

                public String getId() {
                    return this.id;
                }

                public void setId(String id) {
                    this.id = id;
                }
            }

            /**
             * Single-id entry of the banner units list.
             */
            public static class AdxBannerItem {

                @SerializedName("id")
                private String id;

                public String getId() {
                    return this.id;
                }

                public void setId(String id) {
                    this.id = id;
                }
            }

            /**
             * Single-id entry of the app-open units list.
             */
            public static class AdxAppOpenItem {

                @SerializedName("id")
                private String id;

                public String getId() {
                    return this.id;
                }

                public void setId(String id) {
                    this.id = id;
                }
            }
        }

        /**
         * Settings for one network with AdShow, AppID, countryCode and a boolean plus list for app
         * open, banner, interstitial and native. For rewarded ads the boolean key is
         * "RewardedVideoAd" while the list key is "RewardedAds", so the JSON must use both
         * spellings to fill both. There is no rewarded interstitial entry.
         */
        public static class AppLovinConfig {

            @SerializedName("AdShow")
            private boolean adShow;

            @SerializedName("AppID")
            private String appID;

            @SerializedName("AppOpenAd")
            private boolean appOpenAd;

            @SerializedName("AppOpenAds")
            private List<AppLovinAppOpenItem> appOpenAds;

            @SerializedName("BannerAd")
            private boolean bannerAd;

            @SerializedName("BannerAds")
            private List<AppLovinBannerItem> bannerAds;

            @SerializedName("countryCode")
            private String countryCode;

            @SerializedName("InterstitialAd")
            private boolean interstitialAd;

            @SerializedName("InterstitialAds")
            private List<AppLovinInterstitialItem> interstitialAds;

            @SerializedName("NativeAd")
            private boolean nativeAd;

            @SerializedName("NativeAds")
            private List<AppLovinNativeItem> nativeAds;

            /**
             * List under "RewardedAds"; its presence has no effect on the "RewardedVideoAd" flag,
             * and either can arrive without the other.
             */
            @SerializedName("RewardedAds")
            private List<AppLovinRewardedItem> rewardedAds;

            @SerializedName("RewardedVideoAd")
            private boolean rewardedVideoAd;

            /**
             * Returns the raw AppID text, or null.
             */
            public String getAppID() {
                return this.appID;
            }

            public List<AppLovinAppOpenItem> getAppOpenAds() {
                return this.appOpenAds;
            }

            public List<AppLovinBannerItem> getBannerAds() {
                return this.bannerAds;
            }

            public String getCountryCode() {
                return this.countryCode;
            }

            public List<AppLovinInterstitialItem> getInterstitialAds() {
                return this.interstitialAds;
            }

            public List<AppLovinNativeItem> getNativeAds() {
                return this.nativeAds;
            }

            public List<AppLovinRewardedItem> getRewardedAds() {
                return this.rewardedAds;
            }

            public boolean isAdShow() {
                return this.adShow;
            }

            public boolean isAppOpenAd() {
                return this.appOpenAd;
            }

            public boolean isBannerAd() {
                return this.bannerAd;
            }

            public boolean isInterstitialAd() {
                return this.interstitialAd;
            }

            public boolean isNativeAd() {
                return this.nativeAd;
            }

            public boolean isRewardedVideoAd() {
                return this.rewardedVideoAd;
            }

            public void setAdShow(boolean adShow) {
                this.adShow = adShow;
            }

            public void setAppID(String appID) {
                this.appID = appID;
            }

            public void setAppOpenAd(boolean appOpenAd) {
                this.appOpenAd = appOpenAd;
            }

            public void setAppOpenAds(List<AppLovinAppOpenItem> appOpenAds) {
                this.appOpenAds = appOpenAds;
            }

            public void setBannerAd(boolean bannerAd) {
                this.bannerAd = bannerAd;
            }

            public void setBannerAds(List<AppLovinBannerItem> bannerAds) {
                this.bannerAds = bannerAds;
            }

            public void setCountryCode(String countryCode) {
                this.countryCode = countryCode;
            }

            public void setInterstitialAd(boolean interstitialAd) {
                this.interstitialAd = interstitialAd;
            }

            public void setInterstitialAds(List<AppLovinInterstitialItem> interstitialAds) {
                this.interstitialAds = interstitialAds;
            }

            public void setNativeAd(boolean nativeAd) {
                this.nativeAd = nativeAd;
            }

            public void setNativeAds(List<AppLovinNativeItem> nativeAds) {
                this.nativeAds = nativeAds;
            }

            /**
             * Stores the caller's list object itself, without copying.
             */
            public void setRewardedAds(List<AppLovinRewardedItem> rewardedAds) {
                this.rewardedAds = rewardedAds;
            }

            public void setRewardedVideoAd(boolean rewardedVideoAd) {
                this.rewardedVideoAd = rewardedVideoAd;
            }

            /**
             * Single-id entry of the app-open units list.
             */
            public static class AppLovinAppOpenItem {

                @SerializedName("id")
                private String id;

                public String getId() {
                    return this.id;
                }

                public void setId(String id) {
                    this.id = id;
                }
            }

            /**
             * Single-id entry of the list read from "RewardedAds".
             */
            public static class AppLovinRewardedItem {

                @SerializedName("id")
                private String id;

                public String getId() {
                    return this.id;
                }

                public void setId(String id) {
                    this.id = id;
                }
            }

            /**
             * Single-id entry of the native units list.
             */
            public static class AppLovinNativeItem {

                @SerializedName("id")
                private String id;

                public String getId() {
                    return this.id;
                }

                public void setId(String id) {
                    this.id = id;
                }
            }

            /**
             * Single-id entry of the interstitial units list.
             */
            public static class AppLovinInterstitialItem {

                @SerializedName("id")
                private String id;

                public String getId() {
                    return this.id;
                }

                public void setId(String id) {
                    this.id = id;
                }
            }

            /**
             * Single-id entry of the banner units list.
             */
            public static class AppLovinBannerItem {

                @SerializedName("id")
                private String id;

                public String getId() {
                    return this.id;
                }

                public void setId(String id) {
                    this.id = id;
                }
            }
        }

        /**
         * Same keys and types as AdvertisedConfig, including boolean Block and BoosterTimer, with
         * no countryCode or region. Each value is stored as parsed; nothing here compares it with
         * the top level or with the other groups.
         */
        public static class OrganicallyConfig {

            @SerializedName("AdMobAdShow")
            private boolean adMobAdShow;

            @SerializedName("AdShowingPopup")
            private boolean adShowingPopup;

            @SerializedName("AdxAdsShow")
            private boolean adxAdsShow;

            @SerializedName("AppLovinAdShow")
            private boolean appLovinAdShow;

            @SerializedName("AppOpenAdShow")
            private int appOpenAdShow;

            @SerializedName("BackClick")
            private int backClick;

            /**
             * Boolean "Block" key, so an object sent here fails the parse, the same way as in
             * AdvertisedConfig.
             */
            @SerializedName("Block")
            private boolean block;

            @SerializedName("BoosterTimer")
            private boolean boosterTimer;

            @SerializedName("CustomAdShow")
            private boolean customAdShow;

            @SerializedName("ExtraScreen")
            private int extraScreen;

            @SerializedName("FacebookAdShow")
            private boolean facebookAdShow;

            @SerializedName("HideFeatureShow")
            private boolean hideFeatureShow;

            @SerializedName("IronSourceAdShow")
            private boolean ironSourceAdShow;

            @SerializedName("MainClick")
            private int mainClick;

            @SerializedName("NativeCounter")
            private int nativeCounter;

            @SerializedName("NativeToBannerAdShow")
            private boolean nativeToBannerAdShow;

            @SerializedName("RecyclerViewAdShow")
            private boolean recyclerViewAdShow;

            /**
             * Int counter with the usual rules: absent gives 0, 4.0 reads as 4, and 4.5 fails the
             * parse.
             */
            @SerializedName("RewardAdShow")
            private int rewardAdShow;

            @SerializedName("RewardedInterstitialAdShow")
            private int rewardedInterstitialAdShow;

            @SerializedName("Searching")
            private String searching;

            @SerializedName("temp")
            private List<OrganicallyItem> temp;

            @SerializedName("UnityAdShow")
            private boolean unityAdShow;

            @SerializedName("VPNShow")
            private boolean vPNShow;

            @SerializedName("VideoCall")
            private boolean videoCall;

            /**
             * Setters in this group overwrite one field each without validation.
             */
            public void setAdxAdsShow(boolean adxAdsShow) {
                this.adxAdsShow = adxAdsShow;
            }

            public void setAppLovinAdShow(boolean appLovinAdShow) {
                this.appLovinAdShow = appLovinAdShow;
            }

            public void setAppOpenAdShow(int appOpenAdShow) {
                this.appOpenAdShow = appOpenAdShow;
            }

            public void setBackClick(int backClick) {
                this.backClick = backClick;
            }

            public void setBlock(boolean block) {
                this.block = block;
            }

            public void setBoosterTimer(boolean boosterTimer) {
                this.boosterTimer = boosterTimer;
            }

            public void setCustomAdShow(boolean customAdShow) {
                this.customAdShow = customAdShow;
            }

            public void setExtraScreen(int extraScreen) {
                this.extraScreen = extraScreen;
            }

            public void setFacebookAdShow(boolean facebookAdShow) {
                this.facebookAdShow = facebookAdShow;
            }

            public void setHideFeatureShow(boolean hideFeatureShow) {
                this.hideFeatureShow = hideFeatureShow;
            }

            public void setIronSourceAdShow(boolean ironSourceAdShow) {
                this.ironSourceAdShow = ironSourceAdShow;
            }

            public void setMainClick(int mainClick) {
                this.mainClick = mainClick;
            }

            public void setNativeCounter(int nativeCounter) {
                this.nativeCounter = nativeCounter;
            }

            public void setNativeToBannerAdShow(boolean nativeToBannerAdShow) {
                this.nativeToBannerAdShow = nativeToBannerAdShow;
            }

            public void setRecyclerViewAdShow(boolean recyclerViewAdShow) {
                this.recyclerViewAdShow = recyclerViewAdShow;
            }

            public void setRewardAdShow(int rewardAdShow) {
                this.rewardAdShow = rewardAdShow;
            }

            public void setRewardedInterstitialAdShow(int rewardedInterstitialAdShow) {
                this.rewardedInterstitialAdShow = rewardedInterstitialAdShow;
            }

            public void setSearching(String searching) {
                this.searching = searching;
            }

            public void setTemp(List<OrganicallyItem> temp) {
                this.temp = temp;
            }

            public void setUnityAdShow(boolean unityAdShow) {
                this.unityAdShow = unityAdShow;
            }

            public void setVPNShow(boolean vPNShow) {
                this.vPNShow = vPNShow;
            }

            public void setVideoCall(boolean videoCall) {
                this.videoCall = videoCall;
            }

            public int getAppOpenAdShow() {
                return this.appOpenAdShow;
            }

            public int getBackClick() {
                return this.backClick;
            }

            public int getExtraScreen() {
                return this.extraScreen;
            }

            public int getMainClick() {
                return this.mainClick;
            }

            public int getNativeCounter() {
                return this.nativeCounter;
            }

            public int getRewardAdShow() {
                return this.rewardAdShow;
            }

            public int getRewardedInterstitialAdShow() {
                return this.rewardedInterstitialAdShow;
            }

            public String getSearching() {
                return this.searching;
            }

            public List<OrganicallyItem> getTemp() {
                return this.temp;
            }

            public boolean isAdMobAdShow() {
                return this.adMobAdShow;
            }

            public boolean isAdShowingPopup() {
                return this.adShowingPopup;
            }

            public boolean isAdxAdsShow() {
                return this.adxAdsShow;
            }

            public boolean isAppLovinAdShow() {
                return this.appLovinAdShow;
            }

            /**
             * Returns this group's boolean; it does not consult the BlockConfig object.
             */
            public boolean isBlock() {
                return this.block;
            }

            public boolean isBoosterTimer() {
                return this.boosterTimer;
            }

            public boolean isCustomAdShow() {
                return this.customAdShow;
            }

            public boolean isFacebookAdShow() {
                return this.facebookAdShow;
            }

            public boolean isHideFeatureShow() {
                return this.hideFeatureShow;
            }

            public boolean isIronSourceAdShow() {
                return this.ironSourceAdShow;
            }

            public boolean isNativeToBannerAdShow() {
                return this.nativeToBannerAdShow;
            }

            public boolean isRecyclerViewAdShow() {
                return this.recyclerViewAdShow;
            }

            public boolean isUnityAdShow() {
                return this.unityAdShow;
            }

            public boolean isVPNShow() {
                return this.vPNShow;
            }

            public boolean isVideoCall() {
                return this.videoCall;
            }

            public void setAdMobAdShow(boolean adMobAdShow) {
                this.adMobAdShow = adMobAdShow;
            }

            public void setAdShowingPopup(boolean adShowingPopup) {
                this.adShowingPopup = adShowingPopup;
            }

            /**
             * Single-id entry of this group's temp list.
             */
            public static class OrganicallyItem {

                @SerializedName("id")
                private String id;

                public String getId() {
                    return this.id;
                }

                public void setId(String id) {
                    this.id = id;
                }
            }
        }

        /**
         * Settings for one network with AdShow, AppID, countryCode, and a boolean plus unit list
         * for banner, interstitial and rewarded video only. A format's flag and its list are
         * parsed independently, so a true flag can come with a null list.
         */
        public static class IronSourceConfig {

            @SerializedName("AdShow")
            private boolean adShow;

            @SerializedName("AppID")
            private String appID;

            @SerializedName("BannerAd")
            private boolean bannerAd;

            @SerializedName("BannerAds")
            private List<IronSourceBannerItem> bannerAds;

            @SerializedName("countryCode")
            private String countryCode;

            @SerializedName("InterstitialAd")
            private boolean interstitialAd;

            @SerializedName("InterstitialAds")
            private List<IronSourceInterstitialItem> interstitialAds;

            @SerializedName("RewardedVideoAd")
            private boolean rewardedVideoAd;

            /**
             * Null when absent, an empty list for [], otherwise one item per JSON object, in
             * order.
             */
            @SerializedName("RewardedVideoAds")
            private List<IronSourceRewardedVideoItem> rewardedVideoAds;

            /**
             * Returns the raw AppID text, or null.
             */
            public String getAppID() {
                return this.appID;
            }

            public List<IronSourceBannerItem> getBannerAds() {
                return this.bannerAds;
            }

            public String getCountryCode() {
                return this.countryCode;
            }

            public List<IronSourceInterstitialItem> getInterstitialAds() {
                return this.interstitialAds;
            }

            public List<IronSourceRewardedVideoItem> getRewardedVideoAds() {
                return this.rewardedVideoAds;
            }

            public boolean isAdShow() {
                return this.adShow;
            }

            public boolean isBannerAd() {
                return this.bannerAd;
            }

            public boolean isInterstitialAd() {
                return this.interstitialAd;
            }

            public boolean isRewardedVideoAd() {
                return this.rewardedVideoAd;
            }

            public void setAdShow(boolean adShow) {
                this.adShow = adShow;
            }

            public void setAppID(String appID) {
                this.appID = appID;
            }

            public void setBannerAd(boolean bannerAd) {
                this.bannerAd = bannerAd;
            }

            public void setBannerAds(List<IronSourceBannerItem> bannerAds) {
                this.bannerAds = bannerAds;
            }

            public void setCountryCode(String countryCode) {
                this.countryCode = countryCode;
            }

            public void setInterstitialAd(boolean interstitialAd) {
                this.interstitialAd = interstitialAd;
            }

            public void setInterstitialAds(List<IronSourceInterstitialItem> interstitialAds) {
                this.interstitialAds = interstitialAds;
            }

            public void setRewardedVideoAd(boolean rewardedVideoAd) {
                this.rewardedVideoAd = rewardedVideoAd;
            }

            public void setRewardedVideoAds(List<IronSourceRewardedVideoItem> rewardedVideoAds) {
                this.rewardedVideoAds = rewardedVideoAds;
            }

            /**
             * Single-id entry of the banner units list.
             */
            public static class IronSourceBannerItem {

                @SerializedName("id")
                private String id;

                public String getId() {
                    return this.id;
                }

                public void setId(String id) {
                    this.id = id;
                }
            }

            /**
             * Single-id entry of the interstitial units list.
             */
            public static class IronSourceInterstitialItem {

                @SerializedName("id")
                private String id;

                public String getId() {
                    return this.id;
                }

                public void setId(String id) {
                    this.id = id;
                }
            }

            /**
             * Single-id entry of the rewarded video units list; an object without "id" gives a
             * null id.
             */
            public static class IronSourceRewardedVideoItem {

                @SerializedName("id")
                private String id;

                public String getId() {
                    return this.id;
                }

                public void setId(String id) {
                    this.id = id;
                }
            }
        }
    }
}
