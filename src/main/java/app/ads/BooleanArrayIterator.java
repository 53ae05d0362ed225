/*
 * Iterates a boolean array from front to back through a cursor that starts at zero and only
 * advances on successful reads.
 */
package app.ads;

import java.util.NoSuchElementException;

import org.jetbrains.annotations.NotNull;

/**
 * A specialized iterator for arrays of booleans.
 */
final class BooleanArrayIterator extends AbstractBooleanIterator {
    @NotNull
    private final boolean[] array;
    private int index;

    public BooleanArrayIterator(@NotNull boolean[] array) {
        Intrinsics.checkNotNullParameter(array, "array");
        this.array = array;
    }

    @Override
    public boolean hasNext() {
        return this.index < this.array.length;
    }

    @Override
    public boolean nextBoolean() {
        try {
            return this.array[this.index++];
        } catch (ArrayIndexOutOfBoundsException e) {
            // index++ already ran before the failed read, so this restores index to the array
            // length, keeping hasNext false; the exception is rethrown as NoSuchElementException.
            --this.index;
            throw new NoSuchElementException(e.getMessage());
        }
    }
}
