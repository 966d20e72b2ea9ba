/*
 * A PositionAdWrapper that accepts only valid loaders, reports itself never ready, always allows
 * showing, and does nothing on show. When a loader reports ready, the strategy records it under
 * slotId and, if the chain already has a head, reorders it before the parent handles the
 * notification. logPrefix is built from placement, tag and mode and starts its log lines.
 */
package unnamed;

import android.app.Activity;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

public class DefaultAdStrategy extends PositionAdWrapper {

    public DefaultAdStrategy(AdChainSettings settings, PositionConfigBean positionConfigBean) {
        super(settings, positionConfigBean);
        // logPrefix is computed once here, so later changes to placement or mode do not appear in
        // the log lines.
        this.logPrefix = StringDecoder2.decode(new byte[]{},
                new byte[]{}) + this.placement + StringDecoder2.decode(new byte[]{}, new byte[]{}) + settings.getTag() + StringDecoder2.decode(new byte[]{},
                new byte[]{}) + this.mode + StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public boolean tryLoad(AdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        boolean z = false;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1706697265854L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
        }
        return z;
    }

    @Override
    public void addLoader(AdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        // An invalid loader is logged and dropped before super.addLoader, so it never joins the
        // chain.
        if (!loader.isValid()) {
            LogUtil.info(this.tag, this.logPrefix + loader + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1706697265854L) {
                System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        super.addLoader(loader);
        long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis3 > 1706697265854L) {
            System.out.println(currentTimeMillis3 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean canShowAd() {
        long currentTimeMillis = System.currentTimeMillis();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1706697265854L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    @Override
    public boolean isReady() {
        long currentTimeMillis = System.currentTimeMillis();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1706697265854L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    @Override
    public void show(Activity activity, int i) {
        long currentTimeMillis = System.currentTimeMillis();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1706697265854L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void notifyLoaderReady(AdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        LogUtil.infoToFile(this.tag, this.logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}), started);
        // With an empty chain the loader is only recorded; otherwise a note is appended to the log
        // buffer, then the code calls unlink(loader, false), records the loader and calls
        // moveToHead(loader), in that order.
        if (this.head == null) {
            recordLoader(slotId, loader);
        } else {
            StringBuffer log = this.log;
            log.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            unlink(loader, false);
            recordLoader(slotId, loader);
            moveToHead(loader);
        }
        // The parent is notified only after recording and reordering, so it sees the updated
        // chain.
        super.notifyLoaderReady(loader);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1706697265854L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
}
