/*
 * Specializes BaseAdLoader with a log prefix that depends on the detected ROM type. tryLoad and
 * isReady always return false, and show does no work beyond its timing check. The loader's own
 * work is in admitting and ordering loaders. addLoader logs and drops any loader that reports
 * itself invalid. notifyLoaderReady records a ready loader under slotId and, once choice is set,
 * also unlinks it and moves it to the head before the base class is notified.
 */
package unnamed;

import android.app.Activity;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public class CustomAdLoader extends BaseAdLoader {
    /**
     * super(settings) runs first, so placement and mode read for the prefix hold whatever the base
     * constructor left in them.
     */
    public CustomAdLoader(AdChainSettings settings) {
        super(settings);
        String prefix = StringDecoder2.decode(new byte[]{}, new byte[]{});
        String romSwitchLabel = "";
        // ROM checks run in the order A, B, C, D and the first match picks the label. Only type D
        // also replaces the prefix. With no match the label stays empty and the default prefix is
        // kept.
        if (RomDetector.isRomTypeA()) {
            romSwitchLabel = StringDecoder2.decode(new byte[]{}, new byte[]{});
        } else if (RomDetector.isRomTypeB()) {
            romSwitchLabel = StringDecoder2.decode(new byte[]{}, new byte[]{});
        } else if (RomDetector.isRomTypeC()) {
            romSwitchLabel = StringDecoder2.decode(new byte[]{}, new byte[]{});
        } else if (RomDetector.isRomTypeD()) {
            romSwitchLabel = StringDecoder2.decode(new byte[]{}, new byte[]{});
            prefix = StringDecoder2.decode(new byte[]{}, new byte[]{});
        }
        // 初始化 logPrefix
        this.logPrefix = prefix + StringDecoder2.decode(new byte[]{}, new byte[]{}) + placement
                + StringDecoder2.decode(new byte[]{}, new byte[]{}) + settings.getTag() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + mode
                + StringDecoder2.decode(new byte[]{}, new byte[]{}) + romSwitchLabel
                + StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public boolean tryLoad(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        long total = System.currentTimeMillis() - startTime;
        if (total > 1706697265859L) {
            System.out.println(total + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    @Override
    public void addLoader(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        // An invalid loader is logged with the prefix and the method returns early, so
        // super.addLoader never receives it.
        if (!loader.isValid()) {
            LogUtil.info(tag, logPrefix + loader + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            long total = System.currentTimeMillis() - startTime;
            if (total > 1706697265859L) {
                System.out.println(total + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        super.addLoader(loader);
        long total = System.currentTimeMillis() - startTime;
        if (total > 1706697265859L) {
            System.out.println(total + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean isReady() {
        long startTime = System.currentTimeMillis();
        long total = System.currentTimeMillis() - startTime;
        if (total > 1706697265859L) {
            System.out.println(total + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    @Override
    public void show(Activity activity, int index) {
        long startTime = System.currentTimeMillis();
        long total = System.currentTimeMillis() - startTime;
        if (total > 1706697265859L) {
            System.out.println(total + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void notifyLoaderReady(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        LogUtil.infoToFile(tag, logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}) , started);
        // With no choice yet, the loader is only recorded. Otherwise the step is noted in log, and
        // the loader is unlinked with false, recorded again and moved to the head, in that order.
        if (choice == null) {
            recordLoader(slotId, loader);
        } else {
            log.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            unlink(loader, false);
            recordLoader(slotId, loader);
            moveToHead(loader);
        }
        // The base notifyLoaderReady runs last in both branches, after the loader's place has been
        // updated here.
        super.notifyLoaderReady(loader);
        long total = System.currentTimeMillis() - startTime;
        if (total > 1706697265859L) {
            System.out.println(total + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
}
