/*
 * Parses a JSON string, decoded once per instance, into a BottomAdPoolConfig, passes it to the
 * callback, then times that work.
 */
package unnamed;

import com.alibaba.fastjson.JSON;
import com.talratra.guang.adcore.ad.data.BottomAdPoolConfig;

public class BottomAdPoolLoader {
    private final String configJson = StringDecoder2.decode(
            new byte[]{},
            new byte[]{}
    );

    public void loadConfig(ResultCallback<BottomAdPoolConfig> callback) {
        long l = System.currentTimeMillis();
        BottomAdPoolConfig bottomAdPoolConfig = JSON.parseObject(configJson, BottomAdPoolConfig.class);
        // A null callback is allowed; the config is still parsed, then dropped.
        if (callback != null) {
            callback.onSuccess(bottomAdPoolConfig);
        }
        l = System.currentTimeMillis() - l;
        // Prints the elapsed milliseconds with a decoded suffix only when they exceed this
        // threshold.
        if (l > 1706697265871L) {
            System.out.println(l + StringDecoder2.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }
    }
}
