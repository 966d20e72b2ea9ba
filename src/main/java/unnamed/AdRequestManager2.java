/*
 * Coordinates ad loads so that requests sharing one source key share a single load instead of each
 * loading on its own. Requests are grouped per key in a concurrent map of copy-on-write lists, and
 * the entry that is actually loading stays in its own list so that later arrivals see a non-empty
 * list and queue behind it. When the load ends, a listener attached to the loading controller
 * takes the rest of the list. On success it hands them the same loader, and on failure it passes
 * them the error, then drops the key. cancelRequest ends a key's group early, and canRequest
 * reports whether a controller's own loader is still busy or holding an ad.
 */
package unnamed;

import android.text.TextUtils;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 广告请求管理器
 * <p>
 * 相同请求源的广告请求同时最多只有一个在加载，其余请求等待其加载结果
 */
public class AdRequestManager2 {

    /**
     * Holder for the single manager; the JVM creates INSTANCE only when this class is first
     * initialized, which happens on the first getInstance call, and class initialization is
     * thread-safe, so no explicit locking is needed.
     */
    public static class SingletonHolder {
        private static final AdRequestManager2 INSTANCE = new AdRequestManager2();

        private SingletonHolder() {
        }

        /**
         * Returns the one shared manager created during class initialization; every call yields
         * the same object.
         */
        public static AdRequestManager2 getInstance() {
            long startTime = System.currentTimeMillis();
            AdRequestManager2 instance = INSTANCE;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706697265917L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return instance;
        }
    }

    /**
     * Delegates to the holder, so this and SingletonHolder.getInstance always return the same
     * instance.
     */
    public static AdRequestManager2 getInstance() {
        long startTime = System.currentTimeMillis();
        AdRequestManager2 instance = SingletonHolder.getInstance();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265917L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return instance;
    }

    /**
     * Wraps a controller queued or loading under a source key; two wrappers count as equal when
     * their controllers are equal, which lets removeWaiting and requestAd find an entry by
     * building a fresh wrapper around the controller.
     */
    public static class PendingRequest {
        /**
         * Must be set through setRequest before the wrapper is hashed, compared or stored, because
         * hashCode and equals dereference it.
         */
        private AdRequestController request;
        /**
         * True only for the entry whose controller started the shared load in requestAd; queued
         * entries keep the default false.
         */
        private boolean loading;

        private PendingRequest() {
        }

        /**
         * Static accessor used by the manager and its listener to reach the private field.
         */
        public static AdRequestController getRequest(PendingRequest pendingRequest) {
            long startTime = System.currentTimeMillis();
            AdRequestController request = pendingRequest.request;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706697265917L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return request;
        }

        /**
         * Stores the controller and returns that same controller, so the call can be used as an
         * expression.
         */
        public static AdRequestController setRequest(PendingRequest pendingRequest, AdRequestController adRequestController) {
            long startTime = System.currentTimeMillis();
            pendingRequest.request = adRequestController;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706697265917L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return adRequestController;
        }

        /**
         * Stores the flag and returns the value that was passed in.
         */
        public static boolean setLoading(PendingRequest pendingRequest, boolean loading) {
            long startTime = System.currentTimeMillis();
            pendingRequest.loading = loading;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706697265917L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return loading;
        }

        public static boolean isLoading(PendingRequest pendingRequest) {
            long startTime = System.currentTimeMillis();
            boolean loading = pendingRequest.loading;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706697265917L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return loading;
        }

        /**
         * Hash comes from the wrapped controller, keeping it consistent with equals so list
         * lookups match by controller.
         */
        public int hashCode() {
            long startTime = System.currentTimeMillis();
            int hashCode = this.request.hashCode();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706697265917L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return hashCode;
        }

        /**
         * Identity first, then type, then controller equality; a wrapper around a different but
         * equal controller is treated as the same entry.
         */
        public boolean equals(Object obj) {
            long startTime = System.currentTimeMillis();
            if (this == obj) {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1706697265917L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return true;
            } else if (!(obj instanceof PendingRequest)) {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1706697265917L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            } else {
                boolean equals = this.request.equals(((PendingRequest) obj).request);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1706697265917L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return equals;
            }
        }
    }

    /**
     * 广告请求源，广告请求将以此为key进行管理，
     * 存在相同的请求源的广告请求互斥。
     */
    private final Map<String, CopyOnWriteArrayList<PendingRequest>> requests = new ConcurrentHashMap<>();

    /**
     * Removes this controller's entry from its key's list and returns the same live list, which
     * now holds only the other requests. It returns null when the controller has no source key,
     * when the key is not mapped, or when the mapped list is null or empty.
     */
    private List<PendingRequest> removeWaiting(AdRequestController controller) {
        long startTime = System.currentTimeMillis();
        // The lookup uses the controller's own source key, not the key string that was given to
        // requestAd.
        String key = controller.getSourceKey();
        if (key == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706697265918L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        if (requests.containsKey(key)) {
            CopyOnWriteArrayList<PendingRequest> waitingList = requests.get(key);
            // Emptiness is checked before the removal, so a list holding only this controller
            // yields an empty list rather than null.
            if (waitingList != null && !waitingList.isEmpty()) {
                PendingRequest pendingRequest = new PendingRequest();
                PendingRequest.setRequest(pendingRequest, controller);
                // Removal matches by controller equality through a temporary wrapper; an absent
                // controller leaves the list unchanged.
                waitingList.remove(pendingRequest);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1706697265918L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return waitingList;
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706697265918L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265918L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * 请求广告
     *
     * @param key     广告的请求源，相同请求源的请求会排队等待
     * @param request 广告加载请求控制器
     * @return 是否已加入等待队列
     */
    public boolean requestAd(String key, AdRequestController request) {
        // Returns false when the caller should carry on by itself: the key is empty, this request
        // starts the load, it is a repeat of a queued instance, or an equal request is already
        // loading. It returns true only when the request was queued to receive another request's
        // result. For example, with key k, A arrives to an empty list, starts loading and the list
        // becomes [A]. B then arrives, is appended to give [A, B], and the call returns true.
        long startTime = System.currentTimeMillis();
        // Without a key there is nothing to group on, so the request is not managed here.
        if (TextUtils.isEmpty(key)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706697265918L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        CopyOnWriteArrayList<PendingRequest> waitingList;
        if (requests.containsKey(key)) {
            waitingList = requests.get(key);
            if (waitingList == null) {
                waitingList = new CopyOnWriteArrayList<>();
            }
        } else {
            waitingList = new CopyOnWriteArrayList<>();
            requests.put(key, waitingList);
        }
        PendingRequest pendingRequest = new PendingRequest();
        PendingRequest.setRequest(pendingRequest, request);
        // An empty list means no load is running for this key, so this request becomes the loading
        // entry.
        if (waitingList.isEmpty()) {
            PendingRequest.setLoading(pendingRequest, true);
            // The listener is attached before startLoading, so the load's result can reach it and
            // be passed on to the requests that queue behind this one.
            request.addAdListener(new RequestListener2(request) {
                @Override
                public void onAdFailed(String errorMessage) {
                    long startTime = System.currentTimeMillis();
                    // Removes the loader's own entry and yields the requests that were waiting on
                    // it.
                    List<PendingRequest> list = takeWaitingList(AdRequestManager2.this, request);
                    if (list == null) {
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1706697265917L) {
                            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                        return;
                    }
                    // Each waiting request is failed with the same message the loader received.
                    for (PendingRequest pendingRequest : list) {
                        PendingRequest.getRequest(pendingRequest).getStatusHolder().onAdFailed(errorMessage);
                    }
                    // Dropping the key lets the next requestAd for it start a fresh load.
                    getCache(AdRequestManager2.this).remove(request.getSourceKey());
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1706697265917L) {
                        System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onAdLoaded() {
                    long startTime = System.currentTimeMillis();
                    // Same removal as on failure; an empty list here means nobody was waiting.
                    List<PendingRequest> list = takeWaitingList(AdRequestManager2.this, request);
                    if (list == null) {
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1706697265917L) {
                            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                        return;
                    }
                    // The loaded result is shared by handing the waiters the loader object itself.
                    AdLoader loader = request.findLoader();
                    if (loader != null) {
                        loader.markShared();
                        for (PendingRequest pendingRequest1 : list) {
                            // The share count rises once per waiting request, so with [A, B, C]
                            // and A loading, B and C add two.
                            loader.addShareCount();
                            PendingRequest.getRequest(pendingRequest1).setCurrentLoader(loader);
                        }
                        getCache(AdRequestManager2.this).remove(request.getSourceKey());
                    } else {
                        // Without a loader, the failure path runs. By this point the loader's
                        // entry is gone, so waiters are failed if any remain. If the list is
                        // already empty, removeWaiting returns null and the empty list stays
                        // mapped, which the next requestAd treats as idle.
                        onAdFailed(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1706697265917L) {
                        System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
            request.startLoading();
            // The loading entry is kept in the list so later requests for this key find it
            // non-empty and queue.
            waitingList.add(pendingRequest);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706697265918L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // Matches an existing entry whose controller equals this one.
        if (waitingList.contains(pendingRequest)) {
            PendingRequest waiting = waitingList.get(waitingList.indexOf(pendingRequest));
            // The very same controller instance is already listed, so it is neither queued twice
            // nor started again.
            if (PendingRequest.getRequest(waiting) == request) {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1706697265918L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                /* 发起了同一个请求源的重复请求，直接返回 */
                return false;
            }
            // An equal but distinct controller is already loading for this key, so this one is not
            // queued behind it.
            if (PendingRequest.isLoading(waiting)) {
                /* 广告正在加载中 */
                LogUtil.debugChunked(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1706697265918L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
        }
        /* 将请求加入等待队列 */
        waitingList.add(pendingRequest);
        /* 相同请求源的广告存在着正在加载的请求，等待 */
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265918L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        // True tells the caller that this request will get its result from the load already in
        // progress.
        return true;
    }

    /**
     * Withdraws a controller and ends its key's whole group. Every other listed request is failed
     * with a fixed message, and the key is removed even when nothing was listed, so the next
     * request for that key starts a new load. A null controller or a null source key does nothing.
     */
    public void cancelRequest(AdRequestController adRequestController) {
        long startTime = System.currentTimeMillis();
        String sourceKey = adRequestController != null ? adRequestController.getSourceKey() : null;
        if (sourceKey != null) {
            List<PendingRequest> list = removeWaiting(adRequestController);
            if (list != null) {
                for (PendingRequest pendingRequest : list) {
                    // Waiters cannot get a shared result once the group is cancelled, so each is
                    // told the load failed.
                    PendingRequest.getRequest(pendingRequest).getStatusHolder().onAdFailed(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }
            requests.remove(sourceKey);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265917L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * @param adRequestController 请求
     * @return 是否允许请求广告
     */
    public boolean canRequest(AdRequestController adRequestController) {
        // Decides from the controller's own loader alone and does not consult the request map.
        long startTime = System.currentTimeMillis();
        // Controllers without a source key are never restricted.
        if ((adRequestController != null ? adRequestController.getSourceKey() : null) == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706697265917L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }
        // A missing loader, or one that is finished, allows a new request.
        AdLoader currentLoader = adRequestController.findLoader();
        if (currentLoader != null) {
            if (!currentLoader.isFinished()) {
                // An unfinished loader that is loading, or already loaded, blocks a second
                // request. An unfinished loader in neither state allows it.
                if (currentLoader.isLoading()) {
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1706697265917L) {
                        System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                    return false;
                } else if (currentLoader.isLoaded()) {
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1706697265917L) {
                        System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                    return false;
                }
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265917L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /**
     * Static access to the request map, used by the anonymous listener in requestAd to drop a key.
     * It returns the live map as a raw Map, not a copy.
     */
    public static Map getCache(AdRequestManager2 adRequestManager2) {
        long startTime = System.currentTimeMillis();
        Map<String, CopyOnWriteArrayList<PendingRequest>> map = adRequestManager2.requests;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265918L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return map;
    }

    /**
     * Static access to removeWaiting for the listener, with the same null and empty rules. It
     * returns a raw List.
     */
    public static List takeWaitingList(AdRequestManager2 adRequestManager2, AdRequestController adRequestController) {
        long startTime = System.currentTimeMillis();
        List list = adRequestManager2.removeWaiting(adRequestController);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265918L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return list;
    }

    /**
     * Base for the listener that requestAd attaches to the loading controller; it only keeps the
     * controller, and requestAd's anonymous subclass supplies the load callbacks.
     */
    public static class RequestListener2 extends LoggingAdListener {
        /**
         * The controller this listener was created for, set once in the constructor.
         */
        public final AdRequestController request;

        public RequestListener2(AdRequestController adRequestController) {
            this.request = adRequestController;
        }
    }
}
