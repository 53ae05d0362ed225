/*
 * Fetches the remote config with OkHttp and reports the outcome to a ConfigListener on the main
 * thread. fetchConfig records the debug flag, builds the request URL from the config_server_url
 * string and enqueues the call. A successful body is compared with the saved config to pick
 * onSuccess or onUpdate. A network failure or a non-success status falls back to the saved config
 * through onCached, or to onFailure when nothing is saved.
 */
package com.facebook.shimmer.config.monitor;

import android.app.Activity;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import java.io.IOException;

import app.ads.ConfigListener;
import app.ads.PreferenceUtils;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import us.pelvolin.stickers.love.stickers.whatsapp.stickerpack.R;

/**
 * Base of the launcher screen: fetches this app's remote config from the config server (its address
 * is the {@code config_server_url} setting) and answers on the main thread.
 */
public class AppSettingActivity extends AppCompatActivity {

    /** Headers sent with the image search. */
    public static String Header1 = "Mozilla/5.0 (Linux; Android 14) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/120.0 Mobile Safari/537.36";
    public static String Header2 = "en-US,en;q=0.9";
    /** Test mode of the ad SDKs, as the config request asked for it. */
    public static boolean DEBUG;

    /**
     * One static client serves every call, so its connection pool and threads are shared across
     * fetches.
     */
    private static final OkHttpClient client = new OkHttpClient();

    public void fetchConfig(Activity activity, String packageName, boolean debug, int versionCode, String versionName,
                            ConfigListener listener) {
        // Set before the request goes out, so DEBUG holds this call's flag even when the request
        // fails; UnityRewarded passes it to UnityAds.initialize.
        DEBUG = debug;
        // Appends the path segments config and the package name, then the two version parameters;
        // for example, base B, package p, code 3 and name 1.2 give
        // B/config/p?versionCode=3&versionName=1.2.
        Uri uri = Uri.parse(activity.getString(R.string.config_server_url)).buildUpon()
                .appendPath("config").appendPath(packageName)
                .appendQueryParameter("versionCode", String.valueOf(versionCode))
                .appendQueryParameter("versionName", versionName).build();
        Handler main = new Handler(Looper.getMainLooper());
        client.newCall(new Request.Builder().url(uri.toString()).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // OkHttp calls back on its own thread, so the fallback is posted to the main
                // looper before the listener is called.
                main.post(() -> answerCached(activity, listener));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read on the OkHttp thread before the response is closed; a
                // non-success status gives a null body and takes the same cached path as a
                // failure.
                String body = response.isSuccessful() ? response.body().string() : null;
                response.close();
                main.post(() -> {
                    if (body == null) {
                        answerCached(activity, listener);
                        return;
                    }
                    String saved = PreferenceUtils.getConfig(activity);
                    // With nothing saved, a fresh body counts as success; a saved config that
                    // differs from the body makes it an update, and an identical one counts as
                    // success.
                    if (saved == null || saved.equals(body)) {
                        listener.onSuccess(body);
                    } else {
                        listener.onUpdate(body);
                    }
                });
            }
        });
    }

    /**
     * Answers from the saved config when one exists, otherwise reports failure; both callers run
     * it on the main thread.
     */
    private static void answerCached(Activity activity, ConfigListener listener) {
        String saved = PreferenceUtils.getConfig(activity);
        if (saved != null) {
            listener.onCached(saved);
        } else {
            listener.onFailure();
        }
    }
}
