/*
 * Turns an identifier string into a short code: a check digit and a slot number, joined by a
 * separator. It also builds values that match such a code, and checks lists of codes against the
 * current identifier. buildCode takes the check digit (1 to 8) from the last character and the
 * slot (1 to 100) from the last three characters. buildNonce works backwards: it searches the
 * slot's window of 41 numbers for a hex value whose last digit gives the same check digit.
 * currentCheckDigit and matchesCurrentDigit apply the same digit rule to the identifier from
 * DeviceInfoBuilder.getDeviceIdentifier.
 */
package unnamed;

import android.text.TextUtils;

public class CodeUtils
{
    /**
     * currentCheckDigit returns this when there is no identifier. Real digits run from 1 to 8, so
     * it never equals one, while lastCheckDigit uses 777 instead.
     */
    public static final int INVALID = -1;

    /**
     * 编码
     * <p>
     * 规则
     * 第一位: 校验码, UUID最后一位 转数字后 mod 8 余数+1, 避免为0
     * 第二位: 分组, UUID倒数第三位、倒数第二位、倒数第一位 按16进制 计算 (a*16*16 + b*16 + c) / 41 + 1
     */
    public static String buildCode(final String uuid) {
        // An empty or null uuid gives 777 for the digit and 1 for the slot, because lastCheckDigit
        // and computeSlot each fall back instead of throwing.
        return CodeUtils.lastCheckDigit(uuid) + StringDecoder.decode(new byte[]{}, new byte[]{}) + CodeUtils.computeSlot(uuid);
    }

    /**
     * 字符转数字后 mod 8 余数+1
     */
    public static int charToMod8(char c) {
        // Characters from 'a' upward are shifted so 'a' becomes 10 and 'f' becomes 15. Digits keep
        // their char codes, and since '0' is 48, a multiple of 8, '7' (55) gives 1 + 7 = 8 and 'a'
        // gives 1 + 2 = 3. Every character lands in 1 to 8.
        int value = c;
        if (value >= 97) value -= 87;

        try {
            return 1 + value % 8;
        } catch (Exception e) {
            return 1;
        }
    }

    /**
     * '0' to '9' map to 0 to 9 because 48 is a multiple of 16, and 'a' to 'f' map to 10 to 15. Any
     * other character still yields a value from 0 to 15; for example 'A' (65) gives 1.
     */
    public static int hexCharToMod16(char c) {
        int value = c;
        if (value >= 97) value -= 87;

        try {
            return value % 16;
        } catch (Exception e) {
            return 1;
        }
    }

    /**
     * 计算分组
     */
    public static int computeSlot(String uuid) {
        try {
            if (TextUtils.isEmpty(uuid) || uuid.length() < 3) return 1;
            char c1 = uuid.charAt(uuid.length() - 3);
            char c2 = uuid.charAt(uuid.length() - 2);
            char c3 = uuid.charAt(uuid.length() - 1);
            // Reads the last three characters as a three-digit hex number from 0 to 4095, then
            // cuts that range into windows of 41, giving slots 1 to 100. For example "…029" is 41,
            // so slot 2, and "…fff" is 4095, so slot 100.
            int sum = hexCharToMod16(c1) * 16 * 16 + hexCharToMod16(c2) * 16 + hexCharToMod16(c3);
            return 1 + sum / 41;
        } catch (Exception e) {
            return 1;
        }
    }

    /**
     * 根据 校验码 和 分组 生成 时间戳 + 符合校验码的16进制数
     */
    public static String buildNonce(final String code) {
        String source = "";
        try {
            String[] nodes = code.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
            int digit = Integer.parseInt(nodes[0]);
            int fn = Integer.parseInt(nodes[1]);
            int step = (fn - 1) * 41;
            int end_h_fn = step + 41;
            // Walks the 41 numbers of the slot's window; slot 2, for instance, covers 41 to 81.
            // The last hex digit runs through all 16 values inside the window, so every digit from
            // 1 to 8 finds a match. Digit 3 in slot 2 skips 41 ("29", which gives 2) and stops at
            // 42 ("2a").
            for (int fn41 = step; fn41 <= end_h_fn - 1; fn41++) {
                String hexFn = Integer.toHexString(fn41);
                char last_h = hexFn.charAt(hexFn.length() - 1);
                int p = CodeUtils.charToMod8(last_h);
                if (p == digit) {
                    // The current milliseconds are followed directly by the hex value. The result
                    // stays empty if no value matches (for example a digit of 777) or if the code
                    // does not split into two numeric parts.
                    source = System.currentTimeMillis() + hexFn;
                    break;
                }
            }
        } catch (Exception e) {

        }
        return source;
    }

    /**
     * 当前码 通过生成规则取 最后一位的数字
     */
    public static int currentCheckDigit() {
        String uuid = DeviceInfoBuilder.getDeviceIdentifier(AppUtils3.getApplication());
        if (!TextUtils.isEmpty(uuid) && uuid.length() >= 1) {
            char last_h = uuid.charAt(uuid.length() - 1);
            return CodeUtils.charToMod8(last_h);
        }
        return CodeUtils.INVALID;
    }

    public static int lastCheckDigit(final String code) {
        if (!TextUtils.isEmpty(code) && code.length() >= 1) {
            char last_h = code.charAt(code.length() - 1);
            return CodeUtils.charToMod8(last_h);
        }
        return 777;
    }

    public static boolean matchesCurrentDigit(String codes) {
        if (TextUtils.isEmpty(codes)) return false;
        // When there is no identifier this is "-1", which matches only a literal "-1" piece.
        String current_digit = String.valueOf(CodeUtils.currentCheckDigit());
        try {
            String[] nodes = codes.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
            for (String digit : nodes) {
                if (current_digit.equals(digit)) return true;
            }
        } catch (Exception e) {
        }

        return false;
    }
}
