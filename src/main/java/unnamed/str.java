package unnamed;

/** Hidden-string helper: the same pass-through as {@link StringDecoder2}. */
public class str {

    public static String decode(byte[] data, byte[] key) {
        return StringDecoder2.decode(data, key);
    }
}
