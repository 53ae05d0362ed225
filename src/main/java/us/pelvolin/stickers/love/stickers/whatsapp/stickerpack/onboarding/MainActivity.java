/*
 * Builds the home screen. On creation it sets up two lists and starts two asynchronous requests:
 * one fetches sticker packs from the app's API, and the other runs a wallpaper search whose HTML
 * response is parsed with Jsoup. Both callbacks append to list fields that the adapters already
 * hold, then call notifyDataSetChanged, so the adapters must be attached before either request
 * returns. The view-all buttons and wallpaper taps show an app open ad before opening their
 * screens, while a pack tap opens directly. The back key goes through an exit dialog.
 */
package us.pelvolin.stickers.love.stickers.whatsapp.stickerpack.onboarding;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.browser.customtabs.CustomTabsIntent;

import com.facebook.shimmer.config.monitor.AppSettingActivity;
import com.nabinbhandari.android.permissions.PermissionHandler;
import com.nabinbhandari.android.permissions.Permissions;
import com.orhanobut.hawk.Hawk;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.ads.AdDisplayManager;
import app.ads.AdManager;
import app.ads.ActivityHomeBinding;
import app.ads.ApiClient;
import app.ads.ApiService;
import app.ads.ExitDialog;
import app.ads.ExitDialogListener;
import app.ads.PreferenceUtils;
import app.ads.SearchApiClient;
import app.ads.StickerPackAdapter;
import app.ads.StickerPackResponse;
import app.ads.StickerResponse;
import app.ads.WallpaperAdapter;
import app.ads.WallpaperClickListener;
import app.ads.WallpaperImage;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;
import org.jsoup.Jsoup;
import org.jsoup.select.Elements;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import us.pelvolin.stickers.love.stickers.whatsapp.stickerpack.R;
import us.pelvolin.stickers.love.stickers.whatsapp.stickerpack.mo00.Sticker;
import us.pelvolin.stickers.love.stickers.whatsapp.stickerpack.mo00.StickerPack;

public class MainActivity extends AppCompatActivity {

    public static final String STICKER_PACK_ID = "sticker_pack_id";
    public static final String STICKER_PACK_AUTHORITY = "sticker_pack_authority";
    public static final String STICKER_PACK_NAME = "sticker_pack_name";
    public static final String STICKERPACK_PATH = "stickerpack";
    /**
     * binding, activity and stickerApi are assigned in onCreate before initViews runs, so any code
     * that reads them earlier sees null.
     */
    ActivityHomeBinding binding;
    Activity activity;
    ApiService stickerApi;

    /**
     * An emoji list passed to every Sticker built in loadStickerPacks; nothing in this class adds
     * to it, so it stays empty.
     */
    List<String> emojis = new ArrayList<>();

    /**
     * Scratch buffer for one pack at a time: it is filled, stored in Hawk under the pack
     * identifier, and then cleared before the next pack.
     */
    List<Sticker> stickers = new ArrayList<>();

    /**
     * Collects the image URL of every sticker across all packs and is never cleared here.
     */
    List<String> stickerImageUrls = new ArrayList<>();

    StickerPackAdapter packAdapter;

    WallpaperAdapter wallpaperAdapter;
    /**
     * Backing list of packAdapter; loadStickerPacks appends to it in response order.
     */
    ArrayList<StickerPack> stickerPacks = new ArrayList<>();
    /**
     * Backing list of wallpaperAdapter, filled by the search callback in loadWallpapers.
     */
    ArrayList<WallpaperImage> wallpaperImages = new ArrayList<>();

    /**
     * Position in stickerPacks of the pack being filled. It differs from the response index j
     * because the first entry is skipped, so j = 1 maps to packIndex 0. It starts at 0 and only
     * grows.
     */
    private Integer packIndex = 0;

    public static String lastPathSegment(String url) {
        return url.replaceFirst(".*/([^/?]+).*", "$1");
    }

    /**
     * Opens the URL saved under "PrivacyPolicyURL" in a Custom Tab tinted with colorPrimary. Any
     * exception, including no app being able to handle the link, is only printed, so the tap then
     * does nothing visible.
     */
    private void openPrivacyPolicy(View view) {
        try {
            CustomTabsIntent defaultBrowser = new CustomTabsIntent.Builder()
                    .setToolbarColor(activity.getResources().getColor(R.color.colorPrimary))
                    .build();
            defaultBrowser.launchUrl(activity, (Uri.parse(PreferenceUtils.get(activity, "PrivacyPolicyURL", "").toString())));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The pack adapter is attached before the load starts so that the later notifyDataSetChanged
     * refreshes the shown list. A pack tap goes straight to StickerPackDownloadActivity without an
     * ad.
     */
    private void initViews() {
        packAdapter = new StickerPackAdapter(this.activity, stickerPacks, pack -> openStickerPack(pack));
        binding.recycler.setAdapter(packAdapter);

        loadStickerPacks();
        loadWallpapers();
        binding.viewAllSticker.setOnClickListener(this::onStickersButtonClick);
        binding.viewAllWallpaper.setOnClickListener(this::onWallpaperButtonClick);
        binding.btnShare.setOnClickListener(this::shareApp);
        binding.btnPrivacy.setOnClickListener(this::openPrivacyPolicy);
    }

    /**
     * Creates the wallpaper adapter over wallpaperImages, then runs the search through stickerApi.
     * The reply is read as a raw ResponseBody because it is HTML that gets parsed here, not a
     * typed model.
     */
    public void loadWallpapers() {
        wallpaperAdapter = new WallpaperAdapter(activity, wallpaperImages, new WallpaperClickListener() {
            @Override
            public void onWallpaperClick(WallpaperImage item) {
                // Storage permissions, requested only below Android 13 and only after
                // SET_WALLPAPER is granted.
                String[] PERMISSIONS = {
                        android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        android.Manifest.permission.READ_EXTERNAL_STORAGE
                };
                String[] PERMISSION_SET_WALLPAPER = {
                        android.Manifest.permission.SET_WALLPAPER
                };
                // SET_WALLPAPER is checked first, and only its grant leads to the second check.
                // The preview opens only when both checks pass; a denial at either step opens
                // nothing.
                Permissions.check(activity, PERMISSION_SET_WALLPAPER, null, null, new PermissionHandler() {
                    @Override
                    public void onDenied(Context context, ArrayList<String> permissionsDenied) {
                        super.onDenied(context, permissionsDenied);
                    }

                    @Override
                    public void onGranted() {
                        // Android 13+ asks for notifications instead of storage access
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            Permissions.check(activity, android.Manifest.permission.POST_NOTIFICATIONS, null, new PermissionHandler() {
                                @Override
                                public void onGranted() {
                                    // The preview opens in the ad callback whatever isAdShown is,
                                    // so the ad only delays navigation. The wallpaper's image URL
                                    // travels as "pass_url_save".
                                    AdDisplayManager.getInstance(activity)
                                            .showAppOpenAd(isAdShown -> {
                                                startActivity(new Intent(activity, ImagePreviewActivity.class)
                                                        .putExtra("pass_url_save", item.getImageUrl())
                                                );
                                            }, AdManager.ClickType.MAIN_CLICK);

                                }
                            });

                        } else {
                            Permissions.check(activity, PERMISSIONS, null, null, new PermissionHandler() {
                                @Override
                                public void onGranted() {
                                    AdDisplayManager.getInstance(activity)
                                            .showAppOpenAd(isAdShown -> {
                                                startActivity(new Intent(activity, ImagePreviewActivity.class)
                                                        .putExtra("pass_url_save", item.getImageUrl()));

                                            }, AdManager.ClickType.MAIN_CLICK);
                                }
                            });
                        }
                    }
                });
            }
        });

        binding.recyclerWallpaper.setAdapter(wallpaperAdapter);

        // The query arguments and the two header values are passed as they stand. Retrofit runs
        // these callbacks on the Android main thread, which is why they can touch binding
        // directly.
        stickerApi.searchImages("Free Love HD Mobile Wallpaper", "isch", "en", String.valueOf(0), String.valueOf(0), "ichunk", "0", "_id:rg_s,_pms:s,_fmt:pc", "active", "isz:l,", AppSettingActivity.Header1, AppSettingActivity.Header2).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                // The spinner is hidden as soon as any response arrives, whether or not the body
                // parses.
                binding.progressWallpaper.setVisibility(View.INVISIBLE);
                try {
                    if (response.body() != null) {
                        // Each result carries its metadata as JSON; only images of at least 1000x1000 are kept
                        Elements elementsByClass = Jsoup.parse(response.body().string()).getElementsByClass("rg_meta notranslate");
                        for (int i = 0; i < elementsByClass.size(); i++) {
                            String jsonData = elementsByClass.get(i).text();
                            try {
                                JSONObject jO = new JSONObject(jsonData);
                                // A missing key makes get throw JSONException, which skips only
                                // that entry while the loop carries on with the rest.
                                String ow = jO.get("ow").toString();
                                String oh = jO.get("oh").toString();
                                String st = jO.get("st").toString();
                                String id = jO.get("id").toString();
                                String rid = jO.get("rid").toString();
                                String imgUrl = jO.get("tu").toString();
                                String originalUrl = jO.get("ou").toString();
                                // For example, ow 1920 and oh 1080 keeps the entry because both
                                // are at least 1000, while ow 1200 and oh 800 drops it.
                                if (Integer.parseInt(ow) >= 1000 && Integer.parseInt(oh) >= 1000) {
                                    // When ou does not contain "https", the thumbnail URL tu fills
                                    // both URL slots of the WallpaperImage.
                                    WallpaperImage bigImageItem = originalUrl.contains("https") ?
                                            new WallpaperImage(ow, oh, st, id, rid, imgUrl, originalUrl)
                                            : new WallpaperImage(ow, oh, st, id, rid, imgUrl, imgUrl);
                                    wallpaperImages.add(bigImageItem);
                                }

                            } catch (JSONException e) {
                                binding.progressWallpaper.setVisibility(View.INVISIBLE);
                                e.printStackTrace();
                            }
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // Reached after parsing ends, and also after an IOException while reading the
                // body, so the list shows whatever was added before the failure.
                binding.progressWallpaper.setVisibility(View.INVISIBLE);
                wallpaperAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable th) {
                // On a network failure only the spinner is hidden and wallpaperImages stays as it
                // was.
                binding.progressWallpaper.setVisibility(View.INVISIBLE);
            }
        });
    }


    /**
     * The order matters: binding, activity and stickerApi must all be set before initViews,
     * because the loaders it starts use all three.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityHomeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        activity = this;
        stickerApi = SearchApiClient.getInstance().getApi();

        initViews();

    }

    /**
     * Passes the whole StickerPack as the "packApi" extra, so StickerPack has to match one of the
     * Intent.putExtra overloads for this to compile.
     */
    private void openStickerPack(StickerPack pack) {
        startActivity(new Intent(activity, StickerPackDownloadActivity.class)
                .putExtra("packApi", pack));
    }

    private void openStickerListActivity(boolean isAdShown) {
        startActivity(new Intent(activity, StickerListActivity.class));

    }

    /**
     * Shows an app open ad and opens StickerListActivity from its callback. isAdShown is ignored,
     * so the list opens whether or not an ad appeared.
     */
    private void onStickersButtonClick(View view) {
        AdDisplayManager.getInstance(activity).showAppOpenAd(isAdShown -> openStickerListActivity(isAdShown), AdManager.ClickType.MAIN_CLICK);
    }

    private void openWallpaperActivity(boolean isAdShown) {
        startActivity(new Intent(activity, WallpaperActivity.class));
    }

    /**
     * Same ad-then-open flow as the stickers button, leading to WallpaperActivity.
     */
    private void onWallpaperButtonClick(View view) {
        AdDisplayManager.getInstance(activity).showAppOpenAd(isAdShown -> openWallpaperActivity(isAdShown), AdManager.ClickType.MAIN_CLICK);
    }

    /**
     * Hands the app_name string to AdManager.shareApp, which builds the share itself.
     */
    private void shareApp(View view) {
        AdManager.getInstance(activity).shareApp(activity.getResources().getString(R.string.app_name));
    }

    /**
     * Fetches all packs and turns each one after the first into a StickerPack carrying its
     * stickers and its raw response on packApi. Sticker file names are the URL's last segment with
     * ".png" replaced by ".webp", so ".../heart.png" gives "heart.webp".
     */
    public void loadStickerPacks() {
        ApiClient.getClient().create(ApiService.class).getStickerPacks().enqueue(new Callback<List<StickerPackResponse>>() {
            @Override
            public void onResponse(Call<List<StickerPackResponse>> call, Response<List<StickerPackResponse>> response) {

                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        // The spinner is hidden here only for a non-null body; the else branches
                        // and onFailure hide it on every other path.
                        binding.progress.setVisibility(View.INVISIBLE);
                        for (int j = 0; j < response.body().size(); j++) {
                            // The first pack is left out of the home screen
                            if (j != 0) {
                                StickerPackResponse packItem = response.body().get(j);
                                // The tray file name is the tray URL's last segment with spaces
                                // turned into underscores, so "tray icon.png" becomes
                                // "tray_icon.png".
                                stickerPacks.add(new StickerPack(
                                        packItem.getIdentifier() + "",
                                        packItem.getName(),
                                        packItem.getPublisher(),
                                        lastPathSegment(packItem.getTrayImageUrl()).replace(" ", "_"),
                                        packItem.getTrayImageUrl(),
                                        packItem.getPublisherEmail(),
                                        packItem.getPublisherWebsite(),
                                        packItem.getPrivacyPolicyWebsite(),
                                        packItem.getLicenseAgreementWebsite(),
                                        packItem.getImageDataVersion(),
                                        packItem.getAvoidCache(),
                                        packItem.getAnimatedStickerPack(),
                                        packItem.getPlayStoreLink(),
                                        packItem.getAppStoreLink(),
                                        packItem.getCategory(),
                                        packItem.getDownloads(),
                                        packItem.getCreatedAt(),
                                        packItem.getUpdatedAt(),
                                        packItem.getTags(),
                                        packItem.getStatus(),
                                        packItem.getViews(),
                                        packItem.getLikes(),
                                        packItem.getTotalSize()));
                                List<StickerResponse> packLists = packItem.getStickers();
                                for (int k = 0; k < packLists.size(); k++) {
                                    StickerResponse packImage = packLists.get(k);
                                    stickers.add(new Sticker(packImage.getName(),
                                            packImage.getImageUrl(),
                                            lastPathSegment(packImage.getImageUrl()).replace(".png", ".webp"), emojis));
                                    stickerImageUrls.add(packImage.getImageUrl());
                                }
                                // The buffer is stored under the identifier as a string key;
                                // reading it back with an empty-list default gives setStickers
                                // what was just saved.
                                Hawk.put(packItem.getIdentifier() + "", stickers);

                                stickerPacks.get(packIndex).setStickers(Hawk.get(packItem.getIdentifier() + "", new ArrayList<>()));
                                stickerPacks.get(packIndex).packApi = packItem;
                                // The buffer is cleared only after the pack has taken its list
                                // from Hawk, ready for the next pack's stickers.
                                stickers.clear();
                                packIndex++;
                            }
                        }
                        // A single refresh after all packs are added, rather than one per pack.
                        packAdapter.notifyDataSetChanged();
                    } else {
                        binding.progress.setVisibility(View.INVISIBLE);
                    }
                } else {
                    binding.progress.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onFailure(Call<List<StickerPackResponse>> call, Throwable t) {
                binding.progress.setVisibility(View.INVISIBLE);
            }
        });
    }


    /**
     * Back shows the exit dialog instead of leaving. Choosing exit shows an ad and then calls
     * MainActivity.super.onBackPressed(), which reaches the parent's handling rather than this
     * override, so the dialog does not reopen. Rate calls AdManager.rateApp and keeps the user on
     * this screen.
     */
    @Override
    public void onBackPressed() {
        ExitDialog builder = ExitDialog.getInstance(activity);
        builder.show(new ExitDialogListener() {
            @Override
            public void onExit() {
                AdDisplayManager.getInstance(activity)
                        .showAppOpenAd(isAdShown -> MainActivity.super.onBackPressed(), AdManager.ClickType.BACK_CLICK);
            }

            @Override
            public void onRate() {
                AdManager.getInstance(activity).rateApp();
            }
        }, 0);
    }
}
