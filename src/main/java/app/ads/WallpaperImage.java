package app.ads;

/**
 * One image search result: its width and height, source title, id, result id, the thumbnail URL
 * and the URL of the image itself.
 */
public class WallpaperImage {
    private final String width;
    private final String height;
    private final String sourceTitle;
    private final String id;
    private final String resultId;
    private final String imageUrl;
    private final String url;

    public WallpaperImage(String width, String height, String sourceTitle, String id, String resultId,
                          String imageUrl, String url) {
        this.width = width;
        this.height = height;
        this.sourceTitle = sourceTitle;
        this.id = id;
        this.resultId = resultId;
        this.imageUrl = imageUrl;
        this.url = url;
    }

    /** The thumbnail URL ("tu"). */
    public String getImageUrl() {
        return imageUrl;
    }

    /** The image's own URL ("ou"), or the thumbnail's when the search gave no https one. */
    public String getUrl() {
        return url;
    }
}
