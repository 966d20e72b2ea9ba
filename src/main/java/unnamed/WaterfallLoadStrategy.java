/*
 * Runs one slot's waterfall: it starts candidate loaders in priority bands and picks the first
 * that loaded. startLoad hands doLoad to a background thread, and isLoading lets one run at a
 * time. doLoad asks computeRange for a band, and loadInRange hands each unstarted candidate in it
 * to its channel and arms a timeout. Load results reach tryLoadNext through cancelAndTryNext. A
 * timeout goes through processLoader and addLoader, whose MSG_LOADED message either starts another
 * load or, once stopped, dispatches the owner's callback. setAdLoaders must come before start, as
 * every walk reads adLoaders.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

public class WaterfallLoadStrategy implements AdLoadStrategy {

	/**
	 * TYPE_SINGLE and TYPE_BATCH travel in a MSG_LOADED message's arg1 and tell whether its arg2
	 * priority is passed on. MSG_LOADED shares the value 2 with TYPE_BATCH but is read from what,
	 * so the two don't clash.
	 */
	private static final int TYPE_SINGLE = 1;
	private static final int TYPE_BATCH = 2;
	private static final int MSG_RETRY = 3;
	private static final int MSG_TIMEOUT = 4;
	private static final int MSG_LOADED = 2;
	/**
	 * Means no ready candidate or no excluded priority; the range code tests readyIndex > 0, so a
	 * priority of 0 counts as none too.
	 */
	private static final int NO_INDEX = -1;
	/**
	 * The owning loader: it gives the timeout delay, the loader chain from head, unitId and the
	 * request counter, the destroyed flag and the pending callback.
	 */
	private final BaseAdLoader adConfig;
	/**
	 * True while a doLoad run is queued or running; startLoad sets it with a compare-and-set and
	 * every exit of doLoad clears it.
	 */
	private final AtomicBoolean isLoading;
	/**
	 * Set when startLoad finds a run already going. The run that ends normally clears it and posts
	 * one MSG_RETRY, so requests that arrive meanwhile collapse into one more run.
	 */
	public final AtomicBoolean retryPending = new AtomicBoolean(false);
	/**
	 * Once true the waterfall is over: doLoad does nothing, tryLoadNext returns at once, and
	 * MSG_LOADED dispatches the callback instead of loading more. Nothing here sets it back to
	 * false.
	 */
	private final AtomicBoolean stopped;
	/**
	 * Bound to the main looper, so timeouts, retries and MSG_LOADED are all handled on the main
	 * thread while doLoad runs in the background.
	 */
	public final Handler mainHandler;
	private final AdSourceRouter channelFactory;
	/**
	 * The candidates in waterfall order; computeRange takes the last one's priority as the
	 * highest, so the list is read as sorted by ascending priority.
	 */
	public List<AdCandidate> adLoaders;
	/**
	 * Unique keys of loaders already passed to addLoader; each key is handled once until destroy
	 * or clearAll empties the set.
	 */
	public final Set<String> requestedKeys;
	private String logTag;
	private String logPrefix;
	private String debugTag;
	private String placementId;

	public WaterfallLoadStrategy(BaseAdLoader adLoadManager) {
		this.adConfig = adLoadManager;
		this.isLoading = new AtomicBoolean(false);
		this.stopped = new AtomicBoolean(false);
		this.requestedKeys = new HashSet<>();
		this.mainHandler = new Handler(Looper.getMainLooper()) {
			@Override
			public void handleMessage(@NonNull Message msg) {
				// A loader was taken out of its channel by addLoader.
				if (msg.what == MSG_LOADED) {
					boolean isBatchMode = msg.arg1 == TYPE_BATCH;
					// Only a batch message carries the loader's priority in arg2; a single one
					// passes -1 on to startLoad.
					int excludeIndex = isBatchMode ? msg.arg2 : NO_INDEX;
					String message = (String) msg.obj;
					// With the waterfall stopped, no new load is started; the owner's pending
					// result, if any, is delivered instead.
					if (getStoppedFlag(WaterfallLoadStrategy.this).get()) {
						String detail = StringDecoder.decode(new byte[]{}, new byte[]{}) + message
								+ StringDecoder.decode(new byte[]{}, new byte[]{})
								+ (isBatchMode
								? StringDecoder.decode(new byte[]{-44, -107, -103, -45, -78, -74, -33, -71, -90, -47, -69, -85}, new byte[]{})
								: StringDecoder.decode(new byte[]{-44, -107, -103, -45, -78, -74, -36, -107, -121, -36, -123, -111}, new byte[]{}));
						LogUtil.info(getLogTag(WaterfallLoadStrategy.this), getLogPrefix(WaterfallLoadStrategy.this) + detail + StringDecoder.decode(new byte[]{}, new byte[]{}));
						WaterfallLoadStrategy.this.dispatchCallbackIfReady();
					} else {
						// Otherwise it is reposted as MSG_RETRY, with the source id as obj and the
						// index as arg1, to start a new load run.
						obtainMessage(MSG_RETRY, excludeIndex, 0, message).sendToTarget();
					}
				} else if (msg.what == MSG_TIMEOUT) {
					// An armed timeout fired before cancelTimeout removed it.
					AdLoader placementAdLoader = (AdLoader) msg.obj;
					dispatchLoader(WaterfallLoadStrategy.this, placementAdLoader);
				} else if (msg.what == MSG_RETRY) {
					String placementId = msg.obj == null ? null : (String) msg.obj;
					int excludeIndex = msg.arg1;
					// A retry that arrives after the owner was destroyed starts nothing.
					if (!adConfig.destroyed) {
						WaterfallLoadStrategy.this.startLoad(placementId, excludeIndex);
					}
				}
			}
		};
		this.channelFactory = new AdSourceRouter();
	}

	public static AtomicBoolean getStoppedFlag(WaterfallLoadStrategy adLoadManager) {
		return adLoadManager.stopped;
	}

	/**
	 * Handles a timed-out loader: it marks it, takes it out of its channel through addLoader,
	 * reruns the winner search and then tells the owner. If the loader's key was already
	 * requested, addLoader does nothing, but the other steps still run.
	 */
	private void processLoader(AdLoader placementAdLoader) {
		LogUtil.warn(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + placementAdLoader.getSourceId() + StringDecoder.decode(new byte[]{}, new byte[]{}));
		placementAdLoader.markTimedOut();
		addLoader(placementAdLoader, false);
		tryLoadNext(placementAdLoader);
		LogUtil.debugChunked(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
		adConfig.onTimeout(placementAdLoader);
	}

	private Handler getHandler() {
		return mainHandler;
	}

    /**
     * Background body of startLoad. It loads one band of candidates and, on every exit, clears
     * isLoading so the next startLoad can run. The message and index only feed the logs.
     */
    private void doLoad(String message, int index) {
		try {
			// 停止状态下直接打印日志并返回
			if (stopped.get()) {
				if (LogUtil.isEnabled()) {
					String reason = StringDecoder.decode(new byte[]{}, new byte[]{}) + message + StringDecoder.decode(new byte[]{}, new byte[]{}) + (index > 0 ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}));
					LogUtil.info(logTag, logPrefix + reason + StringDecoder.decode(new byte[]{}, new byte[]{}));
				}
				isLoading.compareAndSet(true, false);
				return;
			}

			// 计算处理区间
            int[] range = computeRange();
            // Nothing is left to start, so the run ends without loading. A retry request already
            // pending stays set for the next run that ends normally.
            if (range == null) {
                isLoading.compareAndSet(true, false);
                return;
            }

			// 执行区间内适配
			loadInRange(range[0], range[1]);
			LogUtil.info(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + message + StringDecoder.decode(new byte[]{}, new byte[]{}));
		} catch (Throwable e) {
			isLoading.compareAndSet(true, false);
			throw e;
		}
		isLoading.compareAndSet(true, false);


		// 检查是否有挂起的重试请求
		if (retryPending.compareAndSet(true, false)) {
			if (stopped.get()) {
				return;
			}
			LogUtil.info(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
			mainHandler.obtainMessage(MSG_RETRY, -1, 0, null).sendToTarget();
		}
	}

	/**
	 * 启动竞价缓冲计时器
	 */
    private void scheduleTimeout(AdLoader placementAdLoader) {
        // The message carries the loader as obj, so cancelTimeout can remove just this loader's
        // timeout; the delay is adConfig.getTimeout() in milliseconds.
        Handler handler = getHandler();
        handler.sendMessageDelayed(handler.obtainMessage(MSG_TIMEOUT, placementAdLoader), adConfig.getTimeout());
    }

	public static String getLogTag(WaterfallLoadStrategy waterfallLoadStrategy) {
		return waterfallLoadStrategy.logTag;
	}

	/**
	 * Walks the candidates in order and returns the priority of the first one that finished with
	 * success and isn't cached, or NO_INDEX. Example: priorities 1, 2, 3 with only the second
	 * loaded and uncached gives 2.
	 */
	private int findReadyIndex() {
		for (AdCandidate candidate : adLoaders) {
			if (!candidate.loader.loadFinished || !candidate.loader.loadSucceeded) {
				continue;
			}
			// A cached success is skipped, so it doesn't become the ready priority.
			if (candidate.loader.isCached()) {
				continue;
			}
			LogUtil.debugChunked(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + candidate.loader.getSourceType() + StringDecoder.decode(new byte[]{}, new byte[]{}) + candidate.priority + StringDecoder.decode(new byte[]{}, new byte[]{}));
			return candidate.priority;
		}
		return NO_INDEX;
	}

    public static void dispatchLoader(WaterfallLoadStrategy target, AdLoader placementAdLoader) {
        target.processLoader(placementAdLoader);
    }

	private boolean isDebugEnabled() {
		return LogUtil.isEnabled();
	}

	public static String getLogPrefix(WaterfallLoadStrategy waterfallLoadStrategy) {
		return waterfallLoadStrategy.logPrefix;
	}

    /**
     * 移除该广告的竞价缓冲计时
     */
    private void cancelTimeout(AdLoader placementAdLoader) {
        // Handler matches obj by identity, so only the timeout armed with this same loader object
        // is removed.
        getHandler().removeMessages(MSG_TIMEOUT, placementAdLoader);
    }

	@WorkerThread
	public int[] computeRange() {
		int readyIndex = findReadyIndex();
		int minPriority = NO_INDEX;
		int maxPriority = NO_INDEX;

		// 检查是否已存在可适配的广告
		AdCandidate available = findAvailableItem(readyIndex);
		// No candidate is waiting or loading before the cut-off, so doLoad stops here.
		if (available == null) {
			if (LogUtil.isEnabled()) {
				// Reads the last element, so the list must not be empty here.
				int currentReadyIndex = readyIndex == NO_INDEX ? adLoaders.get(adLoaders.size() - 1).priority : readyIndex;
				String readyInfo = readyIndex > 0 ? StringDecoder.decode(new byte[]{}, new byte[]{}) + currentReadyIndex + StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{});
				LogUtil.warn(logTag, logPrefix + readyInfo + StringDecoder.decode(new byte[]{}, new byte[]{}));
			}
			return null;
		} else {
			// Example: the first waiting candidate has priority 2 and priority 4 is ready, so the
			// band is [2, 4].
			if (readyIndex > 0) {
				return new int[]{available.priority, readyIndex};
			}
			minPriority = available.priority;
		}

		// 计算低价区间（无高水层且存在可加载广告）

		GlobalAdConfig unitItem = AdPositionCache.loadSourceList();
		// Without a GlobalAdConfig, the band is 3 priorities wide.
		int ratioStrategy = unitItem != null ? unitItem.pendingCount : 3;
		int upperBound = minPriority + ratioStrategy;
		// Example: a start of 2 and a width of 3 give 5; with a last priority of 4 the band is [2,
		// 4], and with a last priority of 9 it is [2, 5].
		maxPriority = Math.min(adLoaders.get(adLoaders.size() - 1).priority, upperBound);
		if (LogUtil.isEnabled()) {
			LogUtil.debugChunked(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + available.loader.getSourceId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + available.loader.getSourceType() + StringDecoder.decode(new byte[]{}, new byte[]{}) + minPriority + StringDecoder.decode(new byte[]{}, new byte[]{}) + ratioStrategy + StringDecoder.decode(new byte[]{}, new byte[]{}) + minPriority + StringDecoder.decode(new byte[]{}, new byte[]{}) + maxPriority + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		return new int[]{minPriority, maxPriority};
	}


	@Override
	public void setAdLoaders(List<AdCandidate> adLoaders) {
		// The list is held by reference, so the walks below see later changes to it.
		this.adLoaders = adLoaders;
	}

	@Override
	public boolean tryLoadNext(AdLoader adLoader) {
		String adLoaderId = adLoader != null ? adLoader.getSourceId() : "";
		if (isDebugEnabled()) {
			LogUtil.debugChunked(debugTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoaderId + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}

		if (adLoaders == null || adLoaders.isEmpty() || stopped.get()) {
			if (isDebugEnabled()) {
				LogUtil.debugChunked(debugTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoaderId + StringDecoder.decode(new byte[]{}, new byte[]{}));
			}
			return true;
		}

		// 查找第一个加载成功的广告；越过未结束的广告后，只在同一优先级内继续查找
		AdCandidate current = null;
		int currentPriority = 0;
		boolean hasPending = false;

		for (AdCandidate candidate : adLoaders) {
			int sortPriority = candidate.priority;

			if (hasPending) {
				if (isDebugEnabled()) {
					LogUtil.debugChunked(debugTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + currentPriority + StringDecoder.decode(new byte[]{}, new byte[]{}));
				}
				// Example: priorities 1, 1, 2 with the first still loading: the second may still
				// win, and the third ends the walk.
				if (currentPriority != sortPriority) {
					if (isDebugEnabled()) {
						LogUtil.debugChunked(debugTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + currentPriority + StringDecoder.decode(new byte[]{}, new byte[]{}));
					}
					break;
				}
			}

			// finished only says the load was handed to a channel; loadFinished and loadSucceeded
			// tell the outcome.
			if (candidate.finished.get()) {
				AdLoader candidateLoader = candidate.loader;
				if (candidateLoader.loadFinished) {
					if (candidateLoader.loadSucceeded) {
						if (isDebugEnabled()) {
							String msg = describeLoader(candidate.loader);
							LogUtil.debugChunked(debugTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + candidate.loader.getSourceId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + sortPriority + StringDecoder.decode(new byte[]{}, new byte[]{}) + msg + StringDecoder.decode(new byte[]{}, new byte[]{}));
						}
						current = candidate;
						break;
					}
					if (isDebugEnabled()) {
						String msg = describeLoader(candidate.loader);
						LogUtil.debugChunked(debugTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + candidate.loader.getSourceId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + sortPriority + StringDecoder.decode(new byte[]{}, new byte[]{}) + msg);
					}
				} else {
					if (isDebugEnabled()) {
						LogUtil.debugChunked(debugTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + candidate.loader.getSourceId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + sortPriority + StringDecoder.decode(new byte[]{}, new byte[]{}));
					}
					// Still loading: later candidates are checked only at this priority.
					hasPending = true;
				}
			} else {
				if (isDebugEnabled()) {
					LogUtil.debugChunked(debugTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + candidate.loader.getSourceId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + sortPriority + StringDecoder.decode(new byte[]{}, new byte[]{}));
				}
				// Never started: the same limit applies as for a load in progress.
				hasPending = true;
			}
			// Remembers this priority for the next candidate's comparison.
			currentPriority = sortPriority;
		}

		if (current != null) {
			AdLoader nextAdLoader = current.loader;

			// Stopping first keeps doLoad and queued messages from starting more loads while the
			// chain is cut.
			stopped.set(true);
			LogUtil.debugChunked(logTag, logPrefix + placementId + StringDecoder.decode(new byte[]{}, new byte[]{}) + nextAdLoader.getSourceId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + nextAdLoader.priority + StringDecoder.decode(new byte[]{}, new byte[]{}) + nextAdLoader.getSourceType() + StringDecoder.decode(new byte[]{}, new byte[]{}));
			// 取消链上所有尚未取消的加载器
			AdLoader nextInChain;
			for (AdLoader chainLoader = this.adConfig.head; chainLoader != null; chainLoader = nextInChain) {
				// The next link is read before unlink, which may detach this loader from the
				// chain.
				nextInChain = chainLoader.getNext();
				if (chainLoader.isCancelled()) {
					continue;
				}
				// Every loader not yet cancelled is unlinked with the flag true, the winner
				// included if it is in the chain.
				adConfig.unlink(chainLoader, true);
				if (isDebugEnabled()) {
					LogUtil.debugChunked(debugTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + chainLoader.getSourceId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + chainLoader.priority + StringDecoder.decode(new byte[]{}, new byte[]{}));
				}
			}
		}

		return current != null;
	}


	@Override
	public void stop() {
		// Only raises the flag; queued messages and running loads are left as they are.
		stopped.set(true);
	}

	@Override
	public void init(String adConfig, String logPrefix, String logTag) {
		// The parameters map as named here: the first gives logTag and the third gives debugTag.
		this.logTag = adConfig;
		this.logPrefix = logPrefix;
		this.debugTag = logTag;
	}


	@Override
	public void cancelAndTryNext(AdLoader loader, boolean error) {
		cancelTimeout(loader);
		tryLoadNext(loader);
	}

	@Override
	public void destroy() {
		if (mainHandler != null) {
			mainHandler.removeCallbacksAndMessages(null);
		}
		requestedKeys.clear();
		if (!isLoading.get()) {
			adLoaders = null;
		}
	}


	@Override
	public void onLoadError(AdLoader loader, int retryBehavior) {
		boolean loadFinished = loader.loadFinished;
		LogUtil.warnBlock(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
	}


	/**
	 * Returns the first candidate that was never started or is still loading. With minPriority
	 * above 0, meeting a finished candidate past that priority ends the search with null. Example:
	 * priorities 1 and 3 finished, 4 unstarted, minPriority 2: the finished 3 returns null, so 4
	 * isn't offered.
	 */
	public AdCandidate findAvailableItem(int minPriority) {
		for (AdCandidate candidate : adLoaders) {
			AdLoader adLoader = candidate.loader;
			// 尚未发起加载的广告，直接返回
			if (!candidate.finished.get()) {
				return candidate;
			}
			// 加载尚未结束的广告，直接返回
			if (!adLoader.loadFinished) {
				return candidate;
			}
			// 如果指定了优先级限制，检查是否应中止遍历
			if (minPriority > 0 && candidate.priority > minPriority) {
				LogUtil.info(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
				return null;
			}
		}
		return null;
	}

	/**
	 * Begins a load run if none is going; otherwise it records a retry that the running doLoad
	 * serves when it ends. The two arguments only reach the logs here and in doLoad.
	 */
	public void startLoad(String buildErrorDetails, int i) {
		if (isLoading.compareAndSet(false, true)) {
			// 开始加载
			if (LogUtil.isEnabled() && !TextUtils.isEmpty(buildErrorDetails)) {
				String msg = i > 0 ? StringDecoder.decode(new byte[]{}, new byte[]{}) + i + StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{});
				LogUtil.info(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + buildErrorDetails + StringDecoder.decode(new byte[]{}, new byte[]{}) + msg);
			}
            // computeRange is marked @WorkerThread, so the run goes off the main thread.
            ThreadUtils2.executeInBackground(() -> doLoad(buildErrorDetails, i));
		} else {
			// 已有加载线程，记录请求
			if (LogUtil.isEnabled() && !TextUtils.isEmpty(buildErrorDetails)) {
				String msg = i > 0 ? StringDecoder.decode(new byte[]{}, new byte[]{}) + i + StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{});
				LogUtil.info(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + buildErrorDetails + StringDecoder.decode(new byte[]{}, new byte[]{}) + msg);
			}
			retryPending.set(true);
		}
	}

    /**
     * Takes a loader out of its channel once per unique key and posts MSG_LOADED with its mode,
     * priority and source id, so the main thread decides between a new load and the callback.
     */
    public void addLoader(AdLoader placementAdLoader, boolean z) {
        if (isRequested(placementAdLoader)) {
            return;
        }
        requestedKeys.add(placementAdLoader.getUniqueKey());
        AdChannel channel = getChannel(placementAdLoader);
        // z is passed to the channel and also picks TYPE_BATCH over TYPE_SINGLE.
        channel.removeLoader(placementAdLoader, z);
        mainHandler.obtainMessage(MSG_LOADED, z ? TYPE_BATCH : TYPE_SINGLE, placementAdLoader.priority, placementAdLoader.getSourceId()).sendToTarget();
    }

	@Override
	public boolean isHigherPriority(AdLoader loader1, AdLoader loader2) {
		if (loader1.priority == loader2.priority) {
			// 优先级相同，比较列表中的顺序
			int index1 = 0, index2 = 0;
			int currentIndex = 0;
			for (AdCandidate candidate : adLoaders) {
				currentIndex++;
				if (candidate.loader == loader1) {
					index1 = currentIndex;
				} else if (candidate.loader == loader2) {
					index2 = currentIndex;
				}
				// 如果两个广告都已找到，提前退出循环
				if (index1 > 0 && index2 > 0) {
					break;
				}
			}
			return index1 > index2;
		} else {
			// 优先级不同，优先级高的更优
			return loader1.priority > loader2.priority;
		}
	}

	@Override
	public String describeLoader(AdLoader loader) {
		// The label depends on isCached, then on loadSucceeded and isTimedOut for a finished load,
		// or on isCancelled otherwise; in this class it feeds only the logs.
		return (loader.isCached() ? StringDecoder.decode(new byte[]{}, new byte[]{}) : "") +
				(loader.loadFinished ?
						(loader.loadSucceeded ? StringDecoder.decode(new byte[]{}, new byte[]{}) :
								loader.isTimedOut() ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}))
						: loader.isCancelled() ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}));
	}

	@Override
	public boolean isStopped() {
		return stopped.get();
	}

	/**
	 * Matches by getUniqueKey, not by object identity.
	 */
	public boolean isRequested(AdLoader loader) {
		return requestedKeys.contains(loader.getUniqueKey());
	}

    @Override
    public void start() {
        // A start with no message and index -1 takes the same path as a retry.
        startLoad(null, -1);
    }

	@Override
	public void enqueue(AdLoader rejected, boolean refillMode) {
		addLoader(rejected, refillMode);
	}

	/**
	 * Each call asks AdSourceRouter.resolveCache; addLoader and loadInRange call the result
	 * without a null check.
	 */
	public AdChannel getChannel(AdLoader loader) {
		// 使用 channelFactory 来获取合适的 channel
		return channelFactory.resolveCache(loader);
	}

	/**
	 * Hands each unstarted candidate whose priority lies in the inclusive band to its channel. A
	 * refused candidate stays unstarted, so a later band can try it again.
	 */
	public void loadInRange(int minPriority, int maxPriority) {
		// 遍历所有广告
		for (AdCandidate candidate : adLoaders) {
			int priority = candidate.priority;
			// 只加载在 [minPriority, maxPriority] 范围内的广告
			if (priority >= minPriority && priority <= maxPriority) {
				if (candidate.finished.get()) {
					// 已发起的广告不重复加载
					if (LogUtil.isEnabled()) {
						String msg = describeLoader(candidate.loader);
						LogUtil.debugChunked(debugTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + candidate.loader.getSourceId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + candidate.priority + StringDecoder.decode(new byte[]{}, new byte[]{}) + msg + StringDecoder.decode(new byte[]{}, new byte[]{}));
					}
					continue;
				}
				// 获取适合类型的处理器
				AdChannel currentChannel = getChannel(candidate.loader);
				if (currentChannel.addLoader(candidate.loader)) {
					// Only a load the channel accepted is counted, marked started and timed.
					adConfig.getRequest().addLoadCount(adConfig.unitId);
					candidate.finished.set(true);
					// Unless a later cancelAndTryNext removes it, this timeout ends in
					// processLoader.
					scheduleTimeout(candidate.loader);
					LogUtil.info(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + candidate.loader.getSourceId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + candidate.priority + StringDecoder.decode(new byte[]{}, new byte[]{}) + currentChannel.getChannelName() + StringDecoder.decode(new byte[]{}, new byte[]{}));
				} else {
					// 渠道未能发起加载，记录日志
					LogUtil.debugChunked(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + candidate.loader.getSourceId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + candidate.priority + StringDecoder.decode(new byte[]{}, new byte[]{}) + currentChannel.getChannelName() + StringDecoder.decode(new byte[]{}, new byte[]{}));
				}
			}
		}
	}

	/**
	 * 若有待回调的结果则触发回调
	 */
	public void dispatchCallbackIfReady() {
		// Runs on the main thread when reached from MSG_LOADED; nothing is sent when no callback
		// is pending.
		if (adConfig.isCallbackPending()) {
			LogUtil.debugChunked(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
			adConfig.dispatchCallback();
		}
	}

	@Override
	public void setPlacementId(String placementId) {
		// Used only in the winner log of tryLoadNext.
		this.placementId = placementId;
	}


	@Override
	public void clearAll() {
		// Unlike destroy, it keeps adLoaders and leaves stopped as it is, so a later startLoad can
		// still run; every armed timeout and queued retry is dropped.
		requestedKeys.clear();
		mainHandler.removeCallbacksAndMessages(null);
	}

}
