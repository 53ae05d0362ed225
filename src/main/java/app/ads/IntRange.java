/*
 * Holds an inclusive int range. Every empty range counts as equal to every other, and hashCode
 * gives them all -1, so equal ranges hash alike.
 */
package app.ads;

/**
 * The ints from first to last, both included; empty when first is greater than last.
 */
public final class IntRange {
    private final int first;
    private final int last;

    public IntRange(int first, int last) {
        this.first = first;
        this.last = last;
    }

    public int getFirst() {
        return first;
    }

    public int getLast() {
        return last;
    }

    public boolean isEmpty() {
        return first > last;
    }

    public boolean contains(int value) {
        return first <= value && value <= last;
    }

    @Override
    public boolean equals(Object other) {
        // Example: 5..3 equals 9..0 because both are empty. A non-empty range must match on both
        // ends.
        return other instanceof IntRange && (isEmpty() && ((IntRange) other).isEmpty()
                || first == ((IntRange) other).first && last == ((IntRange) other).last);
    }

    @Override
    public int hashCode() {
        return isEmpty() ? -1 : 31 * first + last;
    }

    @Override
    public String toString() {
        return first + ".." + last;
    }
}
