/*
 * Shows every sticker pack. onCreate inflates the binding and calls initList, which attaches the
 * adapter and fetches the packs once. Each pack is built as on the home screen, except that no
 * entry is skipped, so on the first load packIndex equals the response index. Opening a pack and
 * leaving the screen both show an app open ad first, and the navigation runs in the ad callback.
 */
package us.pelvolin.stickers.love.stickers.whatsapp.stickerpack.onboarding;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.List;

import app.ads.AdDisplayManager;
import app.ads.AdManager;
import app.ads.ActivityStickerListBinding;
import app.ads.ApiClient;
import app.ads.ApiService;
import app.ads.StickerPackAdapter;
import app.ads.StickerPackResponse;
import app.ads.StickerResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import us.pelvolin.stickers.love.stickers.whatsapp.stickerpack.mo00.Sticker;
import us.pelvolin.stickers.love.stickers.whatsapp.stickerpack.mo00.StickerPack;

public class StickerListActivity extends AppCompatActivity {
    ActivityStickerListBinding binding;
    Activity activity;

    /**
     * An emoji list passed to every Sticker built here; nothing adds to it, so it stays empty.
     */
    List<String> emojis = new ArrayList<>();
    /**
     * Holds one pack's stickers at a time; it is stored in Hawk and then cleared before the next
     * pack.
     */
    List<Sticker> stickers = new ArrayList<>();

    List<String> stickerImageUrls = new ArrayList<>();

    int pageIndex = 0;

    ArrayList<StickerPack> stickerPacks = new ArrayList<>();


    StickerPackAdapter stickerPackAdapter;


    /**
     * Position in stickerPacks of the pack being filled. It starts at 0 and rises by one for each
     * response entry.
     */
    private Integer packIndex = 0;

    public static String lastPathSegment(String url) {
        return url.replaceFirst(".*/([^/?]+).*", "$1");
    }

    /**
     * The adapter is attached before loadStickerPacks so that the callback's notifyDataSetChanged
     * updates the shown list. A pack tap goes through an ad first.
     */
    private void initList() {
        binding.toolbar.titleText.setText("Stickers");
        binding.toolbar.layoutBack.setOnClickListener(this::onBackButtonClick);
        stickerPackAdapter = new StickerPackAdapter(activity, stickerPacks, pack -> showAdThenOpenPack(pack));
        binding.recycler.setAdapter(stickerPackAdapter);
        loadStickerPacks(pageIndex);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityStickerListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        this.activity = this;
        initList();
    }


    /**
     * Calls super.onBackPressed() directly, because calling this class's onBackPressed here would
     * show the ad again instead of leaving.
     */
    private void exitAfterAd(boolean isAdShown) {
        super.onBackPressed();

    }


    /**
     * Sends the toolbar back button through onBackPressed, so it gets the same ad before leaving
     * as the back key.
     */
    private void onBackButtonClick(View view) {
        onBackPressed();
    }

    /**
     * isAdShown is ignored, so the pack screen opens whether or not an ad appeared; the pack
     * travels as the "packApi" extra.
     */
    private void openStickerPackAfterAd(StickerPack pack, boolean isAdShown) {
        startActivity(new Intent(activity, StickerPackDownloadActivity.class).putExtra("packApi", pack));
    }

    private void showAdThenOpenPack(StickerPack pack) {
        AdDisplayManager.getInstance(activity).showAppOpenAd(isAdShown -> openStickerPackAfterAd(pack, isAdShown), AdManager.ClickType.MAIN_CLICK);
    }

    /**
     * Builds a StickerPack for every response entry, including the first. Each pack's stickers are
     * staged in the buffer, saved in Hawk under the identifier, read back with an empty-list
     * default, and the buffer is then cleared. Sticker names swap ".png" for ".webp" in the URL's
     * last segment.
     */
    public void loadStickerPacks(int page) {

        ApiClient.getClient().create(ApiService.class).getStickerPacks().enqueue(new Callback<List<StickerPackResponse>>() {
            @Override
            public void onResponse(Call<List<StickerPackResponse>> call, Response<List<StickerPackResponse>> response) {

                if (response.isSuccessful()) {
                    // A null or empty body only hides the spinner and leaves the list as it was;
                    // GONE also removes the spinner's space from the layout.
                    if (response.body() != null && response.body().size() != 0) {
                        binding.progress.setVisibility(View.GONE);
                        for (int j = 0; j < response.body().size(); j++) {
                            StickerPackResponse packItem = response.body().get(j);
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
                            Hawk.put(packItem.getIdentifier() + "", stickers);
                            stickerPacks.get(packIndex).setStickers(Hawk.get(packItem.getIdentifier() + "", new ArrayList<>()));
                            stickerPacks.get(packIndex).packApi = packItem;
                            stickers.clear();
                            packIndex++;
                        }
                        // A single refresh after every pack has been added.
                        stickerPackAdapter.notifyDataSetChanged();
                    } else {
                        binding.progress.setVisibility(View.GONE);
                    }
                } else {
                    binding.progress.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(Call<List<StickerPackResponse>> call, Throwable t) {
                // On a network failure only the spinner is hidden and the list stays empty.
                binding.progress.setVisibility(View.GONE);

            }
        });
    }


    /**
     * Every back action, from the key or the toolbar, shows an ad tagged BACK_CLICK and then
     * leaves through exitAfterAd.
     */
    @Override
    public void onBackPressed() {
        AdDisplayManager.getInstance(activity)
                .showAppOpenAd(isAdShown -> exitAfterAd(isAdShown), AdManager.ClickType.BACK_CLICK);
    }
}
