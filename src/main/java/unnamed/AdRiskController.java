/*
 * Runs a risk check on cached ads once a shown ad's eCPM reaches a configured threshold. It
 * requests a list of per-platform risk policies, indexes them by lowercase platform name, and
 * scans four cache queues for loaders whose platform, ad id, position type and eCPM match a
 * policy. Matched loaders are marked consumed and collected under their scene tag or cache key.
 * Each collected key is then reloaded with a new request controller unless a cache or in-flight
 * load already covers it. A static flag shared by all callers stops a second check from starting;
 * it is cleared when the fetch callback finishes or when the eCPM is below the threshold.
 */
package unnamed;

import com.android.volley.DefaultRetryPolicy;

import android.content.Context;
import android.text.TextUtils;
import android.util.ArrayMap;

import androidx.lifecycle.Observer;

import com.alibaba.fastjson.JSON;
import com.talratra.guang.adcore.ad.data.AbnormalParamResp;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.Collection;
import java.util.List;
import java.util.SortedSet;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * All members are static, so the class holds no per-instance state; the running flag is the only
 * state shared across calls.
 */
public class AdRiskController {

    // Guards against overlapping risk checks; cleared once a check finishes.
    private static final AtomicBoolean running = new AtomicBoolean(false);

    /**
     * Sends one request and reports only through the listener. The listener receives the parsed
     * policy list on success, or null when the response is null, when parsing yields null, or on
     * error, so callers must treat null as "no policies".
     */
    private static void fetchRiskPlatforms(Observer<List<AbnormalParamResp.AbnormalParam>> listener) {
        long m_s = System.currentTimeMillis();
        String baseUrl;

        // Mode 0 from the registered config selects one base URL and any other mode selects the
        // other; both are then passed through buildSignature.
        if (ModuleRegistry.getModule(AppConfig.class).getMode() == 0) {
            baseUrl = StringDecoder2.decode(new byte[]{}, new byte[]{});
        } else {
            baseUrl = StringDecoder2.decode(new byte[]{}, new byte[]{});
        }

        // The string returned by buildSignature is the one handed to setUrl below, so it serves as
        // the full request address rather than as a body.
        String requestBody = AppInfoJson.buildSignature(baseUrl,
                StringDecoder2.decode(new byte[]{}, new byte[]{}),
                StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // The request uses the application context, not a caller's context. Volley's
        // DefaultRetryPolicy(15000, 3, 1f) allows up to three retries, and each retry adds the
        // current timeout times the multiplier, so the timeouts run 15 s, 30 s, 60 s and 120 s.
        JsonApiRequest request = JsonApiRequest.newBuilder(SdkFacade.getApplication())
                .setUrl(requestBody)
                .setSuccessListener(resp -> {
                    long m_s_success = System.currentTimeMillis();
                    List<AbnormalParamResp.AbnormalParam> params = null;
                    // A null response skips parsing and leaves params null, which the listener
                    // sees the same way as an error.
                    if (resp != null) {
                        if (SdkFacade.isDebug()) {
                            LogUtil.info(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                                    StringDecoder2.decode(new byte[]{}, new byte[]{}) + resp.toString());
                        }
                        // fastjson parses the response's text form into AbnormalParamResp; a parse
                        // that returns null also leaves params null.
                        AbnormalParamResp riskResp = JSON.parseObject(resp.toString(), AbnormalParamResp.class);
                        if (riskResp != null) {
                            params = riskResp.getRiskPlatforms();
                        }
                    }
                    // A null listener is allowed; the response is then parsed and dropped.
                    if (listener != null) {
                        listener.onChanged(params);
                    }
                    // Each method ends with this pattern: it measures elapsed milliseconds and
                    // prints them only when they exceed the large constant.
                    long t_occupy = System.currentTimeMillis() - m_s_success;
                    if (t_occupy > 1706697265878L) {
                        System.out.println(t_occupy + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                })
                .setErrorListener(error -> {
                    long m_s_error = System.currentTimeMillis();
                    if (listener != null) {
                        // Errors never reach processAds as an exception; they arrive as a null
                        // list and take its "no policies" branch, which clears the running flag.
                        listener.onChanged(null);
                    }
                    long t_occupy = System.currentTimeMillis() - m_s_error;
                    if (t_occupy > 1706697265878L) {
                        System.out.println(t_occupy + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                })
                .setMethod(1)
                .setRetryPolicy(new DefaultRetryPolicy(15000, 3, 1f))
                .build();
        request.send();
        long t_occupy = System.currentTimeMillis() - m_s;
        if (t_occupy > 1706697265877L) {
            System.out.println(t_occupy + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Entry point after an ad's eCPM is known. It checks the running flag, resolves the threshold,
     * and either starts the asynchronous fetch or ends the check at once. The eviction and reload
     * work happens later, inside the fetch callback.
     */
    public static void processAds(Context context, double ecpm) {
        long m_s = System.currentTimeMillis();
        // A call made while a check is in progress returns after logging and is dropped, not
        // queued.
        if (running.get()) {
            LogUtil.info(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                    StringDecoder2.decode(new byte[]{}, new byte[]{}));
            long t_occupy = System.currentTimeMillis() - m_s;
            if (t_occupy > 1706697265877L) {
                System.out.println(t_occupy + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // The flag is set before the threshold is resolved, so each path below must clear it,
        // either in the fetch callback or in the below-threshold branch.
        running.set(true);
        LogUtil.info(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                StringDecoder2.decode(new byte[]{}, new byte[]{}));

        // 500 is used only when getExtraConfig returns null; otherwise riskEcpm replaces it, even
        // when riskEcpm is lower.
        double threshold = 500;
        GlobalAdConfig.RiskEcpmConfig riskConfig = GlobalConfigManager.getInstance().getExtraConfig();
        if (riskConfig != null) {
            threshold = riskConfig.riskEcpm;
            LogUtil.info(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                    StringDecoder2.decode(new byte[]{}, new byte[]{}) + threshold);
        }

        // The comparison is inclusive. With the default threshold, an eCPM of 500 starts the fetch
        // and 499.99 takes the else branch.
        if (ecpm >= threshold) {
            fetchRiskPlatforms(riskParams -> {
                long m_s_2 = System.currentTimeMillis();
                // A null list, from an error or an empty response, and an empty list both go to
                // the else branch, which only logs and clears the flag.
                if (riskParams != null && riskParams.size() >= 1) {
                    ArrayMap<String, AbnormalParamResp.AbnormalParam> riskMap = indexByPlatform(riskParams);
                    if (SdkFacade.isDebug()) {
                        LogUtil.info(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                                StringDecoder2.decode(new byte[]{}, new byte[]{}) + JSON.toJSONString(riskMap));
                    }
                    // One eviction map is shared across all four scans. A key found in a later
                    // queue replaces the loader stored by an earlier one, so the order tracker,
                    // settings, scorer, dispatcher decides which loader is reloaded for a repeated
                    // key.
                    ArrayMap<String, AdLoader> evictMap = new ArrayMap<>();
                    matchLoaders(AbstractAdCache.getTracker().getAllLoaderSets(), riskMap, evictMap,
                            StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    matchLoaders(AbstractAdCache.getSettings().getAllLoaderSets(), riskMap, evictMap,
                            StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    matchLoaders(AbstractAdCache.getScorer().getAllLoaderSets(), riskMap, evictMap,
                            StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    matchLoaders(AbstractAdCache.getDispatcher().getAllLoaderSets(), riskMap, evictMap,
                            StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    // Reloads are issued while the flag is still set, so a processAds call made
                    // during loadAll is dropped.
                    loadAll(context, evictMap);
                    running.set(false);
                    LogUtil.info(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                            StringDecoder2.decode(new byte[]{}, new byte[]{}));
                } else {
                    LogUtil.info(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                            StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    running.set(false);
                }
                long t_occupy = System.currentTimeMillis() - m_s_2;
                if (t_occupy > 1706697265878L) {
                    System.out.println(t_occupy + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            });
        } else {
            LogUtil.info(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                    StringDecoder2.decode(new byte[]{}, new byte[]{}) + ecpm +
                            StringDecoder2.decode(new byte[]{}, new byte[]{}) + threshold);
            // No fetch happens in this branch, so the flag must be cleared here or every later
            // check would be skipped.
            running.set(false);
        }
        long t_occupy = System.currentTimeMillis() - m_s;
        if (t_occupy > 1706697265877L) {
            System.out.println(t_occupy + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Adds to evictMap each cached loader in the given sections that a risk policy matches. A
     * loader must pass every filter in order: a known platform, then the ad id, then the position
     * type, then an eCPM above the policy's, then the bidding rule. queueName is used only in log
     * text.
     */
    private static void matchLoaders(Collection<? extends SortedSet<CachedAdLoader>> sections, ArrayMap<String, AbnormalParamResp.AbnormalParam> riskMap, ArrayMap<String, AdLoader> evictMap, String queueName) {
        long m_s = System.currentTimeMillis();
        // A null or empty collection ends the scan after logging and leaves evictMap unchanged.
        if (sections == null || sections.isEmpty()) {
            LogUtil.info(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                    StringDecoder2.decode(new byte[]{}, new byte[]{}) + queueName + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            long t_occupy = System.currentTimeMillis() - m_s;
            if (t_occupy > 1706697265877L) {
                System.out.println(t_occupy + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // Null sections, null entries and entries without a loader are skipped, not treated as
        // errors.
        for (SortedSet<CachedAdLoader> section : sections) {
            if (section == null) {
                continue;
            }
            for (CachedAdLoader cached : section) {
                if (cached == null) {
                    continue;
                }
                AdLoader loader = cached.loader;
                if (loader == null) {
                    continue;
                }

                LogUtil.info(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                        StringDecoder2.decode(new byte[]{}, new byte[]{}) + queueName + StringDecoder2.decode(new byte[]{}, new byte[]{}) + cached.toString());

                // A loader with no ad source falls back to a fixed id, so platform is never null
                // before toLowerCase.
                String platform = loader.getAdSource() != null ? loader.getAdSource().getId() : StringDecoder2.decode(new byte[]{}, new byte[]{});
                // Lowercasing here matches the lowercased keys built by indexByPlatform, which
                // makes the platform match case-insensitive; "Abc" and "abc" find the same policy.
                if (!riskMap.containsKey(platform.toLowerCase())) {
                    LogUtil.info(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                            StringDecoder2.decode(new byte[]{}, new byte[]{}) + queueName +
                                    StringDecoder2.decode(new byte[]{}, new byte[]{}) + platform +
                                    StringDecoder2.decode(new byte[]{}, new byte[]{}) + riskMap.keySet().
                                    toString());
                    continue;
                }

                // This is null only if the map stores a null value for a key that exists.
                AbnormalParamResp.AbnormalParam policy = riskMap.get(platform.toLowerCase());
                if (policy == null) {
                    continue;
                }

                // A policy matches either through a fixed wildcard entry in its ad id list or
                // through this loader's exact source id; without either, the loader is kept.
                if (!policy.getAdIds().contains(StringDecoder2.decode(new byte[]{}, new byte[]{})) &&
                        !policy.getAdIds().contains(loader.getSourceId())) {
                    LogUtil.info(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                            StringDecoder2.decode(new byte[]{}, new byte[]{}) + queueName +
                                    StringDecoder2.decode(new byte[]{}, new byte[]{}) + loader.getSourceId());
                    continue;
                }

                // -99 matches every ad position type
                if (policy.getAdPosTypes().contains(-99) || policy.getAdPosTypes().contains(loader.getPositionType())) {
                    // The loader is evicted only when its eCPM is strictly above the policy's.
                    // With a policy eCPM of 300, a loader at 300 is kept and one at 301 goes on to
                    // the bidding check.
                    if (policy.getEcpm() < loader.getEcpm()) {
                        // When includeBid is false, only loaders that are neither bidding nor
                        // price-type can be evicted.
                        if (policy.isIncludeBid() || (!loader.isBidding() && !loader.isPriceType())) {
                            // The map key is the scene tag when it is non-empty and the cache key
                            // otherwise, so two loaders that share a scene tag collapse into one
                            // reload.
                            String originKey = TextUtils.isEmpty(loader.getSceneTag()) ? loader.getCacheKey() : loader.getSceneTag();
                            LogUtil.info(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                                    StringDecoder2.decode(new byte[]{}, new byte[]{}) + queueName + StringDecoder2.decode(new byte[]{}, new byte[]{}) + originKey);
                            // The loader is marked consumed as soon as it matches, whether or not
                            // loadAll later reloads its key.
                            loader.markConsumed();
                            evictMap.put(originKey, loader);
                        } else {
                            LogUtil.info(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                                    StringDecoder2.decode(new byte[]{}, new byte[]{}) + queueName +
                                            StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                    } else {
                        LogUtil.info(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                                StringDecoder2.decode(new byte[]{}, new byte[]{}) + queueName + StringDecoder2.decode(new byte[]{}, new byte[]{}) +
                                        loader.getEcpm() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + policy.getEcpm());
                    }
                } else {
                    LogUtil.info(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                            StringDecoder2.decode(new byte[]{}, new byte[]{}) + queueName + StringDecoder2.decode(new byte[]{}, new byte[]{}) +
                                    loader.getPositionType());
                }
            }
        }

        long t_occupy = System.currentTimeMillis() - m_s;
        if (t_occupy > 1706697265877L) {
            System.out.println(t_occupy + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Decides whether a reload may be issued for this loader. It returns false at the first
     * condition that holds: no request controller, either controller flag set, a load in progress,
     * or an existing entry in the tracker, settings, scorer or dispatcher cache. It returns true
     * only when none of these hold.
     */
    private static boolean canLoad(AdLoader loader) {
        long m_s = System.currentTimeMillis();
        if (loader == null || loader.getRequestController() == null) {
            long t_occupy = System.currentTimeMillis() - m_s;
            if (t_occupy > 1706697265877L) {
                System.out.println(t_occupy + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        AdRequestController controller = loader.getRequestController();
        // The controller's own state is checked before any cache lookup, so a busy or flagged
        // controller never reaches the cache queries.
        if (controller.hasFlag64()) {
            LogUtil.info(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                    StringDecoder2.decode(new byte[]{}, new byte[]{}) + loader.getCacheKey() +
                            StringDecoder2.decode(new byte[]{}, new byte[]{}) + loader.getSourceId() +
                            StringDecoder2.decode(new byte[]{}, new byte[]{}));
            long t_occupy = System.currentTimeMillis() - m_s;
            if (t_occupy > 1706697265878L) {
                System.out.println(t_occupy + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        } else if (controller.isLoadInProgress()) {
            LogUtil.info(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                    StringDecoder2.decode(new byte[]{}, new byte[]{}) + loader.getCacheKey() +
                            StringDecoder2.decode(new byte[]{}, new byte[]{}) + loader.getSourceId() +
                            StringDecoder2.decode(new byte[]{}, new byte[]{}));
            long t_occupy = System.currentTimeMillis() - m_s;
            if (t_occupy > 1706697265878L) {
                System.out.println(t_occupy + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        } else if (controller.isFlag256Set()) {
            LogUtil.info(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                    StringDecoder2.decode(new byte[]{}, new byte[]{}) + loader.getCacheKey() +
                            StringDecoder2.decode(new byte[]{}, new byte[]{}) + loader.getSourceId() +
                            StringDecoder2.decode(new byte[]{}, new byte[]{}));
            long t_occupy = System.currentTimeMillis() - m_s;
            if (t_occupy > 1706697265878L) {
                System.out.println(t_occupy + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        } else if (AbstractAdCache.getTracker().getLoaderSetByKey(controller.getEffectiveSlotId()) != null) {
            LogUtil.info(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                    StringDecoder2.decode(new byte[]{}, new byte[]{}) + loader.getCacheKey() +
                            StringDecoder2.decode(new byte[]{}, new byte[]{}) + loader.getSourceId() +
                            StringDecoder2.decode(new byte[]{}, new byte[]{}));
            long t_occupy = System.currentTimeMillis() - m_s;
            if (t_occupy > 1706697265878L) {
                System.out.println(t_occupy + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        } else {
            // When the controller's config reports skipped, the settings lookup is bypassed; the
            // scorer and dispatcher checks still apply.
            boolean isOnCache = (controller.getConfig() != null) && controller.getConfig().isSkipped();
            if (!isOnCache && AbstractAdCache.getSettings().getLoader(controller.getPositionId(), true) != null) {
                LogUtil.info(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                        StringDecoder2.decode(new byte[]{}, new byte[]{}) + loader.getCacheKey() +
                                StringDecoder2.decode(new byte[]{}, new byte[]{}) + loader.getSourceId() +
                                StringDecoder2.decode(new byte[]{}, new byte[]{}));
                long t_occupy = System.currentTimeMillis() - m_s;
                if (t_occupy > 1706697265878L) {
                    System.out.println(t_occupy + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            } else if (AbstractAdCache.getScorer().getCachedLoader(controller.getCacheKey(), controller.getPositionId(), controller.getSourceKey(), true) != null) {
                LogUtil.info(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                        StringDecoder2.decode(new byte[]{}, new byte[]{}) + loader.getCacheKey() +
                                StringDecoder2.decode(new byte[]{}, new byte[]{}) + loader.getSourceId() +
                                StringDecoder2.decode(new byte[]{}, new byte[]{}));
                long t_occupy = System.currentTimeMillis() - m_s;
                if (t_occupy > 1706697265878L) {
                    System.out.println(t_occupy + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            } else if (AbstractAdCache.getDispatcher().findLoader(controller.getPoolKey()) != null) {
                LogUtil.info(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                        StringDecoder2.decode(new byte[]{}, new byte[]{}) + loader.getCacheKey() +
                                StringDecoder2.decode(new byte[]{}, new byte[]{}) + loader.getSourceId() +
                                StringDecoder2.decode(new byte[]{}, new byte[]{}));
                long t_occupy = System.currentTimeMillis() - m_s;
                if (t_occupy > 1706697265878L) {
                    System.out.println(t_occupy + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            } else {
                long t_occupy = System.currentTimeMillis() - m_s;
                if (t_occupy > 1706697265878L) {
                    System.out.println(t_occupy + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return true;
            }
        }
    }

    /**
     * Starts a fresh load for the loader's cache key through a new controller built from the given
     * context. The loader's own controller is used only by canLoad and is not reused here.
     */
    private static void loadAdLoader(Context context, AdLoader loader) {
        long m_s = System.currentTimeMillis();
        // A null context or loader returns without loading or logging.
        if (context == null || loader == null) {
            long t_occupy = System.currentTimeMillis() - m_s;
            if (t_occupy > 1706697265878L) {
                System.out.println(t_occupy + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        LogUtil.info(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                StringDecoder2.decode(new byte[]{}, new byte[]{}) + loader.getCacheKey() +
                        StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // Only the cache key is carried into the new token, so the reload is keyed the same way as
        // the cache entry it replaces.
        TokenHolder token = new TokenHolder(loader.getCacheKey());
        new AdRequestController(context, token).reloadAd();
        long t_occupy = System.currentTimeMillis() - m_s;
        if (t_occupy > 1706697265878L) {
            System.out.println(t_occupy + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Issues at most one reload per distinct key in evictMap, and only for loaders that pass
     * canLoad. A null or empty map returns at once, which happens when no loader in any queue
     * matched a policy.
     */
    private static void loadAll(Context context, ArrayMap<String, AdLoader> evictMap) {
        long m_s = System.currentTimeMillis();
        if (evictMap == null || evictMap.isEmpty()) {
            long t_occupy = System.currentTimeMillis() - m_s;
            if (t_occupy > 1706697265877L) {
                System.out.println(t_occupy + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        for (String key : evictMap.keySet()) {
            AdLoader loader = evictMap.get(key);
            // Null values are skipped here, so a map holding a key with no loader does not stop
            // the loop.
            if (loader == null || !canLoad(loader)) {
                continue;
            }
            loadAdLoader(context, loader);
        }
        long t_occupy = System.currentTimeMillis() - m_s;
        if (t_occupy > 1706697265877L) {
            System.out.println(t_occupy + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Builds the platform lookup used by matchLoaders. Keys are lowercased platform names, so when
     * two policies name the same platform in any letter case, the later one in the list replaces
     * the earlier.
     */
    private static ArrayMap<String, AbnormalParamResp.AbnormalParam> indexByPlatform(
            List<AbnormalParamResp.AbnormalParam> params) {
        long m_s = System.currentTimeMillis();
        ArrayMap<String, AbnormalParamResp.AbnormalParam> result = new ArrayMap<>();
        for (AbnormalParamResp.AbnormalParam param : params) {
            result.put(param.getPlatform().toLowerCase(), param);
        }
        long t_occupy = System.currentTimeMillis() - m_s;
        if (t_occupy > 1706697265877L) {
            System.out.println(t_occupy + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }
}
