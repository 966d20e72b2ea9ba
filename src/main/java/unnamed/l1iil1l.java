package unnamed;

/** Hidden-string helper: the same pass-through as {@link StringDecoder2}. */
public class l1iil1l {

    public static String iIiil1(byte[] data, byte[] key) {
        return StringDecoder2.decode(data, key);
    }
}
