/*
 * Shows sticker packs in a RecyclerView, one PackHomeItemBinding row per pack. onCreateViewHolder
 * inflates a row with the adapter's context, and onBindViewHolder fills it from the pack at that
 * position. A row tap passes the pack to the StickerPackListener. The list is kept by reference
 * rather than copied, so getItemCount reads its current size each time.
 */
package app.ads;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

import app.StickerPackListener;
import us.pelvolin.stickers.love.stickers.whatsapp.stickerpack.mo00.StickerPack;

/**
 * The sticker packs of the home screen and of the sticker list: tray, name, sticker count and
 * downloads of each pack (item_pack_home); a tap hands the pack to the listener.
 */
public class StickerPackAdapter extends RecyclerView.Adapter<StickerPackAdapter.ViewHolder> {

    private final Context context;
    private final List<StickerPack> packs;
    private final StickerPackListener listener;

    public StickerPackAdapter(Context context, List<StickerPack> packs, StickerPackListener listener) {
        this.context = context;
        this.packs = packs;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated with attachToRoot false because RecyclerView attaches it itself.
        return new ViewHolder(PackHomeItemBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        StickerPack pack = packs.get(position);
        Glide.with(context).load(pack.trayImageUrl).into(holder.binding.image2);
        holder.binding.name.setText(pack.name);
        // The count comes from the pack's sticker list; for example, twelve stickers show "12
        // Stickers".
        holder.binding.sticker.setText(pack.getStickers().size() + " Stickers");
        holder.binding.download.setText(pack.downloads);
        // The listener is replaced on every bind, so a recycled row reports the pack it was last
        // bound to.
        holder.binding.getRoot().setOnClickListener(v -> listener.onStickerPackSelected(pack));
    }

    @Override
    public int getItemCount() {
        return packs.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final PackHomeItemBinding binding;

        ViewHolder(PackHomeItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
