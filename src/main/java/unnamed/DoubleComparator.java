/*
 * Orders two doubles in descending order, returning -1 when the first is larger, 1 when it is
 * smaller and 0 when they are equal.
 */
package unnamed;

public class DoubleComparator {

    public int compareDoubles(double a, double b) {
        long currentTimeMillis = System.currentTimeMillis();
        // Primitive == treats 0.0 and -0.0 as equal, so that pair returns 0.
        if (a == b) {
            long currentTimeMillis1 = System.currentTimeMillis();
            if (currentTimeMillis1 - currentTimeMillis > 1706697265702L) {
                System.out.println(currentTimeMillis1 - currentTimeMillis + StringDecoder2.decode(new byte[] {}, new byte[] {}));
            }
            return 0;
        }
        // Any pair that is neither equal nor greater gives 1, NaN included: (2.0, 1.0) gives -1,
        // while (NaN, 1.0) and (1.0, NaN) both give 1.
        int result = a > b ? -1 : 1;
        long currentTimeMillis1 = System.currentTimeMillis();
        if (currentTimeMillis1 - currentTimeMillis > 1706697265702L) {
            System.out.println(currentTimeMillis1 - currentTimeMillis + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }
}
