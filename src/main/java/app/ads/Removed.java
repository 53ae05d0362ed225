/*
 * Wraps one Outcome in a final field set by the constructor, and renders it as Removed[value] via
 * the Outcome's own toString.
 */
package app.ads;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

final class Removed {
    @Inject
    @NotNull
    public final Outcome value;

    public Removed(@NotNull Outcome value) {
        this.value = value;
    }

    @Override
    @NotNull
    public String toString() {
        return "Removed[" + value + ']';
    }
}
