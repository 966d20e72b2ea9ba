/*
 * Holds one decoded text constant, computed once when the interface initializes.
 */
package unnamed;

public interface ConstantsHolder {
    String decodedText = StringDecoder2.decode(new byte[]{}, new byte[]{});
}
