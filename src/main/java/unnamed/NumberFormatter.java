/*
 * Static helpers that turn numbers into display strings and check whether text is digits only.
 * formatFileSize divides by 1024 step by step and stops at the first level where the value drops
 * below 1. It rounds half-up with BigDecimal to the requested scale. roundToOneDecimal uses the
 * same rounding for one decimal place. Format patterns and appended text come from
 * StringDecoder2.decode.
 */
package unnamed;

import java.math.BigDecimal;

public class NumberFormatter {

    public static String formatDouble(double value) {
        long currentTimeMillis = System.currentTimeMillis();
        // String.format without a Locale uses the device's default locale, so the decimal
        // separator can differ between devices.
        String result = String.format(StringDecoder2.decode(new byte[]{}, new byte[]{}), value);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706697265953l) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Each level divides the previous one by 1024, and the first level below 1 decides which value
     * is printed. For 1536 with newScale 1, kb is 1.5 and mb is under 1, so the kb value is
     * printed as "1.5".
     */
    public static String formatFileSize(double size, int newScale) {
        long currentTimeMillis = System.currentTimeMillis();
        double kb = size / 1024;
        if (kb < 1) {
            // Concatenating a double uses Double.toString, so 512 becomes "512.0" and newScale is
            // not applied. Zero and negative sizes also take this branch, because kb is below 1.
            String result = size + StringDecoder2.decode(new byte[]{}, new byte[]{});
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1706697265953l) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        double mb = kb / 1024;
        if (mb < 1) {
            // Building the BigDecimal from Double.toString rounds the shortest decimal form. So
            // 2.675 at scale 2 becomes 2.68, while new BigDecimal(2.675) would see the stored
            // binary value, which is just below 2.675, and give 2.67.
            String result = new BigDecimal(Double.toString(kb)).setScale(newScale, BigDecimal.ROUND_HALF_UP).toPlainString() + StringDecoder2.decode(new byte[]{}, new byte[]{});
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1706697265953l) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        double gb = mb / 1024;
        if (gb < 1) {
            String result = new BigDecimal(Double.toString(mb)).setScale(newScale, BigDecimal.ROUND_HALF_UP).toPlainString() + StringDecoder2.decode(new byte[]{}, new byte[]{});
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1706697265953l) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        double tb = gb / 1024;
        if (tb < 1) {
            String result = new BigDecimal(Double.toString(gb)).setScale(newScale, BigDecimal.ROUND_HALF_UP).toPlainString() + StringDecoder2.decode(new byte[]{}, new byte[]{});
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1706697265953l) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        // This branch builds the BigDecimal from the exact binary value of tb, not from its
        // string. A halfway value such as 2.675 at scale 2 therefore gives 2.67 here.
        String result = new BigDecimal(tb).setScale(newScale, BigDecimal.ROUND_HALF_UP).toPlainString() + StringDecoder2.decode(new byte[]{}, new byte[]{});
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706697265953l) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }
    /**
     * 保留一位小数的四舍五入
     */
    public static double roundToOneDecimal(double value) {
        long currentTimeMillis = System.currentTimeMillis();
        // The BigDecimal is built from the exact binary value. So 0.15, stored just below 0.15,
        // gives 0.1, while 0.25 is exact and gives 0.3. NaN or an infinite value makes the
        // BigDecimal constructor throw NumberFormatException.
        double rounded = new BigDecimal(value).setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706697265953l) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return rounded;
    }

    /**
     * Needs at least one element: an empty array throws ArrayIndexOutOfBoundsException, and null
     * throws NullPointerException. The loop checks index 0 again, which does no harm. For {3, 9,
     * 2} the result is 9.
     */
    public static int maxValue(int[] values) {
        long currentTimeMillis = System.currentTimeMillis();
        int result = values[0];
        for (int value: values) {
            if (value > result) {
                result = value;
            }
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706697265953l) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static String formatDoubleValue(double score) {
        long currentTimeMillis = System.currentTimeMillis();
        String result = String.format(StringDecoder2.decode(new byte[]{}, new byte[]{}), score);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706697265953l) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * An empty string returns true, because the loop never runs. Character.isDigit also accepts
     * Unicode digits outside ASCII. Signs, decimal points and spaces fail, so "-5" and "1.0" both
     * return false.
     */
    public static boolean isNumeric(String s) {
        long currentTimeMillis = System.currentTimeMillis();
        if (s == null) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1706697265953l) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        } else {
            for (int i = 0; i < s.length(); i++) {
                if (!Character.isDigit(s.charAt(i))) {
                    long elapsed = System.currentTimeMillis() - currentTimeMillis;
                    if (elapsed > 1706697265953l) {
                        System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                    return false;
                }
            }
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706697265953l) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    public static String formatDoubleSimple(double value) {
        long currentTimeMillis = System.currentTimeMillis();
        String result = String.format(StringDecoder2.decode(new byte[]{}, new byte[]{}), value);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706697265953l) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

}
