/*
 * A position ad wrapper that reports itself as never ready and never loading, yet always allowed
 * to show, while show itself does nothing. Its real work is bookkeeping. addLoader filters out
 * unsupported loaders before the parent sees them. notifyLoaderReady records a ready loader under
 * slotId and reorders it before handing the event to the parent.
 */
package unnamed;

import android.app.Activity;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

public class LoaderBackedAd extends PositionAdLoader {

    public LoaderBackedAd(AdChainSettings settings, PositionConfigBean adDataConfig) {
        super(settings, adDataConfig);
        // The prefix joins placement, the settings tag and mode with decoded separators; those
        // fields are read only after the parent constructor has run.
        logPrefix = UROpenType.decode(new byte[] {}, new byte[] {}) + placement + UROpenType.decode(new byte[] {}, new byte[] {}) + settings.getTag()
                + UROpenType.decode(new byte[] {}, new byte[] {}) + mode + UROpenType.decode(new byte[] {}, new byte[] {});
    }

    @Override
    public boolean isReady() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265853L) {
            System.out.println(elapsed + UROpenType.decode(new byte[] {}, new byte[] {}));
        }
        return false;
    }

    @Override
    public boolean tryLoad(AdLoader realAddLoader) {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265853L) {
            System.out.println(elapsed + UROpenType.decode(new byte[] {}, new byte[] {}));
        }
        return false;
    }

    @Override
    public boolean canShowAd() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265853L) {
            System.out.println(elapsed + UROpenType.decode(new byte[] {}, new byte[] {}));
        }
        return true;
    }

    @Override
    public void addLoader(AdLoader realAddLoader) {
        long startTime = System.currentTimeMillis();
        // Unsupported loaders are logged with the prefix and dropped here, so the parent never
        // stores them.
        if (!realAddLoader.isSupported()) {
            LogUtil.info(tag, logPrefix + realAddLoader + UROpenType.decode(new byte[] {}, new byte[] {}));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706697265853L) {
                System.out.println(elapsed + UROpenType.decode(new byte[] {}, new byte[] {}));
            }
            return;
        }
        super.addLoader(realAddLoader);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265853L) {
            System.out.println(elapsed + UROpenType.decode(new byte[] {}, new byte[] {}));
        }
    }

    @Override
    public void show(Activity activity, int position) {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265853L) {
            System.out.println(elapsed + UROpenType.decode(new byte[] {}, new byte[] {}));
        }
    }

    @Override
    public void notifyLoaderReady(AdLoader ad) {
        long startTime = System.currentTimeMillis();
        // The started flag is passed along with the message to the file logger.
        LogUtil.infoToFile(tag, logPrefix + UROpenType.decode(new byte[] {}, new byte[] {}), started);

        // With no head yet, the loader is only recorded. Otherwise a note is appended to log, and
        // the loader is passed to unlink, then recorded, then moved to the head.
        if (head == null) {
            recordLoader(slotId, ad);
        } else {
            log.append(UROpenType.decode(new byte[] {}, new byte[] {}));
            unlink(ad, false);
            recordLoader(slotId, ad);
            moveToHead(ad);
        }

        // The parent is notified only after this bookkeeping, so it sees the loader already
        // recorded.
        super.notifyLoaderReady(ad);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265853L) {
            System.out.println(elapsed + UROpenType.decode(new byte[] {}, new byte[] {}));
        }
    }
}
