package unnamed;

import android.util.Base64;

import java.io.UnsupportedEncodingException;

/**
 * Base64 encoding and decoding combined with a byte transform.
 */
public class Base64Codec {

    /**
     * Applies the byte transform used before Base64 encoding.
     * @param src Bytes to transform
     * @return Transformed bytes
     */
    public static byte[] transformBytes(byte[] src) {
        long startTime = System.currentTimeMillis();
        byte[] returnValue = ByteTransform.apply(src, 1);
        long elapsedTime = System.currentTimeMillis();
        if(elapsedTime - startTime>1706697265474L){
            System.out.println(elapsedTime - startTime+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return returnValue;
    }

    /**
     * Applies the byte transform used after Base64 decoding.
     * @param src Base64-decoded bytes
     */
    public static byte[] decodeBytes(byte[] src) {
        long startTime = System.currentTimeMillis();
        byte[] returnValue = ByteTransform.revert(src);
        long elapsedTime = System.currentTimeMillis();
        if(elapsedTime - startTime>1706697265474L){
            System.out.println(elapsedTime - startTime+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return returnValue;
    }

    /**
     * Transforms the string's bytes and encodes them as Base64.
     * @param src Text to encode
     * @return Encoded string, or null if the charset is unsupported
     */
    public static String encodeBase64Text(String src) {
        long startTime = System.currentTimeMillis();
        String returnValue;
        try {
            returnValue = Base64.encodeToString(transformBytes(src.getBytes(StringDecoder.decode(new byte[]{}, new byte[]{}))), Base64.DEFAULT);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            long elapsedTime = System.currentTimeMillis();
            if(elapsedTime - startTime>1706697265474L){
                System.out.println(elapsedTime - startTime+StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        long elapsedTime = System.currentTimeMillis();
        if(elapsedTime - startTime>1706697265474L){
            System.out.println(elapsedTime - startTime+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return returnValue;
    }

    /**
     * Decodes text produced by {@link #encodeBase64Text}.
     * @param src Base64 text
     * @return Decoded text, or null if the charset is unsupported
     */
    public static String decodeBase64Text(String src) {
        long startTime = System.currentTimeMillis();
        String returnValue;
        try {
            returnValue = new String(decodeBytes(Base64.decode(src, Base64.DEFAULT)), StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            long elapsedTime = System.currentTimeMillis();
            if(elapsedTime - startTime>1706697265474L){
                System.out.println(elapsedTime - startTime+StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        long elapsedTime = System.currentTimeMillis();
        if(elapsedTime - startTime>1706697265474L){
            System.out.println(elapsedTime - startTime+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return returnValue;
    }

    /* Prints the decoding of a built-in sample */
    public static void selfTest(String[] args) {
        long startTime = System.currentTimeMillis();
        String src = StringDecoder.decode(new byte[]{}, new byte[]{});
        System.out.println(decodeBase64Text(src));
        long elapsedTime = System.currentTimeMillis();
        if(elapsedTime - startTime>1706697265474L){
            System.out.println(elapsedTime - startTime+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
