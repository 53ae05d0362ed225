package app.ads;

/**
 * The options a load, decode or transcode step is asked to apply; handed through unchanged.
 */
public class Options {
}
