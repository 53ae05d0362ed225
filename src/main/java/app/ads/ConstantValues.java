/*
 * Holds shared numeric constants; BYTE_MAX_PLUS_ONE is derived from BYTE_MAX, giving 0x7f + 1 =
 * 128.
 */
package app.ads;

public final class ConstantValues
{

    public static final int BYTE_MAX = 0x7f;

    public static final int BYTE_MAX_PLUS_ONE = (BYTE_MAX + 1);

    public static final int SEVEN= 7;

    public static final long NEGATIVE_ONE= -1L;

    public static final long NEGATIVE_TWO= -2L;

}
