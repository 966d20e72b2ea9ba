package unnamed;

/** Hidden-string helper: the same pass-through as {@link StringDecoder2}. */
public class base64 {

    public static String decode(byte[] data, byte[] key) {
        return StringDecoder2.decode(data, key);
    }
}
