package app.ads;

import java.util.Arrays;
import java.util.List;

public final class ArrayUtils {
    private ArrayUtils() {
    }

    /**
     * A fixed-size list backed by the array.
     */
    public static <T> List<T> asList(T[] array) {
        return Arrays.asList(array);
    }
}
