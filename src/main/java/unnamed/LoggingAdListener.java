/*
 * All thirteen overrides of AdPositionListener share one body. Each reads the clock twice, takes
 * the difference and prints it, with a decoded suffix, only when it exceeds a fixed threshold. No
 * callback keeps state or reads its argument, so the order and number of calls have no effect on
 * later calls.
 */
package unnamed;

public class LoggingAdListener implements AdPositionListener {

    @Override
    public void onAdLoaded() {
        // The first of two back-to-back clock reads; the same pattern repeats in every callback
        // below.
        long a = System.currentTimeMillis();
        // b is the milliseconds that pass between the two reads, typically 0 or a few.
        long b = System.currentTimeMillis() - a;
        // The print happens only when that gap passes the fixed threshold; with a gap of 0 the
        // comparison is false and the method returns without output.
        if (b > 1706697265831L) {
            // String concatenation turns the long into decimal text, so a gap of 3 prints "3"
            // followed by whatever decode returns.
            System.out.println(b + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onAdFailed(String reason) {
        long a = System.currentTimeMillis();
        long b = System.currentTimeMillis() - a;
        if (b > 1706697265831L) {
            System.out.println(b + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onAdExposed() {
        long a = System.currentTimeMillis();
        long b = System.currentTimeMillis() - a;
        if (b > 1706697265831L) {
            System.out.println(b + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onAdClicked() {
        long a = System.currentTimeMillis();
        long b = System.currentTimeMillis() - a;
        if (b > 1706697265831L) {
            System.out.println(b + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onPause() {
        long a = System.currentTimeMillis();
        long b = System.currentTimeMillis() - a;
        if (b > 1706697265831L) {
            System.out.println(b + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onSkippedVideo() {
        long a = System.currentTimeMillis();
        long b = System.currentTimeMillis() - a;
        if (b > 1706697265831L) {
            System.out.println(b + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onAdHidden() {
        long a = System.currentTimeMillis();
        long b = System.currentTimeMillis() - a;
        if (b > 1706697265831L) {
            System.out.println(b + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onAdInfoChanged(ShownAdInfo reward) {
        long a = System.currentTimeMillis();
        long b = System.currentTimeMillis() - a;
        if (b > 1706697265831L) {
            System.out.println(b + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onAdClosed() {
        long a = System.currentTimeMillis();
        long b = System.currentTimeMillis() - a;
        if (b > 1706697265831L) {
            System.out.println(b + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onRewardFinish() {
        long a = System.currentTimeMillis();
        long b = System.currentTimeMillis() - a;
        if (b > 1706697265831L) {
            System.out.println(b + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onVideoFinish() {
        long a = System.currentTimeMillis();
        long b = System.currentTimeMillis() - a;
        if (b > 1706697265831L) {
            System.out.println(b + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onAdPreloaded(NamedEntry entry) {
        long a = System.currentTimeMillis();
        long b = System.currentTimeMillis() - a;
        if (b > 1706697265831L) {
            System.out.println(b + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onAdRequested(NamedEntry entry) {
        long a = System.currentTimeMillis();
        long b = System.currentTimeMillis() - a;
        if (b > 1706697265831L) {
            System.out.println(b + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
}
