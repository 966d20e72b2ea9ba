/*
 * Holds four label strings, each computed by StringDecoder2.decode when the interface is first
 * initialized.
 */
package unnamed;

public interface LabelConstants {
    String FIRST_LABEL = StringDecoder2.decode(new byte[]{}, new byte[]{});
    String SECOND_LABEL = StringDecoder2.decode(new byte[]{}, new byte[]{});
    String THIRD_LABEL = StringDecoder2.decode(new byte[]{}, new byte[]{});
    String FOURTH_LABEL = StringDecoder2.decode(new byte[]{}, new byte[]{});
}
