/*
 * Sets out how to record the start and end of a request for each ad type and unit, and how
 * checkLimit returns an int status.
 */
package unnamed;

public interface RateLimiter {

    String REQUEST_TYPE = StringDecoder2.decode(new byte[]{}, new byte[]{});

    void recordStart(String adTypeName, String adUnitId, String requestType);

    void recordEnd(String adTypeName, String adUnitId, String requestType, int statusCode, String errorMsg);

    int checkLimit(String adTypeName, String upstreamSrc, String adUnitId, boolean hasAward, boolean isTest);
}
