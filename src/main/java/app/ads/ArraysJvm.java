/*
 * Static helpers over byte, int, long, short and Object arrays: range copies, copying a range into
 * another array, range fills, appending one element or a whole array, boxing into lists, reversing
 * in place, and appending text to an Appendable. Each "Default" method swaps each masked argument
 * for its default and then calls the plain method of the same kind. Helpers that build a result
 * always return a new array or list, except copyInto, which writes into the given destination, and
 * asListObjects, which wraps the given array.
 */
package app.ads;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Array operations that copy, fill and grow arrays. Parameters with defaults come in a
 * "Default" form: each set bit of defaultsMask (bit 0 for the first parameter after the array)
 * replaces that argument with its default.
 */
public class ArraysJvm {
    protected ArraysJvm() {
    }

    /**
     * Only the upper bound is checked, because Arrays.copyOfRange accepts a toIndex past the end
     * and pads the copy with zeros or nulls. For a 3-element array, toIndex 5 throws here instead
     * of returning 5 elements; a negative fromIndex, or fromIndex greater than toIndex, is still
     * left to Arrays.copyOfRange to reject.
     */
    static void checkToIndex(int toIndex, int size) {
        if (toIndex > size) {
            throw new IndexOutOfBoundsException("toIndex (" + toIndex + ") is greater than size (" + size + ").");
        }
    }

    public static byte[] copyOfRangeBytes(byte[] array, int fromIndex, int toIndex) {
        checkToIndex(toIndex, array.length);
        return Arrays.copyOfRange(array, fromIndex, toIndex);
    }

    public static int[] copyOfRangeInts(int[] array, int fromIndex, int toIndex) {
        checkToIndex(toIndex, array.length);
        return Arrays.copyOfRange(array, fromIndex, toIndex);
    }

    public static long[] copyOfRangeLongs(long[] array, int fromIndex, int toIndex) {
        checkToIndex(toIndex, array.length);
        return Arrays.copyOfRange(array, fromIndex, toIndex);
    }

    public static short[] copyOfRangeShorts(short[] array, int fromIndex, int toIndex) {
        checkToIndex(toIndex, array.length);
        return Arrays.copyOfRange(array, fromIndex, toIndex);
    }

    public static Object[] copyOfRangeObjects(Object[] array, int fromIndex, int toIndex) {
        checkToIndex(toIndex, array.length);
        return Arrays.copyOfRange(array, fromIndex, toIndex);
    }

    public static byte[] copyIntoBytes(byte[] array, byte[] destination, int destinationOffset, int startIndex, int endIndex) {
        // Copies endIndex - startIndex elements from array[startIndex] to
        // destination[destinationOffset]. If endIndex is below startIndex the length is negative
        // and System.arraycopy throws without writing. Source and destination may be the same
        // array, because arraycopy copies overlapping ranges as if through a temporary copy.
        System.arraycopy(array, startIndex, destination, destinationOffset, endIndex - startIndex);
        return destination;
    }

    public static int[] copyIntoInts(int[] array, int[] destination, int destinationOffset, int startIndex, int endIndex) {
        System.arraycopy(array, startIndex, destination, destinationOffset, endIndex - startIndex);
        return destination;
    }

    public static long[] copyIntoLongs(long[] array, long[] destination, int destinationOffset, int startIndex, int endIndex) {
        System.arraycopy(array, startIndex, destination, destinationOffset, endIndex - startIndex);
        return destination;
    }

    public static short[] copyIntoShorts(short[] array, short[] destination, int destinationOffset, int startIndex, int endIndex) {
        System.arraycopy(array, startIndex, destination, destinationOffset, endIndex - startIndex);
        return destination;
    }

    public static Object[] copyIntoObjects(Object[] array, Object[] destination, int destinationOffset, int startIndex, int endIndex) {
        System.arraycopy(array, startIndex, destination, destinationOffset, endIndex - startIndex);
        return destination;
    }

    /** Defaults: destinationOffset 0 (bit 1), startIndex 0 (bit 2), endIndex the array's size (bit 3). */
    public static byte[] copyIntoBytesDefault(byte[] array, byte[] destination, int destinationOffset, int startIndex, int endIndex, int defaultsMask, Object marker) {
        // Bit 0 would stand for destination, which has no default, so the checks start at bit 1. A
        // mask of 12 keeps the given destinationOffset but copies the whole array, with startIndex
        // 0 and endIndex array.length.
        if ((defaultsMask & 2) != 0) {
            destinationOffset = 0;
        }
        if ((defaultsMask & 4) != 0) {
            startIndex = 0;
        }
        if ((defaultsMask & 8) != 0) {
            endIndex = array.length;
        }
        return copyIntoBytes(array, destination, destinationOffset, startIndex, endIndex);
    }

    public static Object[] copyIntoObjectsDefault(Object[] array, Object[] destination, int destinationOffset, int startIndex, int endIndex, int defaultsMask, Object marker) {
        if ((defaultsMask & 2) != 0) {
            destinationOffset = 0;
        }
        if ((defaultsMask & 4) != 0) {
            startIndex = 0;
        }
        if ((defaultsMask & 8) != 0) {
            endIndex = array.length;
        }
        return copyIntoObjects(array, destination, destinationOffset, startIndex, endIndex);
    }

    public static void fillBytes(byte[] array, byte element, int fromIndex, int toIndex) {
        // Writes element from fromIndex inclusive to toIndex exclusive; Arrays.fill throws
        // IllegalArgumentException when fromIndex > toIndex and ArrayIndexOutOfBoundsException for
        // indices outside the array.
        Arrays.fill(array, fromIndex, toIndex, element);
    }

    public static void fillInts(int[] array, int element, int fromIndex, int toIndex) {
        Arrays.fill(array, fromIndex, toIndex, element);
    }

    public static void fillLongs(long[] array, long element, int fromIndex, int toIndex) {
        Arrays.fill(array, fromIndex, toIndex, element);
    }

    public static void fillShorts(short[] array, short element, int fromIndex, int toIndex) {
        Arrays.fill(array, fromIndex, toIndex, element);
    }

    public static void fillObjects(Object[] array, Object element, int fromIndex, int toIndex) {
        Arrays.fill(array, fromIndex, toIndex, element);
    }

    /** Defaults: fromIndex 0 (bit 1), toIndex the array's size (bit 2). */
    public static void fillIntsDefault(int[] array, int element, int fromIndex, int toIndex, int defaultsMask, Object marker) {
        // Bit 0 stands for element, which has no default. A mask of 6 fills the whole array; a
        // mask of 4 fills from the given fromIndex to the end.
        if ((defaultsMask & 2) != 0) {
            fromIndex = 0;
        }
        if ((defaultsMask & 4) != 0) {
            toIndex = array.length;
        }
        fillInts(array, element, fromIndex, toIndex);
    }

    public static void fillObjectsDefault(Object[] array, Object element, int fromIndex, int toIndex, int defaultsMask, Object marker) {
        if ((defaultsMask & 2) != 0) {
            fromIndex = 0;
        }
        if ((defaultsMask & 4) != 0) {
            toIndex = array.length;
        }
        fillObjects(array, element, fromIndex, toIndex);
    }

    public static byte[] plusByte(byte[] array, byte element) {
        // Arrays.copyOf makes a new array one slot longer, with the new last slot zero, and that
        // slot is then set; the input array stays unchanged. For example, {1, 2} plus 3 gives {1,
        // 2, 3}.
        byte[] result = Arrays.copyOf(array, array.length + 1);
        result[array.length] = element;
        return result;
    }

    public static int[] plusInt(int[] array, int element) {
        int[] result = Arrays.copyOf(array, array.length + 1);
        result[array.length] = element;
        return result;
    }

    public static long[] plusLong(long[] array, long element) {
        long[] result = Arrays.copyOf(array, array.length + 1);
        result[array.length] = element;
        return result;
    }

    public static short[] plusShort(short[] array, short element) {
        short[] result = Arrays.copyOf(array, array.length + 1);
        result[array.length] = element;
        return result;
    }

    public static Object[] plusObject(Object[] array, Object element) {
        Object[] result = Arrays.copyOf(array, array.length + 1);
        result[array.length] = element;
        return result;
    }

    public static byte[] plusBytesArray(byte[] array, byte[] elements) {
        // Arrays.copyOf lengthens the copy to hold both arrays, and arraycopy then fills the
        // padded tail starting at index array.length. For example, {1, 2} plus {3, 4} gives {1, 2,
        // 3, 4}, and an empty elements array just gives a copy. If the two lengths sum past
        // Integer.MAX_VALUE, the sum wraps negative and Arrays.copyOf throws
        // NegativeArraySizeException.
        byte[] result = Arrays.copyOf(array, array.length + elements.length);
        System.arraycopy(elements, 0, result, array.length, elements.length);
        return result;
    }

    public static int[] plusIntArray(int[] array, int[] elements) {
        int[] result = Arrays.copyOf(array, array.length + elements.length);
        System.arraycopy(elements, 0, result, array.length, elements.length);
        return result;
    }

    public static long[] plusLongArray(long[] array, long[] elements) {
        long[] result = Arrays.copyOf(array, array.length + elements.length);
        System.arraycopy(elements, 0, result, array.length, elements.length);
        return result;
    }

    public static short[] plusShortArray(short[] array, short[] elements) {
        short[] result = Arrays.copyOf(array, array.length + elements.length);
        System.arraycopy(elements, 0, result, array.length, elements.length);
        return result;
    }

    public static List toListDoubles(double[] array) {
        // Each element is boxed into a new list sized to the array. Later writes to the array do
        // not show in the list, and the list can grow or shrink.
        List<Double> result = new ArrayList<>(array.length);
        for (double element : array) {
            result.add(element);
        }
        return result;
    }

    public static List toListInts(int[] array) {
        List<Integer> result = new ArrayList<>(array.length);
        for (int element : array) {
            result.add(element);
        }
        return result;
    }

    public static List toListLongs(long[] array) {
        List<Long> result = new ArrayList<>(array.length);
        for (long element : array) {
            result.add(element);
        }
        return result;
    }

    /** A list view of the array: writes go through to it. */
    public static List asListObjects(Object[] array) {
        // The list keeps the array's fixed size, so add and remove throw
        // UnsupportedOperationException.
        return Arrays.asList(array);
    }

    public static void reverseObjects(Object[] array) {
        // Swaps pairs from both ends toward the middle. With 5 elements it swaps (0,4) and (1,3),
        // then stops at i = j = 2, leaving the middle in place; with 0 or 1 elements nothing is
        // swapped.
        for (int i = 0, j = array.length - 1; i < j; i++, j--) {
            Object tmp = array[i];
            array[i] = array[j];
            array[j] = tmp;
        }
    }

    static void append(Appendable buffer, CharSequence text) {
        // An IOException from the Appendable is rethrown wrapped in an unchecked RuntimeException,
        // so callers need not declare it.
        try {
            buffer.append(text);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }
}
