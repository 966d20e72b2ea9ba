package unnamed;

import java.nio.charset.StandardCharsets;

/**
 * Hidden-string helper: a plain pass-through. It returns the first array's bytes as UTF-8 text
 * and ignores the second array; it holds no key and decodes nothing.
 */
public class StringDecoder2 {

    public static String decode(byte[] data, byte[] key) {
        return new String(data, StandardCharsets.UTF_8);
    }

    public static String decodeString(byte[] data, byte[] key) {
        return decode(data, key);
    }

    public static String iIiil1(byte[] data, byte[] key) {
        return decode(data, key);
    }

    public static String odd(byte[] data, byte[] key) {
        return decode(data, key);
    }
}
