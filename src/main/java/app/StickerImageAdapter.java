/*
 * Feeds a RecyclerView one image cell per URL in the given list. Each new cell inflates the
 * sticker item layout and caches its image view in a ViewHolder. Each bind starts a Picasso load
 * of the URL at that position into the cached view.
 */
package app;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import us.pelvolin.stickers.love.stickers.whatsapp.stickerpack.R;

/**
 * Grid of sticker thumbnails on the pack screen, one image per URL.
 */
public class StickerImageAdapter extends RecyclerView.Adapter<StickerImageAdapter.ViewHolder> {

    private final Activity activity;
    /**
     * This is the caller's list itself, not a copy. getItemCount reads its size each time, so the
     * adapter must be notified after the caller changes the list.
     */
    private final ArrayList<String> imageUrls;
    private final StickerPackListener listener;

    public StickerImageAdapter(Activity activity, ArrayList<String> imageUrls, StickerPackListener listener) {
        this.activity = activity;
        this.imageUrls = imageUrls;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_sticker_image, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The same drawable shows while loading and after a failed load. Picasso cancels an
        // earlier request into the same ImageView, so a recycled cell does not end up showing the
        // previous URL's image.
        Picasso.get().load(imageUrls.get(position)).placeholder(R.drawable.ic_rate).error(R.drawable.ic_rate)
                .into(holder.image);
    }

    @Override
    public int getItemCount() {
        return imageUrls.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView image;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            // The image view is found once per holder, not on every bind.
            image = itemView.findViewById(R.id.stickerImage);
        }
    }
}
