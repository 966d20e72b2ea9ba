package unnamed;

public class LoggingAdListener implements AdEventListener2 {

    @Override
    public void onAdLoaded() {
        long a = System.currentTimeMillis();
        long b = System.currentTimeMillis() - a;
        if (b > 1706697265831L) {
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
    public void onAdPaused() {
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
    public void onAdDismissed() {
        long a = System.currentTimeMillis();
        long b = System.currentTimeMillis() - a;
        if (b > 1706697265831L) {
            System.out.println(b + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onAdReward(AdConfig5 reward) {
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
    public void onAdCompleted() {
        long a = System.currentTimeMillis();
        long b = System.currentTimeMillis() - a;
        if (b > 1706697265831L) {
            System.out.println(b + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onVideoComplete() {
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
