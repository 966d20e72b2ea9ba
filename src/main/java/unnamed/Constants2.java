/*
 * Holds one shared key string, decoded when the nested interface initialises.
 */
package unnamed;

public interface Constants2 {
    interface Keys {
        String label = StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

}
