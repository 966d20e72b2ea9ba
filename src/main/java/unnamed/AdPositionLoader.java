/*
 * Tracks one ad position's request lifecycle in a single mutable RequestStatus and hands that same
 * object to AdStatReporter at three points: session start (reportEvent), load preparation
 * (reportProduct) and load outcome (reportResult). A session begins when beginSession stores a
 * freshly generated id as the state's description. recordRequest, startWithId and
 * applySessionResult can trigger this. startLoad then records timing, position-config values and
 * the waterfall position, and onLoadResult or reloadWithDefaults records the outcome and hands
 * over to processRequest. Two atomic flags, initialized and loading, decide whether recordRequest
 * opens a session or prepares a load. processRequest clears both when it reports, so the next
 * request starts over. Several entry points only log when the SDK config's force-load switch is
 * off.
 */
package unnamed;

import android.os.SystemClock;
import android.text.TextUtils;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Only the initialized and loading flags are atomic. startUptime and the fields inside state are
 * plain fields, and this class applies no synchronization to them.
 */
public class AdPositionLoader {
    /**
     * Passed to applySessionResult by reportFailure; with this value applySessionResult never
     * starts a session. It is also the fallback offset in applyPositionInfo.
     */
    public static final int STATUS_NONE = 0;
    /**
     * With this status applySessionResult starts a session when none exists. startLoad also
     * compares the state's count against it, and markReady writes the same value 1.
     */
    public static final int STATUS_READY = 1;

    public final static String LOG_TAG =
            StringDecoder2.decode(new byte[]{}, new byte[]{});

    /**
     * Copied into the state's detail both at construction and again in applyPositionInfo, and
     * included in logTime's output.
     */
    private final String positionId;
    /**
     * Set by beginSession and cleared by processRequest when it reports. While false, the next
     * recordRequest opens a new session before preparing the load.
     */
    private final AtomicBoolean initialized;
    /**
     * Set only by startLoad, after the session and waterfall-position checks pass. It is cleared
     * together with initialized in processRequest.
     */
    private final AtomicBoolean loading;

    /**
     * A single instance for the loader's whole life: reset and the apply methods overwrite its
     * fields rather than replacing the object.
     */
    private final RequestStatus state;

    /**
     * Boxed so that null can mean "no request recorded since construction or the last reset".
     * recordRequest fills it once, and logTime falls back to the current uptime while it is null.
     */
    private Long startUptime;

    public AdPositionLoader(String positionId) {
        this.positionId = positionId;
        this.state = new RequestStatus();
        this.state.setDetail(positionId);

        this.initialized = new AtomicBoolean(false);
        this.loading = new AtomicBoolean(false);
    }

    public RequestStatus getState() {
        final long __jvmrt0 = System.currentTimeMillis();
        // The live object is returned, not a copy, so callers see every later change made by this
        // loader.
        final RequestStatus state = this.state;
        {
            final long __jvmrt = System.currentTimeMillis() - __jvmrt0;
            if (__jvmrt > 1706697265913L) {
                System.out.println(__jvmrt + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
        return state;
    }

    public void recordRequest(AdRequestController controller, String unitId, String adId) {
        final long __jvmrt0 = System.currentTimeMillis();
        // With force-load off, a request is neither timed nor allowed to start a session or load.
        if (!SdkFacade.getConfig().isForceLoad()) {
            final long __jvmrt = System.currentTimeMillis() - __jvmrt0;
            if (__jvmrt > 1706697265913L) {
                System.out.println(__jvmrt + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Runs before the timestamp is taken, so a session and load attempt are in place when the
        // first request is stamped.
        this.ensureLoaded(controller);
        // Only the first request after construction or reset is stored. Later calls log the
        // current uptime next to the stored one, so startUptime keeps the earliest request, e.g.
        // 5000 stays even when a second request arrives at 5300.
        if (this.startUptime == null) {
            final long timestamp = SystemClock.uptimeMillis();
            LogUtil.debugChunked(
                    LOG_TAG,
                    StringDecoder2.decode(new byte[]{}, new byte[]{}) + unitId
                            + StringDecoder2.decode(new byte[]{}, new byte[]{}) + adId
                            + StringDecoder2.decode(new byte[]{}, new byte[]{}) + timestamp
            );
            this.startUptime = timestamp;
        } else {
            LogUtil.debugChunked(
                    LOG_TAG,
                    StringDecoder2.decode(new byte[]{}, new byte[]{}) + unitId
                            + StringDecoder2.decode(new byte[]{}, new byte[]{}) + adId
                            + StringDecoder2.decode(new byte[]{}, new byte[]{}) + SystemClock.uptimeMillis()
                            + StringDecoder2.decode(new byte[]{}, new byte[]{}) + this.startUptime
            );
        }
        {
            final long __jvmrt = System.currentTimeMillis() - __jvmrt0;
            if (__jvmrt > 1706697265913L) {
                System.out.println(__jvmrt + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public void reportFailure(String unitId) {
        final long __jvmrt0 = System.currentTimeMillis();
        // With STATUS_NONE, applySessionResult at most switches force-load on for the SDK config.
        // It never calls startWithId, so unitId is passed on without effect and the state is not
        // touched.
        applySessionResult(STATUS_NONE, unitId);
        LogUtil.debugChunked(LOG_TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        {
            final long __jvmrt = System.currentTimeMillis() - __jvmrt0;
            if (__jvmrt > 1706697265913L) {
                System.out.println(__jvmrt + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public void onLoadResult(
            AdRequestController controller,
            AdLoader loader,
            NamedEntry error) {
        final long __jvmrt0 = System.currentTimeMillis();
        // An error with id 701 returns before any state change or report, so the session and both
        // flags stay as they were.
        if (error != null && error.getId() == 701) {
            final long __jvmrt = System.currentTimeMillis() - __jvmrt0;
            if (__jvmrt > 1706697265913L) {
                System.out.println(__jvmrt + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // The description check comes first, so the force-load switch is consulted only once a
        // session id exists.
        if (this.state.getDescription() == null || !SdkFacade.getConfig().isForceLoad()) {
            LogUtil.debugChunked(LOG_TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        } else {
            if (loader != null) {
                // Loader statistics overwrite the weight and ratio that startLoad may already have
                // copied from the position config.
                this.state.setWeight(loader.getStatistics().getWeight());
                this.state.setRatio(loader.getStatistics().getRatio());
            }
            this.state.setActive(false);
            // A null error is recorded as status code 0 with a null title. Otherwise the error's
            // id and label are stored.
            this.state.applyStatusCode(error != null ? error.getId() : 0);
            this.state.setTitle(error != null ? error.getLabel() : null);
            LogUtil.debugChunked(LOG_TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            // processRequest decides whether this outcome is reported now or held back for a
            // priority-500 position.
            processRequest(controller);
        }
        {
            final long __jvmrt = System.currentTimeMillis() - __jvmrt0;
            if (__jvmrt > 1706697265913L) {
                System.out.println(__jvmrt + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public void setRequestTimeout(long timeout) {
        final long __jvmrt0 = System.currentTimeMillis();
        // The value lands in the state's total, which startLoad reads back as totalElapsed for its
        // log. reset sets it to 0.
        this.state.setTotal(timeout);
        {
            final long __jvmrt = System.currentTimeMillis() - __jvmrt0;
            if (__jvmrt > 1706697265913L) {
                System.out.println(__jvmrt + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Restores the per-request fields to their defaults. The description, initialized and loading
     * are left alone, so an open session id survives a reset.
     */
    public void reset() {
        final long __jvmrt0 = System.currentTimeMillis();
        this.state.setTotal(0L);
        this.startUptime = null;
        // Size 2 is the value after reset. applyPositionConfig writes 0 and applyAutoStrategy
        // writes 1.
        this.state.setSize(2);
        // Clearing flag and timestamp lets the next startLoad record them afresh, because
        // startLoad writes each one only while it is null.
        this.state.setFlag(null);
        this.state.setTimestamp(null);
        this.state.setWidth(-1);
        this.state.setWeight(0.0);
        this.state.setRatio(0.0);
        this.state.setScale(-1.0);
        this.state.setKey("");
        this.state.setPath("");
        // Count 0 matches neither markReady (1) nor markNoFill (2). After a reset, startLoad
        // therefore takes its non-ready branch and sets scale to 0.0.
        this.state.setCount(0);
        {
            final long __jvmrt = System.currentTimeMillis() - __jvmrt0;
            if (__jvmrt > 1706697265913L) {
                System.out.println(__jvmrt + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public void applyPositionConfig(PositionConfigBean config) {
        final long __jvmrt0 = System.currentTimeMillis();
        // Differs from applyAutoStrategy only in writing size 0 instead of 1.
        this.state.setSize(0);
        this.state.setCode(config.getAutoStrategyId());
        this.state.setPriority(config.getAutoStrategyType());
        // A null or empty ad-config list counts as no fill. For example, a list of two items leads
        // to markReady and count 1, while a null list leads to markNoFill and count 2.
        boolean hasAutoConfig = config.getAdConfig() != null && config.getAdConfig().size() > 0;
        if (hasAutoConfig) {
            markReady();
        } else {
            markNoFill();
        }
        {
            final long __jvmrt = System.currentTimeMillis() - __jvmrt0;
            if (__jvmrt > 1706697265913L) {
                System.out.println(__jvmrt + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public void markReady() {
        final long __jvmrt0 = System.currentTimeMillis();
        // Count 1 equals STATUS_READY. startLoad uses this when position config is missing, to
        // clear scale, path and key instead of zeroing only the scale.
        this.state.setCount(1);
        {
            final long __jvmrt = System.currentTimeMillis() - __jvmrt0;
            if (__jvmrt > 1706697265913L) {
                System.out.println(__jvmrt + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public void startWithId(String adId) {
        final long __jvmrt0 = System.currentTimeMillis();
        // An empty or null id keeps whatever extra value was stored before.
        if (!TextUtils.isEmpty(adId)) {
            this.state.setExtra(adId);
        }
        if (!SdkFacade.getConfig().isForceLoad()) {
            LogUtil.debugChunked(LOG_TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            final long __jvmrt = System.currentTimeMillis() - __jvmrt0;
            if (__jvmrt > 1706697265913L) {
                System.out.println(__jvmrt + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // startLoad later computes startupTime as its end time minus this start, e.g. end 1450
        // minus start 1000 gives 450.
        this.state.setStart(SystemClock.uptimeMillis());
        LogUtil.debugChunked(LOG_TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // Always generates a new session id, replacing any earlier description, before the event
        // is reported with it.
        beginSession();
        AdStatReporter.reportEvent(this.state);
        {
            final long __jvmrt = System.currentTimeMillis() - __jvmrt0;
            if (__jvmrt > 1706697265913L) {
                System.out.println(__jvmrt + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public void markNoFill() {
        final long __jvmrt0 = System.currentTimeMillis();
        // Count 2. With this count, startLoad sets scale to 0.0 and keeps path and key when
        // position config is missing.
        this.state.setCount(2);
        {
            final long __jvmrt = System.currentTimeMillis() - __jvmrt0;
            if (__jvmrt > 1706697265913L) {
                System.out.println(__jvmrt + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public void saveNode(AdWaterfall node) {
        final long __jvmrt0 = System.currentTimeMillis();
        LogUtil.debugChunked(LOG_TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // Reports a result for the given node without touching initialized or loading, unlike the
        // reporting path in processRequest.
        saveAdChain(node);
        {
            final long __jvmrt = System.currentTimeMillis() - __jvmrt0;
            if (__jvmrt > 1706697265914L) {
                System.out.println(__jvmrt + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public long logTime(String label) {
        final long __jvmrt0 = System.currentTimeMillis();
        // Returns the stored first-request uptime when there is one, otherwise the current uptime.
        // The label only appears in the log.
        long now = startUptime != null ? startUptime : SystemClock.uptimeMillis();
        LogUtil.debugChunked(
                LOG_TAG,
                StringDecoder2.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder2.decode(new byte[]{}, new byte[]{})
                        + label + StringDecoder2.decode(new byte[]{}, new byte[]{}) + now
        );
        {
            final long __jvmrt = System.currentTimeMillis() - __jvmrt0;
            if (__jvmrt > 1706697265913L) {
                System.out.println(__jvmrt + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
        return now;
    }

    public String getAdId() {
        final long __jvmrt0 = System.currentTimeMillis();
        // The session id from beginSession, or null before any session has started.
        String adId = state.getDescription();
        {
            final long __jvmrt = System.currentTimeMillis() - __jvmrt0;
            if (__jvmrt > 1706697265913L) {
                System.out.println(__jvmrt + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
        return adId;
    }

    private void ensureLoaded(AdRequestController controller) {
        final long __jvmrt0 = System.currentTimeMillis();
        boolean loaded = initialized.get();
        boolean loading = this.loading.get();
        // Nothing happens only when both flags are true. If no session exists, one is begun and
        // then the load is prepared. If a session exists but no load is running, only the load is
        // prepared.
        if (!loaded || !loading) {
            if (!loaded) {
                LogUtil.debugChunked(LOG_TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                beginSession();
            } else {
                LogUtil.debugChunked (
                        LOG_TAG,
                        StringDecoder2.decode(new byte[]{}, new byte[]{})
                );
            }
            // startLoad can return without setting loading (no session id or no waterfall unit
            // id). In that case the next recordRequest tries again.
            prepareLoad(controller);
        }
        final long __jvmrt = System.currentTimeMillis() - __jvmrt0;
        if (__jvmrt > 1706697265913L) {
            System.out.println(__jvmrt + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void beginSession() {
        final long __jvmrt0 = System.currentTimeMillis();
        // Each call produces a new id, so repeated calls replace the session id instead of reusing
        // it.
        String adId = IdGenerator.createSessionId();
        state.setDescription(adId);
        LogUtil.debugChunked(
                LOG_TAG,
                StringDecoder2.decode(new byte[]{}, new byte[]{}) + state.getDescription()
        );
        // Set after the description is written, so a true flag always comes with a non-null
        // session id from this method.
        initialized.set(true);
        {
            final long __jvmrt = System.currentTimeMillis() - __jvmrt0;
            if (__jvmrt > 1706697265914L) {
                System.out.println(__jvmrt + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    private void applySessionResult(int status, String currentAdId) {
        final long __jvmrt0 = System.currentTimeMillis();
        AdSdkSettings config = SdkFacade.getConfig();
        // Force-load is switched on for the whole SDK config, but only when the config exists and
        // the SDK is initialized. When either check fails, nothing changes here.
        if (config != null && SdkFacade.isInitialized()) {
            config.setForceLoad(true);
            // Force-load is set before this call, so startWithId passes its force-load check,
            // stamps the start time, begins a session and reports the event. This happens only
            // when no session id exists yet.
            if (status == STATUS_READY && TextUtils.isEmpty(state.getDescription())) {
                startWithId(currentAdId);
            }
        }
        {
            final long __jvmrt = System.currentTimeMillis() - __jvmrt0;
            if (__jvmrt > 1706697265914L) {
                System.out.println(__jvmrt + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    private String extractAdId(AdDisplayState config) {
        final long __jvmrt0 = System.currentTimeMillis();
        // A null display state yields null, which startWithId treats as empty and so keeps the
        // previous extra value.
        String adpositionId = config != null ? config.getAdId() : null;
        {
            final long __jvmrt = System.currentTimeMillis() - __jvmrt0;
            if (__jvmrt > 1706697265914L) {
                System.out.println(__jvmrt + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
        return adpositionId;
    }

    private void processRequest(AdRequestController controller) {
        final long __jvmrt0 = System.currentTimeMillis();
        int currentPriority = state.getIndex();
        boolean shouldReport = true;
        // A priority-500 position whose alias maps to a disabled record is made visible instead of
        // being reported. The flags stay set, so the session remains open. reloadWithDefaults
        // writes index 200 before calling, so this branch applies only to the onLoadResult path.
        if (currentPriority == 500) {
            final String unitId = state.getAlias();
            if (!TextUtils.isEmpty(unitId)) {
                Record record = controller.getPositionState(unitId);
                if (!record.isEnabled()) {
                    record.setVisible(true);
                    shouldReport = false;
                }
            }
        }
        // The width is refreshed from the first waterfall whether or not the result is reported.
        this.state.setWidth(findChainResult(controller.getFirstWaterfall()));
        if (shouldReport) {
            // Both flags are cleared before reporting, so the next recordRequest begins a new
            // session and load.
            loading.set(false);
            initialized.set(false);
            saveAdChain(controller.getFirstWaterfall());
        } else {
            LogUtil.debugChunked(LOG_TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        {
            final long __jvmrt = System.currentTimeMillis() - __jvmrt0;
            if (__jvmrt > 1706697265914L) {
                System.out.println(__jvmrt + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    private void prepareLoad(AdRequestController controller) {
        final long __jvmrt0 = System.currentTimeMillis();
        LogUtil.debugChunked(LOG_TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // The only step besides the log line, so ensureLoaded's load preparation is exactly
        // startLoad.
        startLoad(controller);
        {
            final long __jvmrt = System.currentTimeMillis() - __jvmrt0;
            if (__jvmrt > 1706697265914L) {
                System.out.println(__jvmrt + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public void startLoad(AdRequestController controller) {
        final long __jvmrt0 = System.currentTimeMillis();
        AdLoader loader = controller.findLoader();
        AdDisplayState config = controller.getConfig();
        String position = controller.getFirstWaterfall() != null
                ? controller.getFirstWaterfall().getUnitId()
                : "";
        // Called first so that a missing session can be created here, using the display state's ad
        // id as the extra value. The session is created only if the SDK is initialized.
        applySessionResult(STATUS_READY, extractAdId(config));
        // Still no session id means applySessionResult could not start one. The load stops before
        // loading is set, and nothing is reported.
        if (this.state.getDescription() == null) {
            LogUtil.debugChunked(LOG_TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            LogUtil.debugChunked(LOG_TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            final long __jvmrt = System.currentTimeMillis() - __jvmrt0;
            if (__jvmrt > 1706697265913L) {
                System.out.println(__jvmrt + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // An absent first waterfall gives an empty position, which also stops before loading is
        // set.
        if (TextUtils.isEmpty(position)) {
            LogUtil.debugChunked(LOG_TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            final long __jvmrt = System.currentTimeMillis() - __jvmrt0;
            if (__jvmrt > 1706697265913L) {
                System.out.println(__jvmrt + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        loading.set(true);
        long now = SystemClock.uptimeMillis();
        state.setEnd(now);
        // The timestamp holds the first load time since the last reset. end is overwritten on
        // every load.
        if (state.getTimestamp() == null) {
            state.setTimestamp(now);
        }
        long startupTime = this.state.getEnd() - this.state.getStart();
        long totalElapsed = this.state.getTotal();
        LogUtil.debugChunked(
                LOG_TAG,
                StringDecoder2.decode(new byte[]{}, new byte[]{}) + startupTime +
                        StringDecoder2.decode(new byte[]{}, new byte[]{}) + totalElapsed
        );
        // Position config counts only when its url2 is non-empty. Then its weight, ratio, score,
        // url2 and description2 fill weight, ratio, scale, path and key.
        AdPositionConfig adConfig = controller.getPositionState(position).getOwner();
        if (adConfig != null && !TextUtils.isEmpty(adConfig.getUrl2())) {
            this.state.setWeight(adConfig.getWeight());
            this.state.setRatio(adConfig.getRatio());
            this.state.setScale(adConfig.getScore());
            this.state.setPath(adConfig.getUrl2());
            this.state.setKey(adConfig.getDescription2());
        } else {
            // Without usable config, a ready position (count 1) clears scale to -1.0 and empties
            // path and key. Any other count sets scale to 0.0 and keeps the earlier path and key.
            if (this.state.getCount() == STATUS_READY) {
                this.state.setScale(-1.0);
                this.state.setPath("");
                this.state.setKey("");
            } else {
                this.state.setScale(0.0);
            }
        }

        // Enabled defaults to false and becomes true only when the task reports loaded and a
        // loader was found.
        this.state.setEnabled(false);
        AdRequestController.RequestTask task = new AdRequestController.RequestTask(controller);
        // A loaded task sets count 4 with a loader or 3 without, and retries -2. Otherwise retries
        // takes the waterfall position from findChainResult.
        if (task.isLoaded()) {
            if (loader != null) {
                this.state.setEnabled(true);
                this.state.setCount(4);
            } else {
                this.state.setCount(3);
            }
            this.state.setRetries(-2);
        } else {
            // This wall-clock duration is measured only for the log line and is not stored in the
            // state.
            long chainStart = System.currentTimeMillis();
            int chainValue = findChainResult(controller.getFirstWaterfall());
            this.state.setRetries(chainValue);
            long chainElapsed = System.currentTimeMillis() - chainStart;
            LogUtil.debugChunked(
                    LOG_TAG,
                    StringDecoder2.decode(new byte[]{}, new byte[]{}) + this.state.getRetries() +
                            StringDecoder2.decode(new byte[]{}, new byte[]{}) + chainElapsed +
                            StringDecoder2.decode(new byte[]{}, new byte[]{})
            );
        }
        // Keeps the first enabled value seen since construction or reset. Later loads do not
        // change the flag.
        if (this.state.getFlag() == null) {
            this.state.setFlag(state.isEnabled());
        }
        // Begins a session only when initialized is false, for example when startLoad is called
        // directly after processRequest cleared the flags. The new id then replaces the earlier
        // description before the report.
        if (initialized.compareAndSet(false, true)) {
            LogUtil.debugChunked(LOG_TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            beginSession();
        }
        LogUtil.debugChunked(LOG_TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // The product report receives the same state object, with all values gathered above.
        AdStatReporter.reportProduct(state);
        {
            final long __jvmrt = System.currentTimeMillis() - __jvmrt0;
            if (__jvmrt > 1706697265914L) {
                System.out.println(__jvmrt + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Returns -1 for a null pool and -2 when unwrapping gives null. Otherwise it climbs parents
     * from the unwrapped node. For example, a running child whose parent is idle, not shared and
     * in mode 3 yields 3.
     */
    private int findChainResult(AdWaterfall adCachePool) {
        final long __jvmrt0 = System.currentTimeMillis();
        LogUtil.verbose(LOG_TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        int fallbackResult = -1;
        if (adCachePool == null) {
            LogUtil.verbose(LOG_TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            final long __jvmrt = System.currentTimeMillis() - __jvmrt0;
            if (__jvmrt > 1706697265914L) {
                System.out.println(__jvmrt + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return -1;
        }
        AdWaterfall current = unwrapNode(adCachePool);
        // A loaded node, or a running root with nothing above it, leaves this -2 as the result.
        int result = -2;
        if (current == null) {
            LogUtil.verbose(LOG_TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            final long __jvmrt = System.currentTimeMillis() - __jvmrt0;
            if (__jvmrt > 1706697265914L) {
                System.out.println(__jvmrt + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return -2;
        }
        while (true) {
            LogUtil.verbose(LOG_TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}) +
                    current.getMode());
            boolean loaded = current.getLoaded();
            boolean skipped = current.getSkipped();
            if (loaded) {
                LogUtil.verbose(LOG_TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}) +
                        current.getMode());
                break;
            }
            // Skipped nodes pass control to their parent. A skipped root ends the walk with -2.
            if (skipped) {
                if (current.getParent() == null) {
                    LogUtil.debugChunked(LOG_TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    fallbackResult = -2;
                }
                current = current.getParent();
            } else {
                boolean idle = !current.getRunning();
                // The shared check reads the original pool argument, not the current node. So a
                // cached node yields 0 when either the pool is shared or the node itself is a
                // CachedAdNode.
                if (current.getCached() && (adCachePool.getShared() || current instanceof CachedAdNode)) {
                    result = 0;
                    LogUtil.verbose(LOG_TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}) + "0");
                    break;
                }
                // An idle node ends the walk. An unshared node gives its own mode. A shared node
                // gives its first loader's priority, or -2 when it has no loader.
                if (idle) {
                    if (!current.getShared()) {
                        result = current.getMode();
                        LogUtil.verbose(LOG_TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}) + result);
                        break;
                    }
                    AdLoader loader = current.peekFirst();
                    if (loader != null) {
                        result = loader.getPriority();
                    }
                    LogUtil.verbose(LOG_TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}) + result);
                    break;
                }
                if (current.getParent() == null) {
                    LogUtil.debugChunked(LOG_TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    break;
                }
                current = current.getParent();
            }
            // end of the chain reached: report the fallback value
            if (current == null) {
                result = fallbackResult;
                break;
            }
        }
        {
            final long __jvmrt = System.currentTimeMillis() - __jvmrt0;
            if (__jvmrt > 1706697265914L) {
                System.out.println(__jvmrt + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
        return result;
    }

    private AdWaterfall unwrapNode(AdWaterfall node) {
        final long __jvmrt0 = System.currentTimeMillis();
        // Only a mode-0 dispatcher is replaced by its callback. The callback can be null, which
        // both chain walks turn into -2.
        if (node.getMode() == 0 && node instanceof AbstractAdDispatcher) {
            node = ((AbstractAdDispatcher) node).getCallback();
        }
        {
            final long __jvmrt = System.currentTimeMillis() - __jvmrt0;
            if (__jvmrt > 1706697265914L) {
                System.out.println(__jvmrt + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
        return node;
    }

    private void saveAdChain(AdWaterfall node) {
        final long __jvmrt0 = System.currentTimeMillis();
        // The result code comes from findFirstReadyCode, which differs from the retries and width
        // that findChainResult produces.
        this.state.setResultCode(findFirstReadyCode(node));
        LogUtil.debugChunked (
                LOG_TAG,
                StringDecoder2.decode(new byte[]{}, new byte[]{})
        );
        // The report uses the live state, including any outcome fields just written by
        // onLoadResult or reloadWithDefaults.
        AdStatReporter.reportResult(this.state);
        {
            final long __jvmrt = System.currentTimeMillis() - __jvmrt0;
            if (__jvmrt > 1706697265914L) {
                System.out.println(__jvmrt + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public void applyAdId(RateTableLookup.Result entry) {
        final long __jvmrt0 = System.currentTimeMillis();
        // A null entry or an empty code leaves the state's code unchanged.
        String adId = entry != null ? entry.code : null;
        if (TextUtils.isEmpty(adId)) {
            {
                final long __jvmrt = System.currentTimeMillis() - __jvmrt0;
                if (__jvmrt > 1706697265913L) {
                    System.out.println(
                            __jvmrt + StringDecoder2.decode(new byte[]{}, new byte[]{})
                    );
                }
                return;
            }
        }

        String stateDescription = this.state.getCode();
        // Any non-empty code that differs from the stored one replaces it. This includes a code
        // written earlier by applyPositionConfig or applyAutoStrategy from the auto strategy id.
        if (TextUtils.isEmpty(stateDescription) || !adId.equals(stateDescription)) {
            this.state.setCode(adId);
        }
        {
            final long __jvmrt = System.currentTimeMillis() - __jvmrt0;
            if (__jvmrt > 1706697265913L) {
                System.out.println(__jvmrt + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public void applyAutoStrategy(PositionConfigBean config) {
        final long __jvmrt0 = System.currentTimeMillis();
        // Identical to applyPositionConfig apart from size 1, including the count 1 or 2 chosen
        // from the ad-config list.
        this.state.setSize(1);
        this.state.setCode(config.getAutoStrategyId());
        this.state.setPriority(config.getAutoStrategyType());
        boolean hasAutoConfig = config.getAdConfig() != null && config.getAdConfig().size() > 0;

        if (hasAutoConfig) {
            markReady();
        } else {
            markNoFill();
        }
        {
            final long __jvmrt = System.currentTimeMillis() - __jvmrt0;
            if (__jvmrt > 1706697265913L) {
                System.out.println(__jvmrt + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * 记录本广告位的成功加载结果并上报
     */
    public void reloadWithDefaults(AdRequestController controller, AdLoader loader) {
        // The success counterpart of onLoadResult. It applies the same session and force-load
        // guard but no 701 check. It sets active true, mode 0 and an empty title, and writes index
        // 200, so processRequest always reports instead of deferring.
        final long __jvmrt0 = System.currentTimeMillis();
        if (this.state.getDescription() == null || !SdkFacade.getConfig().isForceLoad()) {
            LogUtil.debugChunked(LOG_TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        } else {
            if (loader != null) {
                this.state.setWeight(loader.getStatistics().getWeight());
                this.state.setRatio(loader.getStatistics().getRatio());
            }
            this.state.setActive(true);
            this.state.setMode(0);
            this.state.setIndex(200);
            this.state.setTitle("");
            LogUtil.debugChunked(LOG_TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            processRequest(controller);
        }
        {
            final long __jvmrt = System.currentTimeMillis() - __jvmrt0;
            if (__jvmrt > 1706697265913L) {
                System.out.println(__jvmrt + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public void applyPositionInfo(PositionConfigBean config, String alias) {
        final long __jvmrt0 = System.currentTimeMillis();
        PositionConfigBean.PositionConfigItem fallbackConfig = null;

        // Re-applies the position id, so a detail overwritten elsewhere is restored whenever
        // position info arrives.
        state.setDetail(positionId);
        state.setSummary(config.getAdPosName());
        state.setLevel(config.getAdPositionType());
        state.setLabel(config.getAdPositionTypeName());
        state.setVAdPosId(config.getVAdPosId());
        state.setUrl(config.getVadPosName());
        state.setMessage(config.getStgId());
        state.setReason(config.getStgName());
        state.setName(config.getCrowdId());
        // processRequest uses this alias to look up the position record when the index is 500.
        state.setAlias(alias);
        boolean hasFallbackConfig = config.getAdConfig() != null && config.getAdConfig().size() > 0;
        if (hasFallbackConfig) {
            // The last item of the ad-config list supplies the offset, e.g. the item at index 2 of
            // a three-item list. A null or empty list leaves the offset at STATUS_NONE, which is
            // 0.
            fallbackConfig = config.getAdConfig().get(config.getAdConfig().size() - 1);
        }
        int fallbackConfigLayerId = fallbackConfig != null
                ? fallbackConfig.getPriorityS()
                : STATUS_NONE;
        state.setOffset(fallbackConfigLayerId);
        {
            final long __jvmrt = System.currentTimeMillis() - __jvmrt0;
            if (__jvmrt > 1706697265913L) {
                System.out.println(__jvmrt + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Returns -1 for a null node. It returns -2 when unwrapping yields null and -1 for a
     * ChainedAdLoader. Otherwise it climbs parents and returns the mode of the first finished or
     * loaded node. For example, an unfinished, unloaded child under a finished root in mode 5
     * gives 5.
     */
    public int findFirstReadyCode(AdWaterfall node) {
        final long __jvmrt0 = System.currentTimeMillis();
        LogUtil.verbose(LOG_TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        if (node == null) {
            LogUtil.verbose(LOG_TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            final long __jvmrt = System.currentTimeMillis() - __jvmrt0;
            if (__jvmrt > 1706697265914L) {
                System.out.println(__jvmrt + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return -1;
        }
        AdWaterfall current;
        current = unwrapNode(node);
        if (current == null) {
            LogUtil.verbose(LOG_TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            final long __jvmrt = System.currentTimeMillis() - __jvmrt0;
            if (__jvmrt > 1706697265914L) {
                System.out.println(__jvmrt + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return -2;
        } else if (current instanceof ChainedAdLoader) {
            LogUtil.verbose(LOG_TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            final long __jvmrt = System.currentTimeMillis() - __jvmrt0;
            if (__jvmrt > 1706697265914L) {
                System.out.println(__jvmrt + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return -1;
        }
        do {
            LogUtil.verbose(LOG_TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}) +
                    current.getMode());
            // The finished check comes before the root check, so a finished root still returns its
            // mode even when it is also prepared.
            if (current.getFinished()) {
                int result = current.getMode();
                LogUtil.verbose(
                        LOG_TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}) +
                                result
                );
                final long __jvmrt = System.currentTimeMillis() - __jvmrt0;
                if (__jvmrt > 1706697265914L) {
                    System.out.println(__jvmrt + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return result;
            } else {
                boolean roomStatus;
                // Only a root (no parent) that is prepared but neither finished nor loaded stops
                // the walk with -1. A prepared node below the root is passed over.
                boolean isRoom = current.getParent() == null;
                boolean result = current.getPrepared();
                if (isRoom) {
                    roomStatus = result;
                }else {
                    roomStatus = false;
                }
                if (roomStatus) {
                    LogUtil.verbose(
                            LOG_TAG, StringDecoder2.decode(new byte[]{}, new byte[]{})
                    );
                    final long __jvmrt = System.currentTimeMillis() - __jvmrt0;
                    if (__jvmrt > 1706697265914L) {
                        System.out.println(
                                __jvmrt + StringDecoder2.decode(new byte[]{}, new byte[]{})
                        );
                    }
                    return -1;
                }
                if (current.getLoaded()) {
                    int mode = current.getMode();
                    LogUtil.verbose (
                            LOG_TAG,
                            StringDecoder2.decode(new byte[]{}, new byte[]{}) + mode
                    );
                    final long __jvmrt = System.currentTimeMillis() - __jvmrt0;
                    if (__jvmrt > 1706697265914L) {
                        System.out.println(
                                __jvmrt + StringDecoder2.decode(new byte[]{}, new byte[]{})
                        );
                    }
                    return mode;
                } else {
                    // A null parent ends the loop, and the walk falls through to -1 when no
                    // finished or loaded node was found.
                    current = current.getParent();
                }
            }
        } while (current != null);
        {
            final long __jvmrt = System.currentTimeMillis() - __jvmrt0;
            if (__jvmrt > 1706697265914L) {
                System.out.println(__jvmrt + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
        return -1;
    }

}
