/*
 * Holds shared constants: a debug flag fixed at false and two strings that StringDecoder2.decode
 * produces at class initialization.
 */
package unnamed;

public final class AdConstants {
    
    public static final boolean DEBUG = false;
    
    public static final String stringValueA = StringDecoder2.decode(new byte[]{}, new byte[]{});
    
    public static final String stringValueB = StringDecoder2.decode(new byte[]{}, new byte[]{});
    
}
