/*
 * Wraps a single name string as a context element filed under the shared static KEY, which every
 * instance hands to the base constructor. Equality, hashing and the text form all depend only on
 * that name, so two instances with equal names are interchangeable.
 */
package app.ads;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CoroutineName extends ContextElementBase {

    @NotNull
    private final String name;

    public CoroutineName(@NotNull String name) {
        super(KEY);
        this.name = name;
    }

    /**
     * If bit 0 of mask is set, str is replaced by the current name: copy$default(n, null, 1, null)
     * yields a new element named like n. Other bits and obj are ignored.
     */
    public static CoroutineName copy$default(CoroutineName coroutineName, String str, int mask, Object obj) {
        if ((mask & 1) != 0) {
            str = coroutineName.name;
        }
        return coroutineName.copy(str);
    }

    @NotNull
    public final String component1() {
        return this.name;
    }

    @NotNull
    public final CoroutineName copy(@NotNull String str) {
        return new CoroutineName(str);
    }

    @NotNull
    public final String getName() {
        return this.name;
    }

    public int hashCode() {
        return this.name.hashCode();
    }

    @NotNull
    public String toString() {
        return "CoroutineName(" + this.name + ')';
    }

    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CoroutineName)) {
            return false;
        }
        return ObjectChecks.areEqual(this.name, ((CoroutineName) obj).name);
    }

    /**
     * Only instance of Key, shared by every CoroutineName.
     */
    @NotNull
    public static final Key KEY = new Key((ConstructorMarker) null);

    public static final class Key implements ElementContext.Key<CoroutineName> {
        public Key(ConstructorMarker marker) {
            this();
        }

        private Key() {
        }
    }
}
