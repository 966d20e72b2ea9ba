package unnamed;

/**
 * The byte transform of Base64Codec's payloads: each byte shifted by a step before Base64 encoding, and shifted back
 * by one step after decoding.
 */
public final class ByteTransform {
    private ByteTransform() {
    }

    public static byte[] apply(byte[] src, int step) {
        byte[] out = new byte[src.length];
        for (int i = 0; i < src.length; i++) {
            out[i] = (byte) (src[i] + step);
        }
        return out;
    }

    public static byte[] revert(byte[] src) {
        return apply(src, -1);
    }
}
