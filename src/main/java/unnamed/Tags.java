/*
 * Nests a Defaults interface whose one field is implicitly static and final and is decoded when
 * the interface initializes.
 */
package unnamed;

public interface Tags {
    public interface Defaults {
        String encodedValue0 = StringDecoder2.decode(new byte[] {}, new byte[] {});
    }
}
