/*
 * A process-wide singleton queues file downloads with the system DownloadManager, hands each
 * successfully finished file to AppUtils2.installApk, and launches a package once a matching
 * broadcast names it. startDownload enqueues on a fresh thread. Two receivers, registered when the
 * instance is built, react to completion and package broadcasts. The lists pendingIds and
 * visibleIds and the map downloadNames tie a DownloadManager id to the caller's id and record what
 * is still awaited. After each broadcast, tryRelease checks both lists, and once both are empty
 * the receivers are unregistered and the singleton is dropped, so the next getInstance builds a
 * fresh one.
 */
package unnamed;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public class DownloadHelper
{
    /**
     * Volatile so the unlocked first check in getInstance sees a fully constructed helper
     * published by another thread.
     */
    private static volatile DownloadHelper instance;
    private Context appContext;
    private DownloadManager downloadManager;
    /**
     * Caller ids whose download has been enqueued but whose completion broadcast has not yet been
     * handled.
     */
    private List<String> pendingIds;
    /**
     * Caller ids that asked for a launch and are still waiting for a package broadcast whose
     * data's scheme-specific part equals the id.
     */
    private List<String> visibleIds;
    /**
     * Maps the id returned by DownloadManager.enqueue to the caller's id; entries are only removed
     * by the clear in release.
     */
    private ConcurrentHashMap<Long, String> downloadNames;
    private BroadcastReceiver packageReceiver;
    private BroadcastReceiver completeReceiver;

    private DownloadHelper(Context ctx) {
        // Keeps the application context rather than the caller's, since the singleton and its
        // receivers can outlive any Activity.
        appContext = ctx.getApplicationContext();
        // Synchronized because the enqueue thread adds ids while the receivers remove them.
        pendingIds = Collections.synchronizedList(new ArrayList<>());
        visibleIds = Collections.synchronizedList(new ArrayList<>());
        downloadNames = new ConcurrentHashMap<>();
        // Receivers are live from construction until release, so a broadcast can arrive before any
        // download is enqueued.
        registerReceivers();
    }

    /**
     * Unregisters both receivers, forgets all tracking state and clears the singleton, so a later
     * getInstance registers new receivers.
     */
    private void release() {
        long time = System.currentTimeMillis();
        appContext.unregisterReceiver(packageReceiver);
        appContext.unregisterReceiver(completeReceiver);
        pendingIds.clear();
        visibleIds.clear();
        downloadNames.clear();
        instance = null;
        long elapsed = System.currentTimeMillis() - time;
        if (elapsed > 1706697265957L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Runs on the thread started by startDownload. Only a non-empty id is tracked, so a download
     * without an id still runs and still installs on success, but it never holds the helper alive.
     */
    private void enqueueDownload(final String name, String url, final String id, boolean visible) {
        long time = System.currentTimeMillis();
        // Created lazily on the first enqueue; until then getDownloadManager returns null.
        if (downloadManager == null) {
            downloadManager = (DownloadManager) appContext.getSystemService(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        try {
            Uri uri = Uri.parse(url);
            DownloadManager.Request req = new DownloadManager.Request(uri);
            // A null name falls back to the current time in milliseconds, such as "1700000000000",
            // so every request still gets a file name.
            String fileName = name == null ? String.valueOf(System.currentTimeMillis()) : name;
            // Appends the suffix only when missing, so a name that already ends with it is not
            // doubled.
            if (!fileName.endsWith(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                fileName = fileName + StringDecoder2.decode(new byte[]{}, new byte[]{});
            }
            req.setDestinationInExternalPublicDir(((PathConstants.StoragePaths) null).logDir, fileName);
            req.setDescription((name != null ? name : "") + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            // Shows progress and keeps a notification after completion.
            req.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            req.setMimeType(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            req.allowScanningByMediaScanner();
            req.setVisibleInDownloadsUi(true);
            long downloadId = downloadManager.enqueue(req);
            if (!TextUtils.isEmpty(id)) {
                downloadNames.put(downloadId, id);
                pendingIds.add(id);
                // Only tracked ids can be marked visible, so the launch flag is ignored when id is
                // empty.
                if (visible)
                    visibleIds.add(id);
            }
        } catch (Exception e) {
            // The toast is posted to the main looper because this code runs on a background thread
            // without a looper. On failure nothing is added to the lists, so nothing waits on this
            // id.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    long time = System.currentTimeMillis();
                    ToastUtils2.createToast(getAppContext(DownloadHelper.this), name + StringDecoder2.decode(new byte[]{}, new byte[]{}), 0).show();
                    long elapsed = System.currentTimeMillis() - time;
                    if (elapsed > 1706697265957L) {
                        System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
        }
        long elapsed = System.currentTimeMillis() - time;
        if (elapsed > 1706697265957L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void registerReceivers() {
        long time = System.currentTimeMillis();
        packageReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                long time = System.currentTimeMillis();
                PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
                // Acts on one action only; the data URI's scheme-specific part is treated as the
                // package name and matched against visibleIds.
                if (intent.getAction().equals(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                    String pkgName = intent.getData().getSchemeSpecificPart();
                    // Launches only for ids that requested it and whose download did not fail.
                    // Removing the id afterwards means a repeated broadcast does not launch twice.
                    if (getVisibleIds(DownloadHelper.this).contains(pkgName)) {
                        AppUtils2.launchApp(context, pkgName);
                        getVisibleIds(DownloadHelper.this).remove(pkgName);
                        // May release the helper if this was the last outstanding id.
                        tryRelease(DownloadHelper.this);
                    }
                }
                long elapsed = System.currentTimeMillis() - time;
                if (elapsed > 1706697265956L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }
        };

        IntentFilter pkgFilter = new IntentFilter();
        pkgFilter.addAction(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        pkgFilter.addDataScheme(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        appContext.registerReceiver(packageReceiver, pkgFilter);

        completeReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                long time = System.currentTimeMillis();
                PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
                if (intent.getAction().equals(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                    // A missing extra yields -1, which the query matches to no row, so processing
                    // falls through to the failure branch.
                    long id = intent.getLongExtra(StringDecoder2.decode(new byte[]{}, new byte[]{}), -1);
                    DownloadManager.Query q = new DownloadManager.Query();
                    q.setFilterById(id);
                    Cursor c = null;
                    String filePath = null;
                    try {
                        // If nothing has been enqueued yet, the manager is null; the exception is
                        // caught and filePath stays null.
                        c = getDownloadManager(DownloadHelper.this).query(q);
                        if (c.moveToFirst() && c.getInt(c.getColumnIndex(DownloadManager.COLUMN_STATUS)) == DownloadManager.STATUS_SUCCESSFUL) {
                            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
                                filePath = c.getString(c.getColumnIndex(StringDecoder2.decode(new byte[]{}, new byte[]{})));
                            } else {
                                String uriStr = c.getString(c.getColumnIndex(StringDecoder2.decode(new byte[]{}, new byte[]{})));
                                if (uriStr != null)
                                    filePath = Uri.parse(uriStr).getPath();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        // Closed in finally so the cursor is released even when reading a column
                        // throws.
                        if (c != null) c.close();
                    }
                    if (filePath != null) {
                        AppUtils2.installApk(getAppContext(DownloadHelper.this), new File(filePath));
                    } else {
                        // A failed or unreadable download stops waiting for a launch. On success
                        // the id stays in visibleIds so packageReceiver can still launch it.
                        visibleIds.remove(downloadNames.get(id));
                    }
                    // For an untracked download the name is null and the remove below does
                    // nothing.
                    String name = downloadNames.get(id);
                    pendingIds.remove(name);
                    tryRelease(DownloadHelper.this);
                }
                long elapsed = System.currentTimeMillis() - time;
                if (elapsed > 1706697265956L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }
        };
        appContext.registerReceiver(completeReceiver,
                new IntentFilter(StringDecoder2.decode(new byte[]{}, new byte[]{})));
        long elapsed = System.currentTimeMillis() - time;
        if (elapsed > 1706697265957L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Static accessors let the anonymous receivers and runnables reach private state. They return
     * the live collections, so callers modify the helper's own state.
     */
    public static List getVisibleIds(DownloadHelper receiver) {
        long time = System.currentTimeMillis();
        List list = receiver.visibleIds;
        long elapsed = System.currentTimeMillis() - time;
        if (elapsed > 1706697265957L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return list;
    }

    public static ConcurrentHashMap getDownloadNames(DownloadHelper receiver) {
        long time = System.currentTimeMillis();
        ConcurrentHashMap concurrentHashMap = receiver.downloadNames;
        long elapsed = System.currentTimeMillis() - time;
        if (elapsed > 1706697265957L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return concurrentHashMap;
    }

    public static List getPendingIds(DownloadHelper receiver) {
        long time = System.currentTimeMillis();
        List list = receiver.pendingIds;
        long elapsed = System.currentTimeMillis() - time;
        if (elapsed > 1706697265957L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return list;
    }

    /**
     * Does nothing when no instance exists, so repeated calls are harmless.
     */
    public static void releaseInstance() {
        long time = System.currentTimeMillis();
        if (instance != null) {
            instance.release();
        }
        long elapsed = System.currentTimeMillis() - time;
        if (elapsed > 1706697265957L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Releases only when nothing is pending and no launch is awaited. For example, one successful
     * visible download keeps the helper registered until its package broadcast arrives.
     */
    private void checkIdle() {
        long time = System.currentTimeMillis();
        if (pendingIds.isEmpty() && visibleIds.isEmpty()) {
            release();
        }
        long elapsed = System.currentTimeMillis() - time;
        if (elapsed > 1706697265957L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Double-checked locking creates at most one helper. The context argument is used only by the
     * call that creates it and is ignored afterwards.
     */
    public static DownloadHelper getInstance(Context ctx) {
        long time = System.currentTimeMillis();
        if (instance == null) {
            synchronized (DownloadHelper.class) {
                if (instance == null) {
                    instance = new DownloadHelper(ctx);
                }
            }
        }
        DownloadHelper result = instance;
        long elapsed = System.currentTimeMillis() - time;
        if (elapsed > 1706697265957L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static Context getAppContext(DownloadHelper receiver) {
        long time = System.currentTimeMillis();
        Context context = receiver.appContext;
        long elapsed = System.currentTimeMillis() - time;
        if (elapsed > 1706697265957L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return context;
    }

    public static DownloadManager getDownloadManager(DownloadHelper receiver) {
        long time = System.currentTimeMillis();
        DownloadManager downloadManager = receiver.downloadManager;
        long elapsed = System.currentTimeMillis() - time;
        if (elapsed > 1706697265957L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return downloadManager;
    }

    public static void doEnqueue(DownloadHelper receiver, String name, String url, String id, boolean visible) {
        long time = System.currentTimeMillis();
        receiver.enqueueDownload(name, url, id, visible);
        long elapsed = System.currentTimeMillis() - time;
        if (elapsed > 1706697265957L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void tryRelease(DownloadHelper receiver) {
        long time = System.currentTimeMillis();
        receiver.checkIdle();
        long elapsed = System.currentTimeMillis() - time;
        if (elapsed > 1706697265957L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns at once; each call starts its own thread, so several downloads can be enqueued
     * concurrently against the shared synchronized lists.
     */
    public void startDownload(final String name, final String url, final String id, final boolean visible) {
        long time = System.currentTimeMillis();
        new Thread(new Runnable() {
            @Override
            public void run() {
                long time = System.currentTimeMillis();
                doEnqueue(DownloadHelper.this, name, url, id, visible);
                long elapsed = System.currentTimeMillis() - time;
                if (elapsed > 1706697265957L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }
        }).start();
        long elapsed = System.currentTimeMillis() - time;
        if (elapsed > 1706697265957L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
}
