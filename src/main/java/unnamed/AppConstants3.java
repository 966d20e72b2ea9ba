/*
 * Interface holding two string constants, each produced by StringDecoder2.decode when the
 * interface is initialized.
 */
package unnamed;

public interface AppConstants3 {
    String firstAppConstant = StringDecoder2.decode(new byte[]{}, new byte[]{});
    String secondAppConstant = StringDecoder2.decode(new byte[]{}, new byte[]{});
}
