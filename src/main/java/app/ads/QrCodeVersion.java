package app.ads;

/**
 * A symbol version: its number and the error correction blocks it is built from.
 */
public final class QrCodeVersion {
    private final int versionNumber;
    private final ECBlocks ecBlocks;

    public QrCodeVersion(int versionNumber, ECBlocks ecBlocks) {
        this.versionNumber = versionNumber;
        this.ecBlocks = ecBlocks;
    }

    /** The version number. */
    public int getVersionNumber() {
        return versionNumber;
    }

    /** The error correction blocks. */
    public ECBlocks getECBlocks() {
        return ecBlocks;
    }

    /** The groups of blocks and the error correction codewords each block carries. */
    public static final class ECBlocks {
        private final int ecCodewords;
        private final BlockGroup[] groups;

        public ECBlocks(int ecCodewords, BlockGroup... groups) {
            this.ecCodewords = ecCodewords;
            this.groups = groups;
        }

        /** The groups of blocks. */
        public BlockGroup[] getGroups() {
            return groups;
        }

        /** The error correction codewords per block. */
        public int getECCodewordsPerBlock() {
            return ecCodewords;
        }
    }

    /** A group of blocks of the same size. */
    public static final class BlockGroup {
        private final int count;
        private final int dataCodewords;

        public BlockGroup(int count, int dataCodewords) {
            this.count = count;
            this.dataCodewords = dataCodewords;
        }

        /** The number of blocks in the group. */
        public int getCount() {
            return count;
        }

        /** The data codewords in each block. */
        public int getDataCodewords() {
            return dataCodewords;
        }
    }
}
