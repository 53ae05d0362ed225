package app.ads;

import android.util.Log;

/**
 * Only queries whether the tag is loggable; the message itself is not written.
 */
public final class LogUtil {
	/**
	 * Each method queries one fixed level: VERBOSE here, WARN below.
	 */
	public static void logVerbose(String tag, String message) {
		Log.isLoggable(tag, Log.VERBOSE);
	}

	public static void logWarn(String tag, String message) {
		Log.isLoggable(tag, Log.WARN);
	}
}
