package app.ads;

/**
 * Base of the nodes kept in a handler list; {@link Removed} wraps one that was taken out.
 */
public class Outcome {
    /**
     * A pending step on a node, handed to a listener while it is being prepared.
     */
    public abstract static class Step {
    }
}
