/*
 * Holds a coroutine's numeric id as a context element under the shared KEY; toString shows it as
 * CoroutineId(id).
 */
package app.ads;

/**
 * The context element that carries a coroutine's id.
 */
public final class IdElement extends ContextElementBase {
    public static final ElementContext.Key<IdElement> KEY = new ElementContext.Key<IdElement>() {
    };

    private final long id;

    public IdElement(long id) {
        super(KEY);
        this.id = id;
    }

    public long getId() {
        return id;
    }

    @Override
    public String toString() {
        return "CoroutineId(" + id + ')';
    }
}
