/*
 * Manages loading of ad strategy data through one shared instance. loadStrategy asks
 * StrategyRequester for the strategy; the response or error sets the load state, goes to the
 * caller, and then flushPending hands the outcome to every callback that waitForLoad queued, each
 * on the main thread. loadFromCache and loadFromServer fetch JSON or protobuf file data, merge it
 * with a second list that StrategyCache processes asynchronously, and deliver one Catalog. File
 * loads and prefetches go through FileLoader, which wraps the same StrategyCache this manager
 * registers itself with.
 */
package unnamed;

import com.android.volley.Response;
import com.alibaba.fastjson.JSON;
import com.android.volley.VolleyError;
import com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyFileProto;
import com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyProto;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 广告策略管理器
 * 负责广告策略的加载、存储和管理
 */
public class AdStrategyManager {
    private static final String tag = StringDecoder2.decode(new byte[]{}, new byte[]{});
    
    /**
     * Load states kept in state: it starts idle, a success response always moves it to loaded, and
     * an error moves it to failed only while it is still idle, so an error arriving after a
     * success leaves it loaded.
     */
    public static final int STATE_IDLE = 0;
    public static final int STATE_LOADED = 1;
    public static final int STATE_FAILED = 2;
    
    public static final boolean ENABLED = false;
    
    // 内部单例类
    public static final class SingletonHolder {
        private SingletonHolder() {}
        
        /**
         * Created when the holder class is first initialized, which the JVM does once and
         * thread-safely, so the constructor and its cache registration run only on the first
         * getInstance call.
         */
        private static final AdStrategyManager instance = new AdStrategyManager();
        
        public static AdStrategyManager getInstance() {
            long c = System.currentTimeMillis();
            AdStrategyManager adStrategyManager = instance;
            // The elapsed milliseconds are printed only when they exceed the fixed threshold; the
            // check never changes the returned instance.
            long tc = System.currentTimeMillis() - c;
            if (tc > 1706697265714L) {
                System.out.println(tc + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return adStrategyManager;
        }
    }
    
    // 成员变量
    private final StrategyRequester requester;
    /**
     * Guarded by synchronizing on the list itself; waitForLoad adds to it only while idle, and
     * flushPending drains and clears it.
     */
    private final List<ResultCallback4<Boolean>> pendingCallbacks = new ArrayList<>();
    /**
     * Written only by onStrategyResponse and onStrategyError; waitForLoad and hasLoaded read it.
     */
    private int state = STATE_IDLE;

    private final StrategyCache strategyStore;
    private final FileLoader strategyLoader;
    
    // 构造函数
    public AdStrategyManager() {
        // Needs SdkFacade's application to be available when the first instance is created.
        this.requester = new StrategyRequester(SdkFacade.getApplication());
        this.strategyStore = StrategyCache.getInstance();
        // The cache is registered with this manager before FileLoader receives it, so the loader
        // and the manager work on the same configured cache.
        this.strategyStore.setCallback(this);
        this.strategyLoader = new FileLoader(strategyStore);
    }
    
    // 公开方法
    public static AdStrategyManager getInstance() {
        long c = System.currentTimeMillis();
        AdStrategyManager ad = SingletonHolder.getInstance();
        long xc = System.currentTimeMillis() - c;
        if (xc > 1706697265715L) {
            System.out.println(xc + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return ad;
    }

    /**
     * Passes the caller's callback straight to FileLoader; the load state is not touched.
     */
    public void fetchStrategyText(String strategyId, String strategyList, ResultCallback<String> biddingCallback) {
        long c = System.currentTimeMillis();
        strategyLoader.loadFile(strategyId, strategyList, biddingCallback);
        long tc = System.currentTimeMillis() - c;
        if (tc > 1706697265715L) {
            System.out.println(tc + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * While idle, the callback is queued and later run on the main thread by flushPending;
     * otherwise it runs at once on the calling thread with true only for the loaded state, so
     * after a failure it gets false.
     */
    public void waitForLoad(ResultCallback4<Boolean> callback) {
        long c = System.currentTimeMillis();
        if (state == STATE_IDLE) {
            // 尚未加载完成，加入等待队列
            synchronized (pendingCallbacks) {
                LogUtil.warn(null, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                pendingCallbacks.add(callback);
            }
        } else {
            // 已经加载完成，直接返回结果
            callback.accept(state == STATE_LOADED);
        }
        long xc =  System.currentTimeMillis() - c;
        if (xc > 1706697265715L) {
            System.out.println(xc + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Removal uses the callback's equals; if flushPending has already run, the list no longer
     * holds it and nothing changes.
     */
    public void removePendingCallback(ResultCallback4<Boolean> callback) {
        long c = System.currentTimeMillis();
        synchronized (pendingCallbacks) {
            pendingCallbacks.remove(callback);
        }
        long xc = System.currentTimeMillis() - c;
        if (xc > 1706697265715L) {
            System.out.println(xc + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Forwards the address and data to FileLoader.prefetch, with no callback and no state change.
     */
    public void reportEvent(String address, String data) {
        long c = System.currentTimeMillis();
        strategyLoader.prefetch(address, data);
        long xc = System.currentTimeMillis() - c;
        if (xc > 1706697265715L) {
            System.out.println(xc + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
    // 获取策略存储
    public static StrategyCache getStrategyStore(AdStrategyManager adStrategyManager) {
        long c = System.currentTimeMillis();
        StrategyCache strategyStore = adStrategyManager.strategyStore;
        long xc = System.currentTimeMillis() - c;
        if (xc > 1706697265715L) {
            System.out.println(xc + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return strategyStore;
    }
    
    // 加载文件，成功后应用策略
    public void requestStrategy(String sourceAddress, String sourceList){
        long c = System.currentTimeMillis();
        strategyLoader.loadFile(sourceAddress, sourceList, new ResultCallback() {
            @Override
            public void onSuccess(Object o) {
                long c = System.currentTimeMillis();
                handleResult((String) o);
                long xc = System.currentTimeMillis() - c;
                if (xc > 1706697265714L) {
                    System.out.println(xc + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onError(String errorMsg) {
                long c = System.currentTimeMillis();
                long xc = System.currentTimeMillis() - c;
                if (xc > 1706697265714L) {
                    System.out.println(xc + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            public void handleResult(String sourceData) {
                long c = System.currentTimeMillis();
                getStrategyStore(AdStrategyManager.this).applyStrategy(sourceAddress, sourceList);
                long xc = System.currentTimeMillis() - c;
                if (xc > 1706697265714L) {
                    System.out.println(xc + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long xc = System.currentTimeMillis() - c;
        if (xc > 1706697265715L) {
            System.out.println(xc + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    // 加载策略数据
    public void loadStrategy(ResultCallback<Catalog> callback) {
        long c = System.currentTimeMillis();
        requester.requestStrategy(
            response -> onStrategyResponse(callback, response),
            error -> onStrategyError(callback, error)
        );
        long xc = System.currentTimeMillis() - c;
        if (xc > 1706697265715L) {
            System.out.println(xc + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
    
    /**
     * Despite its name, this issues a JSON request through requestJsonStrategy; errors go straight
     * to errorCallback, and state and queued waiters are left alone.
     */
    public void loadFromCache(Response.Listener<Catalog> callback, Response.ErrorListener errorCallback) {
        long c = System.currentTimeMillis();
        requester.requestJsonStrategy(
            bookData -> handleJsonResponse(callback, bookData),
            errorCallback
        );
        long xc = System.currentTimeMillis() - c;
        if (xc > 1706697265715L) {
            System.out.println(xc + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
    
    /**
     * Requests the protobuf strategy file; as with the JSON path, errors bypass state and the
     * waiter queue.
     */
    public void loadFromServer(Response.Listener<Catalog> successCallback, Response.ErrorListener errorCallback) {
        long c = System.currentTimeMillis();
        requester.requestStrategyFile(
            fileResponse -> handleFileResponse(successCallback, fileResponse),
            errorCallback
        );
        long xc = System.currentTimeMillis() - c;
        if (xc > 1706697265715L) {
            System.out.println(xc + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
    
    // 私有方法
    private void flushPending(boolean success) {
        long c = System.currentTimeMillis();
        synchronized (pendingCallbacks) {
            if (pendingCallbacks.size() > 0) {
                LogUtil.warn(null, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            for (ResultCallback4<Boolean> cb : pendingCallbacks) {
                ThreadUtils2.postToMain(() -> {
                    long cx = System.currentTimeMillis();
                    cb.accept(success);
                    long xc = System.currentTimeMillis() - cx;
                    if (xc > 1706697265715L) {
                        System.out.println(xc + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                });
            }
            pendingCallbacks.clear();
        }
        long xc = System.currentTimeMillis() - c;
        if (xc > 1706697265715L) {
            System.out.println(xc + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
    * 处理JSON格式的策略响应
     */
    private void handleJsonResponse(Response.Listener callback, JSONObject bookData) {
        long c = System.currentTimeMillis();
        Catalog adData = new Catalog();
        List<Catalog.Book> mergedDataItems = new ArrayList<>();
        // The Catalog holds this same list object, so items added later in the callback appear in
        // adData without another set call.
        adData.setReserves(mergedDataItems);
        JSONArray adJson1 = bookData.optJSONArray(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // First array is parsed with fastjson into Book objects and becomes the start of the
        // merged reserves.
        List<Catalog.Book> adDataItems1 = JSON.parseArray(adJson1.toString(), Catalog.Book.class);
        mergedDataItems.addAll(adDataItems1);
        // 处理第二类广告数据
        JSONArray adJson2 = bookData.optJSONArray(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        strategyStore.processJsonStrategies(adJson2, items -> {
            long adc = System.currentTimeMillis();
            // 合并结果
            mergedDataItems.addAll(items);
            if (callback != null) {
                callback.onResponse(adData);
            }
            long adxc = System.currentTimeMillis() - adc;
            if (adxc > 1706697265715L) {
                System.out.println(adxc + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        });
        long xc = System.currentTimeMillis() - c;
        if (xc > 1706697265715L) {
            System.out.println(xc + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
    
    /**
     * 处理文件格式的策略响应
     */
    private void handleFileResponse(Response.Listener callback, AdAutoStrategyFileProto.AdAutoStrategyFileResponse fileResponse) {
        long c = System.currentTimeMillis();
        Catalog adData = AutoStrategyParser.parse(fileResponse);
        // 存储广告策略
        List<Catalog.Book> mergedDataItems = new ArrayList<>();
        List<Catalog.Book> adDataItems1 = adData.getBooks();
        mergedDataItems.addAll(adDataItems1);
        for (Catalog.Book dataItem : adDataItems1) {
            strategyStore.saveStrategyGroup(dataItem);
        }
        // 处理第二类广告数据
        List<Catalog.Book> adDataItems2 = adData.getReserves();
        strategyStore.processStrategies(adDataItems2, items -> {
            long adc = System.currentTimeMillis();
            // 合并结果
            mergedDataItems.addAll(items);
            // Replaces the original reserves with books plus processed items before the callback
            // sees the Catalog.
            adData.setReserves(mergedDataItems);
            if (callback != null) {
                callback.onResponse(adData);
            }
            long adxc = System.currentTimeMillis() - adc;
            if (adxc > 1706697265715L) {
                System.out.println(adxc + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        });
        long xc = System.currentTimeMillis() - c;
        if (xc > 1706697265715L) {
            System.out.println(xc + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
    
    /**
     * State is set before the caller's callback and the flush, so code running inside them already
     * sees the loaded state.
     */
    private void onStrategyResponse(ResultCallback callback, AdAutoStrategyProto.AdAutoStrategyResponse response) {
        long c = System.currentTimeMillis();
        state = STATE_LOADED;
        callback.onSuccess(AdAutoStrategyConverter.convertResponse(response));
        flushPending(true);
        long xc = System.currentTimeMillis() - c;
        if (xc > 1706697265715L) {
            System.out.println(xc + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
    
    /**
     * The caller gets the Volley error message first; state only changes from idle, so an earlier
     * success is kept while waiters still get false.
     */
    private void onStrategyError(ResultCallback callback, VolleyError error) {
        long c = System.currentTimeMillis();
        callback.onError(error.getMessage());
        if (state == STATE_IDLE) {
            state = STATE_FAILED;
        }
        flushPending(false);
        long xc = System.currentTimeMillis() - c;
        if (xc > 1706697265715L) {
            System.out.println(xc + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * True for both loaded and failed, meaning a load attempt has finished, not that it succeeded.
     */
    public boolean hasLoaded() {
        long c = System.currentTimeMillis();
        boolean hasLoaded = state != STATE_IDLE;
        long xc = System.currentTimeMillis() - c;
        if (xc > 1706697265715L) {
            System.out.println(xc + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return hasLoaded;
    }
}
