/*
 * Process-wide singleton that builds, posts and cancels notifications and manages their channels.
 * showNotification fills placeholders into the title and content, then takes one of two paths: a
 * custom RemoteViews layout with an optional remote image for styles one and two, or a standard
 * builder for every other case. Both paths use createBuilder for the shared settings, then
 * createChannel, then post and report to PushAutoTrackHelper.onNotify. sendNotification and
 * notifyWithTag instead take a caller's builder, delete and recreate its channel with silence
 * settings through createOrUpdateChannel, and post with a tag through the manager the singleton
 * keeps.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RemoteViews;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.syvetor.basis.R;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.LinkedList;

public class NotificationHelper {
    private static volatile NotificationHelper instance;
    /**
     * Style codes read by showNotification and sendCustomNotification: STYLE_ONE puts the image on
     * the right, STYLE_TWO on the left, and STYLE_NONE drops the large icon; any other value, such
     * as 0, gets the plain layout with the large icon.
     */
    private final int STYLE_ONE = 1;
    private final int STYLE_TWO = 2;
    private final int STYLE_NONE = 3;

    /**
     * Looked up once in the constructor and shared by cancelAll, createOrUpdateChannel,
     * notifyWithTag and cancelNotification; the showNotification paths fetch their own manager
     * from the passed context instead.
     */
    private final NotificationManager notificationManager;

    /**
     * Compared with the caller's soundValue in getSoundUri to pick a bundled raw sound.
     */
    private final String soundIphoneKey = StringDecoder.decode(new byte[] {},
            new byte[] {});
    private final String soundGoldKey = StringDecoder.decode(new byte[] {},
            new byte[] {});

    /**
     * In showNotification, each occurrence of namePlaceholder becomes the stored name (or its
     * fallback) and each suffixPlaceholder becomes paramValue, in both title and content.
     */
    private final String namePlaceholder = StringDecoder.decode(new byte[] {},
            new byte[] {});
    private final String suffixPlaceholder = StringDecoder.decode(new byte[] {},
            new byte[] {});

    /**
     * The context is only used to obtain the system service and is not kept.
     */
    private NotificationHelper(Context context) {
        notificationManager = (android.app.NotificationManager) context.getSystemService(
                StringDecoder.decode(new byte[] {},
                new byte[] {}));
    }

    /**
     * Double-checked locking on a volatile field, so the lock is taken only until the first
     * instance is published; the context of later calls is ignored.
     */
    public static NotificationHelper getInstance(Context context) {
        if (instance == null) {
            synchronized (NotificationHelper.class) {
                if (instance == null) {
                    instance = new NotificationHelper(context);
                }
            }
        }
        return instance;
    }

    private Notification.Builder createBuilder(Context context, PendingIntent pendingIntent, Uri sound) {
        // The small icon depends on DeviceUtils.isRootedOrEmulator rather than on any argument.
        int icon = DeviceUtils.isRootedOrEmulator() ? R.drawable.business_app_icon_small : R.drawable.business_app_icon_small_white;
        // Sound and PRIORITY_HIGH act on platforms before channels exist; from Android O on, the
        // channel's settings govern, which is why callers also call createChannel.
        Notification.Builder builder = new Notification.Builder(context)
                .setSmallIcon(icon)
                .setSound(sound)
                .setPriority(Notification.PRIORITY_HIGH)
                .setWhen(System.currentTimeMillis())
                .setShowWhen(true)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            builder.setVisibility(Notification.VISIBILITY_PRIVATE);
        }
        return builder;
    }

    /**
     * The icon argument is used as the notification id, the tag is null, and keepSound is inverted
     * into silenceMode, so keepSound true posts with the default sound.
     */
    public void sendNotification(int icon, DownloadRequest downloadRequest, Notification.Builder builder, boolean highPriority, boolean keepSound) {
        notifyWithTag(null, icon,downloadRequest,builder,  highPriority,  !keepSound);
    }

    public void cancelAll() {
        if (notificationManager != null) {
            notificationManager.cancelAll();
        }
    }

    /**
     * The placeholder-filled notificationTitle and notificationContent replace title and content
     * only when both are non-empty; only then can styles one and two reach the custom layout.
     * Example: style 2 with both set goes to sendCustomNotification, while style 2 with an empty
     * notificationContent falls through to the plain builder using title and content, with the
     * large icon.
     */
    public void showNotification(Context context, DownloadRequest downloadRequest, int notificationId, PendingIntent pendingIntent, String title, String content, String notificationTitle, String notificationContent, int style, String imageUrl, String soundValue) {
        // soundValue must not be null, since getSoundUri calls equals on it; an unmatched value
        // yields a null sound.
        Uri sound = getSoundUri(context, soundValue);
        String titleFinal = title;
        String contentFinal = content;
        if (!TextUtils.isEmpty(notificationTitle) && !TextUtils.isEmpty(notificationContent)) {
            String uaName = AppPrefs.getInstance().getStoredOptionalString();
            // Fallback used when nothing has been stored.
            if (TextUtils.isEmpty(uaName)) {
                uaName = StringDecoder.decode(new byte[] {},
                new byte[] {});
            }
            String paramValue = StringDecoder.decode(new byte[] {},
            new byte[] {});
            // Substitute the placeholders in title and content
            String titleTemp = notificationTitle;
            if (titleTemp.contains(namePlaceholder)) {
                titleTemp = titleTemp.replace(namePlaceholder, uaName);
            }
            if (titleTemp.contains(suffixPlaceholder)) {
                titleTemp = titleTemp.replace(suffixPlaceholder, paramValue);
            }
            titleFinal = titleTemp;
            contentFinal = notificationContent.contains(namePlaceholder) ? notificationContent.replace(namePlaceholder, uaName) : notificationContent;
            if (contentFinal.contains(suffixPlaceholder)) {
                contentFinal = contentFinal.replace(suffixPlaceholder, paramValue);
            }
            // The early return keeps the plain builder below from posting a second notification.
            if (style == STYLE_ONE || style == STYLE_TWO) {
                sendCustomNotification(context, downloadRequest, notificationId, pendingIntent, titleFinal, contentFinal, style, imageUrl, sound);
                return;
            }
        }
        Notification.Builder builder = this.createBuilder(context, pendingIntent, sound);
        // Html.fromHtml lets markup in the texts render as styled text.
        builder.setContentTitle(Html.fromHtml(titleFinal));
        builder.setContentText(Html.fromHtml(contentFinal));
        if (style != STYLE_NONE) {
            builder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.business_app_icon));
        }
        android.app.NotificationManager notificationManager = (android.app.NotificationManager) context.getSystemService(
                StringDecoder.decode(new byte[] {},
                new byte[] {}));
        // The channel id has to be set on the builder before build() for the notification to be
        // shown on Android O and later.
        createChannel(downloadRequest, sound, builder, notificationManager);
        Notification notification = builder.build();
        // Assigning flags replaces whatever build() set; device type 5 also gets
        // FLAG_ONGOING_EVENT.
        if (DeviceUtils.getDeviceType() == 5) {
            notification.flags = Notification.FLAG_AUTO_CANCEL | Notification.FLAG_ONGOING_EVENT;
        }else {
            notification.flags = Notification.FLAG_AUTO_CANCEL;
        }
        notificationManager.notify(notificationId, notification);
        // Reported to the tracking helper only after the notification has been posted.
        PushAutoTrackHelper.onNotify(notificationManager, notificationId, notification);
    }

    // Breadth-first search for the last text color in the layout that is not white
    private int findTextColor(ViewGroup viewGroup) {
        // Works as a queue: child groups go to the tail and the head is dropped after its children
        // are scanned. The result is 0 when no TextView has a non-white color.
        LinkedList<ViewGroup> viewGroups = new LinkedList<ViewGroup>();
        viewGroups.add(viewGroup);
        int color = 0;
        while (viewGroups.size() > 0) {
            ViewGroup vg = viewGroups.getFirst();
            for (int i = 0; i < vg.getChildCount(); i++) {
                if (vg.getChildAt(i) instanceof ViewGroup) {
                    viewGroups.add((ViewGroup) vg.getChildAt(i));
                } else if (vg.getChildAt(i) instanceof TextView) {
                    TextView tv = (TextView) vg.getChildAt(i);
                    if (tv.getCurrentTextColor() != Color.WHITE) {
                        color = tv.getCurrentTextColor();
                    }
                }
            }
            // vg is the head, so remove(Object) drops exactly the element just processed.
            viewGroups.remove(vg);
        }
        return color;
    }

    /**
     * Builds an empty notification only to learn the system's default layout, inflates it and
     * reads the title's text color, falling back to findTextColor when there is no title view.
     * From Android N the layout comes from createContentView, because the contentView field of a
     * built notification is no longer filled there.
     */
    private int getDefaultTextColor(Context context) {
        Notification.Builder builder = new Notification.Builder(context);
        Notification notification = builder.build();
        int layoutId;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            RemoteViews contentView = builder.createContentView();
            layoutId = contentView.getLayoutId();
        } else {
            layoutId = notification.contentView.getLayoutId();
        }
        ViewGroup viewGroup = (ViewGroup) LayoutInflater.from(context).inflate(layoutId, null, false);
        if (viewGroup.findViewById(android.R.id.title) != null) {
            return ((TextView) viewGroup.findViewById(android.R.id.title)).getCurrentTextColor();
        }
        return findTextColor(viewGroup);
    }

    private boolean isDarkBackground(Context context) {
        // Light default text implies a dark background. Example: white text is about 441 from
        // black, over 180, so this returns true; a 0 from findTextColor becomes opaque black and
        // returns false.
        return !isSimilarColor(Color.BLACK, getDefaultTextColor(context));
    }

    // Compares two colors by their euclidean RGB distance, ignoring alpha
    private boolean isSimilarColor(int baseColor, int color) {
        // ORing in 0xff000000 forces full alpha so only RGB matters. Example: 0x444444 against
        // black gives 68·√3 ≈ 118 < 180, so it counts as similar; 0x808080 gives ≈ 222, so it does
        // not.
        int simpleBaseColor = baseColor | 0xff000000;
        int simpleColor = color | 0xff000000;
        int baseRed = Color.red(simpleBaseColor);
        int baseGreen = Color.green(simpleBaseColor);
        int baseBlue = Color.blue(simpleBaseColor);
        int red = Color.red(simpleColor);
        int green = Color.green(simpleColor);
        int blue = Color.blue(simpleColor);
        double distance = Math.sqrt((baseRed - red) * (baseRed - red) + (baseGreen - green)
                * (baseGreen - green) + (baseBlue - blue) * (baseBlue - blue));
        final double MAX_DISTANCE = 180;
        if (distance < MAX_DISTANCE) {
            return true;
        }
        return false;
    }

    /**
     * Fills the custom layout, shows the image slot chosen by style, tints the texts for dark
     * backgrounds, then posts either at once or after the image loads. The default branch hides
     * both images and sets imageViewId to 0, which skips loading.
     */
    private void sendCustomNotification(Context context,DownloadRequest downloadRequest, int id, PendingIntent pendingIntent, String title, String content, int style, String imageUrl, Uri sound) {
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.notification_custom);
        remoteViews.setTextViewText(R.id.tv_title, Html.fromHtml(title));
        remoteViews.setTextViewText(R.id.tv_content, Html.fromHtml(content));
        int imageViewId;
        switch (style) {
            case STYLE_ONE:
                imageViewId = R.id.iv_right;
                remoteViews.setViewVisibility(R.id.iv_left, View.GONE);
                remoteViews.setViewVisibility(R.id.iv_right, View.VISIBLE);
                break;
            case STYLE_TWO:
                imageViewId = R.id.iv_left;
                remoteViews.setViewVisibility(R.id.iv_left, View.VISIBLE);
                remoteViews.setViewVisibility(R.id.iv_right, View.GONE);
                break;
            default:
                remoteViews.setViewVisibility(R.id.iv_left, View.GONE);
                remoteViews.setViewVisibility(R.id.iv_right, View.GONE);
                imageViewId = 0;
                break;
        }
        // Inflating the system layout to detect the background can fail; the exception is only
        // printed, and the texts keep the layout's own colors.
        try {
            if (isDarkBackground(context)) {
                remoteViews.setTextColor(R.id.tv_title, context.getResources().getColor(R.color.custom_notification_title_color));
                remoteViews.setTextColor(R.id.tv_content, context.getResources().getColor(R.color.custom_notification_content_color));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        Notification.Builder builder = this.createBuilder(context, pendingIntent, sound);
        builder.setContent(remoteViews);
        android.app.NotificationManager notificationManager1 = (android.app.NotificationManager) context.getSystemService(
                StringDecoder.decode(new byte[] {},
                new byte[] {}));
        createChannel(downloadRequest, sound, builder, notificationManager1);
        Notification notification = builder.build();
        // Custom notifications always get the ongoing flag here, whatever the device type.
        notification.flags = Notification.FLAG_AUTO_CANCEL | Notification.FLAG_ONGOING_EVENT;
        // With both an image slot and a URL, posting waits for the load callbacks; without either,
        // the notification is posted at once below.
        if (imageViewId != 0 && !TextUtils.isEmpty(imageUrl)) {
            // Load the image first, then post the notification
            MainThreadExecutor.post(new Runnable() {
                @SuppressLint("ResourceType")
                @Override
                public void run() {
                    // Both caches are skipped, so every call fetches the image again; the app icon
                    // shows as placeholder and on error.
                    RequestOptions options = new RequestOptions().priority(Priority.HIGH)
                            .skipMemoryCache(true)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .placeholder(com.syvetor.basis.R.mipmap.business_app_icon)
                            .error(com.syvetor.basis.R.mipmap.business_app_icon);
                    // The application context ties the load to the application's lifecycle rather
                    // than to any screen's.
                    Glide.with(context.getApplicationContext())
                            .asBitmap()
                            .load(imageUrl)
                            .apply(options)
                            .into(new CustomTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                    // The bitmap is set on the same remoteViews instance, then the
                                    // notification built earlier is posted.
                                    remoteViews.setImageViewBitmap(imageViewId, resource);
                                    if (notificationManager1 != null) {
                                        notificationManager1.notify(id, notification);
                                        PushAutoTrackHelper.onNotify(notificationManager1, id, notification);
                                    }
                                }

                                @Override
                                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                    // On failure a bundled icon is used instead, so the
                                    // notification is still posted.
                                    remoteViews.setImageViewResource(imageViewId, R.mipmap.icon);
                                    if (notificationManager1 != null) {
                                        notificationManager1.notify(id, notification);
                                        PushAutoTrackHelper.onNotify(notificationManager1, id, notification);
                                    }
                                }

                                @Override
                                public void onLoadCleared(@Nullable Drawable placeholder) {

                                }
                            });
                }
            });
        } else if (notificationManager1 != null) {
            // No image to wait for, so the notification is posted right away.
            notificationManager1.notify(id, notification);
            PushAutoTrackHelper.onNotify(notificationManager1, id, notification);
        }
    }

    /**
     * A null sound returns early and leaves the channel's default sound; below Android O this does
     * nothing.
     */
    private void setChannelSound(Uri sound, NotificationChannel notificationChannel) {
        if (sound == null){
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            AudioAttributes audioAttributes = new AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                    .build();
            notificationChannel.setSound(sound, audioAttributes);
        }
    }

    /**
     * Builds a resource URI by joining a prefix, the package name, a separator and the raw
     * resource id. Any soundValue other than the two keys returns null.
     */
    private Uri getSoundUri(Context context, String soundValue) {
        Uri sound = null;
        if (soundValue.equals(soundIphoneKey)) {
            sound = Uri.parse(StringDecoder.decode(new byte[] {},
                    new byte[] {}) + context.getPackageName() + StringDecoder.decode(new byte[] {},
                            new byte[] {}) + R.raw.notify_iphone);
        } else if (soundValue.equals(soundGoldKey)) {
            sound = Uri.parse(StringDecoder.decode(new byte[] {},
                    new byte[] {}) + context.getPackageName() + StringDecoder.decode(new byte[] {},
                            new byte[] {}) + R.raw.notify_gold);
        }
        return sound;
    }

    /**
     * Creates an IMPORTANCE_HIGH channel named by downloadRequest and binds the builder to it, on
     * Android O and later only. Creating an id that already exists updates only its name and
     * description, so the sound set here applies only when the channel is first made.
     */
    private void createChannel(DownloadRequest downloadRequest, Uri sound, Notification.Builder builder, android.app.NotificationManager notificationManager1) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelId = downloadRequest.channelId;
            String channelName = downloadRequest.channelName;

            NotificationChannel notificationChannel = new NotificationChannel(
                    channelId,
                    channelName,
                    android.app.NotificationManager.IMPORTANCE_HIGH
            );
            setChannelSound(sound,notificationChannel);
            notificationManager1.createNotificationChannel(notificationChannel);
            builder.setChannelId(downloadRequest.channelId);
        }
    }

    /**
     * Silence turns off sound, lights and vibration; otherwise the system default sound is used
     * and lights and vibration are enabled, with an empty pattern in both cases.
     */
    private void configureChannel(boolean silenceMode, NotificationChannel notificationChannel) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (silenceMode) {
                notificationChannel.setSound(null, null);
                notificationChannel.setVibrationPattern(new long[]{});
            } else {
                notificationChannel.setSound(Settings.System.DEFAULT_NOTIFICATION_URI, Notification.AUDIO_ATTRIBUTES_DEFAULT);
                notificationChannel.setVibrationPattern(new long[]{});
            }
            notificationChannel.enableLights(!silenceMode);
            notificationChannel.enableVibration(!silenceMode);
        }
    }

    /**
     * On Android O and later, every call leaves a fresh IMPORTANCE_HIGH channel configured by
     * silenceMode.
     */
    public void createOrUpdateChannel(DownloadRequest downloadRequest, boolean highPriority, boolean silenceMode) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && notificationManager != null) {
            String channelId = downloadRequest.channelId;
            String channelName = downloadRequest.channelName;
            NotificationChannel existing = notificationManager.getNotificationChannel(channelId);
            if (existing == null) {
                NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName, android.app.NotificationManager.IMPORTANCE_HIGH);
                configureChannel(silenceMode, notificationChannel);
                notificationManager.createNotificationChannel(notificationChannel);
            } else {
                // An existing channel's sound and vibration cannot be changed by creating it
                // again, so it is deleted and recreated for the new silenceMode to take effect.
                notificationManager.deleteNotificationChannel(channelId);
                NotificationChannel newChannel = new NotificationChannel(channelId, channelName, android.app.NotificationManager.IMPORTANCE_HIGH);
                configureChannel(silenceMode, newChannel);
                notificationManager.createNotificationChannel(newChannel);
            }
        }
    }

    /**
     * Recreates the channel on every call on Android O and later, then posts with the manager
     * captured at construction. A null tag posts like an untagged notify with the same id.
     */
    public void notifyWithTag(String tag, int notificationId, DownloadRequest downloadRequest, Notification.Builder builder, boolean highPriority, boolean silenceMode) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createOrUpdateChannel(downloadRequest, highPriority, silenceMode);
            builder.setChannelId(downloadRequest.channelId);
        }
        android.app.NotificationManager nm = notificationManager;
        Notification notification = builder.build();
        nm.notify(tag, notificationId, notification);
        PushAutoTrackHelper.onNotify(nm, tag, notificationId, notification);
    }

    public void ensureChannel(DownloadRequest downloadRequest) {
        // The channel is kept with sound on.
        createOrUpdateChannel(downloadRequest, true, false);
    }

    public void cancelNotification(String tag, int notificationId) {
        if (notificationManager != null) {
            // The tag and id must both match those used to post; a null tag matches notifications
            // posted through sendNotification.
            notificationManager.cancel(tag, notificationId);
        }
    }
}
