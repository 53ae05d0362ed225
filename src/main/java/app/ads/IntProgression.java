/*
 * Holds an arithmetic progression of ints. The constructor checks the step and rounds the
 * requested end to the last value the step really reaches, so isEmpty and toString read only
 * first, last and step.
 */
package app.ads;

/**
 * The ints from first towards last in steps of step (negative to count down). last is the last
 * value actually reached.
 */
public class IntProgression {
    private final int first;
    private final int last;
    private final int step;

    public IntProgression(int start, int endInclusive, int step) {
        if (step == 0) {
            throw new IllegalArgumentException("Step must be non-zero.");
        }
        // The step is negated in lastElement and toString, and Int.MIN_VALUE negates to itself by
        // overflow.
        if (step == Integer.MIN_VALUE) {
            throw new IllegalArgumentException("Step must be greater than Int.MIN_VALUE to avoid overflow on negation.");
        }
        this.first = start;
        this.last = lastElement(start, endInclusive, step);
        this.step = step;
    }

    /**
     * Example: with start 1, end 9 and step 3, (9 - 1) % 3 = 2, so last is 7 (1, 4, 7). With start
     * 10, end 2 and step -3, last is 2 + 2 = 4. The difference is taken in long so that distant
     * ends cannot overflow. The end is kept when it lies at or before the start.
     */
    private static int lastElement(int start, int end, int step) {
        if (step > 0) {
            return start >= end ? end : end - (int) (((long) end - start) % step);
        }
        return start <= end ? end : end + (int) (((long) start - end) % -step);
    }

    public final int getFirst() {
        return first;
    }

    public final int getLast() {
        return last;
    }

    public final int getStep() {
        return step;
    }

    public boolean isEmpty() {
        return step > 0 ? first > last : first < last;
    }

    @Override
    public String toString() {
        return step > 0 ? first + ".." + last + " step " + step : first + " downTo " + last + " step " + -step;
    }
}
