/*
 * Null-safe wrapper that returns an empty string for null or empty input and otherwise passes the
 * value to Convert's aEn1 or aDe1 routine.
 */
package unnamed;

import android.text.TextUtils;

import com.talratra.guang.convert.Convert;

public class CipherUtil {

    //加密
    public static String encrypt(String value) throws Exception {
        long startMillis = System.currentTimeMillis();
        // Null and empty input both return "" without calling Convert.
        if (TextUtils.isEmpty(value)) {
            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1706697265449L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return "";
        }
        // Any exception from Convert reaches the caller through the throws clause.
        String result = Convert.aEn1(value);
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1706697265449L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }


    //解密
    public static String decrypt(String value) throws Exception {
        long startMillis = System.currentTimeMillis();
        // Same empty-input rule as encrypt, so null or "" decrypts to "".
        if (TextUtils.isEmpty(value)) {
            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1706697265449L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return "";
        }
        String result = Convert.aDe1(value);
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1706697265449L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

}
