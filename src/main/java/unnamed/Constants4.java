/*
 * Holds one default key string, computed once when Keys is first initialized.
 */
package unnamed;

public interface Constants4 {
    interface Keys {
        String DEFAULT_KEY = StringDecoder2.decode(new byte[]{}, new byte[]{});
    }
}
