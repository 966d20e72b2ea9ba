/*
 * Holds one decoded constant, set when the interface is initialized.
 */
package unnamed;

public interface LaunchKeys {

    public String str=StringDecoder2.decode(new byte[]{}, new byte[]{});
}
