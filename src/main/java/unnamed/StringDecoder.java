package unnamed;

/** Hidden-string helper: the same pass-through as {@link StringDecoder2}. */
public class StringDecoder {

    public static String decode(byte[] data, byte[] key) {
        return StringDecoder2.decode(data, key);
    }

    public static String decodeToString(byte[] data, byte[] key) {
        return StringDecoder2.decode(data, key);
    }

    public static String getString(byte[] data, byte[] key) {
        return StringDecoder2.decode(data, key);
    }

    /** The pass-through for a string already held as text (StringConverter): it stays as it is. */
    public static String decode(String data) {
        return data;
    }
}
