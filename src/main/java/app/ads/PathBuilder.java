package app.ads;

/**
 * The shape that a {@link ShapeDrawer} draws into.
 */
public class PathBuilder {
}
