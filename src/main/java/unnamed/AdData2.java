package unnamed;

import com.talratra.guang.adcore.global.AdSourceType;

/**
 * 可用广告单元实体
 */
public class AdData2 {

    public interface StateCodes {
        /**
         * 广告加载为失败的状态码
         */
        int STATE_FAILED = -1;

        /**
         * 广告生成为初始化时的状态码
         */
        int STATE_IDLE = 0;

        /**
         * 广告加载为成功的状态码
         */
        int STATE_LOADED = 1;
    }

    private String placementId;
    private String url;
    private String title;

    private String desc;
    private String sourceName;

    private double price;

    private int position;

    /**
     * 当前广告的来源类型
     */
    private AdSourceType sourceType;

    private Boolean loaded;

    private int retryCount = 0;

    private boolean enabled = true;

    public void setDesc(String desc) {
        long startTime = System.currentTimeMillis();
        this.desc = desc;
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime>1706697265724L) {
            System.out.println(costTime+StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

    }

    public void setSourceType(AdSourceType sourceType) {
        long startTime = System.currentTimeMillis();
        this.sourceType = sourceType;
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime>1706697265723L) {
            System.out.println(costTime+StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

    }

    public int getPosition() {
        long startTime = System.currentTimeMillis();
        int e = position;
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime>1706697265724L) {
            System.out.println(costTime+StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        return e;
    }

    public void setPosition(int position) {
        long startTime = System.currentTimeMillis();
        this.position = position;
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime>1706697265724L) {
            System.out.println(costTime+StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

    }

    public void setPlacementId(String placementId) {
        long startTime = System.currentTimeMillis();
        this.placementId = placementId;
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime>1706697265723L) {
            System.out.println(costTime+StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

    }

    public String getDesc() {
        long startTime = System.currentTimeMillis();
        String desc = this.desc;
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime>1706697265724L) {
            System.out.println(costTime+StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        return desc;
    }

    public void setPrice(double progress) {
        long startTime = System.currentTimeMillis();
        this.price = progress;
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime>1706697265723L) {
            System.out.println(costTime+StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

    }

    public String getUrl() {
        long startTime = System.currentTimeMillis();
        String e = url;
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime>1706697265723L) {
            System.out.println(costTime+StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        return e;
    }

    public void setTitle(String title) {
        long startTime = System.currentTimeMillis();
        this.title = title;
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime>1706697265723L) {
            System.out.println(costTime+StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

    }

    public String getTitle() {
        long startTime = System.currentTimeMillis();
        String title = this.title;
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime>1706697265723L) {
            System.out.println(costTime+StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        return title;
    }

    public double getPrice() {
        long startTime = System.currentTimeMillis();
        double e = price;
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime>1706697265723L) {
            System.out.println(costTime+StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        return e;
    }

    public String getSourceName() {
        long startTime = System.currentTimeMillis();
        String e = sourceName;
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime>1706697265723L) {
            System.out.println(costTime+StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        return e;
    }

    public boolean isEnabled() {
        long startTime = System.currentTimeMillis();
        boolean b = enabled;
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime>1706697265724L) {
            System.out.println(costTime+StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        return b;
    }

    public void setEnabled(boolean enabled) {
        long startTime = System.currentTimeMillis();
        this.enabled = enabled;
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime>1706697265724L) {
            System.out.println(costTime+StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

    }

    public void setLoaded(Boolean loaded) {
        long startTime = System.currentTimeMillis();
        this.loaded = loaded;
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime>1706697265724L) {
            System.out.println(costTime+StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

    }

    public String getPlacementId() {
        long startTime = System.currentTimeMillis();
        String s = placementId;
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime>1706697265723L) {
            System.out.println(costTime+StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        return s;
    }

    public void setUrl(String url) {
        long startTime = System.currentTimeMillis();
        this.url = url;
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime>1706697265723L) {
            System.out.println(costTime+StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

    }

    public void setSourceName(String sourceName) {
        long startTime = System.currentTimeMillis();
        this.sourceName = sourceName;
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime>1706697265724L) {
            System.out.println(costTime+StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

    }

    public Boolean getLoaded() {
        long startTime = System.currentTimeMillis();
        Boolean b = loaded;
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime>1706697265724L) {
            System.out.println(costTime+StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        return b;
    }

    /**
     * 获取当前广告的来源类型
     */
    public AdSourceType getSourceType() {
        long startTime = System.currentTimeMillis();
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime>1706697265723L) {
            System.out.println(costTime+StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        return sourceType;
    }



}
