/*
 * Binds a list of wallpaper images to a RecyclerView and reports taps. getItemViewType maps each
 * entry to a view type, onCreateViewHolder inflates the layout for that type, and onBindViewHolder
 * loads the thumbnail with Glide and sets the tap handler. The list is kept by reference, not
 * copied.
 */
package app.ads;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

import us.pelvolin.stickers.love.stickers.whatsapp.stickerpack.R;

/**
 * Wallpaper thumbnails; a null item is a full-width row holding a native ad slot (the rows that
 * WallpaperActivity inserts). A tap on a wallpaper hands it to the listener.
 */
public class WallpaperAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_WALLPAPER = 0;
    private static final int TYPE_AD_ROW = 1;

    private final Context context;
    private final List<WallpaperImage> images;
    private final WallpaperClickListener listener;

    public WallpaperAdapter(Context context, List<WallpaperImage> images, WallpaperClickListener listener) {
        this.context = context;
        this.images = images;
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry is an ad row and any other entry is a wallpaper; onCreateViewHolder picks
        // its layout from these two values alone.
        return images.get(position) == null ? TYPE_AD_ROW : TYPE_WALLPAPER;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int layout = viewType == TYPE_AD_ROW ? R.layout.item_wallpaper_ad : R.layout.item_wallpaper;
        View view = LayoutInflater.from(context).inflate(layout, parent, false);
        // An empty anonymous holder is enough because binding works only through itemView.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        WallpaperImage image = images.get(position);
        // Ad rows get nothing bound and no tap handler; their layout stays as inflated.
        if (image == null) {
            return;
        }
        // itemView is cast to ImageView, so the root of item_wallpaper must be an ImageView or
        // this throws ClassCastException.
        Glide.with(context).load(image.getImageUrl()).into((ImageView) holder.itemView);
        // The lambda captures the item of this bind, so a recycled holder reports the wallpaper it
        // shows now.
        holder.itemView.setOnClickListener(v -> listener.onWallpaperClick(image));
    }

    @Override
    public int getItemCount() {
        return images.size();
    }
}
