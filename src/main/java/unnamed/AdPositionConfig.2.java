package unnamed;

import android.os.SystemClock;

import java.util.List;

import org.json.JSONObject;

public class AdPositionConfig extends DataRecord {


public static final int FLAG_PARTIAL = 2;


public static final int MODE_ONE_D = 1;


    public static final String DEFAULT_KEY = StringDecoder2.decode(new byte[]{},
        new byte[]{});


public static final int FLAG_FULL = 3;


    private double averageEcpm = -1.0;
    private double highestEcpm = -1.0;
    private int attempts2 = 0;
    private boolean active = AdConfigManager3.isPrimaryEnabled();


    public int getVersion() {
        long start = System.currentTimeMillis();
        try {
            return this.height;
        } finally {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1706697265908L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
            }
        }
    }


    public String getSlug() {
        long start = System.currentTimeMillis();
        try {
            return this.cityName;
        } finally {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1706697265909L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
            }
        }
    }


    public String getAuthor3() {
        long start = System.currentTimeMillis();
        try {
            return this.author2;
        } finally {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1706697265909L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
            }
        }
    }


    public String getHeadline() {
        long start = System.currentTimeMillis();
        try {
            return this.adCategory;
        } finally {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1706697265909L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
            }
        }
    }

    private String adFormat;

    public void setReferrer(String description) {
        long start = System.currentTimeMillis();
        try {
            this.description = description;
        } finally {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1706697265908L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
            }
        }
    }


    public Boolean getVisible() {
        long start = System.currentTimeMillis();
        try {
            return this.enabled;
        } finally {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1706697265909L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
            }
        }
    }

private String adNetwork;

    public int getPageNumber() {
        long start = System.currentTimeMillis();
        try {
            return this.countValue;
        } finally {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1706697265909L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
            }
        }
    }

    public void setServerName(String creativeId) {
        long start = System.currentTimeMillis();
        try {
            this.creativeId = creativeId;
        } finally {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1706697265908L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
            }
        }
    }

    public String getSummaryText() {
        long start = System.currentTimeMillis();
        try {
            return this.path;
        } finally {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1706697265909L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
            }
        }
    }

private List<String> tagList;

    public List<String> getTags() {
        long start = System.currentTimeMillis();
        try {
            return this.tagList;
        } finally {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1706697265909L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
            }
        }
    }

private boolean selected;

    public int getCount4() {
        long start = System.currentTimeMillis();
        try {
            return this.attempts;
        } finally {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1706697265909L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
            }
        }
    }

private int height;

    public String getBody() {
        long start = System.currentTimeMillis();
        try {
            return this.body;
        } finally {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1706697265908L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
            }
        }
    }
private long endMillis;

    public void setExpiry(long duration) {
        long start = System.currentTimeMillis();
        try {
            this.duration = duration;
        } finally {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1706697265910L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
            }
        }
    }

    public long getStartTime() {
        long start = System.currentTimeMillis();
        try {
            return this.startTime;
        } finally {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1706697265908L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
            }
        }
    }

private String cityName;

    public void setLinks(List<String> tags) {
        long start = System.currentTimeMillis();
        try {
            this.tags = tags;
        } finally {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1706697265910L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
            }
        }
    }

    private String isbnAlternate;

    public String getContent2() {
        long start = System.currentTimeMillis();
        try {
            return this.content2;
        } finally {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1706697265909L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
            }
        }
    }

private long startTime;

    public int getPriority() {
        long start = System.currentTimeMillis();
        try {
            return this.copyCount;
        } finally {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1706697265909L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
            }
        }
    }

private String coverUrl;

    public void setBody(String body) {
        long start = System.currentTimeMillis();
        try {
            this.body = body;
        } finally {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1706697265908L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
            }
        }
    }

    public String getUrl3() {
        long start = System.currentTimeMillis();
        try {
            return this.isbnAlternate;
        } finally {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1706697265908L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
            }
        }
    }
    private JSONObject extraJson;

    public void setLevel(int count3) {
        long start = System.currentTimeMillis();
        try {
            this.count3 = count3;
        } finally {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1706697265910L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
            }
        }
    }

    // Time since endMillis on the uptime clock; 0 while it is unset
    public long getElapsedMillis() {
        long start = System.currentTimeMillis();
        try {
            if (endMillis <= 0) return 0;
            return Math.max(0, SystemClock.uptimeMillis() - endMillis);
        } finally {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1706697265908L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
            }
        }
    }

private int count3;

    public void setLanguage(String description2) {
        long start = System.currentTimeMillis();
        try {
            this.description2 = description2;
        } finally {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1706697265910L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
            }
        }
    }

private String author2;

    public Double getRating() {
        long start = System.currentTimeMillis();
        try {
            return this.rating;
        } finally {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1706697265909L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
            }
        }
    }

    private String coverUrl2;

    public String getTitle2() {
        long start = System.currentTimeMillis();
        try {
            return this.title2;
        } finally {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1706697265909L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
            }
        }
    }

private String adUnitName;

    public String getSourceName() {
        long start = System.currentTimeMillis();
        try {
            return this.colorHex;
        } finally {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1706697265909L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
            }
        }
    }

private String creativeId;

    public void setTags(List<String> tagList) {
        long start = System.currentTimeMillis();
        try {
            this.tagList = tagList;
        } finally {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1706697265910L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
            }
        }
    }

    private String adCategory;

    public boolean isEnabled() {
        long start = System.currentTimeMillis();
        try {
            return this.configValid;
        } finally {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1706697265909L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
            }
        }
    }

private long duration;

    public void setUserId(String adSourceName) {
        long start = System.currentTimeMillis();
        try {
            this.adSourceName = adSourceName;
        } finally {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1706697265910L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
            }
        }
    }

    public void setNickname(String nickname) {
        long start = System.currentTimeMillis();
        try {
            this.nickname = nickname;
        } finally {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1706697265908L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
            }
        }
    }

    public String getCaption() {
        long start = System.currentTimeMillis();
        try {
            return this.bidToken;
        } finally {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1706697265908L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
            }
        }
    }

private int copyCount;

    public void setPageNumber(int countValue) {
        long start = System.currentTimeMillis();
        try {
            this.countValue = countValue;
        } finally {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1706697265910L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
            }
        }
    }

    public void setCategory(String adPlatform) {
        long start = System.currentTimeMillis();
        try {
            this.adPlatform = adPlatform;
        } finally {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1706697265910L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
            }
        }
    }

    public String getThumbnail() {
        long start = System.currentTimeMillis();
        try {
            return this.bio;
        } finally {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1706697265908L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
            }
        }
    }

    public double getProgress() {
        long start = System.currentTimeMillis();
        try {
            return this.highestEcpm;
        } finally {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1706697265909L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
            }
        }
    }

    public boolean isCacheEnabled() {
        long start = System.currentTimeMillis();
        try {
            return AdConfigManager3.isPrimaryEnabled() ? this.active : false;
        } finally {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1706697265909L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
            }
        }
    }

    public void setSelected(boolean selected) {
        long start = System.currentTimeMillis();
        try {
            this.selected = selected;
        } finally {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1706697265910L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
            }
        }
    }

    public void setFinished(boolean archived) {
        long start = System.currentTimeMillis();
        try {
            this.archived = archived;
        } finally {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1706697265910L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
            }
        }
    }

private String description2;

private String content2;

private int attempts;

private String path;

private String bio;

private int countValue;

private String nickname;

private String bidToken;

private String colorHex;

private String description;

private String body;

private String adSourceName;

private String adPlatform;

private String title2;

private boolean archived;

private List<String> tags;

private Double rating;

private boolean configValid;

private Boolean enabled;

private long timestamp;

private int slotIndex;

private String placementId;

private String adType;

private String label;
}
