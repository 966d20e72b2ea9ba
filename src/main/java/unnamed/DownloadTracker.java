/*
 * Queues file downloads through the system DownloadManager, then installs each finished file and
 * can launch the installed package. A lazily created singleton registers two broadcast receivers
 * as soon as it is built. The completion receiver maps the finished download id back to a name and
 * passes a successful file path to the install helper. The package receiver launches packages
 * whose names were pinned. Both lists are shared with enqueueDownload, and when both are empty the
 * instance unregisters its receivers and clears the static reference, so the next getInstance call
 * builds a new one.
 */
package unnamed;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public class DownloadTracker {
    /**
     * Application context taken in the constructor, so the long-lived singleton never holds on to
     * an Activity.
     */
    private   Context appContext;
    /**
     * Names with an enqueued download not yet reported complete; synchronized because
     * enqueueDownload runs on a worker thread while the receivers run on the main thread.
     */
    private List<String> trackedNames;
    /**
     * Names waiting for a package broadcast before being launched; only filled when autoLaunch is
     * true.
     */
    private List<String> pinnedNames;
    /**
     * Lets the completion receiver, which only gets a download id, recover the name it was queued
     * under.
     */
    private ConcurrentHashMap<Long, String> downloadNames;
    private BroadcastReceiver completeReceiver;
    private BroadcastReceiver packageReceiver;
    /**
     * Set lazily in enqueueDownload and read by the completion receiver when it queries a finished
     * download.
     */
    private DownloadManager downloadManager;
    /**
     * Relative path passed to the app's external files directory: the standard downloads directory
     * name plus a fixed subfolder.
     */
    private static final String downloadDir = Environment.DIRECTORY_DOWNLOADS+File.separator + StringDecoder2.decode(new byte[]{}, new byte[]{});
    /**
     * Volatile so the double-checked locking in getInstance never exposes a half-built object.
     */
    private static volatile DownloadTracker instance;

    private DownloadTracker(Context context) {
        appContext = context.getApplicationContext();
        trackedNames = Collections.synchronizedList(new ArrayList<>());
        pinnedNames = Collections.synchronizedList(new ArrayList<>());
        downloadNames = new ConcurrentHashMap<>();
        registerReceivers();
    }

    /**
     * Called by checkReleaseIfIdle or releaseInstance; clearing instance detaches this object, so
     * later getInstance calls build and register a fresh tracker.
     */
    private void release() {
        appContext.unregisterReceiver(packageReceiver);
        appContext.unregisterReceiver(completeReceiver);
        trackedNames.clear();
        pinnedNames.clear();
        downloadNames.clear();
        instance = null;
    }

    private void enqueueDownload(String fileName,String apkUrl,String appName,boolean autoLaunch) {
        if (downloadManager == null) {
            downloadManager = (DownloadManager) appContext.getSystemService(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        try {
            // 使用Uri对象转换
            Uri uri = Uri.parse(apkUrl);
            DownloadManager.Request request = new DownloadManager.Request(uri);

            String name;
            if (fileName == null) {
                // With no file name, the current time in milliseconds becomes the name.
                name = String.valueOf(System.currentTimeMillis());
            } else {
                name = fileName;
            }
            // The fixed suffix is appended only when missing, so a name that already ends with it
            // is not doubled.
            if (!name.endsWith(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                name = name + StringDecoder2.decode(new byte[]{}, new byte[]{});
            }
            File file;
            // A null return here throws inside the try and ends in the failure toast; an existing
            // entry at this path is deleted before the new download targets it.
            file = appContext.getExternalFilesDir(downloadDir + File.separator + name);
            if (file.exists()) {
                file.delete();
            }
            request.setDestinationInExternalFilesDir(appContext, downloadDir, name);
            request.setDescription((fileName==null?"":fileName)+ StringDecoder2.decode(new byte[]{}, new byte[]{}));
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            request.setMimeType(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            request.allowScanningByMediaScanner();
            request.setVisibleInDownloadsUi(true);
            // The returned id is the key the completion broadcast carries back.
            long downloadId = downloadManager.enqueue(request);
            // With an empty name the download still runs and still installs on success, but
            // nothing is tracked or launched for it.
            if (!TextUtils.isEmpty(appName)) {
                downloadNames.put(downloadId, appName);
                trackedNames.add(appName);
                if (autoLaunch) {
                    pinnedNames.add(appName);
                }
            }
        } catch (Exception e) {
            // Failures are shown on the main looper because this method runs on the thread started
            // by enqueueInBackground.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    ToastUtil.makeText(appContext, fileName + StringDecoder2.decode(new byte[]{}, new byte[]{}), Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    private void registerReceivers() {
        packageReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Each broadcast is forwarded to the analytics helper before it is handled.
                PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
                if (intent.getAction().equals(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                    // The scheme-specific part of the data URI is taken as the package name and
                    // matched against the pinned names.
                    String packageName = intent.getData().getSchemeSpecificPart();
                    if (pinnedNames.contains(packageName)) {
                        AppUtils4.launchApp(context, packageName);
                        // Removing after launch means each pinned name launches at most once.
                        pinnedNames.remove(packageName);
                        checkReleaseIfIdle();
                    }
                }
            }
        };
        IntentFilter packageFilter = new IntentFilter();
        packageFilter.addAction(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // A filter needs a data scheme to match broadcasts that carry a data URI.
        packageFilter.addDataScheme(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        appContext.registerReceiver(packageReceiver, packageFilter);

        completeReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
                if (intent.getAction().equals(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                    // A missing extra gives -1, which matches no row, so apkPath stays null.
                    long id = intent.getLongExtra(StringDecoder2.decode(new byte[]{}, new byte[]{}), -1);
                    DownloadManager.Query query = new DownloadManager.Query();
                    query.setFilterById(id);
                    String apkPath = null;
                    Cursor cursor = null;
                    try {
                        cursor = downloadManager.query(query);
                        // A path is read only when the first row reports success; failed or absent
                        // downloads leave it null.
                        if (cursor.moveToFirst() && cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)) == DownloadManager.STATUS_SUCCESSFUL) {
                            apkPath = cursor.getString(cursor.getColumnIndex(StringDecoder2.decode(new byte[]{}, new byte[]{})));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        if (cursor != null) {
                            cursor.close();
                        }
                    }
                    if (apkPath != null) {
                        AppUtils3.installApk(apkPath, appContext);
                    } else {
                        // On failure the pin is dropped so the tracker does not wait for a launch
                        // that cannot come.
                        pinnedNames.remove(downloadNames.get(id));
                    }
                    String appName = downloadNames.get(id);
                    // The name leaves the in-flight list on success and failure alike.
                    trackedNames.remove(appName);
                    checkReleaseIfIdle();
                }
            }
        };
        appContext.registerReceiver(completeReceiver, new IntentFilter(StringDecoder2.decode(new byte[]{}, new byte[]{})));
    }
    public static void releaseInstance() {
        if (instance!= null) {
            instance.release();
        }
    }
    /**
     * Example: one auto-launch download finishes and trackedNames empties, but its pin keeps the
     * tracker alive until the package broadcast removes it.
     */
    private void checkReleaseIfIdle() {
        if (trackedNames.isEmpty() && pinnedNames.isEmpty()) {
            release();
        }
    }

    /**
     * The context is used only when an instance is created; later calls ignore it.
     */
    public static DownloadTracker getInstance(Context context) {
        if (instance == null) {
            synchronized (DownloadTracker.class) {
                if (instance == null) {
                    instance = new DownloadTracker(context);
                }
            }
        }
        return instance;
    }


    /**
     * Each call starts its own thread; the third argument fills enqueueDownload's app-name slot,
     * so it is the name tracked, pinned and compared with package names.
     */
    public void enqueueInBackground(final String fileName, final String url, final String fileDirPath, final boolean autoLaunch) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                enqueueDownload(fileName, url, fileDirPath, autoLaunch);
            }
        }).start();
    }
}
