package app.ads;

import com.google.gson.annotations.SerializedName;

/**
 * One sticker of a pack as the sticker API lists it: its name and the URL of its image.
 */
public class StickerResponse {

    @SerializedName("name")
    private String name;

    @SerializedName("image_url")
    private String imageUrl;

    public String getName() {
        return name;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
