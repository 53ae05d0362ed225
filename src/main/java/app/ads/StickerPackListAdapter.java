package app.ads;

import android.content.Context;

import java.util.List;

import app.StickerPackListener;
import us.pelvolin.stickers.love.stickers.whatsapp.stickerpack.mo00.StickerPack;

/** The packs of the sticker list screen, shown as the home screen shows them. */
public class StickerPackListAdapter extends StickerPackAdapter {

    public StickerPackListAdapter(Context context, List<StickerPack> packs, StickerPackListener listener) {
        super(context, packs, listener);
    }
}
