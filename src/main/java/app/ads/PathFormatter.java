/*
 * Builds a path string from a stack described by parallel arrays, one kind, name and index per
 * level, read only up to stackSize. The result always starts with $. Named, field and method
 * levels add .name, index levels add [n], and wildcard, empty and end levels add nothing.
 */
package app.ads;

final class PathFormatter {
    static final int KIND_INDEX = 1;
    static final int KIND_ARRAY_INDEX = 2;
    static final int KIND_NAMED = 3;
    static final int KIND_FIELD = 4;
    static final int KIND_METHOD = 5;
    static final int KIND_WILDCARD = 6;
    static final int KIND_END = 7;
    static final int KIND_EMPTY = 8;

    private PathFormatter() {}

    static String toPathString(int stackSize, int[] stackPointerKind, String[] stackPointers,
                               int[] indices) {
        final StringBuilder path = new StringBuilder();
        path.append('$');
        // Example: kinds KIND_NAMED then KIND_INDEX, with name "a" and index 2, give "$.a[2]"; a
        // kind outside 1..8 matches no case and adds nothing.
        for (int i = 0; i < stackSize; i++) {
            switch (stackPointerKind[i]) {
                case KIND_FIELD:
                case KIND_METHOD:
                case KIND_NAMED:
                    path.append('.');
                    String pointer = stackPointers[i];
                    // A null name still leaves its dot, so that level prints as a bare trailing
                    // ".".
                    if (pointer != null) {
                        path.append(pointer);
                    }

                    break;
                case KIND_INDEX:
                case KIND_ARRAY_INDEX:
                    path.append('[')
                            .append(indices[i])
                            .append(']');
                    break;
                case KIND_WILDCARD:
                case KIND_EMPTY:
                case KIND_END:
                    break;
            }
        }
        return path.toString();
    }
}
