package app.ads;

/**
 * An animated colour of a {@link QuadHolder}.
 */
public class ImageSource {
}
