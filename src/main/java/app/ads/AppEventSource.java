/*
 * Lists the sources an app event can come from and maps raw strings to them through one shared,
 * stateless parser instance.
 */
package app.ads;

import org.jetbrains.annotations.NotNull;

import app.ads.Intrinsics;
import app.ads.ObjectChecks;

public enum AppEventSource {
    MOBILE_APP_INSTALL,
    CUSTOM,
    OTHER;

    @NotNull
    public static final Parser parser = new Parser((ConstructorMarker) null);

    public static final class Parser {
        /**
         * The marker argument is ignored; this only forwards to the private no-argument
         * constructor.
         */
        public Parser(ConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Parser() {
        }

        @NotNull
        public final AppEventSource parse(@NotNull String rawValue) {
            Intrinsics.checkNotNullParameter(rawValue, "rawValue");
            // Only the exact strings "MOBILE_APP_INSTALL" and "CUSTOM_APP_EVENTS" match, and the
            // second maps to CUSTOM. Any other input yields OTHER.
            return ObjectChecks.areEqual(rawValue, "MOBILE_APP_INSTALL") ? MOBILE_APP_INSTALL : (ObjectChecks.areEqual(rawValue, "CUSTOM_APP_EVENTS") ? CUSTOM : OTHER);
        }
    }
}
