package unnamed;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.HashMap;
import java.util.Map;
import java.util.Observer;

public abstract class AbstractAdDispatcher extends AdChainNode implements Observer {

    public boolean isPaused;
    public boolean preloadTriggered;
    public boolean attached;
    public boolean bidding;

    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public AdLoader currentLoader;
    private AdLoader pendingLoader;
    private final Map<AdLoader, Boolean> loaderStates = new HashMap<>();
    public static final int DEFAULT_PRIORITY = 1;
    private double bestScore = -1;
    /**
     * 廣告管理者
     */
    public AdChainNode adDelegate;
    /**
     * 用來記載被發起請求的 Loader
     */
    private AdLoader delayedLoader;

    /**
     * 廣告開始加載時的回調
     */
    @Override
    @SuppressLint("DefaultLocale")
    public void doLoad(AdLoader loader) {
        long sT1 = System.currentTimeMillis();
        LogUtil.infoToFile(tag, String.format(StringDecoder2.decode(new byte[]{}, new byte[]{}), logPrefix, loader.getLoadOrder(), loader.adType, loader.getPositionId(), loader.getSource().getSourceKey()), started);
        log.append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(loader.getPositionId()).append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(loader.getTypeName()).append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        if (enabled) {
            onAdLoaderUpdate(loader);
        } else {
            handleLoad(loader);
        }
        if (bidding && !attached) {
        } else {
            startLoading();

        }
        activateLoader(loader);
        long lending1 = System.currentTimeMillis() - sT1;
        if (lending1 > 1706697265834L) {
            System.out.println(lending1 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 销毁节点
     */
    @Override
    public void destroy() {
        long sT2 = System.currentTimeMillis();
        super.destroy();
        if (adDelegate != null) {
            adDelegate.destroy();
        }
        mainHandler.removeCallbacksAndMessages(null);
        loaderHandler.removeCallbacksAndMessages(null);
        long lending2 = System.currentTimeMillis() - sT2;
        if (lending2 > 1706697265835L) {
            System.out.println(lending2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void doLoadSync(AdLoader loader) {
        long sT3 = System.currentTimeMillis();
        LogUtil.infoToFile(tag, logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}) + loader.getLoadOrder() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + loader.getPositionId() + StringDecoder2.decode(new byte[]{}, new byte[]{}), started);
        log.append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(loader.getPositionId()).append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(loader.getTypeName()).append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        if (enabled) {
            onAdLoaderUpdate(loader);
        } else {
            handleLoad(loader);
        }
        if (bidding && !attached) {
        } else {
            startLoading();
        }
        long lending3 = System.currentTimeMillis() - sT3;
        if (lending3 > 1706697265835L) {
            System.out.println(lending3 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 處理廣告加載結果
     */
    public void handleLoad(AdLoader loader) {
        long lending4 = System.currentTimeMillis();
        if (isEmpty()) {
            long lending5 = System.currentTimeMillis() - lending4;
            if (lending5 > 1706697265834L) {
                System.out.println(lending5 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (pendingLoader != null && loader == pendingLoader) {
            if (isPaused) {
                LogUtil.infoToFile(tag, logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}), started);
                if (loader.isAvailable() && loader.isFinished() && loader.succeeded) candidates.add(loader);
                long lending6 = System.currentTimeMillis() - lending4;
                if (lending6 > 1706697265834L) {
                    System.out.println(lending6 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            if (loader.isAvailable() && loader.isFinished()) {
                mainHandler.removeCallbacksAndMessages(null);
                if (loader.succeeded) {
                    releaseRequest(loader);
                    onLoaderSwitch(loader, currentLoader);
                    AdLoader adLoader = this.peekFirst();
                    String preLoadReason = adLoader != null ? StringDecoder2.decode(new byte[]{}, new byte[]{}) + adLoader.getLabel() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + adLoader.getPositionId() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + adLoader.getUnitId() + StringDecoder2.decode(new byte[]{}, new byte[]{}) : "";
                    LogUtil.infoToFile(tag, logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}) + preLoadReason, started);
                    LogUtil.infoToFile(tag, logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}), started);

                    tryLoad(adLoader);
                    AdLoader adLoader2 = peekFirst();
                    String preLoadReason2 = adLoader2 != null ? StringDecoder2.decode(new byte[]{}, new byte[]{}) + adLoader2.getLabel() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + adLoader2.getPositionId() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + adLoader2.getUnitId() + StringDecoder2.decode(new byte[]{}, new byte[]{}) : "";
                    LogUtil.infoToFile(tag, logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}) + preLoadReason2, started);
                    ThreadUtils2.postToMain(this::reportAdState);
                    preloadTriggered = true;
                    if (request != null) {
                        request.showSlotAd(slotId);
                    }
                    long lending7 = System.currentTimeMillis() - lending4;
                    if (lending7 > 1706697265834L) {
                        System.out.println(lending7 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                } else {
                    LogUtil.info(tag, logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}) + pendingLoader.getPositionId());
                    LogUtil.infoToFile(tag, logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}) + pendingLoader.getPositionId(), started);
                    completeLoad(pendingLoader);
                }
            }
        }
        if (delayedLoader != null && loader == delayedLoader) {
            if (loader.succeeded) {
                mainHandler.removeCallbacksAndMessages(null);
                recordLoader(slotId, loader);
                delayedLoader = null;
                LogUtil.infoToFile(tag, logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}), started);
            } else {
                LogUtil.infoToFile(tag, logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}), started);
            }
            long lending8 = System.currentTimeMillis() - lending4;
            if (lending8 > 1706697265834L) {
                System.out.println(lending8 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (bidding) {
            if (loader.isFinished() && loader.isValid() && !loader.consumed) {
                long currentTimeMillis = SystemClock.uptimeMillis();
                loader.getStatistics().setEndTime(currentTimeMillis);
                if (loader.isFinished()) {
                    loader.getStatistics().setFinishTime(currentTimeMillis);
                }
                LogUtil.infoToFile(tag, logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}), started);
                AdReporter.reportEvent(loader.getStatistics(), 500, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            } else {
                LogUtil.infoToFile(tag, logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}), started);
            }
            if (attached) {
                startRoot();
            }
            long lending9 = System.currentTimeMillis() - lending4;
            if (lending9 > 1706697265834L) {
                System.out.println(lending9 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (isLoaderReady(loader)) {
            if (loader.succeeded) releaseRequest(loader);
            AdLoader bestLoader = pickBestLoader();
            if (bestLoader != null) {
                LogUtil.infoToFile(tag, logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}), started);
                log.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                unlink(bestLoader, false);
                moveToHead(bestLoader);
            }
            if (isAcyclic()) {
                mainHandler.removeCallbacksAndMessages(null);
                if (bestLoader != null) {
                    loaded = true;
                    LogUtil.infoToFile(tag, logPrefix + bestLoader.getPositionId() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + bestLoader.getSource().getSourceKey(), started);
                }
                scheduleLoad();
            } else {
                LogUtil.infoToFile(tag, logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}), started);
            }
            long lending10 = System.currentTimeMillis() - lending4;
            if (lending10 > 1706697265834L) {
                System.out.println(lending10 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (isAcyclic() && hasAvailableLoader2()) {
            mainHandler.removeCallbacksAndMessages(null);
            loaded = true;
            scheduleLoad();
            long lending11 = System.currentTimeMillis() - lending4;
            if (lending11 > 1706697265835L) {
                System.out.println(lending11 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (hasNoAvailableLoader()) {
            mainHandler.removeCallbacksAndMessages(null);
            LogUtil.infoToFile(tag, logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}), started);
            clearHead(true);
            handleNoAvailableLoader();
        }
        long lending12 = System.currentTimeMillis() - lending4;
        if (lending12 > 1706697265835L) {
            System.out.println(lending12 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    //   开始加载广告
    public void scheduleLoad() {
        long lending13 = System.currentTimeMillis();
        ThreadUtils2.dispatchToMain(this::loadAndShowAd, false);
        long lending14 = System.currentTimeMillis() - lending13;
        if (lending14 > 1706697265834L) {
            System.out.println(lending14 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

}
