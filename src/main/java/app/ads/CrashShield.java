/*
 * Callers report a throwable through handleCrash, together with the object whose code threw. Once
 * enable has run, that object is kept in a weakly keyed set that isCrashedObject checks later.
 * reset and clearObjects empty the set, and disable stops any further recording.
 */
package app.ads;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.VisibleForTesting;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.ads.AutoHandleExceptions;
import app.ads.ExceptionAnalyzer;
import app.ads.InstrumentData;
import app.ads.Intrinsics;

/**
 * Static crash registry. It is off until enable() is called, because a boolean field starts false.
 * When on, it records the object whose code threw. It also reports the throwable when
 * com.facebook.FacebookSdk.getAutoLogAppEventsEnabled() is true.
 */
public final class CrashShield {

    private CrashShield() {}

    private static boolean enabled;
    @NotNull
    public static final CrashShield INSTANCE = new CrashShield();
    /**
     * Backed by a WeakHashMap, so an entry stays only while something else still references the
     * object; lookups use equals and hashCode.
     */
    private static final Set<Object> reportedObjects =
            Collections.newSetFromMap(new WeakHashMap<Object, Boolean>());

    @AutoHandleExceptions
    public static final void trackObject(@Nullable Object o) {}

    @AutoHandleExceptions
    public static final void handleCrash(@Nullable Throwable e, @NotNull Object o) {
        Intrinsics.checkNotNullParameter(o, "o");
        if (!enabled) {
            return;
        }

        // The object is recorded before the reporting step, so isCrashedObject already answers
        // true for it even if the analysis below throws.
        reportedObjects.add(o);
        if (com.facebook.FacebookSdk.getAutoLogAppEventsEnabled()) {
            ExceptionAnalyzer.analyze(e);
            InstrumentData.Builder.build(e, InstrumentData.Type.CrashShield).save();
        }

        // shouldRethrow returns false, so this call returns without posting anything.
        rethrowAsync(e);
    }

    @AutoHandleExceptions
    public static final void reset() {
        clearObjects();
    }

    @AutoHandleExceptions
    public static final void enable() {
        CrashShield.enabled = true;
    }

    @VisibleForTesting
    @AutoHandleExceptions
    public static final void disable() {
        CrashShield.enabled = false;
    }

    @AutoHandleExceptions
    public static final boolean isCrashedObject(@NotNull Object o) {
        Intrinsics.checkNotNullParameter(o, "o");
        return reportedObjects.contains(o);
    }

    @VisibleForTesting
    @AutoHandleExceptions
    public static final boolean shouldRethrow() {
        return false;
    }


    @VisibleForTesting
    @AutoHandleExceptions
    public static final void rethrowAsync(@Nullable Throwable e) {
        if (!shouldRethrow()) {
            return;
        }

        // Posting to the main looper throws the wrapped throwable later on the main thread,
        // outside the caller's stack, so handleCrash itself returns normally.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
            throw new RuntimeException(e);
        }
    });
    }

    @AutoHandleExceptions
    public static final void clearObjects() {
        reportedObjects.clear();
    }
}
