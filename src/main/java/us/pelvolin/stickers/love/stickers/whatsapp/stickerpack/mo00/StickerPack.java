/*
 * Holds a sticker pack's 23 string fields and its stickers, and moves them through a Parcel.
 * writeToParcel writes the strings in constructor order and then the sticker list. The Parcel
 * constructor reads them back in that same order through the main constructor, so both places must
 * change together when a field is added, removed or moved. packApi is not parcelled, so it comes
 * back null.
 */
package us.pelvolin.stickers.love.stickers.whatsapp.stickerpack.mo00;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import app.ads.StickerPackResponse;

/**
 * A sticker pack as the screens carry it in the "packApi" extra and keep it in Hawk: the values of
 * the API's pack, in the order of the constructor, and its stickers. packApi is the API's own record
 * of the pack; it is not written to the parcel.
 */
public class StickerPack implements Parcelable {
    public String identifier;
    public String name;
    public String publisher;
    public String trayImageFile;
    public String trayImageUrl;
    public String publisherEmail;
    public String publisherWebsite;
    public String privacyPolicyWebsite;
    public String licenseAgreementWebsite;
    public String imageDataVersion;
    public String avoidCache;
    public String animatedStickerPack;
    public String androidPlayStoreLink;
    public String iosAppStoreLink;
    public String category;
    public String downloads;
    public String createdAt;
    public String updatedAt;
    public String tags;
    public String status;
    public String views;
    public String likes;
    public String totalSize;
    /**
     * Set by callers after construction; because writeToParcel skips it, a pack rebuilt from a
     * Parcel always has packApi null.
     */
    public StickerPackResponse packApi;
    /**
     * Starts as an empty list rather than null; the Parcel constructor and setStickers replace it,
     * and either may leave it null.
     */
    private List<Sticker> stickers = new ArrayList<>();

    public StickerPack(String identifier, String name, String publisher, String trayImageFile,
                       String trayImageUrl, String publisherEmail, String publisherWebsite,
                       String privacyPolicyWebsite, String licenseAgreementWebsite,
                       String imageDataVersion, String avoidCache, String animatedStickerPack,
                       String androidPlayStoreLink, String iosAppStoreLink, String category,
                       String downloads, String createdAt, String updatedAt, String tags,
                       String status, String views, String likes, String totalSize) {
        this.identifier = identifier;
        this.name = name;
        this.publisher = publisher;
        this.trayImageFile = trayImageFile;
        this.trayImageUrl = trayImageUrl;
        this.publisherEmail = publisherEmail;
        this.publisherWebsite = publisherWebsite;
        this.privacyPolicyWebsite = privacyPolicyWebsite;
        this.licenseAgreementWebsite = licenseAgreementWebsite;
        this.imageDataVersion = imageDataVersion;
        this.avoidCache = avoidCache;
        this.animatedStickerPack = animatedStickerPack;
        this.androidPlayStoreLink = androidPlayStoreLink;
        this.iosAppStoreLink = iosAppStoreLink;
        this.category = category;
        this.downloads = downloads;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.tags = tags;
        this.status = status;
        this.views = views;
        this.likes = likes;
        this.totalSize = totalSize;
    }

    protected StickerPack(Parcel in) {
        // Java evaluates arguments from left to right, so these 23 readString calls take the
        // strings in the order writeToParcel wrote them, and each lands on the matching parameter.
        this(in.readString(), in.readString(), in.readString(), in.readString(), in.readString(),
                in.readString(), in.readString(), in.readString(), in.readString(), in.readString(),
                in.readString(), in.readString(), in.readString(), in.readString(), in.readString(),
                in.readString(), in.readString(), in.readString(), in.readString(), in.readString(),
                in.readString(), in.readString(), in.readString());
        // Read after all the strings because writeToParcel writes the list last; each sticker is
        // rebuilt through Sticker.CREATOR, and a list written as null comes back null.
        stickers = in.createTypedArrayList(Sticker.CREATOR);
    }

    /**
     * Android uses CREATOR to rebuild packs from a Parcel, for example the packApi extra;
     * createFromParcel delegates to the Parcel constructor.
     */
    public static final Creator<StickerPack> CREATOR = new Creator<StickerPack>() {
        @Override
        public StickerPack createFromParcel(Parcel in) {
            return new StickerPack(in);
        }

        @Override
        public StickerPack[] newArray(int size) {
            return new StickerPack[size];
        }
    };

    public List<Sticker> getStickers() {
        // Returns the pack's own list, not a copy, so changes the caller makes show up in the pack
        // and in what writeToParcel writes.
        return stickers;
    }

    public void setStickers(List<Sticker> stickers) {
        // Stores the given list itself; later changes to it by the caller change this pack.
        this.stickers = stickers;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The array lists the fields in constructor order; it must match the argument order of the
        // Parcel constructor, or values shift into the wrong fields on reading.
        for (String value : new String[]{identifier, name, publisher, trayImageFile, trayImageUrl,
                publisherEmail, publisherWebsite, privacyPolicyWebsite, licenseAgreementWebsite,
                imageDataVersion, avoidCache, animatedStickerPack, androidPlayStoreLink,
                iosAppStoreLink, category, downloads, createdAt, updatedAt, tags, status, views,
                likes, totalSize}) {
            dest.writeString(value);
        }
        // writeTypedList writes the size followed by each sticker's own parcel data, which
        // createTypedArrayList reads back; a null list is written as a marker and is read back as
        // null.
        dest.writeTypedList(stickers);
    }
}
