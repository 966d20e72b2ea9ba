package com.talratra.guang.adcore.ad.data;

import java.util.List;

/**
 * High-eCPM pool config (HighEcpmPositionLoader, AdPoolManager): per position the retry delays and the count of
 * ads to keep, plus the bottom pool's positions.
 */
public class HighEcpmPositionConfigBean {
    public List<SuccessPositionConfigItem> poolConfigs;
    public List<ErrorPositionConfigItem> errorPoolConfigs;
    public List<BottomAdPoolConfig.SuccessPositionConfigItem> bottomAdPoolConfigs;
    public List<BottomAdPoolConfig.ErrorPositionConfigItem> errorBottomAdPoolConfigs;

    public static class HighEcpmPositionConfigItem extends PositionConfigBean {
        public int minDuration;
        public int maxDuration;
        public int stepCount;
        public int minCacheCount;
    }

    public static class SuccessPositionConfigItem extends HighEcpmPositionConfigItem {
    }

    public static class ErrorPositionConfigItem extends HighEcpmPositionConfigItem {
        public String errorMsg;
    }
}
