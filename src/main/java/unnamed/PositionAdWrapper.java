/*
 * Base for waterfall placements configured by a PositionConfigBean. The constructor gives the
 * inherited state manager a fixed placement id and installs an AdListLoader as the request
 * handler. setPositionConfig then keeps this wrapper's config and the loader's config the same,
 * and hasAdToShow reads the wrapper's copy. The remaining methods forward to static or inherited
 * code.
 */
package unnamed;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

public abstract class PositionAdWrapper extends AbstractAdWaterfall {
    public PositionConfigBean positionConfig;
    /**
     * Field initializers run after the super constructor returns, so this uses the unitId the
     * superclass has set by then.
     */
    public final String adKey = StringDecoder2.decode(new byte[]{}, new byte[]{}) + unitId;
    public AdChainSettings source;

    public PositionAdWrapper(AdChainSettings adSource, PositionConfigBean bean) {
        super(adSource, bean);
        // One constant is stored in placementId and given to the state manager, so both hold the
        // same value.
        String id = placementId = StringDecoder2.decode(new byte[]{}, new byte[]{});
        this.source = adSource;
        adStateManager.setPlacementId(id);
        // canShowAd() is evaluated once here, and the loader keeps the value it had at
        // construction.
        requestHandler = new AdListLoader(this, bean, adSource, canShowAd());
    }

    @Override
    public String getLogTag() {
        long start = System.currentTimeMillis();
        String logTag = this.adKey;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706697265841L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    public void setPositionConfig(PositionConfigBean bean) {
        long start = System.currentTimeMillis();
        this.positionConfig = bean;
        requestHandler.setPositionConfig(bean);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706697265841L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns true when no config was set or it is empty; for example, it returns true before
     * setPositionConfig is first called.
     */
    @Override
    public boolean hasAdToShow() {
        long start = System.currentTimeMillis();
        PositionConfigBean config = this.positionConfig;
        boolean empty = config == null || config.isEmpty();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706697265841L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return empty;
    }

    /**
     * Passes interval to the static AdShowCounter.setShowInterval; nothing is stored on this
     * instance.
     */
    public void setTimeout3(long interval) {
        long start = System.currentTimeMillis();
        AdShowCounter.setShowInterval(interval);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706697265841L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void getAdInfo() {
        long start = System.currentTimeMillis();
        super.getAdInfo();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706697265841L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
}
