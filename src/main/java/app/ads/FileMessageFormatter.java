/*
 * Formats a message for a file operation as the source path, optionally followed by " -> target"
 * and ": reason", each added only when non-null.
 */
package app.ads;

import java.io.File;

/**
 * Builds the description used in messages about file operations.
 */
public final class FileMessageFormatter {
    /**
     * For source a, target b and reason x the result is "a -> b: x"; with a null target it is "a:
     * x".
     */
    private static final String buildDescription(File source, File target, String reason) {
        StringBuilder sb = new StringBuilder(source.toString());
        if (target != null) {
            sb.append(" -> " + target);
        }
        if (reason != null) {
            sb.append(": " + reason);
        }
        String string = sb.toString();
        Intrinsics.checkNotNullExpressionValue(string, "sb.toString()");
        return string;
    }

    public static final String describe(File source, File target, String reason) {
        return buildDescription(source, target, reason);
    }
}
