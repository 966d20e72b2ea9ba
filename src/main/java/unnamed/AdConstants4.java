/*
 * Holds fixed build constants: a debug flag set off, a version code, and three strings produced at
 * class load by StringDecoder2.decode.
 */
package unnamed;

public final class AdConstants4 {

    public static final boolean DEBUG = false;

    public static final int VERSION_CODE = 30014;

    public static final String PRIMARY_VALUE = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String SECONDARY_VALUE = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String TERTIARY_VALUE = StringDecoder2.decode(new byte[]{}, new byte[]{});
}
