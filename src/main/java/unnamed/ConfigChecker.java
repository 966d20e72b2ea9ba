/*
 * Reports whether a shared ad configuration enables one recycling status flag, reading it through
 * getHolder so that a missing holder or a missing frequency block simply counts as not ready.
 */
package unnamed;

public class ConfigChecker {

    private final GlobalAdConfig holder;

    public ConfigChecker(GlobalAdConfig holder) {
        this.holder = holder;
    }

    /**
     * True only when the holder, its adReqFreqConfigDto and a status of exactly 1 are all present;
     * a null at either level, or a status of 0 or 2, gives false.
     */
    public boolean isReady() {
        final long this_ = System.currentTimeMillis();
        final boolean ready = getHolder() != null && getHolder().adReqFreqConfigDto != null && getHolder().adReqFreqConfigDto.highPriceUnshowRecycleStatus == 1;
        long elapsed = System.currentTimeMillis() - this_;
        if (elapsed > 1706697265938L) {
            System.out.println(elapsed
                    + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return ready;
    }

    /**
     * Returns the config passed to the constructor unchanged, which may be null.
     */
    public GlobalAdConfig getHolder() {
        final long this_ = System.currentTimeMillis();
        final GlobalAdConfig result = holder;
        long elapsed = System.currentTimeMillis() - this_;
        if (elapsed > 1706697265938L) {
            System.out.println(elapsed
                    + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }
}
