/*
 * Shows the progress of a download as a system notification. createDownloadRequest builds a
 * request from this factory's fixed tag and name, and createListener gives each download its own
 * listener bound to the passed activity. The listener posts a notification under a random id when
 * it is built, reposts it only when the whole percentage rises, and removes it on success or
 * failure. On success it also starts the download manager held by the factory's taskHandle, using
 * the current top activity. Each post is also passed to PushAutoTrackHelper.onNotify.
 */
package unnamed;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.Build;

import com.blankj.utilcode.util.ActivityUtils;
import com.syvetor.basis.R;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.io.File;
import java.util.UUID;

//下载工厂，通知栏进度条展示
public class ApkDownloadNotifier extends BaseDownloadFactory {
    public static final String DOWNLOAD_TAG = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String DOWNLOAD_NAME = StringDecoder2.decode(new byte[]{}, new byte[]{});

    //通知栏下载方式创建下载请求
    public static DownloadRequest createDownloadRequest() {
        return new DownloadRequest(DOWNLOAD_TAG, DOWNLOAD_NAME);
    }

    @Override
    public DownloadListener createListener(final DownloadContext downloadContext, final Activity activity) {
        // The download context is not used, and each call builds a new listener with its own
        // notification id.
        return new NotificationProgressListener(activity);
    }
    public class NotificationProgressListener implements DownloadListener {

        public Notification.Builder notifyBuilder;

        public NotificationManager manager;

        /**
         * Notification id used by every post and cancel of this listener, so the updates replace
         * one notification instead of adding new ones.
         */
        public int id;
        /**
         * Highest whole percentage posted so far. It starts at 0, so a progress of 0% never causes
         * a repost.
         */
        public int lastProgress;
        public NotificationProgressListener(Activity activity) {
            manager = (NotificationManager) activity.getSystemService(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            // The small icon variant is chosen by DeviceUtils.isRootedOrEmulator.
            final int icon = DeviceUtils.isRootedOrEmulator() ? R.drawable.business_app_icon_small : R.drawable.business_app_icon_small_white;
            notifyBuilder = new Notification.Builder(activity)
                    .setDefaults(8)
                    .setContentTitle(AppUtils4.getAppName(activity, activity.getPackageName()))
                    .setContentText(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                    .setSmallIcon(icon)
                    .setWhen(System.currentTimeMillis())
                    .setShowWhen(true)
                    .setVibrate(new long[]{0L})
                    .setLights(0, 0, 0)
                    .setSound(null)
                    .setAutoCancel(false);

            // From API 26 a notification needs a channel. This one has high importance and no
            // sound or vibration, and the id given to setChannelId must match the id the channel
            // was created with.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel notificationChannel = new NotificationChannel(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}), NotificationManager.IMPORTANCE_HIGH);
                notificationChannel.setSound(null, null);
                notificationChannel.setVibrationPattern(new long[]{});
                manager.createNotificationChannel(notificationChannel);

                notifyBuilder.setChannelId(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }

            // These flags are set only on this first built notification. Later posts in onStart
            // and onProgress rebuild from the builder, so they carry the builder's own settings,
            // including setAutoCancel(false).
            Notification notification = notifyBuilder.build();
            if (DeviceUtils.getDeviceType() == 5) {
                notification.flags = Notification.FLAG_ONGOING_EVENT | Notification.FLAG_AUTO_CANCEL;
            } else {
                notification.flags = Notification.FLAG_AUTO_CANCEL;
            }
            // A random id keeps notifications from different downloads from replacing one another.
            id = Math.abs(UUID.randomUUID().hashCode());
            manager.notify(id, notification);

            PushAutoTrackHelper.onNotify(manager, id, notification);
        }

        @Override
        public void onProgress(long progress, long max) {
            // Computed in float and truncated. For example, 512 of 2048 gives 0.25 * 100 = 25, and
            // 2047 of 2048 gives 99.
            int p = (int) (progress * 1.0f / max * 100);
            // Only a strictly higher percentage reposts, so repeated or smaller values do not
            // rebuild the notification.
            if (lastProgress < p) {
                lastProgress = p;
                notifyBuilder.setProgress(100, p, false);
                Notification notification = notifyBuilder.build();
                manager.notify(id, notification);

                PushAutoTrackHelper.onNotify(manager, id, notification);
            }
        }

        @Override
        public void onSuccess(File file) {
            // The progress notification is removed before control passes to the download manager.
            manager.cancel(id);

            final DownloadManager downloadManager = taskHandle.getDownloadManager();
            downloadManager.start(ActivityUtils.getTopActivity());
        }

        @Override
        public void onStart() {
            // Reposts the builder as it stands. Until onProgress first reaches 1%, the
            // notification has no progress bar.
            Notification notification = notifyBuilder.build();
            manager.notify(id, notification);

            PushAutoTrackHelper.onNotify(manager, id, notification);
        }

        @Override
        public void onFailure(Throwable ex) {
            // Failure only removes the notification. Nothing here retries the download.
            manager.cancel(id);
        }
    }
}
