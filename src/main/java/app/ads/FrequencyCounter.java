package app.ads;

import androidx.annotation.RestrictTo;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Frequency counter implementation. Counts how many times each value is present in the input array.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class FrequencyCounter implements CountingStrategy {

  /** Map to store counts for each unique value. */
  Map<Integer, Integer> counts;

  /**
   * Each call replaces the map. Keys keep first-seen order, so [3, 1, 3] gives {3=2, 1=1}.
   */
  @Override
  public CountResult count(final int[] array, final int length) {
    counts = new LinkedHashMap<>();
    for (int i = 0; i < length; i++) {
      final int value = array[i];
      // Update the counts.
      Integer previous = counts.get(value);
      counts.put(value, previous == null ? 1 : previous + 1);
    }
    return new CountResult(counts);
  }

  /**
   * Null until count has run.
   */
  public Map<Integer, Integer> getCounts() {
    return counts;
  }
}
