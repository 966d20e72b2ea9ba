package unnamed;

/**
 * A WeChat sign-in request as it runs through the callback chain: the WeChat profile (name = access token, alias =
 * union id, query = open id, group = nickname/avatar/sex), how many tries are left and where it ended.
 */
public class ServerConfig {
    private int retries;
    private String location;
    private boolean enabled;
    private String name;
    private String alias;
    private String query;
    private AssetGroup group;

    public void setRetries(int retries) { this.retries = retries; }
    public boolean hasZeroRetries() { return retries == 0; }
    public String getLocation() { return location; }
    public void setLocation(String location) { this.location = location; }
    public boolean isEnabled() { return enabled; }
    public void setEnabled(boolean enabled) { this.enabled = enabled; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getAlias() { return alias; }
    public void setAlias(String alias) { this.alias = alias; }
    public String getQuery() { return query; }
    public void setQuery(String query) { this.query = query; }
    public AssetGroup getGroup() { return group; }
    public void setGroup(AssetGroup group) { this.group = group; }

    /** The WeChat profile's nickname (url), avatar (digest) and sex (priority). */
    public static class AssetGroup {
        private int priority;
        private String digest;
        private String url;

        public void setPriority(int priority) { this.priority = priority; }
        public String getDigest() { return digest; }
        public void setDigest(String digest) { this.digest = digest; }
        public String getUrl() { return url; }
        public void setUrl(String url) { this.url = url; }
    }
}
