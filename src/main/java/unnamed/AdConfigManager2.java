/*
 * Fetches ad configuration through AdConfigRequester2 and turns the JSON replies into beans for
 * callers. A position request from loadConfig goes to fetchPositionConfig on success or
 * onLoadError on failure. Both paths end in dispatchResult, which fills in defaults, copies
 * position-level fields onto every ad and bid item, and hands the bean to a listener. A successful
 * config is stored through AdPositionCache either fully or in memory only, as shouldApplyConfig
 * decides, and a failure can fall back to a cached config. High-eCPM pool lists reuse the same
 * per-item copy through fillPoolConfigs.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;

import com.alibaba.fastjson.JSON;
import com.android.volley.ParseError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.talratra.guang.adcore.ad.data.HighEcpmPositionConfigBean;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.data.PreLoadBean;
import com.talratra.guang.adcore.ad.loader.config.AdProdID2PosAdIDBean;
import com.talratra.guang.base.net.YGServerError;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class AdConfigManager2 {
    private static final String logTag = StringDecoder2.decode(new byte[]{}, new byte[]{});
    /**
     * Volatile so that a thread taking the unlocked fast path in getInstance sees a fully built
     * instance, not a partly initialised one.
     */
    private static volatile AdConfigManager2 instance;

    private final AdConfigRequester2 configLoader;
    private final BottomAdPoolLoader localStore;

    private final Context appContext;

    private AdConfigManager2(Context context) {
        // Keeps the application context instead of the caller's, so this process-wide singleton
        // does not hold an Activity or similar short-lived context alive.
        appContext = context.getApplicationContext();
        configLoader = new AdConfigRequester2(appContext);
        localStore = new BottomAdPoolLoader();
    }

    /**
     * Double-checked locking: the first check skips the lock once the instance exists, and the
     * second check inside the lock stops two racing threads from each creating one. Only the
     * context from the call that creates the instance is used; later contexts are ignored.
     */
    public static AdConfigManager2 getInstance(Context context) {
        if (instance != null) {
            return instance;
        }
        synchronized (AdConfigManager2.class) {
            if (instance == null) {
                instance = new AdConfigManager2(context);
            }
        }
        return instance;
    }

    /**
     * The reply is parsed with fastjson into a PreLoadBean. A null parse result is reported
     * through onError, and a network failure forwards the Volley message, which may itself be
     * null.
     */
    public void preloadConfig(ResultCallback<PreLoadBean> callback) {
        configLoader.requestDefaultConfig(object -> {
            PreLoadBean preLoadBean = JSON.parseObject(object.toString(), PreLoadBean.class);
            if (preLoadBean != null) {
                callback.onSuccess(preLoadBean);
            } else {
                callback.onError(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }, volleyError -> {
            callback.onError(volleyError.getMessage());
        });
    }

    /**
     * Gives no return value; the outcome reaches the caller only through measurement.getSource(),
     * and only if that source is non-null.
     */
    public void loadConfig(Measurement measurement) {
        configLoader.requestPositionConfig(measurement,
                bean -> fetchPositionConfig(measurement, bean),
                volleyError -> onLoadError(measurement, volleyError));
    }

    /**
     * A reply without the expected array and a network failure both end in onError(null), so the
     * callback cannot tell the two cases apart.
     */
    public void loadProdIdMapping(ResultCallback<List<AdProdID2PosAdIDBean>> callback) {
        configLoader.requestAdConfig(jsonObject -> {
            JSONArray jsonArray = jsonObject.optJSONArray(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            if (jsonArray == null) {
                callback.onError(null);
            } else {
                List<AdProdID2PosAdIDBean> mapping = JSON.parseArray(jsonArray.toString(), AdProdID2PosAdIDBean.class);
                callback.onSuccess(mapping);
            }
        }, volleyError -> {
            callback.onError(null);
        });
    }

    public void loadHighEcpmConfig(ResultCallback<HighEcpmPositionConfigBean> callback) {
        configLoader.requestOperationCount(jsonObject -> parseHighEcpmConfig(callback, jsonObject),
                volleyError -> callback.onError(volleyError.getMessage()));
    }

    /**
     * Each of the four pool lists is filled in place before the callback runs, so the callback
     * receives items that already carry their pool id and pool-level fields.
     */
    private void parseHighEcpmConfig(ResultCallback<HighEcpmPositionConfigBean> callback, JSONObject jsonObject) {
        HighEcpmPositionConfigBean highEcpmPositionConfigBean = JSON.parseObject(jsonObject.toString(), HighEcpmPositionConfigBean.class);
        if (highEcpmPositionConfigBean != null) {
            fillPoolConfigs(highEcpmPositionConfigBean.poolConfigs);
            fillPoolConfigs(highEcpmPositionConfigBean.errorPoolConfigs);
            fillPoolConfigs(highEcpmPositionConfigBean.bottomAdPoolConfigs);
            fillPoolConfigs(highEcpmPositionConfigBean.errorBottomAdPoolConfigs);
        }
        callback.onSuccess(highEcpmPositionConfigBean);
    }

    /**
     * Marks the position as loaded before checking the reply, so this happens even when the server
     * bean is null. When the server bean asks for the previous strategy (isUsePreStg), a locally
     * cached config is loaded and, if one is found, replaces the server bean for dispatch.
     */
    private void fetchPositionConfig(Measurement measurement, PositionConfigBean positionConfigBean) {
        AdPositionCache.markPositionLoaded(measurement.getDescription());
        PositionConfigBean localConfig = null;
        if (positionConfigBean != null) {
            positionConfigBean.setLocalCacheConfig(false);
            if (positionConfigBean.isUsePreStg()) {
                LogUtil.debugChunked(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + measurement.getDescription());
                localConfig = AdPositionCache.loadPositionConfig(measurement.getDescription());
                if (localConfig != null) {
                    if (SdkFacade.isDebug()) {
                        LogUtil.debugChunked(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + JSON.toJSONString(localConfig));
                    }
                    localConfig.setUseLocalStgReason(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }
        }

        // Dispatches the cached config when one was found, otherwise the server bean. The listener
        // then chooses the storage path: a bean that passes canApplyBean is saved with
        // savePositionConfigToCache, and any other non-null bean is only put into memory.
        dispatchResult(measurement, new AdLoadListener() {
            @Override
            public void onSuccess(PositionConfigBean response) {
                if (response != null) {
                    if (canApplyBean(AdConfigManager2.this, measurement, response)) {
                        LogUtil.debugChunked(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + measurement.getDescription() + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        AdPositionCache.savePositionConfigToCache(measurement.getDescription(), response);
                    } else {
                        AdPositionCache.putPositionConfigMemory(measurement.getDescription(), response);
                    }
                }
                // Storage above happens even when no source is attached; a null source only skips
                // the notification.
                if (measurement.getSource() != null) {
                    measurement.getSource().onSuccess(response);
                }
            }

            @Override
            public void onError(int code, String message) {
                if (measurement.getSource() != null) {
                    measurement.getSource().onError(code, message);
                }
            }
        }, localConfig != null ? localConfig : positionConfigBean);
    }

    /**
     * Static entry point to the private check, so the anonymous listener can call it with an
     * explicit manager.
     */
    public static boolean canApplyBean(AdConfigManager2 manager, Measurement measurement, PositionConfigBean bean) {
        return manager.shouldApplyConfig(measurement, bean);
    }

    /**
     * Rejects a bean that reuses the previous strategy or that is a bid strategy while the
     * measurement has no values. Example: isBidStrategy true with values of size 0 makes
     * invalidBidStrategy true, so the method returns false. When both reasons hold, only the
     * previous-strategy reason is logged, and nothing is logged unless LogUtil is enabled.
     */
    private boolean shouldApplyConfig(Measurement measurement, PositionConfigBean bean) {
        boolean invalidBidStrategy = bean.isBidStrategy() && (measurement.getValues() == null || measurement.getValues().size() == 0);
        boolean usePreStg = bean.isUsePreStg();
        boolean shouldApply = !usePreStg && !invalidBidStrategy;

        if (LogUtil.isEnabled() && !shouldApply) {
            if (usePreStg) {
                LogUtil.debugChunked(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + measurement.getDescription() + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            } else if (invalidBidStrategy) {
                LogUtil.debugChunked(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + measurement.getDescription() + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }

        return shouldApply;
    }

    /**
     * The cache fallback is tried only when the measurement has no values; with values, the
     * failure is logged and passed straight on as an error.
     */
    private void onLoadError(Measurement measurement, VolleyError volleyError) {
        PositionConfigBean localConfig = null;
        if (!measurement.hasValues()) {
            localConfig = AdPositionCache.loadPositionConfig(measurement.getDescription());
            LogUtil.debugChunked(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        } else {
            LogUtil.warn(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + volleyError);
        }

        if (localConfig != null) {
            // Flags the config as coming from the local cache, and records the status code and
            // message as the reason it was used.
            localConfig.setLocalCacheConfig(true);
            Pair<Integer, String> errorPair = buildErrorPair(volleyError);
            localConfig.setUseLocalStgReason(errorPair.first + StringDecoder2.decode(new byte[]{}, new byte[]{}) + errorPair.second);
            // The fallback goes through dispatchResult with the source itself and does not store
            // the config again.
            dispatchResult(measurement, measurement.getSource(), localConfig);
        } else {
            Pair<Integer, String> errorPair = buildErrorPair(volleyError);
            if (measurement.getSource() != null) {
                measurement.getSource().onError(errorPair.first, errorPair.second);
            }
        }
    }

    /**
     * Maps the failure to a (code, message) pair. YGServerError keeps its own error code and gets
     * a prefix on the message. ParseError gets -500 with the stack trace appended. TimeoutError
     * gets 500, and its message is replaced entirely by fixed text. Any other error gets -1 with
     * its class name and message.
     */
    private Pair<Integer, String> buildErrorPair(VolleyError volleyError) {
        String error = volleyError.getClass().getSimpleName() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + volleyError.getMessage();
        int statusCode = -1;

        if (volleyError instanceof YGServerError) {
            error = StringDecoder2.decode(new byte[]{}, new byte[]{}) + error;
            statusCode = ((YGServerError) volleyError).getErrorCode();
        } else if (volleyError instanceof ParseError) {
            StringBuilder stack = new StringBuilder();
            for (StackTraceElement element : volleyError.getStackTrace()) {
                stack.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                stack.append(element.toString());
            }
            statusCode = -500;
            error = error + stack.toString();
        } else if (volleyError instanceof TimeoutError) {
            statusCode = 500;
            error = StringDecoder2.decode(new byte[]{}, new byte[]{});
        }

        return new Pair<>(statusCode, error);
    }

    /**
     * Overwrites each item's position-level fields with the bean's values, so items always match
     * their parent config. A null list is skipped, and prodId is null when called for pools.
     */
    private void applyBeanToItems(String prodId, String positionId, PositionConfigBean positionConfig,
                                  ArrayList<PositionConfigBean.PositionConfigItem> itemList) {
        if (itemList == null) {
            return;
        }
        for (PositionConfigBean.PositionConfigItem item : itemList) {
            item.setVAdPosId(positionConfig.getVAdPosId());
            item.setVadPosName(positionConfig.getVadPosName());
            item.setAdProductID(prodId);
            item.setAdPositionID(positionId);
            item.setStgId(positionConfig.getStgId());
            item.setStgName(positionConfig.getStgName());
            item.setCrowdId(positionConfig.getCrowdId());
            item.setModuleId(positionConfig.getModuleId());
            item.setModuleName(positionConfig.getModuleName());
            item.setCpAdPosId(positionConfig.getCpAdPosId());
            item.setAdPosName(positionConfig.getAdPosName());
            item.setAdPositionType(positionConfig.getAdPositionType());
            item.setAdPositionTypeName(positionConfig.getAdPositionTypeName());
            // The bean's show limit is stored in the item's maxShowCount.
            item.setMaxShowCount(positionConfig.getShowLimit());
            item.setEcpmLimit(positionConfig.getEcpmLimit());
            item.setMuted(positionConfig.getMuted());
            item.setIp(positionConfig.getIp());
            item.setAutoStrategyId(positionConfig.getAutoStrategyId());
            item.setAutoStrategyType(positionConfig.getAutoStrategyType());
            item.setBidStrategyType(positionConfig.getBidStrategyType());
        }
    }

    /**
     * Changes positionConfig in place before handing it on, so the listener and anything that
     * caches it afterwards see the filled-in ip and item fields.
     */
    private void dispatchResult(Measurement measurement,
                                AdLoadListener listener,
                                PositionConfigBean positionConfig) {
        // Placed before the listener check, so the request is counted even when no listener is
        // attached.
        if (positionConfig != null && positionConfig.isAlgStrategy()) {
            // 算法策略才进行计数
            AlgStrategyManager.getInstance().sendRequest();
        }

        if (listener == null) {
            return;
        }
        // A null or empty config is turned into error code -1 rather than a success carrying
        // nothing.
        if (positionConfig == null || positionConfig.isEmpty()) {
            listener.onError(-1, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            return;
        }
        // An empty ip falls back to the global placement key.
        if (TextUtils.isEmpty(positionConfig.getIp())) {
            positionConfig.setIp(GlobalConfigManager.getInstance().getPlacementKey());
        }
        // Items take the measurement name as their product id and its description as their
        // position id.
        applyBeanToItems(measurement.getName(), measurement.getDescription(), positionConfig, positionConfig.getAdConfig());
        applyBeanToItems(measurement.getName(), measurement.getDescription(), positionConfig, positionConfig.getBidConfigs());
        listener.onSuccess(positionConfig);
    }

    /**
     * Pools have no separate position id, so each pool's own id and name stand in for the position
     * fields before the items are filled.
     */
    private void fillPoolConfigs(List<? extends PositionConfigBean> configs) {
        if (configs == null) {
            return;
        }
        for (PositionConfigBean pool : configs) {
            // Must run before applyBeanToItems, which copies cpAdPosId, vAdPosId and adPosName
            // from the pool onto every item.
            pool.setCpAdPosId(pool.getAdPoolId());
            pool.setVAdPosId(pool.getAdPoolId());
            pool.setAdPosName(pool.getAdPoolName());
            applyBeanToItems(null, pool.getAdPoolId(), pool, pool.getAdConfig());
            applyBeanToItems(null, pool.getAdPoolId(), pool, pool.getBidConfigs());
        }
    }
}
