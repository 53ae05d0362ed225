/*
 * Formats doubles as text, rounding half up, with either an exact or a maximum number of fraction
 * digits. Formats for 0 to 3 exact digits are cached per thread in the static array built at class
 * load. Other digit counts, and the maximum-digit variant, build a new DecimalFormat on each call.
 */
package app.ads;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.NumberFormat;

import org.jetbrains.annotations.NotNull;

public final class DecimalFormatUtil {
    private static final boolean debugEnabled = false;

    @NotNull
    private static final ThreadLocal<DecimalFormat>[] formatCache;

    /** Pre-allocate one cache slot per decimal count from 0 to maxDecimals(3). */
    static {
        int maxDecimals = 3;
        ThreadLocal[] cache = new ThreadLocal[maxDecimals + 1];

        for (int i = 0; i <= maxDecimals; ++i) {
            cache[i] = new ThreadLocal<>();
        }
        formatCache = cache;
    }

    private static final DecimalFormat createFormat(int decimals) {
        DecimalFormat fmt = new DecimalFormat("0");
        if (decimals > 0) {
            // Raising the minimum also raises the maximum, so the output has exactly this many
            // digits: for example, 1.5 with 2 gives "1.50".
            fmt.setMinimumFractionDigits(decimals);
        }
        fmt.setRoundingMode(RoundingMode.HALF_UP);
        return fmt;
    }

    @NotNull
    public static final String formatDecimal(double value, int decimals) {
        NumberFormat fmt;
        if (decimals < formatCache.length) {
            ThreadLocal<DecimalFormat> cached = formatCache[decimals];
            DecimalFormat format = cached.get();
            // Each thread creates its own format on first use, because DecimalFormat instances are
            // not thread-safe.
            if (format == null) {
                format = createFormat(decimals);
                cached.set(format);
            }
            fmt = format;
        } else {
            fmt = createFormat(decimals);
        }
        return fmt.format(value);
    }

    @NotNull
    public static final String formatMaxDecimals(double value, int decimals) {
        DecimalFormat fmt = createFormat(0);
        // The minimum stays 0, so trailing zeros drop: 1.50 with 2 gives "1.5".
        fmt.setMaximumFractionDigits(decimals);
        return fmt.format(value);
    }

    public static final boolean isDebugEnabled() {
        return debugEnabled;
    }
}
