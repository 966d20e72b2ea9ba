/*
 * Deduplicates fetches per MatchInfo using a key built from owner plus testName. loadAd skips a
 * key that MMKV marks as completed or that is already pending; otherwise it adds the key to the
 * pending list and calls ApiClient2.fetch. The success callback stores true for the key in MMKV
 * and then clears it from pending. The error callback only clears it, so that key can be fetched
 * again. All callers share one lazily created manager, its pending list and the MMKV store.
 */
package unnamed;

import com.android.volley.VolleyError;
import com.tencent.mmkv.MMKV;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;

/**
 * 基于MatchInfo（owner + testName）的单例管理类
 * 功能：
 * 1. 防止重复执行相同请求
 * 2. 已成功的请求记录在MMKV中，不再重复执行
 */
public class AdRequestManager {

    private static volatile AdRequestManager instance;
    /**
     * Keys whose fetch is in flight; a copy-on-write list lets the asynchronous callbacks remove
     * keys while loadAd checks and adds them.
     */
    private final List<String> pendingKeys = new CopyOnWriteArrayList<>();

    private static final String cacheKey = StringDecoder2.decode(new byte[]{}, new byte[]{}); // 用于获取 MMKV 实例

    private AdRequestManager() {
    }

    /**
     * 获取单例实例
     */
    public static AdRequestManager getInstance() {
        if (instance == null) {
            synchronized (AdRequestManager.class) {
                // The second null check inside the lock stops two threads that both passed the
                // first check from creating two managers; volatile makes the finished instance
                // visible to other threads.
                if (instance == null) {
                    instance = new AdRequestManager();
                }
            }
        }
        return instance;
    }

    /**
     * 发起请求
     *
     * @param matchInfo 请求数据
     */
    public void loadAd(MatchInfo matchInfo) {
        // Owner "x" with testName "y" gives the key "xy", used both in MMKV and in the pending
        // list.
        String requestKey = matchInfo.owner + matchInfo.testName;

        try {
            // 1. 判断是否已经成功请求过
            MMKV cacheKeyMMKV = MmkvManager.getInstance().getMmkv(cacheKey);
            if (cacheKeyMMKV != null) {
                // MMKV's decodeBool returns false for a key that was never stored, so unseen
                // requests fall through to the pending check.
                boolean isCompleted = cacheKeyMMKV.decodeBool(requestKey);
                if (isCompleted) {
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                    String message = StringDecoder2.decode(new byte[]{}, new byte[]{}) + matchInfo.toString() + StringDecoder2.decode(new byte[]{}, new byte[]{});
                    return;
                }
            }

            // 2. 判断是否正在请求中（防止重复提交）
            if (pendingKeys.contains(requestKey)) {
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                String message = StringDecoder2.decode(new byte[]{}, new byte[]{}) + matchInfo.toString() + StringDecoder2.decode(new byte[]{}, new byte[]{});
                // Returns without fetching while a fetch for the same key is still pending.
                return;
            }

            // 3. 标记为已提交
            pendingKeys.add(requestKey);
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            String message = StringDecoder2.decode(new byte[]{}, new byte[]{}) + matchInfo.toString() + StringDecoder2.decode(new byte[]{}, new byte[]{});

            // 4. 执行请求
            ApiClient2.getInstance().fetch(matchInfo, response -> {
                        // 5. 成功回调
                        handleSuccess(requestKey, matchInfo, response);
                    },
                    error -> {
                        // 6. 失败回调
                        handleError(matchInfo, requestKey, error);
                    });

        } catch (Exception e) {
            // 异常捕获
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            String message = StringDecoder2.decode(new byte[]{}, new byte[]{}) + matchInfo.toString() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + e.getMessage();
            // Releases the key when setup or fetch throws synchronously, so the request can be
            // retried; if the throw came before the add, this removal changes nothing.
            pendingKeys.remove(requestKey);
        }
    }

    /**
     * 请求成功回调处理
     */
    private void handleSuccess(String requestKey, MatchInfo matchInfo, JSONObject response) {

        MMKV cacheKeyMMKV = MmkvManager.getInstance().getMmkv(cacheKey);
        // With no MMKV instance, success is not persisted and the key may be fetched again.
        if (cacheKeyMMKV != null) {
            cacheKeyMMKV.encode(requestKey, true);
        }

        StringDecoder2.decode(new byte[]{}, new byte[]{});
        String message = StringDecoder2.decode(new byte[]{}, new byte[]{}) + matchInfo.toString() + StringDecoder2.decode(new byte[]{}, new byte[]{});

        // Removing after the MMKV write means a concurrent loadAd always sees the key as either
        // pending or completed.
        pendingKeys.remove(requestKey);
    }

    /**
     * 请求失败回调处理
     */
    private void handleError(MatchInfo matchInfo, String requestKey, VolleyError error) {
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        String message = StringDecoder2.decode(new byte[]{}, new byte[]{}) + matchInfo.toString() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + error.getMessage();
        // Nothing is written to MMKV on failure, so the next loadAd for this key fetches again.
        pendingKeys.remove(requestKey);
    }

}
