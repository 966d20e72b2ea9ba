/*
 * Holds two string constants, each computed once at class initialization by StringDecoder2.decode.
 */
package unnamed;

public class AdLoaderKeys {
    public static final String KEY_NAME =
            StringDecoder2.decode(new byte[]{}, new byte[]{});

    public static final String KEY_VALUE =
            StringDecoder2.decode(new byte[]{}, new byte[]{});
}
