/*
 * Validates a FrameParams by passing its format, usage, width, height and density to the matching
 * ParamChecks method in that order. What a bad value causes is decided inside those checks.
 */
package app.ads;

import androidx.annotation.NonNull;

/** Checks each field of {@link FrameParams}. */
public class ParameterValidator {

    public static void validate(@NonNull FrameParams frameParams) {
        ParamChecks.checkFormat(frameParams.format);
        ParamChecks.checkUsage(frameParams.usage);
        ParamChecks.checkWidth(frameParams.width);
        ParamChecks.checkHeight(frameParams.height);
        ParamChecks.checkHeight(frameParams.height);
        ParamChecks.checkDensity(frameParams.density);
    }

    private ParameterValidator() {}
}
