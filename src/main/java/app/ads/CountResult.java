package app.ads;

import java.util.Map;

/**
 * How many times each value was counted.
 */
public final class CountResult {
    public final Map<Integer, Integer> counts;

    public CountResult(Map<Integer, Integer> counts) {
        this.counts = counts;
    }
}
