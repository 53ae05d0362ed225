/*
 * Appends doubles into one array whose size is fixed at construction, while the write index is
 * kept by the PrimitiveArrayBuffer base. toArray has the base copy the contents into a new array
 * of totalSize() elements.
 */
package app.ads;

import org.jetbrains.annotations.NotNull;

/**
 * 基于double型数组的列表，初始化时指定容量。
 */
public final class DoubleArrayList extends PrimitiveArrayBuffer<double[]> {

    @NotNull
    private final double[] buffer;

    public DoubleArrayList(int capacity) {
        super(capacity);
        buffer = new double[capacity];
    }

    @Override
    protected int getSize(@NotNull double[] array) {
        Intrinsics.checkNotNullParameter(array, "<this>");
        return array.length;
    }

    /**
     * 往列表中添加一个元素
     * @param element 往列表中添加的元素
     */
    public final void add(double element) {
        double[] values = buffer;
        // At most capacity elements may be added; the position is advanced before the store, and
        // an index at or past capacity throws ArrayIndexOutOfBoundsException.
        int i = getPosition();
        setPosition(i + 1);
        values[i] = element;
    }

    @NotNull
    public final double[] toArray() {
        return collectInto(buffer, new double[totalSize()]);
    }

}
