/*
 * Acts as an AdLoadListener for a position config request and turns the outcome into
 * BaseAdLoadListener calls posted to the main thread. On success with a non-empty config list, it
 * forwards the first entry's ad id to showAd. On an invalid config or a reported error, it logs
 * and calls dispatchResult. dispatchResult delivers showAd with the id preset through setAdId when
 * one is set, and onError with the code and message otherwise. logTag and adId are mutable and
 * take effect only if set before the callbacks arrive.
 */
package unnamed;

import android.text.TextUtils;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

/**
 * 广告位点位加载工具类
 * 用于根据广告位配置取得广告位id并回调
 */
public final class AdPositionLoader2 implements AdLoadListener {

    /**
     * 日志输出标签
     */
    private String logTag;

    /**
     * 日志统一前缀
     */
    private final String logPrefix;

    /**
     * 广告加载结果回调
     */
    private final BaseAdLoadListener callback;

    /**
     * 构造方法
     *
     * @param logPrefix 日志统一前缀
     * @param callback  广告点位加载结果回调
     */
    public AdPositionLoader2(String logPrefix, BaseAdLoadListener callback) {
        this.logPrefix = logPrefix;
        this.callback = callback;
    }

    /**
     * 设置日志输出标签
     *
     * @param logTag 日志输出标签
     */
    public void setLogTag(String logTag) {
        this.logTag = logTag;
    }

    /**
     * 根据指定的广告位配置取得广告位id并回调
     *
     * @param adConfig 广告位配置
     */
    @Override
    public void onSuccess(PositionConfigBean adConfig) {
        // A null bean, a null list and an empty list all count as invalid and are reported with
        // error code -1.
        if (adConfig == null || adConfig.getAdConfig() == null || adConfig.getAdConfig().isEmpty()) {
            // 广告位配置无效，直接回调失败
            LogUtil.error(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
            dispatchResult(-1, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        // 打印日志
        LogUtil.debugChunked(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));

        // adConfig 不为 null，列表内容也不为空，直接取第 1 个 adId
        String adId = adConfig.getAdConfig().get(0).getAdId();

        // 在主线程回调广告位id
        if (callback != null) {
            // This path shows the first config entry's id, not the preset adId field, which the
            // local variable shadows here.
            ThreadUtils2.postToMain(new Runnable() {
                @Override
                public void run() {
                    callback.showAd(adId);
                }
            });
        }
    }

    @Override
    public void onError(int errorCode, String failInfo) {
        LogUtil.error(logTag, logPrefix + failInfo);
        // Failures are reported as a key-value event of type 3, tagged with logPrefix and carrying
        // failInfo, before the result is dispatched.
        EventManager.getInstance(SdkFacade.getApplication()).sendKVEvent(
                3,
                logPrefix,
                "",
                "",
                failInfo
        );
        // Even on error, a preset adId turns the outcome into showAd instead of onError.
        dispatchResult(errorCode, failInfo);
    }

    /**
     * 在主线程回调加载结果
     *
     * @param errorCode 错误码
     * @param msg       错误信息（可能是 null）
     */
    private void dispatchResult(final int errorCode, final String msg) {
        if (callback == null) {
            return;
        }
        ThreadUtils2.postToMain(new Runnable() {
            @Override
            public void run() {
                // The field is read when the Runnable runs, not when it is posted, so a setAdId
                // call in between still changes the result.
                if (TextUtils.isEmpty(adId)) {
                    // 回传错误码
                    callback.onError(errorCode, msg);
                } else {
                    // 已设置广告位id时回传该id
                    callback.showAd(adId);
                }
            }
        });
    }

    /**
     * 预设的广告位id
     */
    private String adId;

    /**
     * 设置广告位id
     *
     * @param adId 广告位id
     */
    public void setAdId(String adId) {
        // The preset id is used only on the failure paths, as a fallback to showing an ad.
        this.adId = adId;
    }

    /**
     * 广告位配置结果回调（点位配置结果处理）
     */
    public abstract static class BaseAdLoadListener implements AdLoadListener {

        /**
         * 回调方不使用此方法
         *
         * @param adConfig 广告位配置
         */
        @Override
        @Deprecated
        public final void onSuccess(PositionConfigBean adConfig) {
        }

        /**
         * The default onError does nothing, so subclasses only need to implement showAd; onSuccess
         * is final and empty, so they never see the raw config.
         */
        @Override
        public void onError(int errorCode, String failInfo) {
        }

        /**
         * 显示广告
         *
         * @param adId 广告位id
         */
        public abstract void showAd(String adId);
    }
}
