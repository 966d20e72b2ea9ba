package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.talratra.guang.adcore.ad.loader.AdLoader;
import java.util.Observable;
import java.util.Observer;

public abstract class AbstractAdDispatcher extends AdWaterfall implements Observer {
    private AdCacheable controller;
    private AdLoader delayedLoader;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());



    /**
     * 获取广告信息
     */
    @Override
    public void getAdInfo() {
        long startAt = System.currentTimeMillis();
        LoaderCache.clear();

        // 检查是否可以请求
        if (!controller.canRequest()) {
            long elapsed = System.currentTimeMillis() - startAt;
            if (elapsed > 1706697265834L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        AdLoader current = firstLoader;

        LogUtil.info(
                TAG,
                logPrefix + StringDecoder2.decode(new byte[]{},new byte[]{}) + (currentEnable ? StringDecoder2.decode(new byte[]{}, new byte[]{}) : StringDecoder2.decode(new byte[]{},new byte[]{}))
        );

        while (current != null) {
            String resultSucc = current.isSuccess() ? StringDecoder2.decode(new byte[]{},new byte[]{}) : (current.isFailed() ? StringDecoder2.decode(new byte[]{}, new byte[]{}) : (current.isLoading() ? StringDecoder2.decode(new byte[]{}, new byte[]{}) : StringDecoder2.decode(new byte[]{},new byte[]{})));

            LogUtil.infoToFile(
                    TAG,
                    logPrefix + StringDecoder2.decode(new byte[]{},new byte[]{}) + current.getPriority() + StringDecoder2.decode(new byte[]{},new byte[]{}) + current.getCodeId() + StringDecoder2.decode(new byte[]{},new byte[]{}) + current.getSource().getSourceType() + StringDecoder2.decode(new byte[]{},new byte[]{}) + resultSucc + StringDecoder2.decode(new byte[]{},new byte[]{}),
                    currentStarted
            );

            current.load();
            getRequest().addLoadCount(unitId);

            current = current.getNextLoader();
        }

        mainHandler.postDelayed(controller.getTimeoutRunnable(), timeout);


        // 请求
        new AdRequestHelper.RequestTask(loadParams).onClose();

        long elapsed = System.currentTimeMillis() - startAt;
        if (elapsed > 1706697265834L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public abstract void onLoaderSwitch(AdLoader fromLoader, AdLoader toLoader);

    @Override
    public void update(Observable o, Object arg) {
        long startAt = System.currentTimeMillis();

        if (!(arg instanceof AdEvent2)) {
            long elapsed = System.currentTimeMillis() - startAt;
            if (elapsed > 1706697265835L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        AdEvent2 event = (AdEvent2) arg;
        String action = event.key;

        if (StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(action)) {
            LogUtil.debugChunked(
                    TAG,
                    logPrefix + StringDecoder2.decode(new byte[]{},new byte[]{})
            );

            if (currentEnable) {
                loadAsync();
            } else {
                scheduleLoad();
            }

            startLoading();
        } else if (StringDecoder2.decode(new byte[]{},new byte[]{}).equals(action)) {
            AdLoadManager request = event.payload;
            appendLog(request);
            setSource(request);
        } else if (StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(action)) {
            // 处理请求返回结果
            LogUtil.debugChunked(
                    TAG,
                    logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}) + event.amount
            );

            ThreadUtils2.postToMain(() -> handleLoadResult(event));
        } else if (StringDecoder2.decode(new byte[]{},new byte[]{}).equals(action)) {
            // 开始加载
            LogUtil.debugChunked(
                    TAG,
                    logPrefix + StringDecoder2.decode(new byte[]{},new byte[]{})
            );

            if (currentEnable) {
                loadAsync();
            } else {
                scheduleLoad();
            }
        }

        long elapsed = System.currentTimeMillis() - startAt;
        if (elapsed > 1706697265835L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
}
