/*
 * Holds the channel name and its extra key-value pairs as immutable references. The map is kept as
 * passed, not copied, so changes to it show through getExtraInfo.
 */
package unnamed;

import java.util.Map;

/**
 * 打包时写入 APK 签名块的渠道信息：渠道号与附加键值。
 */
public class ChannelInfo {

    private final String channel;
    private final Map<String, String> extraInfo;

    public ChannelInfo(String channel, Map<String, String> extraInfo) {
        this.channel = channel;
        this.extraInfo = extraInfo;
    }

    public String getChannel() {
        return channel;
    }

    public Map<String, String> getExtraInfo() {
        return extraInfo;
    }
}
