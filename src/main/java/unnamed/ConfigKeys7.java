/*
 * Two string constants in the nested Keys interface, resolved through SdkModule.decode when Keys
 * is initialized.
 */
package unnamed;

public class ConfigKeys7 {
    // define the keys
    public interface Keys {
        String keyName = SdkModule.decode(new byte[]{}, new byte[]{});
        String keyValue= SdkModule.decode(new byte[]{}, new byte[]{});
    }
}
