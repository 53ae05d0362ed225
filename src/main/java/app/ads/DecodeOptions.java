package app.ads;

/**
 * {@link Options} as the decode and url steps name them.
 */
public class DecodeOptions extends Options {

    /** The given options when they already are decode options, else a new set. */
    static DecodeOptions of(Options options) {
        return options instanceof DecodeOptions ? (DecodeOptions) options : new DecodeOptions();
    }
}
