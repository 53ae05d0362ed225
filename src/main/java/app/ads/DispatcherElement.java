package app.ads;

/**
 * The context element that decides where a coroutine runs.
 */
public abstract class DispatcherElement extends ContextElementBase {
    public static final ElementContext.Key<DispatcherElement> KEY = new ElementContext.Key<DispatcherElement>() {
    };

    protected DispatcherElement() {
        super(KEY);
    }
}
