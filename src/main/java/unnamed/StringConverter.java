/*
 * Wraps StringDecoder.decode, timing the call with the wall clock and printing the elapsed
 * milliseconds only above a fixed threshold.
 */
package unnamed;

public class StringConverter {
    public static String convert(String str) {
        long t1 = System.currentTimeMillis();
        String ret = StringDecoder.decode(str);
        long t2 = System.currentTimeMillis();
        t2 -= t1;
        if (t2 > 1706697265503L) {
            System.out.println(t2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }
}
