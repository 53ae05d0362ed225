package app.ads;

/**
 * One native ad item handed out by an {@link AdItemsProvider}.
 */
public class NativeAdItem {
}
