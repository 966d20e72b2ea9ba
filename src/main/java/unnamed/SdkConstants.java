/*
 * Holds one label string, decoded when LabelHolder is first initialized.
 */
package unnamed;

public interface SdkConstants {
    interface LabelHolder {
        String LABEL = StringDecoder2.decode(new byte[]{}, new byte[]{});
    }
}
