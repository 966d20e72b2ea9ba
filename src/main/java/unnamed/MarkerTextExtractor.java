/*
 * Returns the text that follows a start marker, ending at a second marker when that marker lies
 * further on, otherwise at the last occurrence of a third marker, otherwise at the end of the
 * string.
 */
package unnamed;

public class MarkerTextExtractor {

    /**
     * 截取起始标记之后、结束标记之前的文本，找不到起始标记时返回 null
     */
    public static String extractBetweenMarkers(String s) {
        int i = s.indexOf(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        if (i != -1) {
            int j = s.indexOf(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            if (j != -1) {
                // The text starts six characters past the index of the start marker; an end marker
                // counts only if it lies beyond that point.
                if ((i + 6) < j) {
                    return s.substring((i + 6), j);
                }
                int k = s.lastIndexOf(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                if (k != -1 && (i + 6) < k) {
                    return s.substring(i + 6, k);
                }
            }
            // With no usable end position, everything from that point on is returned.
            return s.substring(i + 6);
        } else {
            return null;
        }
    }
}
