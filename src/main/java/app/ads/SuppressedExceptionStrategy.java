/*
 * Adds and reads suppressed exceptions with Throwable's own methods when the SDK level is 19 or
 * higher, and otherwise uses the parent PlatformSupport version. A nested holder reads the SDK
 * level once, by reflection, so this code also runs where android.os.Build cannot be found. In
 * that case the level is unknown and counts as supported.
 */
package app.ads;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class SuppressedExceptionStrategy extends PlatformSupport {
	@Override
	public void addSuppressed(@NotNull Throwable cause, @NotNull Throwable exception) {
		Intrinsics.checkNotNullParameter(cause, "cause");
		Intrinsics.checkNotNullParameter(exception, "exception");
		if (isAtLeastSdk(19)) {
			cause.addSuppressed(exception);
		} else {
			super.addSuppressed(cause, exception);
		}
	}

	@Override
	@NotNull
	public List<Throwable> getSuppressed(@NotNull Throwable exception)
			throws IllegalAccessException, InvocationTargetException {
		Intrinsics.checkNotNullParameter(exception, "exception");
		List<Throwable> list;
		if (isAtLeastSdk(19)) {
			Throwable[] suppressed = exception.getSuppressed();
			Intrinsics.checkNotNullExpressionValue(suppressed, "exception.suppressed");
			list = ArrayUtils.asList(suppressed);
		} else {
			list = super.getSuppressed(exception);
		}
		return list;
	}

	/**
	 * An unknown SDK level counts as supported.
	 */
	private final boolean isAtLeastSdk(int requiredSdkInt) {
		Integer sdkInt = BuildInfo.sdkInt;
		// For example, sdkInt 18 gives false and goes to the parent, while 19 or null gives true.
		return sdkInt == null || sdkInt.intValue() >= requiredSdkInt;
	}

	private static final class BuildInfo {
		@NotNull
		public static final BuildInfo INSTANCE = new BuildInfo();

		/**
		 * The value of {@code android.os.Build.VERSION.SDK_INT}, or {@code null}
		 * if it cannot be read or is not positive.
		 */
		@JvmField
		@Nullable
		public static final Integer sdkInt;

		static {
			Integer sdk;
			try {
				Object value = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
				if (value instanceof Integer) {
					sdk = (Integer) value;
				} else {
					sdk = null;
				}
			} catch (Throwable e) {
				// Catching Throwable handles a missing class, a missing field and access failures
				// in the same way.
				sdk = null;
			}
			// Zero or negative values become null, so they count as unknown and therefore as
			// supported.
			sdkInt = sdk != null && sdk.intValue() > 0 ? sdk : null;
		}
	}
}
