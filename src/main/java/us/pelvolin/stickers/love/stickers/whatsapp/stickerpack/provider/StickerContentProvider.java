/*
 * Routes every content request through one UriMatcher that onCreate fills, then answers from the
 * pack list in Hawk, which packs() re-reads on each call. Metadata and sticker queries build
 * in-memory MatrixCursor rows from that list. File requests open the matching file under the app's
 * files directory read-only. getType names each route's MIME type, and every write method throws,
 * so callers can only read.
 */
package us.pelvolin.stickers.love.stickers.whatsapp.stickerpack.provider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.orhanobut.hawk.Hawk;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

import us.pelvolin.stickers.love.stickers.whatsapp.stickerpack.mo00.Sticker;
import us.pelvolin.stickers.love.stickers.whatsapp.stickerpack.mo00.StickerPack;

/**
 * Serves the downloaded sticker packs to WhatsApp, in the form its sticker-pack contract asks:
 * metadata of all packs or of one, the stickers of a pack, and each file. The packs are the ones
 * StickerPackDownloadActivity records in Hawk under "whatsapp_sticker_packs"; their files lie under
 * files/stickers_asset/<identifier>/, the tray in its "try" folder.
 */
public class StickerContentProvider extends ContentProvider {

    /**
     * The matcher only recognises URIs carrying this authority, and getType builds its cursor MIME
     * types from it too.
     */
    public static final String AUTHORITY = "us.pelvolin.stickers.love.stickers.whatsapp.stickerpack.provider.StickerContentProvider";

    /**
     * Codes that matcher.match returns for each route; an unregistered URI yields
     * UriMatcher.NO_MATCH (-1), which falls to the default branches.
     */
    private static final int METADATA = 1;
    private static final int METADATA_SINGLE_PACK = 2;
    private static final int STICKERS = 3;
    private static final int STICKER_FILE = 4;

    /**
     * MatrixCursor rows are positional, so the thirteen values packCursor adds per pack must keep
     * exactly this order.
     */
    private static final String[] PACK_COLUMNS = {"sticker_pack_identifier", "sticker_pack_name",
            "sticker_pack_publisher", "sticker_pack_icon", "android_play_store_link", "ios_app_download_link",
            "sticker_pack_publisher_email", "sticker_pack_publisher_website", "sticker_pack_privacy_policy_website",
            "sticker_pack_license_agreement_website", "image_data_version", "whatsapp_will_not_cache_stickers",
            "animated_sticker_pack"};
    /**
     * The emoji column holds one string per sticker, with the sticker's emojis joined by commas.
     */
    private static final String[] STICKER_COLUMNS = {"sticker_file_name", "sticker_emoji"};

    private final UriMatcher matcher = new UriMatcher(UriMatcher.NO_MATCH);

    @Override
    public boolean onCreate() {
        // Each "*" matches exactly one path segment. For example, "metadata/abc" gives
        // METADATA_SINGLE_PACK and "stickers_asset/abc/01.webp" gives STICKER_FILE, while a longer
        // path such as "stickers_asset/abc/x/01.webp" matches nothing.
        matcher.addURI(AUTHORITY, "metadata", METADATA);
        matcher.addURI(AUTHORITY, "metadata/*", METADATA_SINGLE_PACK);
        matcher.addURI(AUTHORITY, "stickers/*", STICKERS);
        matcher.addURI(AUTHORITY, "stickers_asset/*/*", STICKER_FILE);
        return true;
    }

    /** The providers start before the Application, which builds Hawk; the first query may come first. */
    private List<StickerPack> packs() {
        if (!Hawk.isBuilt()) {
            Hawk.init(getContext()).build();
        }
        List<StickerPack> packs = Hawk.get("whatsapp_sticker_packs", new ArrayList<StickerPack>());
        // Callers always iterate the result, so a stored null is turned into an empty list here.
        return packs == null ? new ArrayList<>() : packs;
    }

    /**
     * Linear scan over a fresh read of the stored list; the first pack with an equal identifier
     * wins, and null means no pack has it.
     */
    private StickerPack pack(String identifier) {
        for (StickerPack pack : packs()) {
            if (pack.identifier.equals(identifier)) {
                return pack;
            }
        }
        return null;
    }

    /** The tray as the download screen names it, inside the pack's "try" folder. */
    static String trayFileName(StickerPack pack) {
        // Every ".png" is stripped, then spaces become underscores, then ".png" is added back. For
        // example, "My Tray.png" becomes "My Tray", then "My_Tray", giving "try/My_Tray.png", a
        // path relative to the pack folder.
        return "try/" + pack.trayImageFile.replace(".png", "").replace(" ", "_") + ".png";
    }

    private File packFolder(String identifier) {
        // The identifier is appended as a path segment, so a pack "p1" lives in
        // <filesDir>/stickers_asset/p1.
        return new File(getContext().getFilesDir(), "stickers_asset/" + identifier);
    }

    private Cursor packCursor(List<StickerPack> packs, Uri uri) {
        MatrixCursor cursor = new MatrixCursor(PACK_COLUMNS);
        for (StickerPack pack : packs) {
            // The two flags are 1 only when the stored string is exactly "true"; null, "false" or
            // "TRUE" all give 0.
            cursor.addRow(new Object[]{pack.identifier, pack.name, pack.publisher, trayFileName(pack),
                    pack.androidPlayStoreLink, pack.iosAppStoreLink, pack.publisherEmail, pack.publisherWebsite,
                    pack.privacyPolicyWebsite, pack.licenseAgreementWebsite, pack.imageDataVersion,
                    "true".equals(pack.avoidCache) ? 1 : 0, "true".equals(pack.animatedStickerPack) ? 1 : 0});
        }
        // Lets anything observing this URI be told when notifyChange is called for it.
        cursor.setNotificationUri(getContext().getContentResolver(), uri);
        return cursor;
    }

    @Nullable
    @Override
    public Cursor query(@NonNull Uri uri, @Nullable String[] projection, @Nullable String selection,
                        @Nullable String[] selectionArgs, @Nullable String sortOrder) {
        // Projection, selection and sort order are ignored; each cursor always carries its full
        // column set in list order.
        switch (matcher.match(uri)) {
            case METADATA:
                return packCursor(packs(), uri);
            case METADATA_SINGLE_PACK: {
                // An unknown identifier still returns a cursor with the columns but no rows, not
                // null.
                StickerPack pack = pack(uri.getLastPathSegment());
                List<StickerPack> one = new ArrayList<>();
                if (pack != null) {
                    one.add(pack);
                }
                return packCursor(one, uri);
            }
            case STICKERS: {
                MatrixCursor cursor = new MatrixCursor(STICKER_COLUMNS);
                StickerPack pack = pack(uri.getLastPathSegment());
                // A pack with no sticker list, or a missing pack, yields an empty cursor. A null
                // emoji list becomes "", and ["a","b"] becomes "a,b".
                if (pack != null && pack.getStickers() != null) {
                    for (Sticker sticker : pack.getStickers()) {
                        cursor.addRow(new Object[]{sticker.imageFileName,
                                sticker.emojis == null ? "" : TextUtils.join(",", sticker.emojis)});
                    }
                }
                cursor.setNotificationUri(getContext().getContentResolver(), uri);
                return cursor;
            }
            default:
                // Unlike getType, which returns null, query rejects any unmatched URI with an
                // exception.
                throw new IllegalArgumentException("Unknown URI: " + uri);
        }
    }

    @Nullable
    @Override
    public AssetFileDescriptor openAssetFile(@NonNull Uri uri, @NonNull String mode) throws FileNotFoundException {
        // Only the three-segment sticker-file route is served; every other URI fails as if the
        // file were missing.
        if (matcher.match(uri) != STICKER_FILE) {
            throw new FileNotFoundException("Not a sticker file: " + uri);
        }
        // The segments are [stickers_asset, identifier, file name]. For example,
        // "stickers_asset/p1/01.webp" opens <filesDir>/stickers_asset/p1/01.webp. The requested
        // mode is ignored, and a missing file makes open throw FileNotFoundException.
        List<String> segments = uri.getPathSegments();
        File file = new File(packFolder(segments.get(1)), segments.get(2));
        ParcelFileDescriptor fd = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
        // Offset 0 and UNKNOWN_LENGTH expose the whole file from its start.
        return new AssetFileDescriptor(fd, 0, AssetFileDescriptor.UNKNOWN_LENGTH);
    }

    @Nullable
    @Override
    public String getType(@NonNull Uri uri) {
        switch (matcher.match(uri)) {
            case METADATA:
                return "vnd.android.cursor.dir/vnd." + AUTHORITY + ".metadata";
            case METADATA_SINGLE_PACK:
                return "vnd.android.cursor.item/vnd." + AUTHORITY + ".metadata";
            case STICKERS:
                return "vnd.android.cursor.dir/vnd." + AUTHORITY + ".stickers";
            case STICKER_FILE:
                // The image type is chosen only from the file name's ending: ".png" gives
                // image/png, and anything else is reported as image/webp.
                return uri.getLastPathSegment().endsWith(".png") ? "image/png" : "image/webp";
            default:
                return null;
        }
    }

    @Nullable
    @Override
    public Uri insert(@NonNull Uri uri, @Nullable ContentValues values) {
        // The provider is read-only, so insert, delete and update each throw for any URI.
        throw new UnsupportedOperationException("Read only");
    }

    @Override
    public int delete(@NonNull Uri uri, @Nullable String selection, @Nullable String[] selectionArgs) {
        throw new UnsupportedOperationException("Read only");
    }

    @Override
    public int update(@NonNull Uri uri, @Nullable ContentValues values, @Nullable String selection,
                      @Nullable String[] selectionArgs) {
        throw new UnsupportedOperationException("Read only");
    }
}
