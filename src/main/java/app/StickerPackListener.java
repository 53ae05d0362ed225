package app;

import us.pelvolin.stickers.love.stickers.whatsapp.stickerpack.mo00.StickerPack;

/**
 * Told when a sticker pack is chosen from a list.
 */
public interface StickerPackListener {
    void onStickerPackSelected(StickerPack item);
}
