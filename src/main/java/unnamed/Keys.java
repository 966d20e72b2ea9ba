/*
 * Gathers fifteen string constants, each decoded once when the interface is first initialised.
 * Because interface fields are implicitly public static final, every caller and implementer shares
 * the same values, and none can be reassigned at runtime.
 */
package unnamed;

public interface Keys {
    String sourceKey = KeyedStringDecoder.decode(new byte[]{}, new byte[]{});
    String userKey = KeyedStringDecoder.decode(new byte[]{}, new byte[]{});
    String idKey = KeyedStringDecoder.decode(new byte[]{}, new byte[]{});
    String titleKey = KeyedStringDecoder.decode(new byte[]{}, new byte[]{});
    String coverKey = KeyedStringDecoder.decode(new byte[]{}, new byte[]{});
    String statusKey = KeyedStringDecoder.decode(new byte[]{}, new byte[]{});
    String totalKey = KeyedStringDecoder.decode(new byte[]{}, new byte[]{});
    String currentKey = KeyedStringDecoder.decode(new byte[]{}, new byte[]{});
    String typeKey = KeyedStringDecoder.decode(new byte[]{}, new byte[]{});
    String descKey = KeyedStringDecoder.decode(new byte[]{}, new byte[]{});
    String nameKey = KeyedStringDecoder.decode(new byte[]{}, new byte[]{});
    String authorKey = KeyedStringDecoder.decode(new byte[]{}, new byte[]{});
    String dramaKey = KeyedStringDecoder.decode(new byte[]{}, new byte[]{});
    String extraKey = KeyedStringDecoder.decode(new byte[]{}, new byte[]{});
    String signKey = KeyedStringDecoder.decode(new byte[]{}, new byte[]{});
}
