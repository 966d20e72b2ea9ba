package unnamed;

import android.os.SystemClock;

import java.util.List;

public class AdPositionConfig extends DataRecord
{
    public static final int MODE_SINGLE = 2;
    public static final int MODE_THREE_C = 3;
    public static final int MODE_PAIR = 2;
    public static final int MODE_NONE = 0;

    private String category;
    private String feedLink;

    @Deprecated
    private String legacyLabel;

    private String adLabel;
    private String channelName;
    private String editionLabel;
    private String catalogNumber;
    private String exposureKey;
    private String caption;
    private String coverUrl;
    private String title2;
    private String body;
    private String cityName;
    private String countryCode;
    private String creativeId;
    private String coverUrl2;
    private String descriptionText;

    private String adPosNameAlias;
    private String description2;
    private String fileName;
    private String crowdLabel;

    private Long createdAtValue;
    private String branchCode;

    private String address;
    private String alias;
    private long createdAt;
    private int ecpmLimit = Integer.MAX_VALUE;
    private boolean active = AdConfigManager3.isPrimaryEnabled();
    private int autoStrategyType;
    private long duration;
    private String bidToken;
    private boolean archived;
    private long startTime;
    private long endMillis;
    private int loadTimeoutMs;
    private Boolean enabled2;
    private int depth;
    private double lastEcpm;
    private int height;
    private double ratio;
    private boolean dirty;
    private int ecpmBucket;
    private int count3;
    private int attempts;
    private int attempts2 = 0;
    private int attempts3;
    private int groupIndex;
    private List<String> tags;
    private boolean selected;
    private int copyCount;

    public double getRatio() {
        long started = System.currentTimeMillis();
        double value = this.ratio;
        long now = System.currentTimeMillis();
        long elapsed = now - started;

        if (elapsed > 1706697265909L) {
            System.out.println(now - started + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        return value;
    }

    public void setToken(String countryCode) {
        long started = System.currentTimeMillis();
        this.countryCode = countryCode;
        long now = System.currentTimeMillis();
        long elapsed = now - started;

        if (elapsed > 1706697265909L) {
            System.out.println(now - started + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getDisplayName() {
        long started = System.currentTimeMillis();
        String value = this.adLabel;
        long now = System.currentTimeMillis();
        long elapsed = now - started;

        if (elapsed > 1706697265909L) {
            System.out.println(now - started + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        return value;
    }

    public int getPriority2() {
        long started = System.currentTimeMillis();
        int value = this.ecpmBucket;
        long now = System.currentTimeMillis();
        long elapsed = now - started;

        if (elapsed > 1706697265908L) {
            System.out.println(now - started + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        return value;
    }

    public int getCount2() {
        long started = System.currentTimeMillis();
        int value = this.count3;
        long now = System.currentTimeMillis();
        long elapsed = now - started;

        if (elapsed > 1706697265909L) {
            System.out.println(now - started + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        return value;
    }

    public String getImageUrl2() {
        long started = System.currentTimeMillis();
        String value = this.creativeId;
        long now = System.currentTimeMillis();
        long elapsed = now - started;

        if (elapsed > 1706697265908L) {
            System.out.println(now - started + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        return value;
    }

    public String getThumbnailUrl() {
        long started = System.currentTimeMillis();
        String value = this.channelName;
        long now = System.currentTimeMillis();
        long elapsed = now - started;

        if (elapsed > 1706697265909L) {
            System.out.println(now - started + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        return value;
    }

    public String getFileName() {
        long started = System.currentTimeMillis();
        String value = this.fileName;
        long now = System.currentTimeMillis();
        long elapsed = now - started;

        if (elapsed > 1706697265909L) {
            System.out.println(now - started + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        return value;
    }

    public void setScale(double lastEcpm) {
        long started = System.currentTimeMillis();
        this.lastEcpm = lastEcpm;
        long now = System.currentTimeMillis();
        long elapsed = now - started;

        if (elapsed > 1706697265910L) {
            System.out.println(now - started + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getDescription() {
        long started = System.currentTimeMillis();
        String value = this.coverUrl2;
        long now = System.currentTimeMillis();
        long elapsed = now - started;

        if (elapsed > 1706697265908L) {
            System.out.println(now - started + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        return value;
    }

    public String getSubject() {
        long started = System.currentTimeMillis();
        String value = this.editionLabel;
        long now = System.currentTimeMillis();
        long elapsed = now - started;

        if (elapsed > 1706697265908L) {
            System.out.println(now - started + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        return value;
    }

    public void setSelectedIndex(int attempts2) {
        long started = System.currentTimeMillis();
        this.attempts2 = attempts2;
        long now = System.currentTimeMillis();
        long elapsed = now - started;

        if (elapsed > 1706697265910L) {
            System.out.println(now - started + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getLabel4() {
        long started = System.currentTimeMillis();
        String value = this.coverUrl;
        long now = System.currentTimeMillis();
        long elapsed = now - started;

        if (elapsed > 1706697265908L) {
            System.out.println(now - started + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        return value;
    }

    // Uptime passed since endMillis was set; 0 while it is unset.
    public long getElapsedTime() {
        long started = System.currentTimeMillis();
        if (this.endMillis <= 0L) {
            long now = System.currentTimeMillis();
            long elapsed = now - started;

            if (elapsed > 1706697265908L) {
                System.out.println(now - started + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }

            return 0L;
        } else {
            long uptime = SystemClock.uptimeMillis();
            long mark = this.endMillis;
            long floor = 0L;
            long sinceMark = uptime - mark;
            long result = Math.max(floor, sinceMark);
            long now = System.currentTimeMillis();
            long elapsed = now - started;

            if (elapsed > 1706697265908L) {
                System.out.println(now - started + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }

            return result;
        }
    }

    public void setDisplayName(String adLabel) {
        long started = System.currentTimeMillis();
        this.adLabel = adLabel;
        long now = System.currentTimeMillis();
        long elapsed = now - started;

        if (elapsed > 1706697265910L) {
            System.out.println(now - started + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setTitle4(String title2) {
        long started = System.currentTimeMillis();
        this.title2 = title2;
        long now = System.currentTimeMillis();
        long elapsed = now - started;

        if (elapsed > 1706697265910L) {
            System.out.println(now - started + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setAttempts(int attempts) {
        long started = System.currentTimeMillis();
        this.attempts = attempts;
        long now = System.currentTimeMillis();
        long elapsed = now - started;

        if (elapsed > 1706697265910L) {
            System.out.println(now - started + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setMessage(String exposureKey) {
        long started = System.currentTimeMillis();
        this.exposureKey = exposureKey;
        long now = System.currentTimeMillis();
        long elapsed = now - started;

        if (elapsed > 1706697265909L) {
            System.out.println(now - started + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setEnabled(Boolean enabled2) {
        long started = System.currentTimeMillis();
        this.enabled2 = enabled2;
        long now = System.currentTimeMillis();
        long elapsed = now - started;

        if (elapsed > 1706697265910L) {
            System.out.println(now - started + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getToken() {
        long started = System.currentTimeMillis();
        String value = this.countryCode;
        long now = System.currentTimeMillis();
        long elapsed = now - started;

        if (elapsed > 1706697265909L) {
            System.out.println(now - started + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        return value;
    }

    public void setPosition(int attempts3) {
        long started = System.currentTimeMillis();
        this.attempts3 = attempts3;
        long now = System.currentTimeMillis();
        long elapsed = now - started;

        if (elapsed > 1706697265910L) {
            System.out.println(now - started + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getMessage() {
        long started = System.currentTimeMillis();
        String value = this.exposureKey;
        long now = System.currentTimeMillis();
        long elapsed = now - started;

        if (elapsed > 1706697265909L) {
            System.out.println(now - started + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        return value;
    }

    public void setRank(int depth) {
        long started = System.currentTimeMillis();
        this.depth = depth;
        long now = System.currentTimeMillis();
        long elapsed = now - started;

        if (elapsed > 1706697265910L) {
            System.out.println(now - started + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setOwner(String category) {
        long started = System.currentTimeMillis();
        this.category = category;
        long now = System.currentTimeMillis();
        long elapsed = now - started;

        if (elapsed > 1706697265910L) {
            System.out.println(now - started + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setLevel2(int height) {
        long started = System.currentTimeMillis();
        this.height = height;
        long now = System.currentTimeMillis();
        long elapsed = now - started;

        if (elapsed > 1706697265909L) {
            System.out.println(now - started + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public int getRank() {
        long started = System.currentTimeMillis();
        int value = this.depth;
        long now = System.currentTimeMillis();
        long elapsed = now - started;

        if (elapsed > 1706697265909L) {
            System.out.println(now - started + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        return value;
    }

    public long getDurationMillis() {
        long started = System.currentTimeMillis();
        long value = this.createdAt;
        long now = System.currentTimeMillis();
        long elapsed = now - started;

        if (elapsed > 1706697265908L) {
            System.out.println(now - started + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        return value;
    }

    public void setExpiryTime(long createdAtValue) {
        long started = System.currentTimeMillis();
        this.createdAtValue = createdAtValue;
        long now = System.currentTimeMillis();
        long elapsed = now - started;

        if (elapsed > 1706697265908L) {
            System.out.println(now - started + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getAddress() {
        long started = System.currentTimeMillis();
        String value = this.address;
        long now = System.currentTimeMillis();
        long elapsed = now - started;

        if (elapsed > 1706697265908L) {
            System.out.println(now - started + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        return value;
    }

    public void setSender(String feedLink) {
        long started = System.currentTimeMillis();
        this.feedLink = feedLink;
        long now = System.currentTimeMillis();
        long elapsed = now - started;

        if (elapsed > 1706697265910L) {
            System.out.println(now - started + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setHint(String cityName) {
        long started = System.currentTimeMillis();
        this.cityName = cityName;
        long now = System.currentTimeMillis();
        long elapsed = now - started;

        if (elapsed > 1706697265909L) {
            System.out.println(now - started + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setAlias(String alias) {
        long started = System.currentTimeMillis();
        this.alias = alias;
        long now = System.currentTimeMillis();
        long elapsed = now - started;

        if (elapsed > 1706697265910L) {
            System.out.println(now - started + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public boolean isVisible() {
        long started = System.currentTimeMillis();
        boolean value = this.archived;
        long now = System.currentTimeMillis();
        long elapsed = now - started;

        if (elapsed > 1706697265909L) {
            System.out.println(now - started + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        return value;
    }

    public void setDirty(boolean dirty) {
        long started = System.currentTimeMillis();
        this.dirty = dirty;
        long now = System.currentTimeMillis();
        long elapsed = now - started;

        if (elapsed > 1706697265910L) {
            System.out.println(now - started + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Deprecated
    public void setNote(String legacyLabel) {
        long started = System.currentTimeMillis();
        this.legacyLabel = legacyLabel;
        long now = System.currentTimeMillis();
        long elapsed = now - started;

        if (elapsed > 1706697265910L) {
            System.out.println(now - started + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public long getSizeBytes() {
        long started = System.currentTimeMillis();
        long value = this.duration;
        long now = System.currentTimeMillis();
        long elapsed = now - started;

        if (elapsed > 1706697265909L) {
            System.out.println(now - started + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        return value;
    }

    public void setExtension(String catalogNumber) {
        long started = System.currentTimeMillis();
        this.catalogNumber = catalogNumber;
        long now = System.currentTimeMillis();
        long elapsed = now - started;

        if (elapsed > 1706697265910L) {
            System.out.println(now - started + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public boolean isReady() {
        long started = System.currentTimeMillis();
        boolean value = this.active;
        long now = System.currentTimeMillis();
        long elapsed = now - started;

        if (elapsed > 1706697265909L) {
            System.out.println(now - started + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        return value;
    }

    public long getStartUptime() {
        long started = System.currentTimeMillis();
        long value = this.endMillis;
        long now = System.currentTimeMillis();
        long elapsed = now - started;

        if (elapsed > 1706697265908L) {
            System.out.println(now - started + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        return value;
    }

    public void setMaxItems(int ecpmLimit) {
        long started = System.currentTimeMillis();
        this.ecpmLimit = ecpmLimit;
        long now = System.currentTimeMillis();
        long elapsed = now - started;

        if (elapsed > 1706697265910L) {
            System.out.println(now - started + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
}
