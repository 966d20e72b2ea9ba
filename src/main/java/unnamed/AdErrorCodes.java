/*
 * Holds shared integer error codes and string constants for other classes. The integers are plain
 * literals, while each string is built once, when the class is initialised, by a
 * StringDecoder.decode call on two byte arrays.
 */
package unnamed;

public class AdErrorCodes {

    /**
     * Because these int fields are static final with literal values, they are compile-time
     * constants that Java inlines at use sites, so reading them does not initialise this class or
     * run the decode calls below.
     */
    public static final int ERROR_CODE_NEGATIVE_500 = -500;
    public static final int ERROR_CODE_503 = 503;
    public static final int ERROR_CODE_506=506;
    public static final int ERROR_CODE_507=507;
    public static final int ERROR_CODE_515=515;
    public static final int ERROR_CODE_701=701;

    /**
     * The first read of any String field triggers class initialisation, which runs all eighteen
     * decode calls in declaration order, from STRING_CONST_01 to STRING_CONST_18, before any of
     * them is returned.
     */
    public static final String STRING_CONST_01 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String STRING_CONST_02 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String STRING_CONST_03 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String STRING_CONST_04 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String STRING_CONST_05 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String STRING_CONST_06 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String STRING_CONST_07 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String STRING_CONST_08 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String STRING_CONST_09 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String STRING_CONST_10 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String STRING_CONST_11 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String STRING_CONST_12 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String STRING_CONST_13 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String STRING_CONST_14 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String STRING_CONST_15 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String STRING_CONST_16 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String STRING_CONST_17 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String STRING_CONST_18 = StringDecoder.decode(new byte[]{}, new byte[]{});
}
