package app.ads;

/** A tap on a wallpaper of the home screen's row or of the wallpaper grid. */
public interface WallpaperClickListener {
    void onWallpaperClick(WallpaperImage item);
}
