package app.ads;

/**
 * Callback used to report boolean value.
 */
public interface BooleanCallback {
  /**
   * @param result Reported boolean value
   */
  void onResult(boolean result);
}
