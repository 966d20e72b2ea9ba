/*
 * Shared constants: a decoded preference key and a fixed request code.
 */
package unnamed;

public class AppConstants {

    public static final String PREF_KEY = StringDecoder2.decode(new byte[] {}, new byte[] {});

    public static final int REQUEST_CODE = 1008;
}
