/*
 * A process-wide singleton that initializes MMKV with the application and opens stores by id
 * through MmkvFactory. It records every id passed to getMmkv so that clearAll can reopen and wipe
 * each of those stores later.
 */
package unnamed;

import com.tencent.mmkv.MMKV;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * MMKV 管理：初始化，并按 id 打开（经 {@link MmkvFactory}，带进程前缀）。
 */
public class MmkvManager {

    private static final MmkvManager instance = new MmkvManager();

    private final Set<String> openedIds = new LinkedHashSet<>();

    private MmkvManager() {
    }

    public static MmkvManager getInstance() {
        return instance;
    }

    public void init() {
        MMKV.initialize(AppUtils3.getApplication());
    }

    public synchronized MMKV getMmkv(String id) {
        openedIds.add(id);
        return MmkvFactory.openMmkv(id);
    }

    public MMKV getMMKV(String id) {
        return getMmkv(id);
    }

    /** 清空本进程打开过的所有 MMKV。 */
    public synchronized void clearAll() {
        // Only ids opened through getMmkv on this instance are cleared; a duplicate id was stored
        // once and is cleared once.
        for (String id : openedIds) {
            MmkvFactory.openMmkv(id).clearAll();
        }
    }
}
