/*
 * Holds one sticker pack as Gson reads it from the sticker API's JSON, with each field mapped by
 * its @SerializedName key. Only identifier is numeric. Every other scalar is kept as a String, and
 * the getters return the values unchanged, with no parsing or defaults. A key missing from the
 * JSON leaves its field at the Java default: 0 for identifier and null for the rest.
 */
package app.ads;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One sticker pack as the sticker API lists it (the "stickers" path of {@link ApiService}). Values
 * come as the API writes them; Gson reads a JSON number or boolean into a String field as its text.
 */
public class StickerPackResponse {

    /**
     * Gson must read this key as an int, and a value it cannot read that way, such as text that is
     * not a number, fails the parse.
     */
    @SerializedName("identifier")
    private int identifier;

    @SerializedName("name")
    private String name;

    @SerializedName("publisher")
    private String publisher;

    @SerializedName("tray_image_url")
    private String trayImageUrl;

    @SerializedName("publisher_email")
    private String publisherEmail;

    @SerializedName("publisher_website")
    private String publisherWebsite;

    @SerializedName("privacy_policy_website")
    private String privacyPolicyWebsite;

    @SerializedName("license_agreement_website")
    private String licenseAgreementWebsite;

    @SerializedName("image_data_version")
    private String imageDataVersion;

    /**
     * Kept as text, so a JSON true arrives here as the string "true" and has to be compared as a
     * string.
     */
    @SerializedName("avoid_cache")
    private String avoidCache;

    @SerializedName("animated_sticker_pack")
    private String animatedStickerPack;

    @SerializedName("android_play_store_link")
    private String playStoreLink;

    @SerializedName("ios_app_store_link")
    private String appStoreLink;

    @SerializedName("category")
    private String category;

    /**
     * Counts such as downloads, views and likes are also text, so arithmetic needs parsing first,
     * and a missing key gives null rather than zero.
     */
    @SerializedName("downloads")
    private String downloads;

    /**
     * Timestamps are kept exactly as the API formats them, since no date parsing happens here.
     */
    @SerializedName("created_at")
    private String createdAt;

    @SerializedName("updated_at")
    private String updatedAt;

    @SerializedName("tags")
    private String tags;

    @SerializedName("status")
    private String status;

    @SerializedName("views")
    private String views;

    @SerializedName("likes")
    private String likes;

    @SerializedName("total_size")
    private String totalSize;

    /**
     * Each element becomes a StickerResponse. The list is null when the key is absent, and
     * getStickers returns it without a copy, so changes made through it affect this object.
     */
    @SerializedName("stickers")
    private List<StickerResponse> stickers;

    public int getIdentifier() {
        return identifier;
    }

    public String getName() {
        return name;
    }

    public String getPublisher() {
        return publisher;
    }

    public String getTrayImageUrl() {
        return trayImageUrl;
    }

    public String getPublisherEmail() {
        return publisherEmail;
    }

    public String getPublisherWebsite() {
        return publisherWebsite;
    }

    public String getPrivacyPolicyWebsite() {
        return privacyPolicyWebsite;
    }

    public String getLicenseAgreementWebsite() {
        return licenseAgreementWebsite;
    }

    public String getImageDataVersion() {
        return imageDataVersion;
    }

    public String getAvoidCache() {
        return avoidCache;
    }

    public String getAnimatedStickerPack() {
        return animatedStickerPack;
    }

    public String getPlayStoreLink() {
        return playStoreLink;
    }

    public String getAppStoreLink() {
        return appStoreLink;
    }

    public String getCategory() {
        return category;
    }

    public String getDownloads() {
        return downloads;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public String getTags() {
        return tags;
    }

    public String getStatus() {
        return status;
    }

    public String getViews() {
        return views;
    }

    public String getLikes() {
        return likes;
    }

    public String getTotalSize() {
        return totalSize;
    }

    public List<StickerResponse> getStickers() {
        return stickers;
    }
}
