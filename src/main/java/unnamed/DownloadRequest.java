/*
 * Holds two strings, a channel id and a display name, which the constructor fixes for good.
 */
package unnamed;

/**
 * 一类通知的渠道：渠道 id 与展示名。
 */
public class DownloadRequest {

    public final String channelId;
    public final String channelName;

    public DownloadRequest(String channelId, String channelName) {
        this.channelId = channelId;
        this.channelName = channelName;
    }
}
