// Stand-in for Google Mobile Ads (play-services-ads, not served): a native ad's media (an image, no video).
package com.google.android.gms.ads;

import android.graphics.drawable.Drawable;

public interface MediaContent {
    VideoController getVideoController();
    boolean hasVideoContent();
    Drawable getMainImage();
}
