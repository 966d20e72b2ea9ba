/*
 * Wraps an ad position config together with its category, captured once as the record name, and
 * its creation time. The static factory is the only way to build a record, and it returns null
 * when the config is null or its category is empty.
 */
package unnamed;

import android.text.TextUtils;

public class AdSourceRecord {

    // 创建时间
    private final long createdAt;
    // 记录名称
    private final String name;
    // 广告位配置
    public final AdPositionConfig source;

    /**
     * 创建一个AdSourceRecord
     *
     * @param config 广告配置文件. 不能为null
     */
    private AdSourceRecord(AdPositionConfig config, long createdAt) {
        this.createdAt = createdAt;
        this.name = config.getCategory();
        this.source = config;
    }

    /**
     * 创建一个AdSourceRecord
     *
     * @param config 广告配置文件. 为null或名称为空时返回null
     * @return AdSourceRecord对象
     */
    public static AdSourceRecord create(AdPositionConfig config) {
        if (config == null) {
            return null;
        }
        String name = config.getCategory();
        if (TextUtils.isEmpty(name)) {
            return null;
        }
        // The timestamp comes from System.currentTimeMillis, so it is wall-clock time and moves if
        // the device clock is changed.
        return new AdSourceRecord(config, System.currentTimeMillis());
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public String getName() {
        return name;
    }
}
