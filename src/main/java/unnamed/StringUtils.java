package unnamed;

/**
 * String 工具。
 */
public class StringUtils {

    public static String nullToEmpty(final String s) {
        return s == null ? "" : s;
    }

    /** Hidden-string helper: the same pass-through as {@link StringDecoder2}. */
    public static String decode(byte[] data, byte[] key) {
        return StringDecoder2.decode(data, key);
    }
}
