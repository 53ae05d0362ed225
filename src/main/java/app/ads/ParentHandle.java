package app.ads;

/**
 * The link from a child job to its parent.
 */
public interface ParentHandle {
}
