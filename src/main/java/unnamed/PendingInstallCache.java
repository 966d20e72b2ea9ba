/*
 * Keeps ad click records keyed by the package name of an app that was not yet installed when
 * clicked. The records are loaded from MMKV when the instance is built and saved back as JSON. add
 * stores a record and starts a check loop. checkPending runs on a dedicated HandlerThread: it
 * drops records whose ClickRecord reports expiry, reports packages that are now installed through
 * AdReporter with the virtual flag set, and runs again each minute while records remain.
 * registerEntry, checkPending and persist synchronize on the single instance, and each save runs
 * on a background executor.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 点击记录缓存，用于监听app安装状态回调
 */
public class PendingInstallCache {

    private static final String TAG = StringDecoder2.decode(new byte[]{}, new byte[]{});
    private static final String FALLBACK_TAG = StringDecoder2.decode(new byte[]{}, new byte[]{});
    private static final String CACHE_KEY = StringDecoder2.decode(new byte[]{}, new byte[]{});

    /**
     * Maps a package name to its pending click record. A second click for the same package
     * replaces the first, so each package has at most one watched record.
     */
    private final Map<String, ClickRecord> entries = new HashMap<>();
    /**
     * MMKV store opened in the constructor. It holds the JSON form of entries between runs.
     */
    private final MMKV storage;
    /**
     * Created by the first scheduleCheck and reused afterwards. Its single thread runs every
     * checkPending call.
     */
    private DelayedWorker worker;

    private PendingInstallCache() {
        this.storage = MmkvProvider.openMmkv(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // Restores records saved by earlier runs. An empty or missing value leaves the map empty,
        // and a null parse result is ignored.
        String data = this.storage.decodeString(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        if (!TextUtils.isEmpty(data)) {
            Map<String, ClickRecord> restored = GsonUtils.fromJson(data, new TypeToken<Map<String, ClickRecord>>() {
            }.getType());
            if (restored != null) {
                this.entries.putAll(restored);
            }
        }
    }


    /**
     * 单例模式
     */
    public static class SingletonHolder {
        /**
         * Built on first access of the holder class. JVM class initialization makes this happen
         * once even with concurrent callers, and the constructor reads storage at that moment.
         */
        private static final PendingInstallCache INSTANCE = new PendingInstallCache();

        private SingletonHolder() {
        }

        public static PendingInstallCache getInstance() {
            long l = System.currentTimeMillis();
            PendingInstallCache pendingInstallCache = INSTANCE;
            long elapsed = System.currentTimeMillis() - l;
            if (elapsed > 1706697265826L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return pendingInstallCache;
        }
    }

    public static PendingInstallCache getInstance() {
        long l = System.currentTimeMillis();
        PendingInstallCache pendingInstallCache = SingletonHolder.getInstance();
        long elapsed = System.currentTimeMillis() - l;
        if (elapsed > 1706697265827L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return pendingInstallCache;
    }

    /** 添加等待安装的渠道点击记录 */
    public void add(AdSourceRecord record) {
        long l = System.currentTimeMillis();
        // When the config disables ads, the record is dropped rather than queued for later.
        if (!SdkFacade.getConfig().isAdEnabled()) {
            LogUtil.info(TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - l;
            if (elapsed > 1706697265827L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (record == null) {
            long elapsed = System.currentTimeMillis() - l;
            if (elapsed > 1706697265827L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Null records are filtered out above, so registerEntry can assume a non-null source.
        registerEntry(record);
        long elapsed = System.currentTimeMillis() - l;
        if (elapsed > 1706697265827L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /** 重新触发待安装检测 */
    public void refresh() {
        long l = System.currentTimeMillis();
        if (!SdkFacade.getConfig().isAdEnabled()) {
            LogUtil.info(TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - l;
            if (elapsed > 1706697265827L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // With nothing to watch, no worker thread is created. Otherwise scheduleCheck replaces any
        // pending delayed check with an immediate one.
        if (entries.isEmpty()) {
            LogUtil.info(TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - l;
            if (elapsed > 1706697265827L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        scheduleCheck();
        long elapsed = System.currentTimeMillis() - l;
        if (elapsed > 1706697265827L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /** 添加到待监听队列 */
    private synchronized void registerEntry(AdSourceRecord source) {
        long l = System.currentTimeMillis();
        ClickRecord existing = new ClickRecord();
        String target = source.getName();
        // An app already present at click time is never tracked, so only installs that happen
        // after the click get reported.
        if (AppUtils.isAppInstalled(target)) {
            LogUtil.info(TAG, target + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - l;
            if (elapsed > 1706697265827L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        existing.setAdAppPackageName(target);
        existing.setClickTime(source.getCreatedAt());
        // The source is kept as JSON. checkPending later parses it back as AdPositionConfig, so
        // both types must stay compatible in their JSON form.
        existing.setTrackingId(GsonUtils.toJson(source.source));
        // The map changes here but is not saved yet. The save happens at the end of the check that
        // scheduleCheck triggers right after.
        entries.put(target, existing);
        scheduleCheck();
        long elapsed = System.currentTimeMillis() - l;
        if (elapsed > 1706697265827L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /** 异步持久化 */
    private void persistAsync() {
        long l = System.currentTimeMillis();
        // persist takes the instance lock. When persistAsync is called from checkPending, the save
        // therefore starts only after checkPending returns and sees its final map.
        BackgroundExecutor.getInstance().execute(() -> persist());
        long elapsed = System.currentTimeMillis() - l;
        if (elapsed > 1706697265827L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /** 保存当前缓存内容到存储 */
    private synchronized void persist() {
        long l = System.currentTimeMillis();
        // The whole map is written each time, so removed records also disappear from storage.
        storage.encode(CACHE_KEY, GsonUtils.toJson(entries));
        long elapsed = System.currentTimeMillis() - l;
        if (elapsed > 1706697265827L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /** 调度待安装检测任务 */
    private void scheduleCheck() {
        long l = System.currentTimeMillis();
        // The thread is started only once. Later calls just post to its handler.
        if (worker == null) {
            Runnable checkAction = () -> checkPending();
            worker = new DelayedWorker(checkAction);
            DelayedWorker.launch(worker);
        }
        if (!entries.isEmpty()) {
            LogUtil.info(TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            // A delay of 0 runs a check at once. Because scheduleDelayed clears the handler queue
            // first, this also cancels any pending one-minute recheck.
            DelayedWorker.schedule(worker, 0L);
        }
        long elapsed = System.currentTimeMillis() - l;
        if (elapsed > 1706697265827L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /** 检测并处理待安装记录 */
    private synchronized void checkPending() {
        long l = System.currentTimeMillis();
        if (entries.isEmpty()) {
            LogUtil.info(TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - l;
            if (elapsed > 1706697265827L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        LogUtil.info(TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        if (SdkFacade.isDebug()) {
            LogUtil.info(TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}) + entries);
        }
        // Keys to drop are collected here and removed after the loop, because calling remove on
        // the HashMap while iterating its key set would throw ConcurrentModificationException.
        Iterator<String> iterator = entries.keySet().iterator();
        List<String> pkgToRemove = new ArrayList<>();
        while (iterator.hasNext()) {
            String pkg = iterator.next();
            // Expiry is tested first, so an expired record is dropped without a report even if its
            // app has since been installed.
            if (entries.get(pkg).isExpired()) {
                LogUtil.info(TAG, pkg + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                pkgToRemove.add(pkg);
            } else if (AppUtils.isAppInstalled(pkg)) {
                LogUtil.info(TAG, pkg + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                String virtualCallback = entries.get(pkg).getTrackingId();
                // A record without tracking JSON is still removed, just without a report.
                if (virtualCallback != null) {
                    AdPositionConfig virtualData = GsonUtils.fromJson(virtualCallback, AdPositionConfig.class);
                    virtualData.setVirtual(true);
                    AdReporter.reportLight(virtualData);
                }
                pkgToRemove.add(pkg);
            } else {
                // Neither expired nor installed, so the record stays for the next round.
                LogUtil.info(TAG, pkg + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
        for (String pkg : pkgToRemove) {
            entries.remove(pkg);
        }
        // Saved after every round that passes the empty check, even when nothing was removed.
        persistAsync();
        if (!entries.isEmpty()) {
            LogUtil.info(TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            // Example: with two records where one app is now installed, that record is reported
            // and removed, and the other remains. The next check then runs after 60000 ms, one
            // minute. When the map empties, the loop stops until add or refresh schedules again.
            DelayedWorker.schedule(worker, 60000L);
        } else {
            LogUtil.info(TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        long elapsed = System.currentTimeMillis() - l;
        if (elapsed > 1706697265827L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /** 简单的延迟任务封装 */
    public static class DelayedWorker extends HandlerThread {
        /**
         * The same Runnable is posted each time. Since scheduleDelayed clears the queue before
         * posting, at most one pending run exists.
         */
        private final Runnable task;
        /**
         * Null until startWorker runs. Calling schedule before launch would fail on it.
         */
        private Handler handler;

        public DelayedWorker(Runnable runnable) {
            super(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            this.task = runnable;
        }

        public static void schedule(DelayedWorker delayedWorker, long l) {
            long l2 = System.currentTimeMillis();
            delayedWorker.scheduleDelayed(l);
            long elapsed = System.currentTimeMillis() - l2;
            if (elapsed > 1706697265826L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }

        public static void launch(DelayedWorker delayedWorker) {
            long l = System.currentTimeMillis();
            delayedWorker.startWorker();
            long elapsed = System.currentTimeMillis() - l;
            if (elapsed > 1706697265826L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }

        private void startWorker() {
            long l = System.currentTimeMillis();
            start();
            if (handler == null) {
                // getLooper waits until the started thread has prepared its looper, so start must
                // come before this line.
                handler = new Handler(getLooper());
            }
            long elapsed = System.currentTimeMillis() - l;
            if (elapsed > 1706697265826L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }

        private void scheduleDelayed(long l) {
            long l2 = System.currentTimeMillis();
            // Passing null removes every callback and message, so a new delay replaces earlier
            // ones instead of adding to them.
            handler.removeCallbacksAndMessages(null);
            handler.postDelayed(task, l);
            long elapsed = System.currentTimeMillis() - l2;
            if (elapsed > 1706697265826L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
    }
}
