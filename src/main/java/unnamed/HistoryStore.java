/*
 * Keeps a newest-first list of LoadedAdInfo records as a single JSON array string under one key in
 * an MMKV store from MmkvManager. Each add reads the whole list, puts the new record at index 0
 * and writes the whole list back. The public entry point hands that work to BackgroundExecutor2.
 * The instance is a lazily created singleton through InstanceHolder, while the record logic is
 * static.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

public class HistoryStore {

    private final static String storeName = StringDecoder2.decode(new byte[]{}, new byte[]{});

    private final static String recordsKey = StringDecoder2.decode(new byte[]{}, new byte[]{});

    /**
     * The JVM creates INSTANCE when InstanceHolder is first touched, and class initialization
     * rules make that step thread-safe.
     */
    public static class InstanceHolder {
        private static final HistoryStore INSTANCE = new HistoryStore();

        private InstanceHolder() {}

        public static HistoryStore getInstance() {
            return INSTANCE;
        }
    }

    /**
     * 获取历史记录缓存
     *
     * @return 记录
     */
    private static List<LoadedAdInfo> loadRecords() {
        MMKV session = MmkvManager.getInstance().getMmkv(storeName);
        // Null covers a missing store, an absent or empty key, and JSON that fails to parse.
        // addRecord treats each of these as an empty list.
        if (null == session) {
            return null;
        }

        try {
            String json = session.decodeString(recordsKey, "");
            if (!TextUtils.isEmpty(json)) {
                return JSON.parseArray(json, LoadedAdInfo.class);
            }
        }catch (Exception e){
        }
        return null;
    }

    private static void addRecord(LoadedAdInfo info) {
        List<LoadedAdInfo> records = loadRecords();
        if (null == records) {
            records = new ArrayList<>();
        }
        // Inserting at 0 keeps the newest first: adding C to [B, A] gives [C, B, A]. There is no
        // size limit.
        records.add(0, info);
        saveRecords(records);
    }

    /**
     * 保存历史记录缓存
     *
     * @param records 记录
     */
    private static void saveRecords(List<LoadedAdInfo> records) {
        MMKV session = MmkvManager.getInstance().getMmkv(storeName);
        if (null == session) {
            return;
        }

        // The whole list is serialized again on every add. If the store is missing, the write is
        // dropped without notice.
        session.encode(recordsKey, JSON.toJSONString(records));
    }

    public static HistoryStore getInstance(){
        return HistoryStore.InstanceHolder.getInstance();
    }

    private HistoryStore(){
        // A decoded store name is opened only for its effect, and the result is discarded.
        MmkvManager.getInstance().getMmkv(StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 添加历史记录(后台线程)
     * @param info 历史信息
     */
    public void addRecordInBackground(LoadedAdInfo info) {
        // The lambda captures info, and the record is added later on the executor thread, not
        // before this returns.
        BackgroundExecutor2.getInstance().execute(() -> addRecord(info));
    }
}
