package app.ads;

import app.ads.QrCodeVersion;

/**
 * One de-interleaved block: dataCount data codewords, then its error correction codewords, all in
 * data.
 */
final class DataBlock {

    private final int dataCount;
    private final byte[] data;

    private DataBlock(int dataCount, byte[] data) {
        this.dataCount = dataCount;
        this.data = data;
    }

    /**
     * Splits the raw codewords into data blocks, undoing their interleaving.
     *
     * @param rawCodewords bytes as read directly from the symbol
     * @param version version of the symbol
     * @return {@link DataBlock}s containing the de-interleaved bytes
     */
    static DataBlock[] deinterleave(byte[] rawCodewords, QrCodeVersion version) {

        // Figure out the number and size of data blocks used by this version
        QrCodeVersion.ECBlocks ecBlocks = version.getECBlocks();

        // Now establish DataBlocks of the appropriate size and number of data codewords
        QrCodeVersion.BlockGroup[] ecBlockGroups = ecBlocks.getGroups();
        // The total block count is the sum of the per-group counts.
        int numBlocks = 0;
        for (QrCodeVersion.BlockGroup group : ecBlockGroups) {
            numBlocks += group.getCount();
        }
        DataBlock[] result = new DataBlock[numBlocks];
        int numResultBlocks = 0;
        for (QrCodeVersion.BlockGroup group : ecBlockGroups) {
            int blockCount = group.getCount();
            int dataCodewords = group.getDataCodewords();
            // Every block is its group's data codewords plus the same error correction count,
            // ecBlocks.getECCodewordsPerBlock().
            int blockCodewords = dataCodewords + ecBlocks.getECCodewordsPerBlock();
            for (int i = 0; i < blockCount; i++) {
                result[numResultBlocks++] = new DataBlock(dataCodewords, new byte[blockCodewords]);
            }
        }

        // Number of data codewords in the first block, and the one byte smaller count shared by all blocks
        int longerBlockDataLength = result[0].data.length - ecBlocks.getECCodewordsPerBlock();
        // result[0] sets the lengths used for every block in the loops below.
        int shorterBlockDataLength = longerBlockDataLength - 1;

        int rawCodewordsOffset = 0;
        // Codewords are interleaved column-wise: byte i of every block in turn. With 3 blocks, raw
        // bytes 0, 1, 2 become index 0 of blocks 0, 1, 2, and raw byte 3 is index 1 of block 0.
        for (int i = 0; i < shorterBlockDataLength; i++) {
            for (int j = 0; j < numResultBlocks; j++) {
                result[j].data[i] = rawCodewords[rawCodewordsOffset++];
            }
        }

        // For version 24 only the first 8 blocks get this byte
        boolean weird24 = version.getVersionNumber() == 24;
        int numLongerBlocks = weird24 ? 8 : numResultBlocks;
        for (int j = 0; j < numLongerBlocks; j++) {
            result[j].data[shorterBlockDataLength] = rawCodewords[rawCodewordsOffset++];
        }
        // Remaining codewords; for version 24 the blocks are rotated by 8 and blocks past the 8th are one byte behind
        int max = result[0].data.length;
        for (int i = longerBlockDataLength; i < max; i++) {
            for (int j = 0; j < numResultBlocks; j++) {
                // With 10 blocks, j = 0 writes block 8, j = 1 block 9, and j = 2 wraps to block 0.
                int jj = weird24 ? (j + 8) % numResultBlocks : j;
                int ii = weird24 && jj > 7 ? i - 1 : i;
                result[jj].data[ii] = rawCodewords[rawCodewordsOffset++];
            }
        }

        // Every raw codeword must be consumed exactly once. Too many or too few throws
        // IllegalArgumentException.
        if (rawCodewordsOffset != rawCodewords.length) {
            throw new IllegalArgumentException();
        }

        return result;
    }

    int getDataCount() {
        return dataCount;
    }

    byte[] getData() {
        return data;
    }

}
