/*
 * Holds shared constants: a debug switch, three strings produced by StringDecoder2 when the class
 * loads, and the port number 30001.
 */
package unnamed;

public final class AdConstants2 {
    public static final boolean DEBUG_FLAG = false;
    public static final String PRIMARY_STRING = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String SECONDARY_STRING = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String TERTIARY_STRING = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final int PORT = 30001;
}
