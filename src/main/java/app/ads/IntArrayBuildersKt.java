/*
 * Two private array helpers. One returns its varargs array unchanged. The other fills a new array
 * of the given size by calling init with each index and unboxing the result.
 */
package app.ads;

public final class IntArrayBuildersKt {
    @Experimental
    @InlineOnly
    @SinceKotlin(version = "1.3")
    private static final int[] intArrayOf(int... elements) {
        Preconditions.checkNotNullParameter(elements, "elements");
        return elements;
    }

    @Experimental
    @InlineOnly
    @SinceKotlin(version = "1.3")
    private static final int[] createIntArray(int size, Function1<? super Integer, IntWrapper> init) {
        Preconditions.checkNotNullParameter(init, "init");
        // A negative size throws NegativeArraySizeException here.
        int[] intArray = new int[size];
        for (int i = 0; i < size; i++) {
            intArray[i] = init.invoke(Integer.valueOf(i)).unbox();
        }
        return IntArrays.wrap(intArray);
    }
}
