// Stand-in for the Kuaishou ad SDK: an ad request.
package com.kwad.sdk.api;

import java.util.Map;

public class KsScene {
    final long posId;
    final int adNum;
    final String bidResponse;
    final Map<String, String> rewardExtra;

    KsScene(Builder b) { posId = b.posId; adNum = b.adNum; bidResponse = b.bidResponse; rewardExtra = b.rewardExtra; }

    public long getPosId() { return posId; }

    public static class Builder {
        private final long posId;
        private int adNum = 1;
        private String bidResponse;
        private Map<String, String> rewardExtra;
        public Builder(long posId) { this.posId = posId; }
        public Builder adNum(int n) { adNum = n; return this; }
        /**
         * The width is ignored in this stub, while the real builder keeps it for sizing feed ads.
         */
        public Builder width(int w) { return this; }
        public Builder rewardCallbackExtraData(Map<String, String> extra) { rewardExtra = extra; return this; }
        public Builder setBidResponse(String response) { bidResponse = response; return this; }
        public KsScene build() { return new KsScene(this); }
    }
}
