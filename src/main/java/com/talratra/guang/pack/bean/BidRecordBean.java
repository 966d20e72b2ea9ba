/*
 * Holds one bid as public fields: four session ids, the numeric bid id, its eCPM as a double, the
 * source type, a shown flag and the request time. The empty constructor lets a JSON mapper create
 * an instance and fill the fields. The full constructor sets all nine fields in declaration order.
 */
package com.talratra.guang.pack.bean;

/**
 * One bid that BidRecordCache keeps per bid id (saved as JSON by fastjson).
 */
public class BidRecordBean {
    public String sessionId;
    public String sourceSessionId;
    public String outerSessionId;
    public String originalSessionId;
    public int bidId;
    public double ecpm;
    public String sourceType;
    public boolean isShowed;
    public long requestTime;

    public BidRecordBean() {
    }

    public BidRecordBean(String sessionId, String sourceSessionId, String outerSessionId, String originalSessionId,
                         int bidId, double ecpm, String sourceType, boolean isShowed, long requestTime) {
        this.sessionId = sessionId;
        this.sourceSessionId = sourceSessionId;
        this.outerSessionId = outerSessionId;
        this.originalSessionId = originalSessionId;
        this.bidId = bidId;
        this.ecpm = ecpm;
        this.sourceType = sourceType;
        this.isShowed = isShowed;
        this.requestTime = requestTime;
    }
}
