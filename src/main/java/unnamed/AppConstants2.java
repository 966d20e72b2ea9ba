/*
 * Holds a compile-time false debug flag and two strings that StringDecoder2.decode builds once,
 * when the class loads.
 */
package unnamed;

public final class AppConstants2 {

	public static final boolean DEBUG_ENABLED = false;

	public static final String CONFIG_KEY_A = StringDecoder2.decode(new byte[]{},
			new byte[]{});

	public static final String CONFIG_KEY_B = StringDecoder2.decode(new byte[]{},
			new byte[]{});
}
