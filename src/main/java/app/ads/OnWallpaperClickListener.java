package app.ads;

/** A tap on a wallpaper of the wallpaper grid; the adapter calls it as a {@link WallpaperClickListener}. */
public interface OnWallpaperClickListener extends WallpaperClickListener {
    void onItemClick(WallpaperImage item);

    @Override
    default void onWallpaperClick(WallpaperImage item) {
        onItemClick(item);
    }
}
