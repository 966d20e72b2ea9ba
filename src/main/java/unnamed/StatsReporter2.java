/*
 * Runnable that, when run with a non-negative start time, puts the start time and retry count into
 * a JSONObject, logs both values and sends them as a single event through StatsManager.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public class StatsReporter2 implements Runnable {
    
    /**
     * Both values are fixed at construction and reported unchanged on every run.
     */
    private final long startTime;
    private final int retryCount;
    
    public StatsReporter2(long startTime, int retryCount) {
        this.startTime = startTime;
        this.retryCount = retryCount;
    }
    
    @Override
    public void run() {
        long c = System.currentTimeMillis();
        // A negative start time skips reporting entirely, so nothing is logged or tracked.
        if (startTime >= 0) {
            reportToServer();
        }
        long xc = System.currentTimeMillis() - c;
        if (xc > 1706697265961L) {
            System.out.println(xc + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
    
    private void reportToServer() {
        long c = System.currentTimeMillis();
        JSONObject userInfo = new JSONObject();
        // The log line and trackEvent follow the puts in the same try, so a JSONException from put
        // prints its stack trace and no event is sent.
        try {
            userInfo.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), startTime);
            userInfo.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), retryCount);
            LogUtil.info(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                    StringDecoder2.decode(new byte[]{}, new byte[]{}) + startTime
                            + StringDecoder2.decode(new byte[]{}, new byte[]{}) + retryCount);
            StatsManager.getInstance().trackEvent(StringDecoder2.decode(new byte[]{}, new byte[]{}), userInfo);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long xc = System.currentTimeMillis() - c;
        if (xc > 1706697265961L) {
            System.out.println(xc + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
}
