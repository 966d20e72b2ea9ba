/*
 * Exposes one decoded string constant through nested PrefKeys; interface fields are implicitly
 * public static final.
 */
package unnamed;

public interface ConfigKeys5 {
	public interface PrefKeys {
		String prefKey = StringDecoder.decode(new byte[]{22, 111, 75, 2, 24, 82, 20, 96, 76, 88, 2, 29, 10, 24, 26}, new byte[]{116, 15, 56, 104});
	}
}
