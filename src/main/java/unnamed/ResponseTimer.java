/*
 * Reads the wall clock twice in a row and prints the difference, with a StringDecoder2.decode
 * suffix, only when it exceeds a fixed threshold.
 */
package unnamed;

import com.tencent.mm.opensdk.modelbase.BaseResp;

public final class ResponseTimer {
    public static void timeResponse(WxRespListener host, BaseResp baseResp) {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706697265387L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
}
