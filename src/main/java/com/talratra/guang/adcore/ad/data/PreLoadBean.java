package com.talratra.guang.adcore.ad.data;

import java.util.List;

/** Positions to preload at start and how many loads may run at once (AdPreloadManager). */
public class PreLoadBean {
    public int adLoadQueueSize;
    public List<AdConfigBean> positionList;

    public static class AdConfigBean {
        public String adPosId;
        public String vAdPosId;
    }
}
