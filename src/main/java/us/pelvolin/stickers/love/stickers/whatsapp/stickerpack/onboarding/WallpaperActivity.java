/*
 * Shows a three-column grid of large wallpaper images scraped page by page from an image-search
 * HTML response, and opens a preview of the chosen image after permission checks and an ad.
 * loadImages queues a request, parses each metadata block into a WallpaperImage, keeps only images
 * at least 1000 pixels on both sides, and inserts null separators that the grid draws across the
 * full width. The scroll listener asks for the next page when the last item comes fully into view,
 * and the loading flag keeps it to one request at a time. Back, from the key or the toolbar, shows
 * an ad before leaving.
 */
package us.pelvolin.stickers.love.stickers.whatsapp.stickerpack.onboarding;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.config.monitor.AppSettingActivity;
import com.nabinbhandari.android.permissions.PermissionHandler;
import com.nabinbhandari.android.permissions.Permissions;
import com.safedk.android.utils.Logger;

import java.io.IOException;
import java.util.ArrayList;

import app.ads.ActivityWallpaperBinding;
import app.ads.AdConstants;
import app.ads.AdDisplayManager;
import app.ads.AdManager;
import app.ads.ApiClient;
import app.ads.ApiService;
import app.ads.WallpaperClickListener;
import app.ads.WallpaperAdapter;
import app.ads.WallpaperImage;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;
import org.jsoup.Jsoup;
import org.jsoup.select.Elements;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WallpaperActivity extends AppCompatActivity {

    Activity activity;
    ActivityWallpaperBinding binding;
    WallpaperAdapter adapter;
    ApiService apiService;
    String tag = WallpaperActivity.class.getSimpleName();
    /**
     * Query sent with every page request; scrolling changes only the page.
     */
    String searchQuery = "Free Love HD Mobile Wallpaper";
    /**
     * Page index, starting at 0 and raised by the scroll listener before each further request.
     */
    int page = 0;
    /**
     * True from a page's request until its response or failure, so only one page loads at a time.
     */
    boolean loading;
    /**
     * Passed to the adapter; loadImages appends to this list and then calls notifyDataSetChanged
     * so the grid shows the change.
     */
    ArrayList<WallpaperImage> wallpapers = new ArrayList<>();
    /**
     * Appended after "isz:l," in the request, so the empty default sends just "isz:l,".
     */
    String filter = "";

    private void loadImages(String query) {

        // Set before queuing, so a scroll event that arrives while the request is in flight does
        // not start a second page.
        loading = true;
        // The page goes out twice, once as itself and once multiplied by 100, so page 2 sends "2"
        // and "200"; AppSettingActivity.Header1 and Header2 are the last two arguments.
        apiService.searchImages(query, "isch",
                "en", String.valueOf(page),
                String.valueOf(page * 100), "ichunk",
                "0",
                "_id:rg_s,_pms:s,_fmt:pc",
                "active", "isz:l," + filter
                , AppSettingActivity.Header1, AppSettingActivity.Header2).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {

                // Cleared first, so the scroll listener may ask for another page even if the
                // parsing below fails.
                loading = false;
                binding.progressBar.setVisibility(View.GONE);
                try {
                    // A null body skips parsing, but the separator steps and notifyDataSetChanged
                    // below still run.
                    if (response.body() != null) {
                        org.jsoup.nodes.Document document = Jsoup.parse(response.body().string());
                        // Each element with these classes holds one JSON object as its text.
                        Elements divElements = document.getElementsByClass("rg_meta notranslate");
                        for (int i = 0, divElementsSize = divElements.size(); i < divElementsSize; i++) {
                            org.jsoup.nodes.Element imageElement = divElements.get(i);
                            String json = imageElement.text();
                            // A block that is not valid JSON, or that lacks one of the seven keys,
                            // throws JSONException and is skipped without stopping the loop.
                            try {
                                JSONObject jsonObject = new JSONObject(json);
                                String ow = jsonObject.get("ow").toString();
                                String oh = jsonObject.get("oh").toString();
                                String st = jsonObject.get("st").toString();
                                String id = jsonObject.get("id").toString();
                                String rid = jsonObject.get("rid").toString();
                                String tu = jsonObject.get("tu").toString();
                                String ou = jsonObject.get("ou").toString();
                                WallpaperImage wallpaper;
                                // Keeps an image only when both original sizes are at least 1000;
                                // for example, 1920 by 1080 is kept and 1920 by 800 is dropped.
                                if (Integer.parseInt(ow) >= 1000 && Integer.parseInt(oh) >= 1000) {
                                    // When ou does not contain "https", the tu value fills the url
                                    // slot instead.
                                    if (ou.contains("https")) {
                                        wallpaper = new WallpaperImage(ow, oh, st, id, rid, tu, ou);
                                    } else
                                        wallpaper = new WallpaperImage(ow, oh, st, id, rid, tu, tu);
                                    wallpapers.add(wallpaper);
                                }
                            } catch (JSONException e) {
                                binding.progressBar.setVisibility(View.GONE);
                                e.printStackTrace();
                            }
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // Takes out null entries, such as the separators placed after an earlier page, so
                // separators can be placed again over the whole list.
                for (int i = 0; i < wallpapers.size(); i++) {
                    if (wallpapers.get(i) == null) {
                        wallpapers.remove(i);
                    }
                }

                // Null entries mark the full-width rows of the grid
                if (AdConstants.RECYCLERVIEW_MULTIPLY_SPAN_COUNT_3 != 0) {
                    // Each insertion shifts the rest of the list, so a step of 4 puts nulls at 0,
                    // 4, 8 and so on with three images between each pair, and the size that grows
                    // as nulls go in lets the loop reach the shifted tail.
                    for (int i = 0; i < wallpapers.size(); i++) {
                        if (i % AdConstants.RECYCLERVIEW_MULTIPLY_SPAN_COUNT_3 == 0) {
                            wallpapers.add(i, null);
                        }
                    }
                }
                // Runs even after a failed read, so the grid refreshes with whatever the list
                // holds.
                binding.progressBar.setVisibility(View.GONE);
                adapter.notifyDataSetChanged();

            }

            @Override
            public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                // Clearing the flag on failure lets the next scroll to the end try the same page
                // again, since page is not rolled back.
                loading = false;
                binding.progressBar.setVisibility(View.GONE);
            }
        });
    }

    private void setupViews() {

        binding.toolbar.titleText.setText("Love Wallpaper");
        binding.toolbar.layoutBack.setOnClickListener(this::onBackButtonClicked);
        // The request is only queued here; Retrofit delivers its callbacks on the main thread
        // after onCreate returns, by which time the adapter below exists.
        loadImages(searchQuery);
        adapter = new WallpaperAdapter(activity, wallpapers, new WallpaperClickListener() {
            @Override
            public void onWallpaperClick(WallpaperImage uImage) {
                // Storage permissions, requested only below Android 13.
                String[] PERMISSIONS = {android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE};
                String[] p = {android.Manifest.permission.SET_WALLPAPER};

                // SET_WALLPAPER is checked first; a denial only runs the default handler, so
                // nothing opens.
                Permissions.check(activity, p, null, null,
                        new PermissionHandler() {
                            @Override
                            public void onDenied(Context context, ArrayList<String> deniedPermissions) {
                                super.onDenied(context, deniedPermissions);
                            }

                            @Override
                            public void onGranted() {
                                // On Android 13 and later, notification permission is requested
                                // instead of the storage pair.
                                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                    Permissions.check(activity, android.Manifest.permission.POST_NOTIFICATIONS, null, new PermissionHandler() {
                                        @Override
                                        public void onGranted() {
                                            final AdManager.ClickType clickSource = AdManager.ClickType.MAIN_CLICK;
                                            // After the ad step, opens ImagePreviewActivity with
                                            // the image url under pass_url_save; isAdFinished is
                                            // ignored.
                                            AdDisplayManager.getInstance(activity).showAppOpenAd(isAdFinished -> {
                                                Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
                                                WallpaperActivity.this.startActivity(new Intent(activity, ImagePreviewActivity.class)
                                                        .putExtra("pass_url_save", uImage.getUrl()));
                                            }, clickSource);
                                        }
                                    });
                                } else {
                                    Permissions.check(activity, PERMISSIONS, null, null, new PermissionHandler() {
                                        @Override
                                        public void onGranted() {
                                            final AdManager.ClickType clickSource = AdManager.ClickType.MAIN_CLICK;
                                            // Same ad and preview step as the Android 13 path.
                                            AdDisplayManager.getInstance(activity).showAppOpenAd(isAdFinished -> {
                                                Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
                                                WallpaperActivity.this.startActivity(new Intent(activity, ImagePreviewActivity.class)
                                                        .putExtra("pass_url_save", uImage.getUrl()));
                                            }, clickSource);
                                        }
                                    });
                                }
                            }
                        });
            }
        });
        binding.recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // The manager set below is a GridLayoutManager, which extends LinearLayoutManager,
                // so the cast holds.
                LinearLayoutManager layoutManager = (GridLayoutManager) recyclerView.getLayoutManager();

                if (layoutManager != null) {
                    int lastVisiblePosition = layoutManager.findLastCompletelyVisibleItemPosition();
                    // Load the next page once the last item is fully visible and no page is loading
                    if (!loading && lastVisiblePosition == wallpapers.size() - 1) {
                        // Raising the page before the call makes loadImages ask for the following
                        // page.
                        page++;
                        binding.progressBar.setVisibility(View.VISIBLE);
                        loadImages(searchQuery);
                    }
                }

            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

            }
        });
        // Three columns, and full-width rows span all three.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 3);
        // Skipped when the step is 0, as in loadImages, which then inserts no separators; it also
        // keeps the modulo from dividing by zero.
        if (AdConstants.RECYCLERVIEW_MULTIPLY_SPAN_COUNT_3 != 0) {

            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int i) {
                    // Matches the null positions that loadImages inserts; with a step of 4,
                    // positions 0 and 4 get span 3 and positions 1 to 3 get span 1.
                    if (i % AdConstants.RECYCLERVIEW_MULTIPLY_SPAN_COUNT_3 == 0) {
                        return 3;
                    }
                    return 1;
                }
            });
        }
        binding.recyclerView.setLayoutManager(gridLayoutManager);
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The service must exist before setupViews, which sends the first request.
        apiService = ApiClient.getInstance().getService();
        binding = ActivityWallpaperBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        activity = WallpaperActivity.this;
        setupViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Empties the list shared with the adapter when the activity is destroyed.
        wallpapers.clear();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void backAfterAd(boolean isAdShown) {
        // Calls the superclass back handling, because this class's override would start the ad
        // again instead of leaving.
        super.onBackPressed();
    }

    private void onBackButtonClicked(View view) {
        // Sends the toolbar back button through the same ad-first path as the back key.
        onBackPressed();
    }

    @Override
    public void onBackPressed() {

        final AdManager.ClickType clickSource = AdManager.ClickType.BACK_CLICK;
        // The ad is tagged as a back click, and backAfterAd runs when the ad step ends.
        AdDisplayManager.getInstance(activity).showAppOpenAd(this::backAfterAd, clickSource);
    }
}
