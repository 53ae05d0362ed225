package com.facebook.shimmer.config.monitor;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import app.ads.AdDisplayManager;
import app.ads.AdManager;
import us.pelvolin.stickers.love.stickers.whatsapp.stickerpack.R;

/**
 * A native ad slot of a layout (nativeBig, nativeSmall). Once attached to its activity's window it
 * asks AdDisplayManager for one native ad of its kind (app:adNativeType, large by default); the
 * ad manager fills it and shows it, or hides it, or leaves it empty.
 */
public class AdCustomClass extends FrameLayout {
    private final AdManager.NativeType nativeType;
    private boolean requested = false;

    public AdCustomClass(Context context) {
        this(context, null);
    }

    public AdCustomClass(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AdCustomClass);
        nativeType = AdManager.NativeType.values()[a.getInt(R.styleable.AdCustomClass_adNativeType, AdManager.NativeType.LARGE_NATIVE.ordinal())];
        a.recycle();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        Activity activity = findActivity(getContext());
        if (!requested && activity != null) {
            requested = true;
            AdDisplayManager.getInstance(activity).showNativeAd(this, nativeType);
        }
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
