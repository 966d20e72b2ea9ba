/*
 * Handles bid-price callbacks for ad loaders. For a loader whose source type ordinal is 5,
 * `loadBidPrice` gives the loader's eCPM to `ArpuTracker` and forwards each converted value to the
 * callback as a string. For a null loader or any other source type, the callback is not called.
 * `reportResult` ignores its callback, and `getSourceType` reports the constant 6.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public class BidPriceReporter implements AdCallback {
    private static final String tag = StringDecoder2.decode(new byte[]{}, new byte[]{});

    @Override
    public void loadBidPrice(AdLoader adLoader, AdCallback.Callback2 callback) {
        long begin = System.currentTimeMillis();
        if (adLoader == null) {
            long cost = System.currentTimeMillis() - begin;
            if (cost > 1706697265938L) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // The match uses enum declaration order, so reordering the source-type enum changes which
        // loaders reach the conversion path.
        if (adLoader.getSourceType().ordinal() == 5) {
            String name = adLoader.getSourceName();
            // The callback runs whenever `convertAndDispatch` invokes this lambda, which may be
            // later than this method's return. The source name is captured only for the log line.
            ArpuTracker.getInstance().convertAndDispatch(adLoader.getEcpm(), (value) -> {
                long begin1 = System.currentTimeMillis();
                LogUtil.debugChunked(tag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + name);
                LogUtil.debugChunked(tag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + value.toString());
                callback.onResult(value.toString());
                long cost1 = System.currentTimeMillis() - begin1;
                if (cost1 > 1706697265938L) {
                    System.out.println(cost1 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            });
        }
        long cost = System.currentTimeMillis() - begin;
        if (cost > 1706697265938L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void reportResult(AdCallback.Callback2 callback) {
        long begin = System.currentTimeMillis();
        long cost = System.currentTimeMillis() - begin;
        if (cost > 1706697265938L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public int getSourceType() {
        long begin = System.currentTimeMillis();
        long cost = System.currentTimeMillis() - begin;
        if (cost > 1706697265938L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return 6;
    }
}
