package app.ads;

/** A tap on a wallpaper of the home screen's row. */
public interface WallpaperClickListener {
    void onWallpaperClick(WallpaperImage item);
}
