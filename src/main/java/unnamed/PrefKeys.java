/*
 * Holds eight string constants. Each is computed once by StringDecoder2.decode when the interface
 * is first initialized, so every user of a constant sees the same value.
 */
package unnamed;

public interface PrefKeys {
    String PREF_KEY_1 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    String PREF_KEY_2 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    String PREF_KEY_3 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    String PREF_KEY_4 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    String PREF_KEY_5 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    String PREF_KEY_6 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    String PREF_KEY_7 = StringDecoder2.decode(new byte[]{}, new byte[]{});
    String PREF_KEY_8 = StringDecoder2.decode(new byte[]{}, new byte[]{});
}
