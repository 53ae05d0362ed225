package app.ads;

/**
 * Decodes a row of bits into a description made of numbered fields: a 14-digit item number
 * built from 10-bit blocks, and a weight field.
 */
abstract class FieldDecoder {
    private final BitRow information;

    FieldDecoder(BitRow information) {
        this.information = information;
    }

    protected final BitRow getInformation() {
        return information;
    }

    public abstract String buildDescription() throws DataNotFoundException;

    /** Writes the code that says which weight field follows. */
    protected abstract void addWeightCode(StringBuilder buf, int weight);

    /** Turns the raw weight into the value written. */
    protected abstract int checkWeight(int weight);

    /**
     * Appends "(01)9" and four 3-digit blocks read 10 bits each from currentPos, then the
     * check digit of those 13 digits.
     */
    protected final void appendBlock(StringBuilder buf, int currentPos) {
        buf.append("(01)");
        int initialPosition = buf.length();
        buf.append('9');
        for (int i = 0; i < 4; ++i) {
            int block = readNumber(currentPos + 10 * i, 10);
            if (block / 100 == 0) {
                buf.append('0');
            }
            if (block / 10 == 0) {
                buf.append('0');
            }
            buf.append(block);
        }
        int checkDigit = 0;
        for (int i = 0; i < 13; i++) {
            int digit = buf.charAt(i + initialPosition) - '0';
            checkDigit += (i & 0x01) == 0 ? 3 * digit : digit;
        }
        checkDigit = 10 - (checkDigit % 10);
        if (checkDigit == 10) {
            checkDigit = 0;
        }
        buf.append(checkDigit);
    }

    /**
     * Appends the weight code, then the weight read from weightSize bits at currentPos, padded to
     * six digits.
     */
    protected final void appendField(StringBuilder buf, int currentPos, int weightSize) {
        int originalWeight = readNumber(currentPos, weightSize);
        addWeightCode(buf, originalWeight);
        int weight = checkWeight(originalWeight);
        int divisor = 100000;
        for (int i = 0; i < 5; ++i) {
            if (weight / divisor == 0) {
                buf.append('0');
            }
            divisor /= 10;
        }
        buf.append(weight);
    }

    private int readNumber(int pos, int bits) {
        int value = 0;
        for (int i = 0; i < bits; ++i) {
            value <<= 1;
            if (information.get(pos + i)) {
                value |= 1;
            }
        }
        return value;
    }
}
