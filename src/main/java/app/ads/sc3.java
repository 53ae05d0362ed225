package app.ads;

/**
 * A symbol version: its number and the error correction blocks it is built from.
 */
public final class sc3 {
    private final int versionNumber;
    private final c ecBlocks;

    public sc3(int versionNumber, c ecBlocks) {
        this.versionNumber = versionNumber;
        this.ecBlocks = ecBlocks;
    }

    /** The version number. */
    public int i() {
        return versionNumber;
    }

    /** The error correction blocks. */
    public c d() {
        return ecBlocks;
    }

    /** The groups of blocks and the error correction codewords each block carries. */
    public static final class c {
        private final int ecCodewords;
        private final b[] groups;

        public c(int ecCodewords, b... groups) {
            this.ecCodewords = ecCodewords;
            this.groups = groups;
        }

        /** The groups of blocks. */
        public b[] a() {
            return groups;
        }

        /** The error correction codewords per block. */
        public int b() {
            return ecCodewords;
        }
    }

    /** A group of blocks of the same size. */
    public static final class b {
        private final int count;
        private final int dataCodewords;

        public b(int count, int dataCodewords) {
            this.count = count;
            this.dataCodewords = dataCodewords;
        }

        /** The number of blocks in the group. */
        public int a() {
            return count;
        }

        /** The data codewords in each block. */
        public int b() {
            return dataCodewords;
        }
    }
}
