package unnamed;

import java.util.List;

/**
 * The server's config and session answer (SessionConfigParser.parseConfig), as the session, login and start code read it:
 * the base request options, the app's keys and hosts, the session (token, login, VIP, level), the logout notice and
 * the codes that may pass.
 */
public class ConfigInfo extends AdRequestOptions {
    public boolean configEnabled;
    public String appId;
    public String appKey;
    public String channel;
    public String region;
    public boolean secure;
    public boolean debug;
    public long expireTime;
    public boolean cacheEnabled;
    public String sign;
    public List<String> blockedList;
    public String host;
    public String url;

    public String configId;
    public String configName;
    public String configType;
    public String configValue;

    public String content;
    public String title;
    public boolean logout;
    public Long logoutTime;
    public boolean unusable;
    public boolean queueEnabled;

    public boolean permitted;
    public boolean enabledFlag;
    public List<String> allowedCodes;
    public NestedConfig nested;
}
