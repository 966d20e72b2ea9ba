/*
 * Gives a loader's bid price to a callback as a string, after converting its eCPM through
 * ArpuTracker. The other two callback methods do no work.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.math.BigDecimal;

/**
 * Ad price specific callback
 */
public class PriceFetcher implements AdCallback {

    private static final String TAG = StringDecoder.getString(new byte[]{}, new byte[]{});

    @Override
    public void loadBidPrice(AdLoader loader, Callback2 callback) {
        long startTime = System.currentTimeMillis();
        // A null loader returns without calling the callback, so the caller gets no result at all.
        if (loader == null) {
            long elapsed = System.currentTimeMillis() - startTime;if(elapsed > 1706697265938L)System.out.println(elapsed+StringDecoder.getString(new byte[]{}, new byte[]{}));
            return;
        }
        int loadState = loader.getSourceType().ordinal();
        // Matched by enum ordinal, so reordering the source-type enum changes which loaders are
        // priced. Any other type also leaves the callback uncalled.
        if (loadState == 6 || loadState == 4) {
            ArpuTracker.getInstance().convertAndDispatch(loader.getEcpm(), rmb -> {
                long callbackStart = System.currentTimeMillis();
                    String name = loader.getName();
                    LogUtil.debugChunked(TAG, StringDecoder.getString(new byte[]{}, new byte[]{}) + name);
                    BigDecimal price = rmb;
                    LogUtil.debugChunked(TAG, StringDecoder.getString(new byte[]{}, new byte[]{}) + price.toString());
                    // Runs whenever the conversion delivers its result. It receives
                    // BigDecimal.toString, which can use exponent notation such as 1E+3.
                    callback.onResult(price.toString());
                    long callbackElapsed = System.currentTimeMillis() - callbackStart;if(callbackElapsed > 1706697265938L)System.out.println(callbackElapsed+StringDecoder.getString(new byte[]{}, new byte[]{}));
                }
            );
        }
        long elapsed = System.currentTimeMillis() - startTime;if(elapsed > 1706697265938L)System.out.println(elapsed+StringDecoder.getString(new byte[]{}, new byte[]{}));
    }

    /**
     * Leaves the callback uncalled.
     */
    @Override
    public void reportResult(Callback2 callback) {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;if(elapsed > 1706697265938L)System.out.println(elapsed+StringDecoder.getString(new byte[]{}, new byte[]{}));
    }

    /**
     * A fixed value, independent of any loader.
     */
    @Override
    public int getSourceType() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;if(elapsed > 1706697265938L)System.out.println(elapsed+StringDecoder.getString(new byte[]{}, new byte[]{}));
        return 7;
    }
}
