/*
 * Carries device, app and session details for a product-type identifier record, with value
 * equality over most fields and userId as the displayed result. Every field is final and set once
 * by the constructor; getters return the stored values directly.
 */
package app.ads;

import java.util.Map;

public final class ProductInfo extends IdentifierRecord {
    public static final String CODE_KG = "KG";
    public static final String CODE_LB = "LB";
    private final String userId;
    private final String appId;
    private final String deviceId;
    private final String brand;
    private final String sessionKey;
    private final String model;
    private final String channel;
    private final String version;
    private final String country;
    private final String network;
    private final String timezone;
    private final String osName;
    private final String locale;
    private final String osVersion;
    private final Map<String, String> extras;

    /**
     * Each argument is stored as given with no null checks, and the record is tagged PRODUCT
     * through the superclass; extras keeps the caller's map, so later changes to that map show
     * through getExtras and equals.
     */
    public ProductInfo(String userId, String appId, String deviceId, String brand, String sessionKey, String model, String channel, String version, String country, String network, String timezone, String osName, String locale, String osVersion, Map<String, String> extras) {
        super(IdentifierType.PRODUCT);
        this.userId = userId;
        this.appId = appId;
        this.deviceId = deviceId;
        this.brand = brand;
        this.sessionKey = sessionKey;
        this.model = model;
        this.channel = channel;
        this.version = version;
        this.country = country;
        this.network = network;
        this.timezone = timezone;
        this.osName = osName;
        this.locale = locale;
        this.osVersion = osVersion;
        this.extras = extras;
    }

    /**
     * userId and model take no part in equality: two records that differ only in those fields are
     * equal. Null fields match null fields through safeEquals.
     */
    @Override
    public boolean equals(Object o1) {
        if (!(o1 instanceof ProductInfo)) {
            return false;
        }
        ProductInfo o = (ProductInfo) o1;
        return (safeEquals(appId, o.appId) &&
                safeEquals(deviceId, o.deviceId) &&
                safeEquals(brand, o.brand) &&
                safeEquals(sessionKey, o.sessionKey) &&
                safeEquals(channel, o.channel) &&
                safeEquals(version, o.version) &&
                safeEquals(country, o.country) &&
                safeEquals(network, o.network) &&
                safeEquals(timezone, o.timezone) &&
                safeEquals(osName, o.osName) &&
                safeEquals(locale, o.locale) &&
                safeEquals(osVersion, o.osVersion) &&
                safeEquals(extras, o.extras));
    }

    @Override
    public int hashCode() {
        // Hashes exactly the thirteen fields equals compares, so equal records hash alike; XOR
        // ignores order, so swapping the values of appId and deviceId gives the same hash.
        return 0
                ^ safeHash(appId)
                ^ safeHash(deviceId)
                ^ safeHash(brand)
                ^ safeHash(sessionKey)
                ^ safeHash(channel)
                ^ safeHash(version)
                ^ safeHash(country)
                ^ safeHash(network)
                ^ safeHash(timezone)
                ^ safeHash(osName)
                ^ safeHash(locale)
                ^ safeHash(osVersion)
                ^ safeHash(extras);
    }

    /**
     * Two nulls are equal; a null and a non-null value are not, and no method is called on the
     * null side.
     */
    private static boolean safeEquals(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    /**
     * Null counts as 0, which leaves the XOR unchanged.
     */
    private static int safeHash(Object a) {
        return a == null ? 0 : a.hashCode();
    }

    @Override
    public String getDisplayResult() {
        // String.valueOf turns a null userId into the text "null" rather than throwing.
        return String.valueOf(userId);
    }

    public String getChannel() {
        return channel;
    }

    public String getVersion() {
        return version;
    }

    public String getBrand() {
        return brand;
    }

    public String getModel() {
        return model;
    }

    public String getOsName() {
        return osName;
    }

    public String getOsVersion() {
        return osVersion;
    }

    public String getLocale() {
        return locale;
    }

    public String getAppId() {
        return appId;
    }

    public String getSessionKey() {
        return sessionKey;
    }

    public String getUserId() {
        return userId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    /**
     * Returns the stored map itself, not a copy.
     */
    public Map<String, String> getExtras() {
        return extras;
    }

    public String getCountry() {
        return country;
    }

    public String getTimezone() {
        return timezone;
    }

    public String getNetwork() {
        return network;
    }
}
