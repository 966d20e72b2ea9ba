package unnamed;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.HashMap;
import java.util.Map;
import java.util.Observer;

/**
 * @description: 广告调度核心
 */
public abstract class AbstractAdDispatcher extends AdWaterfall implements Observer {
    public static final int NO_VALUE = -1;
    public static final int DEFAULT_PRIORITY = 1;
    private static final int MAX_RETRY_COUNT = 25;

    public boolean exhausted;
    public boolean adLoading;
    public boolean isPaused;
    public boolean bidding;
    public boolean attached;

    private boolean isTimeout;

    private AdLoader pendingLoader;

    public AdWaterfall adDelegate;

    private AdCacheable controller;
    private AdLoader delayedLoader;
    public AdLoader currentLoader;
    private boolean cachedReady;

    public AdLoadManager strategy2;

    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * 主线程handler，收到消息时记录对应的广告单元加载器
     */
    public final Handler loaderHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            long $ = System.currentTimeMillis();
            if (msg.what == 1) {
                AdLoader handler = (AdLoader) msg.obj;
                AbstractAdDispatcher.accessLoaderStates(AbstractAdDispatcher.this).put(handler, Boolean.TRUE);
                LogUtil.infoToFile(AbstractAdDispatcher.this.tag,
                        AbstractAdDispatcher.this.logPrefix + StringDecoder.decode(new byte[]{},
                        new byte[]{}) + handler.getAdSource().getSourceType()
                        + StringDecoder.decode(new byte[]{},
                        new byte[]{}) + handler.getPositionId()
                        + StringDecoder.decode(new byte[]{}, new byte[]{}),
                        AbstractAdDispatcher.this.started);
            }
            $ = System.currentTimeMillis() - $;
            if ($ > 1706697265834L) {
                System.out.println($ + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    };
    private final Map<AdLoader, Boolean> loaderStates = new HashMap<>();

    private boolean isTopConsumed = false;
    public boolean isBidding = false;
    private double bestScore = -1.0;


    public AbstractAdDispatcher(Settings2 settings) {
        super(settings);
    }

    /**
     * 查找当前已经加载成功或者竞价成功的最优先级的广告位
     */
    private AdLoader findBestLoader(AdLoader delegate) {
        long $ = System.currentTimeMillis();
        AdLoader id = head;
        if (id == null) {
            $ = System.currentTimeMillis() - $;
            if ($ > 1706697265835L) {
                System.out.println($ + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        AdLoader best = null;
        while (id != null) {
            if (id == delegate) {
                id = id.getNextLoader();
                continue;
            }
            if (id.isBiddingType() && id.isBidResponded()) {
                if (best == null) {
                    if (id.ecpm != null) {
                        best = id;
                        break;
                    }
                } else {
                    if (id.ecpm != null && id.ecpm > best.ecpm) {
                        best = id;
                        break;
                    }
                }
            }
            if (id.loadFinished && id.loadSucceeded) {
                if (best == null) {
                    if (id.ecpm != null) {
                        best = id;
                        id = id.getNextLoader();
                        continue;
                    }
                }
                if (id.ecpm != null) {
                    if (id.ecpm > best.ecpm) {
                        best = id;
                        id = id.getNextLoader();
                        continue;
                    }
                }
            }
            id = id.getNextLoader();
        }
        $ = System.currentTimeMillis() - $;
        if ($ > 1706697265835L) {
            System.out.println($ + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return best;
    }

    /**
     * 全部广告位是否已经加载失败
     */
    private boolean hasNoAvailableLoader() {
        long $ = System.currentTimeMillis();
        AdLoader handler = head;
        while (handler != null) {
            if (handler.isBiddingType() && handler.isBidResponded()) {
                if (handler.isBidWon()) {
                    $ = System.currentTimeMillis() - $;
                    if ($ > 1706697265835L) {
                        System.out.println($ + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return false;
                }
            }
            if (!handler.loadFinished) {
                $ = System.currentTimeMillis() - $;
                if ($ > 1706697265835L) {
                    System.out.println($ + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }

            if (handler.loadSucceeded) {
                $ = System.currentTimeMillis() - $;
                if ($ > 1706697265835L) {
                    System.out.println($ + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
                return false;
            }

            handler = handler.getNextLoader();
        }
        $ = System.currentTimeMillis() - $;
        if ($ > 1706697265835L) {
            System.out.println($ + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    private void startLoading3() {
        long $ = System.currentTimeMillis();
        isPaused = true;
        LogUtil.infoToFile(tag,
                logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), started);
        completeLoad(pendingLoader);
        $ = System.currentTimeMillis() - $;
        if ($ > 1706697265835L) {
            System.out.println($ + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
