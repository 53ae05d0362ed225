/*
 * Reads the animator duration scale from global system settings and keeps a static scale value
 * that tests can replace through setDurationScale.
 */
package app.ads;

import android.content.ContentResolver;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;
import androidx.annotation.VisibleForTesting;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class AnimatorDurationScale {
  private static float durationScale = 1.0f;

  public float readDurationScale(@NonNull ContentResolver contentResolver) {
    // Returns 1f when the setting is missing.
    return Settings.Global.getFloat(contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 1f);
  }

  @VisibleForTesting
  public static void setDurationScale(float durationScale) {
    AnimatorDurationScale.durationScale = durationScale;
  }
}
