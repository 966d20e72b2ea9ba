package unnamed;
import android.os.Message;

import com.talratra.guang.adcore.ad.loader.AdLoader;
import java.util.Observer;

/**
 * 广告加载调度
 */
public abstract class AbstractAdDispatcher extends AdWaterfall implements Observer {
    public static final int DEFAULT_PRIORITY = 1;
    public boolean attached;
    public AdLoader currentLoader;
    public boolean bidding;
    public boolean loading;
    public boolean exhausted;

    private AdLoader pendingLoader;
    private boolean cachedReady;

    private double bestScore = -1;

    private void sendLoadMessage(AdLoader loader) {
        long begin = System.currentTimeMillis();
        // 延迟发送加载消息
        Message message = Message.obtain(loaderHandler, 1, loader);
        loaderHandler.sendMessageDelayed(message, this.timeout);
        long cost = System.currentTimeMillis() - begin;
        if (cost > 1706697265835L) {
            System.out.println(cost
                    + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    private void startLoading2() {
        long begin = System.currentTimeMillis();
        if (this.loading) {
            LogUtil.info(this.tag, this.logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            if (this.getRequest() != null) {
                this.getRequest().notifyRequest(this.slotId);
            }
            long cost = System.currentTimeMillis() - begin;
            if (cost > 1706697265835L) {
                System.out.println(cost
                        + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (!this.bidding && !this.isAcyclic()) {
            LogUtil.infoToFile(this.tag, this.logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}), this.started);
            long cost = System.currentTimeMillis() - begin;
            if (cost > 1706697265835L) {
                System.out.println(cost
                        + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }
        LogUtil.info(this.tag, this.logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        AdLoader lowLoader = this.pickBestLoader();
        AdLoader highLoader = this.findBestLoader();
        if (highLoader == null) {
            LogUtil.info(this.tag, this.logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        } else {
            LogUtil.info(this.tag, this.logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + highLoader.getLoaderName()
                    + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + highLoader.getPrice());
        }
        boolean canUpgrade = false;
        boolean canLoad = false;
        if (this.attached) {
            canUpgrade = lowLoader != null && !this.exhausted && this.currentLoader.getScore() > lowLoader.getPrice();
            if (canUpgrade) {
                LogUtil.infoToFile(this.tag, this.logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{})
                        + this.currentLoader.getScore() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + lowLoader.getPrice()
                        + StringDecryptor.decrypt(new byte[]{}, new byte[]{}), this.started);
            } else if (lowLoader == null) {
                LogUtil.debugChunked(this.tag, this.logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        } else {
            LogUtil.debugChunked(this.tag, this.logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            if (this.bestScore >= 0 && highLoader != null) {
                double newScore = highLoader.getPrice();
                if (newScore >= this.bestScore) {
                    LogUtil.info(this.tag, this.logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + newScore
                            + StringDecryptor.decrypt(new byte[]{}, new byte[]{})
                            + this.bestScore + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    canLoad = true;
                }
            }
            if (!canLoad) {
                LogUtil.debugChunked(this.tag, this.logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                long cost = System.currentTimeMillis() - begin;
                if (cost > 1706697265835L) {
                    System.out.println(cost
                            + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                return;
            }
        }

        if (canUpgrade) {
            LogUtil.infoToFile(this.tag, this.logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{})
                    + this.currentLoader.getScore() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + lowLoader.getPrice()
                    + StringDecryptor.decrypt(new byte[]{}, new byte[]{}), this.started);
            this.loaded = true;
            AdWaterfall prev = this.currentLoader.getWaterfall();
            if (prev != null) {
                this.log.append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                prev.unlink(this.currentLoader, false);
            }
            moveToHead(this.currentLoader);
        } else if (canLoad) {
            if (highLoader.isReady() && highLoader.isCached()) {
                this.cachedReady = true;
            }
            moveToHead(highLoader);
        } else if (this.allLoadersReady() || this.bidding) {
            if (highLoader != null) {
                LogUtil.infoToFile(this.tag, this.logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}), this.started);
                if (this.attached && this.exhausted) {
                    LogUtil.infoToFile(this.tag, this.logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}), this.started);
                    if (highLoader.isReady() && highLoader.isCached()) {
                        this.cachedReady = true;
                    }
                    moveToHead(highLoader);
                } else {
                    // 如果已有广告，根据价格进行替换
                    LogUtil.infoToFile(this.tag, this.logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + highLoader.getPrice()
                            + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + this.currentLoader.getPrice(), this.started);
                    if (highLoader.getPrice() >= this.currentLoader.getPrice()) {
                        LogUtil.infoToFile(this.tag, this.logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}), this.started);
                        if (highLoader.isReady() && highLoader.isCached()) {
                            this.cachedReady = true;
                        }
                        moveToHead(highLoader);
                    } else {
                        LogUtil.infoToFile(this.tag, this.logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}), this.started);
                        this.loaded = true;
                        if (this.currentLoader != null) {
                            AdWaterfall prev = this.currentLoader.getWaterfall();
                            if (prev != null) {
                                this.log.append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                                prev.unlink(this.currentLoader, false);
                            }
                        }
                        moveToHead(this.currentLoader);
                    }
                }
            } else {
                LogUtil.infoToFile(this.tag, this.logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}), this.started);
                if (this.exhausted) {
                    // 已全部用完，重新加载
                    this.loadAndShow();
                    long cost = System.currentTimeMillis() - begin;
                    if (cost > 1706697265835L) {
                        System.out.println(cost + StringDecryptor.decrypt(new byte[]{},
                                new byte[]{}));
                    }
                    return;
                }
                LogUtil.infoToFile(this.tag, this.logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + this.placement, this.started);
                this.loaded = true;
                if (this.currentLoader != null) {
                    AdWaterfall prev = this.currentLoader.getWaterfall();
                    if (prev != null) {
                        this.log.append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        prev.unlink(this.currentLoader, false);
                    }
                }
                moveToHead(this.currentLoader);
            }
        } else {
            LogUtil.infoToFile(this.tag, this.logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}), this.started);
            long cost = System.currentTimeMillis() - begin;
            if (cost > 1706697265835L) {
                System.out.println(cost
                        + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (this.cachedReady) {
            AdLoader loader = this.findBestLoader();
            this.loaded = loader != null;
            // 下一个广告
            AdLoader nextLoader = this.peekNextLoader();
            if (nextLoader instanceof AbstractPriceAdLoader) {
                if (nextLoader.isReady() && nextLoader.isCached()) {
                    this.pendingLoader = nextLoader;
                }
            }
        }
        this.showAd();
        long cost = System.currentTimeMillis() - begin;
        if (cost > 1706697265835L) {
            System.out.println(cost
                    + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }
}
