package com.facebook.shimmer.config.common;

import android.app.Application;

import com.facebook.shimmer.config.dagger.AppOpenManager;
import com.orhanobut.hawk.Hawk;

/**
 * The Application: starts the key-value store the screens keep sticker packs in and the app-open
 * ad manager that the splash and the click ads show through.
 */
public class MyApplication extends Application {

    public static AppOpenManager appOpenManager;
    private static MyApplication instance;

    /** The application context, for code that has none of its own (the API clients read the config). */
    public static MyApplication getContext() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        Hawk.init(this).build();
        appOpenManager = new AppOpenManager(this);
    }
}
