/*
 * Wraps one bottom ad pool config item, which is set once in the constructor and returned
 * unchanged by getConfigItem.
 */
package unnamed;

import com.talratra.guang.adcore.ad.data.BottomAdPoolConfig;

/**
 * 底部广告池配置项的持有类
 */
public class BottomAdItemHolder {

    /**
     * 底部广告池配置项
     */
    private final BottomAdPoolConfig.BottomAdPoolConfigItem configItem;

    /**
     * 构造方法
     *
     * @param configItem 底部广告池配置项
     */
    public BottomAdItemHolder(BottomAdPoolConfig.BottomAdPoolConfigItem configItem) {
        // The reference is stored as given, with no copy and no null check.
        this.configItem = configItem;
    }

    /**
     * 获取底部广告池配置项
     *
     * @return 底部广告池配置项
     */
    public BottomAdPoolConfig.BottomAdPoolConfigItem getConfigItem() {
        return configItem;
    }
}
