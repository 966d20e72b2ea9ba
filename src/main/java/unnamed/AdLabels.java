/*
 * Holds three label constants, each built once by StringDecoder when the interface initializes.
 */
package unnamed;

public interface AdLabels {

    String LABEL_PRIMARY=StringDecoder.decode(new byte[]{}, new byte[]{});

    String LABEL_SECONDARY=StringDecoder.decode(new byte[]{}, new byte[]{});

    String LABEL_TERTIARY=StringDecoder.decode(new byte[]{}, new byte[]{});
}
