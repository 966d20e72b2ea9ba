// Stand-in for the GDT ad SDK: the base of its full-screen and splash ads (price, extra info, bidding notices).
package com.qq.e.ads;

import com.qq.e.comm.StandIn;
import com.qq.e.comm.pi.IBidding;
import java.util.Map;

public abstract class LiteAbstractAD implements IBidding {
    protected final String placementId;
    protected final String token;
    protected boolean loaded;
    private Map<String, Object> extra;

    protected LiteAbstractAD(String placementId, String token) {
        this.placementId = placementId;
        this.token = token;
    }

    public int getECPM() { return loaded ? StandIn.ecpm(placementId) : -1; }
    public String getECPMLevel() { return loaded ? String.valueOf(getECPM()) : null; }

    public Map<String, Object> getExtraInfo() {
        if (extra == null) extra = StandIn.extra(placementId);
        return extra;
    }

    /**
     * This stub only records bid results in StandIn.NOTICES, while the real SDK reports them to
     * its server.
     */
    @Override public void sendWinNotification(int price) { StandIn.NOTICES.put(placementId, "win:" + price); }
    @Override public void sendLossNotification(int price, int reason, String winnerId) {
        StandIn.NOTICES.put(placementId, "loss:" + price + ":" + reason + ":" + winnerId);
    }
}
