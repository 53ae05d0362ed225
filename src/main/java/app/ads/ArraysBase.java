/*
 * Static helpers for primitive and object arrays: in-place and copying sorts, minimum and maximum,
 * sums, forward and backward searches, reversal, slicing, appending a collection, conversion to
 * lists, sets and sequences, and joining into an Appendable. No state is shared between calls;
 * each method works only on its arguments. The sort methods reorder the given array in place,
 * while reversal and appending build new arrays and leave the input unchanged. Searches return -1
 * when nothing matches, and helpers that need an element reject an empty array with the exception
 * built by empty().
 */
package app.ads;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * Array operations that search, count, sort, slice and collect arrays. Operations on an element
 * that an empty array lacks throw NoSuchElementException.
 */
public class ArraysBase extends ArraysJvm {
    protected ArraysBase() {
    }

    /**
     * Builds a new exception on each call for the caller to throw, so every empty-array check
     * reports the same message, and its stack trace starts inside the calling method.
     */
    private static NoSuchElementException empty() {
        return new NoSuchElementException("Array is empty.");
    }

    private static IllegalArgumentException moreThanOne() {
        return new IllegalArgumentException("Array has more than one element.");
    }

    public static void sortBytes(byte[] array) {
        Arrays.sort(array);
    }

    public static void sortInts(int[] array) {
        Arrays.sort(array);
    }

    public static void sortLongs(long[] array) {
        Arrays.sort(array);
    }

    public static void sortShorts(short[] array) {
        Arrays.sort(array);
    }

    /**
     * fromIndex is inclusive and toIndex exclusive; Arrays.sort throws IllegalArgumentException
     * when fromIndex > toIndex and ArrayIndexOutOfBoundsException when either lies outside the
     * array.
     */
    public static void sortBytesRange(byte[] array, int fromIndex, int toIndex) {
        Arrays.sort(array, fromIndex, toIndex);
    }

    public static void sortIntsRange(int[] array, int fromIndex, int toIndex) {
        Arrays.sort(array, fromIndex, toIndex);
    }

    public static void sortLongsRange(long[] array, int fromIndex, int toIndex) {
        Arrays.sort(array, fromIndex, toIndex);
    }

    public static void sortShortsRange(short[] array, int fromIndex, int toIndex) {
        Arrays.sort(array, fromIndex, toIndex);
    }

    /** A sorted copy of the array, as a list. */
    public static List sortedWith(Object[] array, Comparator comparator) {
        // Cloning first leaves the caller's array in its original order, and the returned list is
        // a fixed-size view of the sorted copy. Arrays.sort with a comparator is stable, so equal
        // elements keep their relative order, and a null comparator sorts by natural order.
        Object[] copy = array.clone();
        Arrays.sort(copy, comparator);
        return Arrays.asList(copy);
    }

    public static int maxOfInts(int[] array) {
        if (array.length == 0) {
            throw empty();
        }
        // Seeding with the first element rather than a sentinel gives the right answer for any
        // values, and comparing that element with itself once changes nothing. For {3, -7, 5} the
        // running maximum goes 3, 3, 3, 5.
        int max = array[0];
        for (int element : array) {
            max = Math.max(max, element);
        }
        return max;
    }

    public static int minOfInts(int[] array) {
        if (array.length == 0) {
            throw empty();
        }
        int min = array[0];
        for (int element : array) {
            min = Math.min(min, element);
        }
        return min;
    }

    public static long maxOfLongs(long[] array) {
        if (array.length == 0) {
            throw empty();
        }
        long max = array[0];
        for (long element : array) {
            max = Math.max(max, element);
        }
        return max;
    }

    public static long minOfLongs(long[] array) {
        if (array.length == 0) {
            throw empty();
        }
        long min = array[0];
        for (long element : array) {
            min = Math.min(min, element);
        }
        return min;
    }

    public static short maxOfShorts(short[] array) {
        if (array.length == 0) {
            throw empty();
        }
        short max = array[0];
        for (short element : array) {
            // There is no Math.max overload for short, so the comparison is written out; both
            // operands are shorts, so the result stays short without a cast.
            max = element > max ? element : max;
        }
        return max;
    }

    public static short minOfShorts(short[] array) {
        if (array.length == 0) {
            throw empty();
        }
        short min = array[0];
        for (short element : array) {
            min = element < min ? element : min;
        }
        return min;
    }

    public static int sumInts(int[] array) {
        // The sum wraps on overflow without any error: {Integer.MAX_VALUE, 1} returns
        // Integer.MIN_VALUE. An empty array returns 0.
        int sum = 0;
        for (int element : array) {
            sum += element;
        }
        return sum;
    }

    public static long sumLongs(long[] array) {
        // The same wrap-around as sumInts applies, at the long range; an empty array sums to 0.
        long sum = 0;
        for (long element : array) {
            sum += element;
        }
        return sum;
    }

    public static boolean isEmptyBytes(byte[] array) {
        return array.length == 0;
    }

    public static boolean isEmptyInts(int[] array) {
        return array.length == 0;
    }

    public static boolean isEmptyLongs(long[] array) {
        return array.length == 0;
    }

    public static boolean isEmptyShorts(short[] array) {
        return array.length == 0;
    }

    public static int countBytes(byte[] array) {
        return array.length;
    }

    public static int countInts(int[] array) {
        return array.length;
    }

    public static int countLongs(long[] array) {
        return array.length;
    }

    public static int countShorts(short[] array) {
        return array.length;
    }

    public static int countObjects(Object[] array) {
        return array.length;
    }

    /**
     * The first index is 0 and the last is length - 1, both inclusive; for an empty array the pair
     * is 0 and -1, with last below first.
     */
    public static IntRange indicesOfBytes(byte[] array) {
        return new IntRange(0, array.length - 1);
    }

    public static IntRange indicesOfInts(int[] array) {
        return new IntRange(0, array.length - 1);
    }

    public static IntRange indicesOfLongs(long[] array) {
        return new IntRange(0, array.length - 1);
    }

    public static IntRange indicesOfShorts(short[] array) {
        return new IntRange(0, array.length - 1);
    }

    public static IntRange indicesOfObjects(Object[] array) {
        return new IntRange(0, array.length - 1);
    }

    public static int indexOfByte(byte[] array, byte element) {
        // The scan runs from the front and stops at the first match, so with duplicates the lowest
        // index wins: 4 in {4, 1, 4} gives 0.
        for (int i = 0; i < array.length; i++) {
            if (array[i] == element) {
                return i;
            }
        }
        return -1;
    }

    public static int indexOfInt(int[] array, int element) {
        for (int i = 0; i < array.length; i++) {
            if (array[i] == element) {
                return i;
            }
        }
        return -1;
    }

    public static int indexOfLong(long[] array, long element) {
        for (int i = 0; i < array.length; i++) {
            if (array[i] == element) {
                return i;
            }
        }
        return -1;
    }

    public static int indexOfShort(short[] array, short element) {
        for (int i = 0; i < array.length; i++) {
            if (array[i] == element) {
                return i;
            }
        }
        return -1;
    }

    public static int indexOfObject(Object[] array, Object element) {
        for (int i = 0; i < array.length; i++) {
            // Elements are compared with ObjectChecks.areEqual instead of ==, passing the searched
            // element first and the array element second.
            if (ObjectChecks.areEqual(element, array[i])) {
                return i;
            }
        }
        return -1;
    }

    public static int lastIndexOfByte(byte[] array, byte element) {
        // The scan runs from the back, so with duplicates the highest index wins: 4 in {4, 1, 4}
        // gives 2. An empty array skips the loop and returns -1.
        for (int i = array.length - 1; i >= 0; i--) {
            if (array[i] == element) {
                return i;
            }
        }
        return -1;
    }

    public static int lastIndexOfInt(int[] array, int element) {
        for (int i = array.length - 1; i >= 0; i--) {
            if (array[i] == element) {
                return i;
            }
        }
        return -1;
    }

    public static int lastIndexOfLong(long[] array, long element) {
        for (int i = array.length - 1; i >= 0; i--) {
            if (array[i] == element) {
                return i;
            }
        }
        return -1;
    }

    public static int lastIndexOfShort(short[] array, short element) {
        for (int i = array.length - 1; i >= 0; i--) {
            if (array[i] == element) {
                return i;
            }
        }
        return -1;
    }

    public static boolean containsByte(byte[] array, byte element) {
        return indexOfByte(array, element) >= 0;
    }

    public static boolean containsChar(char[] array, char element) {
        for (char c : array) {
            if (c == element) {
                return true;
            }
        }
        return false;
    }

    public static boolean containsInt(int[] array, int element) {
        return indexOfInt(array, element) >= 0;
    }

    public static boolean containsLong(long[] array, long element) {
        return indexOfLong(array, element) >= 0;
    }

    public static boolean containsShort(short[] array, short element) {
        return indexOfShort(array, element) >= 0;
    }

    public static boolean containsObject(Object[] array, Object element) {
        return indexOfObject(array, element) >= 0;
    }

    public static byte firstByte(byte[] array) {
        if (array.length == 0) {
            throw empty();
        }
        return array[0];
    }

    public static byte lastByte(byte[] array) {
        if (array.length == 0) {
            throw empty();
        }
        return array[array.length - 1];
    }

    public static int lastOfInts(int[] array) {
        if (array.length == 0) {
            throw empty();
        }
        return array[array.length - 1];
    }

    public static long lastOfLongs(long[] array) {
        if (array.length == 0) {
            throw empty();
        }
        return array[array.length - 1];
    }

    public static short lastOfShorts(short[] array) {
        if (array.length == 0) {
            throw empty();
        }
        return array[array.length - 1];
    }

    /**
     * The two failures are kept apart: an empty array throws NoSuchElementException, two or more
     * elements throw IllegalArgumentException, and only a length of exactly 1 returns.
     */
    public static byte singleByte(byte[] array) {
        if (array.length == 0) {
            throw empty();
        }
        if (array.length > 1) {
            throw moreThanOne();
        }
        return array[0];
    }

    public static char singleChar(char[] array) {
        if (array.length == 0) {
            throw empty();
        }
        if (array.length > 1) {
            throw moreThanOne();
        }
        return array[0];
    }

    public static Object singleObject(Object[] array) {
        if (array.length == 0) {
            throw empty();
        }
        if (array.length > 1) {
            throw moreThanOne();
        }
        return array[0];
    }

    /** The element at the index, or null when the index is outside the array. */
    public static Object getOrNull(Object[] array, int index) {
        // Both bounds are checked, so -1 and array.length each give null. A null stored in the
        // array also gives null, so the result alone cannot tell the two cases apart.
        return index >= 0 && index < array.length ? array[index] : null;
    }

    public static byte[] reversedBytes(byte[] array) {
        byte[] result = new byte[array.length];
        for (int i = 0; i < array.length; i++) {
            // Element i lands at length - 1 - i: for length 4, index 0 goes to 3 and index 3 goes
            // to 0. An empty array gives an empty result.
            result[array.length - 1 - i] = array[i];
        }
        return result;
    }

    public static int[] reversedInts(int[] array) {
        int[] result = new int[array.length];
        for (int i = 0; i < array.length; i++) {
            result[array.length - 1 - i] = array[i];
        }
        return result;
    }

    public static long[] reversedLongs(long[] array) {
        long[] result = new long[array.length];
        for (int i = 0; i < array.length; i++) {
            result[array.length - 1 - i] = array[i];
        }
        return result;
    }

    public static short[] reversedShorts(short[] array) {
        short[] result = new short[array.length];
        for (int i = 0; i < array.length; i++) {
            result[array.length - 1 - i] = array[i];
        }
        return result;
    }

    /** The elements at the indices, first to last; an empty range gives an empty array. */
    public static byte[] sliceBytes(byte[] array, IntRange indices) {
        // The range's last index is inclusive, so 1 is added to get the exclusive end: indices 1
        // to 3 copy elements 1, 2 and 3. An empty range skips the copy.
        return indices.isEmpty() ? new byte[0] : copyOfRangeBytes(array, indices.getFirst(), indices.getLast() + 1);
    }

    public static int[] sliceInts(int[] array, IntRange indices) {
        return indices.isEmpty() ? new int[0] : copyOfRangeInts(array, indices.getFirst(), indices.getLast() + 1);
    }

    public static long[] sliceLongs(long[] array, IntRange indices) {
        return indices.isEmpty() ? new long[0] : copyOfRangeLongs(array, indices.getFirst(), indices.getLast() + 1);
    }

    public static short[] sliceShorts(short[] array, IntRange indices) {
        return indices.isEmpty() ? new short[0] : copyOfRangeShorts(array, indices.getFirst(), indices.getLast() + 1);
    }

    public static byte[] plusBytesCollection(byte[] array, Collection elements) {
        // The copy is sized for both parts, and existing elements keep their places while the
        // collection's elements follow in iteration order. Each element is cast and then unboxed,
        // so a null throws NullPointerException and any type other than Byte throws
        // ClassCastException.
        byte[] result = Arrays.copyOf(array, array.length + elements.size());
        int index = array.length;
        for (Object element : elements) {
            result[index++] = (Byte) element;
        }
        return result;
    }

    public static int[] plusIntsCollection(int[] array, Collection elements) {
        int[] result = Arrays.copyOf(array, array.length + elements.size());
        int index = array.length;
        for (Object element : elements) {
            result[index++] = (Integer) element;
        }
        return result;
    }

    public static long[] plusLongsCollection(long[] array, Collection elements) {
        long[] result = Arrays.copyOf(array, array.length + elements.size());
        int index = array.length;
        for (Object element : elements) {
            result[index++] = (Long) element;
        }
        return result;
    }

    public static short[] plusShortsCollection(short[] array, Collection elements) {
        short[] result = Arrays.copyOf(array, array.length + elements.size());
        int index = array.length;
        for (Object element : elements) {
            result[index++] = (Short) element;
        }
        return result;
    }

    public static HashSet toHashSet(Object[] array) {
        // Duplicates collapse by equals and hashCode, and HashSet keeps no order, so an array {a,
        // b, a} gives a two-element set.
        return new HashSet<>(Arrays.asList(array));
    }

    /** A read-only list: empty, one element, or a copy of the array. */
    public static List toList(Object[] array) {
        // Only the empty and single-element results are unmodifiable; with two or more elements
        // this returns the ArrayList from toMutableList, which the caller can change.
        if (array.length == 0) {
            return Collections.emptyList();
        }
        if (array.length == 1) {
            return Collections.singletonList(array[0]);
        }
        return toMutableList(array);
    }

    public static List toMutableList(Object[] array) {
        // Arrays.asList is only a view of the array; copying it into a new ArrayList gives a
        // separate list that can grow, and later writes to one do not reach the other.
        return new ArrayList<>(Arrays.asList(array));
    }

    public static List filterNotNull(Object[] array) {
        // The remaining elements keep their array order, and an array holding only nulls gives an
        // empty list.
        List<Object> result = new ArrayList<>();
        for (Object element : array) {
            if (element != null) {
                result.add(element);
            }
        }
        return result;
    }

    /** The array's elements in order; the array is read as it is iterated. */
    public static Iterable asIterable(Object[] array) {
        return Arrays.asList(array);
    }

    public static LazySeq asSequence(Object[] array) {
        // Every iteration calls the lambda again and builds a fresh list view and iterator, so the
        // sequence can be walked more than once and always sees the array's current contents.
        return () -> Arrays.asList(array).iterator();
    }

    /**
     * Appends prefix, the elements (each through transform when given) between separators, and
     * postfix. With a limit of 0 or more, elements past the limit are replaced by truncated.
     * Defaults: separator ", " (bit 1), prefix "" (bit 2), postfix "" (bit 3), limit -1 (bit 4),
     * truncated "..." (bit 5), transform none (bit 6).
     */
    public static Appendable joinToDefault(Object[] array, Appendable buffer, CharSequence separator, CharSequence prefix, CharSequence postfix, int limit, CharSequence truncated, Function1 transform, int defaultsMask, Object marker) {
        // Each set bit in defaultsMask replaces the passed argument with its default, so callers
        // can pass placeholders for the arguments they omit. A mask of 2 | 4 | 8 uses the default
        // separator, prefix and postfix but the passed limit, truncation text and transform.
        if ((defaultsMask & 2) != 0) {
            separator = ", ";
        }
        if ((defaultsMask & 4) != 0) {
            prefix = "";
        }
        if ((defaultsMask & 8) != 0) {
            postfix = "";
        }
        if ((defaultsMask & 16) != 0) {
            limit = -1;
        }
        if ((defaultsMask & 32) != 0) {
            truncated = "...";
        }
        if ((defaultsMask & 64) != 0) {
            transform = null;
        }
        append(buffer, prefix);
        int count = 0;
        for (Object element : array) {
            // The separator is written before each element after the first, and before the limit
            // check, so a cut-off list puts a separator ahead of the truncation text. With limit 2
            // over {a, b, c} and the other defaults, the output is "a, b, ...".
            if (++count > 1) {
                append(buffer, separator);
            }
            if (limit >= 0 && count > limit) {
                break;
            }
            // Without a transform the element itself is used. Anything that is not a CharSequence
            // goes through String.valueOf, so a null prints as "null".
            Object text = transform != null ? transform.invoke(element) : element;
            append(buffer, text instanceof CharSequence ? (CharSequence) text : String.valueOf(text));
        }
        // count passes the limit only when the loop broke early, so the truncation text appears
        // only if elements were dropped. An array whose length equals the limit is not truncated,
        // and a limit of -1 never truncates.
        if (limit >= 0 && count > limit) {
            append(buffer, truncated);
        }
        append(buffer, postfix);
        return buffer;
    }
}
