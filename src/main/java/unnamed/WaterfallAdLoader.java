package unnamed;

import android.app.Activity;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.List;

/**
 * 瀑布流广告加载器
 */
public class WaterfallAdLoader extends AdLoadManager {

    public WaterfallAdLoader(Settings2 settings) {
        super(settings);
        this.logPrefix = StringDecoder2.decode(new byte[]{}, new byte[]{}) + placement
                + StringDecoder2.decode(new byte[]{}, new byte[]{}) + settings.getTag()
                + StringDecoder2.decode(new byte[]{}, new byte[]{}) + mode
                + StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public boolean isReady() {
        long startTime = System.currentTimeMillis();
        AdLoader cached = getCachedLoader(true);
        if (cached != null) {
            if ((cached.i11Iill11I() || cached.li1ilii1() || cached.lillii())
                    && (cached.Ii111i() || CachedAdLoader.isValid(cached))) {
                AdLoader alternative = findAlternative(cached.lillii());
                if (alternative != null) {
                    LogUtil.infoToFile(tag, logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{})
                            + alternative.i1ii1iI(), started);
                    log.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    removeLoader(cached);
                    setCurrentLoader(alternative);
                    boolean ready = isReady();
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1706697265858L) { System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{})); }
                    return ready;
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1706697265858L) { System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{})); }
                return false;
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706697265858L) { System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{})); }
            return true;
        } else if (parent != null) {
            boolean ready = parent.isReady();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706697265858L) { System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{})); }
            return ready;
        } else {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706697265858L) { System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{})); }
            return false;
        }
    }

    @Override
    public void show(Activity activity, int containerViewId) {
        long startTime = System.currentTimeMillis();
        loadAndShow(this, activity, containerViewId);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265858L) { System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{})); }
    }

    public static void loadAndShow(AdLoadManager home, Activity activity, int containerViewId) {
        long startTime = System.currentTimeMillis();
        LogUtil.info(home.tag, home.logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}));

        AdLoader current = home.getCachedLoader(true);
        AdLoader removedLoader = selectBestLoader(home.candidates);
        if (home.candidates.size() > 0) {
            home.getRequest().markRequested(home.slotId);
        }

        if (current == null) {
            AdLoader[] loaders = AdSelector.selectBestAds(
                    home.placement, home.request, null, true, false);
            if (loaders.length > 0) {
                current = loaders[0];
            }

            if (current != null) {
                home.loaded = true;
                home.setCurrentLoader(current);
            } else {
                LogUtil.info(home.tag, home.logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }

        if (current != null) {
            current.II1iii1I1(home);

            LogUtil.info(home.tag, home.logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}));

            boolean isExpired = current.Ii111i();
            boolean isInvalid = CachedAdLoader.isValid(current);
            if (isExpired || isInvalid) {
                String errorMessage;
                if (isExpired) {
                    errorMessage = StringDecoder2.decode(new byte[]{}, new byte[]{});
                } else {
                    errorMessage = StringDecoder2.decode(new byte[]{}, new byte[]{});
                }
                LogUtil.info(home.tag, home.logPrefix + errorMessage + StringDecoder2.decode(new byte[]{}, new byte[]{})
                        + current.i1ii1iI());

                AdLoader loader = null;
                if (removedLoader != null) {
                    home.candidates.remove(removedLoader);
                    LogUtil.infoToFile(home.tag,
                            home.logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{})
                                    + removedLoader.i1ii1iI(), home.started);
                    loader = removedLoader;
                } else {
                    home.removeLoader(current);
                    loader = home.findLoader(current.lillii(), true);
                    if (loader == current) {
                        loader = null;
                    }
                    if (loader != null) {
                        LogUtil.infoToFile(home.tag,
                                home.logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{})
                                        + loader.i1ii1iI(), home.started);
                    }
                }

                if (loader != null) {
                    LogUtil.info(home.tag, home.logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{})
                            + loader.i1ii1iI());
                    home.log.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    home.unlink(current, false);
                    home.setCurrentLoader(loader);
                    home.show(activity, containerViewId);
                } else {
                    LogUtil.info(home.tag, home.logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    current.Il1l1I1ii(StringDecoder2.decode(new byte[]{}, new byte[]{}) + errorMessage);
                    AdEventListener2 listener = home.listener;
                    if (listener != null) {
                        listener.onFailed(new NamedEntry(503, errorMessage));
                    }
                }

                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1706697265858L) { System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{})); }
                return;
            }

            AdLoader loader;
            LogUtil.debugChunked(home.tag, home.logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{})
                    + current.i1ii1iI());

            boolean isVideoReady = AdCacheManager2.isLoaded(current);

            if (!home.enabled) {
                loader = home.findNext(current, isVideoReady);
                if (loader != null) {
                    home.log.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    home.removeLoader(current);
                    home.setCurrentLoader(loader);
                    if (!current.i11Iill11I()) {
                        home.recordLoader(home.slotId, current);
                        home.getRequest().markRequested(home.slotId);
                    }
                    LogUtil.debugChunked(home.tag, home.logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{})
                            + loader.il1l1lili() + StringDecoder2.decode(new byte[]{}, new byte[]{})
                            + current.il1l1lili() + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                } else {
                    if (AdCacheManager2.isWithinTtl(current)) {
                        StringDecoder2.decode(new byte[]{}, new byte[]{});
                        LogUtil.warn(home.tag, home.logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        AdReporter.reportWithIndex(current.ii1lI(), 1);

                        if (!current.i11Iill11I()) {
                            home.log.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                            home.removeLoader(current);
                            home.recordLoader(home.slotId, current);
                            home.getRequest().markRequested(home.slotId);
                        } else {
                            LogUtil.debugChunked(home.tag,
                                    home.logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                            current.lIliIiI();
                        }

                        home.loaded = false;
                        AdEventListener2 listener = home.listener;
                        if (listener != null) {
                            listener.onFailed(new NamedEntry(-500,
                                    StringDecoder2.decode(new byte[]{}, new byte[]{})));
                        }
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1706697265858L) { System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{})); }
                        return;
                    } else {
                        LogUtil.debugChunked(home.tag,
                                home.logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        loader = current;
                    }
                }
            } else {
                AdLoader[] loaders = home.findAll(current, isVideoReady);
                loader = loaders[0];
                AdLoader backupLoader = loaders[1];
                if (loader != null) {
                    if (current.i11Iill11I()) {
                        current.lIliIiI();
                    }
                    home.log.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    home.removeLoader(current);
                    home.setCurrentLoader(loader);
                    if (!current.i11Iill11I()) {
                        home.recordLoader(home.slotId, current);
                        home.getRequest().markRequested(home.slotId);
                    }
                    if (AdCacheManager2.isWithinTtl(current)) {
                        AdReporter.reportWithIndex(current.ii1lI(), 1);
                    }
                    LogUtil.debugChunked(home.tag, home.logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{})
                            + loader.il1l1lili() + StringDecoder2.decode(new byte[]{}, new byte[]{})
                            + current.il1l1lili() + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                } else {
                    if (AdCacheManager2.isWithinTtl(current)) {
                        StringDecoder2.decode(new byte[]{}, new byte[]{});
                        LogUtil.warn(home.tag, home.logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        AdReporter.reportWithIndex(current.ii1lI(), 1);

                        if (!current.i11Iill11I()) {
                            home.log.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                            home.removeLoader(current);
                            home.recordLoader(home.slotId, current);
                            home.getRequest().markRequested(home.slotId);
                        } else {
                            LogUtil.debugChunked(home.tag,
                                    home.logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                            current.lIliIiI();
                        }

                        home.loaded = false;
                        AdEventListener2 listener = home.listener;
                        if (listener != null) {
                            listener.onFailed(new NamedEntry(-500,
                                    StringDecoder2.decode(new byte[]{}, new byte[]{})));
                        }
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1706697265858L) { System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{})); }
                        return;
                    } else {
                        LogUtil.debugChunked(home.tag,
                                home.logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        loader = current;
                    }
                }

                if (home.getRequest() != null && !home.getRequest().isLoaderUsed(null, loader)) {
                    AdFallback.showWithFallback(loader, current, backupLoader);
                }
            }

            if (home.getRequest() != null && !home.getRequest().isLoaderUsed(null, loader)) {
                AdLoader newLoader = loader.iliil1li(home.context, home.getRequest(),
                        home.config, home.unitId, home.listener);
                newLoader.II1iii1I1(home);
                newLoader.iiI1iil(activity, containerViewId);
            } else {
                home.finishLoad(loader);
            }
        } else if (home.parent != null) {
            LogUtil.info(home.tag, home.logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            home.parent.show(activity, containerViewId);
        } else {
            LogUtil.info(home.tag, home.logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            home.loaded = false;
            int errorCode;
            String errorMessage;
            if (home.getRequest().isAdUnitLimited(home.unitId)) {
                errorCode = 509;
                errorMessage = StringDecoder2.decode(new byte[]{}, new byte[]{});
            } else {
                errorCode = 500;
                errorMessage = StringDecoder2.decode(new byte[]{}, new byte[]{});
            }
            AdEventListener2 listener = home.listener;
            if (listener != null) {
                listener.onFailed(new NamedEntry(errorCode, errorMessage));
            }
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265858L) { System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{})); }
    }

    // 依次比较三个排序值，取最大的加载器
    private static AdLoader selectBestLoader(List<AdLoader> list) {
        long startTime = System.currentTimeMillis();
        AdLoader best = null;
        for (AdLoader loader : list) {
            if (best == null) {
                best = loader;
            } else {
                int bestCpm = best.il1l1lili();
                int loaderCpm = loader.il1l1lili();
                if (bestCpm == loaderCpm) {
                    if (best.IIli1lI1() == loader.IIli1lI1()) {
                        if (best.Il1l1lliII() < loader.Il1l1lliII()) {
                            best = loader;
                        }
                    } else if (best.IIli1lI1() < loader.IIli1lI1()) {
                        best = loader;
                    }
                } else if (bestCpm < loaderCpm) {
                    best = loader;
                }
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265858L) { System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{})); }
        return best;
    }
}
