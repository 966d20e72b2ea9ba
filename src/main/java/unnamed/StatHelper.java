/*
 * Helpers for statistics records. It creates Stat rows to be stored locally, starts background
 * handler threads, reads the list of event names from a config object, and packs stored rows into
 * one JSON upload body. createStat stamps each row with the server-synced time. buildUploadPayload
 * later uses that timestamp to report each row's age against a single server-time reading taken
 * for the whole batch.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talratra.guang.statistics.cache.repository.Stat;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class StatHelper {

    @NonNull
    public static Stat createStat(String eventName, JSONObject content) {
        final long this_ = System.currentTimeMillis();
        final Stat stat = new Stat();
        stat.sessionId = IdGenerator.createSessionId();
        stat.eventName = eventName;
        stat.content = content == null ? "" : content.toString();
        // Uses server-synced time rather than the device clock. buildUploadPayload subtracts this
        // value from a later server-time reading.
        stat.statCacheTime = ServerTimeSync.getServerTimeMillis();
        stat.uploadEnable = false;
        stat.uploadSuccess = false;
        long elapsed = System.currentTimeMillis() - this_;
        if (elapsed > 1706697265491L) {
            System.out.println(elapsed
                    + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return stat;
    }

    @NonNull
    public static Handler createHandler(@NonNull String name, @Nullable Handler.Callback callback) {
        final long this_ = System.currentTimeMillis();
        final HandlerThread thread = new HandlerThread(name);
        thread.start();
        final Handler handler = new Handler(thread.getLooper(), callback);
        long elapsed = System.currentTimeMillis() - this_;
        if (elapsed > 1706697265491L) {
            System.out.println(elapsed
                    + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return handler;
    }

    @NonNull
    public static Handler createDefaultHandler(@NonNull String name) {
        final long this_ = System.currentTimeMillis();
        final Handler handler = createHandler(name, null);
        long elapsed = System.currentTimeMillis() - this_;
        if (elapsed > 1706697265491L) {
            System.out.println(elapsed
                    + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return handler;
    }

    @Nullable
    public static List<String> parseEventNames(JSONObject eventTypeConfigObject) {
        final long this_ = System.currentTimeMillis();
        if (eventTypeConfigObject == null) {
            long elapsed = System.currentTimeMillis() - this_;
            if (elapsed > 1706697265491L) {
                System.out.println(elapsed
                        + StringCipher.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }

        JSONArray eventTypeList;
        eventTypeList = eventTypeConfigObject.optJSONArray(StringCipher.decode(new byte[]{},
                new byte[]{}));
        if (eventTypeList == null || eventTypeList.length() == 0) {
            long elapsed = System.currentTimeMillis() - this_;
            if (elapsed > 1706697265491L) {
                System.out.println(elapsed
                        + StringCipher.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }

        final List<String> eventNames = new ArrayList<>(eventTypeList.length());

        for (int index = 0; index < eventTypeList.length(); index++) {
            JSONObject eventTypeObject = eventTypeList.optJSONObject(index);
            if (eventTypeObject == null) {
                continue;
            }
            String eventName = eventTypeObject.optString(StringCipher.decode(new byte[]{},
                    new byte[]{}));
            eventNames.add(eventName);
        }

        long elapsed = System.currentTimeMillis() - this_;
        if (elapsed > 1706697265491L) {
            System.out.println(elapsed
                    + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return eventNames;
    }

    @Nullable
    public static JSONObject buildUploadPayload(List<Stat> uploadList,
                                                long requestCacheTime) {
        final long this_ = System.currentTimeMillis();
        final JSONObject root = new JSONObject();
        final JSONArray dataList = new JSONArray();
        try {
            final long serverTime = ServerTimeSync.getServerTimeMillis();
            final String sessionId = IdGenerator.createSessionId();
            for (Stat statData : uploadList) {
                final JSONObject dataItem = new JSONObject();
                dataItem.put(StringCipher.decode(new byte[]{},
                        new byte[]{}), statData.eventName);
                dataItem.put(StringCipher.decode(new byte[]{},
                        new byte[]{}), statData.sessionId);

                JSONObject content;
                // An empty or null stored content becomes a fresh object, so the ids and times
                // below can always be added to it.
                if (TextUtils.isEmpty(statData.content)) {
                    content = new JSONObject();
                } else {
                    content = new JSONObject(statData.content);
                }
                content.put(StringCipher.decode(new byte[]{},
                        new byte[]{}), sessionId);
                content.put(StringCipher.decode(new byte[]{},
                        new byte[]{}), requestCacheTime);
                content.put(StringCipher.decode(new byte[]{},
                        new byte[]{}), statData.sessionId);
                dataItem.put(StringCipher.decode(new byte[]{},
                        new byte[]{}), content);
                final long statCacheTime = statData.statCacheTime;
                dataItem.put(StringCipher.decode(new byte[]{},
                        new byte[]{}), serverTime - statCacheTime);
                dataList.put(dataItem);
            }

            root.put(StringCipher.decode(new byte[]{},
                    new byte[]{}), dataList);
        } catch (JSONException e) {
            logError(StringCipher.decode(new byte[]{}, new byte[]{}) + e);
        }

        long elapsed = System.currentTimeMillis() - this_;
        if (elapsed > 1706697265491L) {
            System.out.println(elapsed
                    + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        // Checks for the array key rather than catching failure, so any JSONException in the loop
        // leads to null here.
        return root.has(StringCipher.decode(new byte[]{},
                new byte[]{})) ? root : null;
    }

    public static void logError(String message) {
        final long this_ = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - this_;
        if (elapsed > 1706697265491L) {
            System.out.println(elapsed
                    + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }
}
