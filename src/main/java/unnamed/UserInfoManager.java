/*
 * Keeps the signed-in user's profile in memory, loads it from the server or from an MMKV cache,
 * and hands it to waiting listeners. getUserInfoAsync is the main entry: it answers at once if a
 * profile is held, queues the listener if a load is already running, uses a recent cached copy, or
 * else calls fetchStatus, whose reply goes through applyUserInfo or handleUserInfoError. Both of
 * those notify and then clear the two queued listener lists, and those lists double as the "load
 * in progress" marker. Other requests (requestLogin, fetchUserInfo, refreshAfterCacheLogin) update
 * the same shared fields, each in a slightly different way.
 */
package unnamed;

import com.android.volley.Response;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.android.volley.VolleyError;
import com.tencent.mmkv.MMKV;
import com.talratra.guang.base.beans.UserInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;

public class UserInfoManager {
    private final ApiRequester client;
    /**
     * Current profile; null until a load succeeds or a cached copy is applied. Several public
     * calls refuse to act while it is null.
     */
    private UserInfo userInfo;
    /**
     * Success listeners waiting on the current load. Having entries here, or in errorCallbacks, is
     * what getUserInfoAsync treats as "a fetch is already running". Copy-on-write lists let a
     * listener be added while another thread is iterating them.
     */
    private final List<Response.Listener<UserInfo>> userInfoCallbacks;
    private final List<Response.ErrorListener> errorCallbacks;
    /**
     * Set only when a load fails with no usable cache; whenUserInfoReady then fails listeners at
     * once instead of queueing them. getUserInfoAsync resets it before each new fetch.
     */
    private boolean loadFailed = false;
    /**
     * Marks that the last getUserInfoAsync answered from cache, so refreshAfterCacheLogin knows a
     * server refresh is still owed.
     */
    private boolean usingCache = false;

    /**
     * Last nonzero ctime from a profile, also persisted; getServerTime falls back to it when
     * syncTime is zero.
     */
    private long ctime;
    private long syncTime;
    private boolean weixinBound;
    private boolean aliBound;
    /**
     * Listeners from whenUserInfoReady. Both applyUserInfo and the failure branch of
     * handleUserInfoError iterate this list, but neither clears it.
     */
    private List<UserInfoListener> pendingCallbacks;
    private static final String cacheId = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String ctimeKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String syncTimeKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String userInfoKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String loginTimeKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    public UserInfoManager(Context context) {
        client = new ApiRequester(context);
        userInfoCallbacks = new CopyOnWriteArrayList<>();
        errorCallbacks = new CopyOnWriteArrayList<>();

        // Reads both persisted times at construction. MMKV's decodeLong returns 0 for a missing
        // key, and the getters treat 0 as "unset".
        MMKV rootDir = MmkvFactory.openMmkv(StringDecoder.decode(new byte[]{}, new byte[]{}));
        ctime = rootDir.decodeLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
        syncTime = rootDir.decodeLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
        pendingCallbacks = new CopyOnWriteArrayList<>();
    }

    /**
     * Success handler for fetchUserInfo. Unlike applyUserInfo, it only ever sets weixinBound to
     * true, leaves aliBound and the server base time alone, and notifies no queued listeners.
     */
    private void handleInfoResponse(JSONObject response) {
        long startTime = System.currentTimeMillis();
        LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + response);
        userInfo = JSON.parseObject(response.toString(), UserInfo.class);
        saveUserInfo(userInfo);
        // A ctime of 0 from the reply is ignored by saveCtime, so the earlier value is kept.
        saveCtime(userInfo.getCtime());
        if (userInfo != null && userInfo.isBindWeixinFlag()) {
            weixinBound = true;
        }
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1706697266052L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Success handler for the fetchStatus call in getUserInfoAsync. A parsed null is passed on
     * as-is, and applyUserInfo then notifies pending listeners with null.
     */
    private void handleRefreshResponse(JSONObject response) {
        long startTime = System.currentTimeMillis();
        UserInfo myConfig = JSON.parseObject(response.toString(), UserInfo.class);
        applyUserInfo(myConfig, false);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697266052L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Same steps as handleInfoResponse, then hands the stored profile to the requestLogin caller's
     * listener. The profile is saved before the listener runs.
     */
    private void handleInfoResponseWithCallback(Response.Listener listener, JSONObject response) {
        long startTime = System.currentTimeMillis();
        LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + response);
        userInfo = JSON.parseObject(response.toString(), UserInfo.class);
        saveUserInfo(userInfo);
        saveCtime(userInfo.getCtime());
        if (userInfo != null && userInfo.isBindWeixinFlag()) {
            weixinBound = true;
        }
        if (listener != null) {
            listener.onResponse(userInfo);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697266052L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Records a nonzero ctime in memory and in the cacheId store. A value of 0 returns early and
     * keeps both copies unchanged; for example, a stored 500 plus an incoming 0 still leaves 500.
     */
    private void saveCtime(long ctime) {
        long startTime = System.currentTimeMillis();
        if (ctime == 0) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706697266052L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        this.ctime = ctime;
        MMKV rootDir = MmkvFactory.openMmkv(cacheId);
        rootDir.encode(ctimeKey, this.ctime);
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1706697266052L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Makes a profile current and completes the pending load. With a non-null profile it reports
     * success to the session manager, copies both binding flags, flushes the device-id manager and
     * calls each queued success listener. Server time, ctime and the cache are written only for
     * fresh server data (isFromCache false), so a cached profile never overwrites newer stored
     * values. With a null profile the queued listeners are dropped without a call.
     */
    private void applyUserInfo(UserInfo userInfo, boolean isFromCache) {
        long startTime = System.currentTimeMillis();
        this.userInfo = userInfo;
        if (this.userInfo != null) {
            UserSessionManager.getInstance().onServiceResult(true);
            weixinBound = this.userInfo.isBindWeixinFlag();
            aliBound = this.userInfo.isBindAliFlag();
            if (!isFromCache) {
                ServerTimeSync.setBaseTime(this.userInfo.getCurrentTimeStamp());
                saveCtime(this.userInfo.getCtime());
                saveUserInfo(this.userInfo);
            }
            // Runs after the profile and flags are set and before listeners run, so anything
            // flushed here sees the new profile.
            DeviceIdManager.getInstance().flushPending();
            for (Response.Listener<UserInfo> callback : userInfoCallbacks) {
                if (callback != null) {
                    callback.onResponse(this.userInfo);
                }
            }
        }
        // Clearing both lists ends the "load in progress" state, so the next getUserInfoAsync
        // starts a new fetch.
        userInfoCallbacks.clear();
        errorCallbacks.clear();
        // These listeners are called even when the profile is null, and they receive that null.
        if (pendingCallbacks != null) {
            for (UserInfoListener callback : pendingCallbacks) {
                callback.onUserInfo(this.userInfo);
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697266052L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Failure handler for the fetchStatus call in getUserInfoAsync. It falls back to any cached
     * profile, with no 30-minute age limit here. Only when no cache exists does it mark the load
     * failed and pass the error to both listener lists.
     */
    private void handleUserInfoError(VolleyError error) {
        long startTime = System.currentTimeMillis();
        UserInfo cached = loadCachedUserInfo();
        if (cached != null) {
            applyUserInfo(cached, true);
        } else {
            // From here on whenUserInfoReady fails listeners at once until getUserInfoAsync starts
            // another fetch.
            loadFailed = true;
            UserSessionManager.getInstance().onServiceResult(false);

            for (Response.ErrorListener callback : errorCallbacks) {
                if (callback != null) {
                    callback.onErrorResponse(error);
                }
            }
            if (pendingCallbacks != null) {
                for (UserInfoListener callback : pendingCallbacks) {
                    callback.onFailure(error.getMessage());
                }
            }
        }

        // Cleared on both branches; on the cache branch applyUserInfo has already cleared them.
        userInfoCallbacks.clear();
        errorCallbacks.clear();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697266052L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the cached profile, or null if none is stored, if it was saved on a different
     * device, or if reading or parsing throws. Any exception, including a null parse result, is
     * swallowed and turned into null.
     */
    private UserInfo loadCachedUserInfo() {
        long startTime = System.currentTimeMillis();
        String savedInfo = null;
        try {
            MMKV rootDir = MmkvFactory.openMmkv(cacheId);
            savedInfo = rootDir.decodeString(userInfoKey);
            if (TextUtils.isEmpty(savedInfo)) {
                return null;
            }
            UserInfo myConfig = JSON.parseObject(savedInfo, UserInfo.class);
            // A cached profile is rejected when its stored device id is non-empty and differs from
            // the current OAID. An empty stored id is accepted, so older entries without one still
            // load.
            if (!TextUtils.isEmpty(myConfig.getDeviceId()) && !myConfig.getDeviceId().equals(SdkFacade.getOaid(SdkFacade.getApplication()))) {
                return null;
            }
            // Replaces the saved server timestamp with the local load time, so readers of this
            // copy do not see the old saved time.
            myConfig.setCurrentTimeStamp(System.currentTimeMillis());
            return myConfig;
        } catch (Exception e) {
            return null;
        } finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706697266052L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }


    /**
     * Persists the profile as JSON plus a save time on a background thread, so a read made right
     * after this returns may not see the write yet.
     */
    private void saveUserInfo(final UserInfo userInfo) {
        long startTime = System.currentTimeMillis();
        // Runs on the caller's thread and changes the passed object, which is usually the live
        // userInfo. It stamps the current OAID so the device check in loadCachedUserInfo accepts
        // this entry on the same device.
        userInfo.setDeviceId(SdkFacade.getOaid(SdkFacade.getApplication()));
        ThreadUtils2.executeInBackground(new Runnable() {
            @Override
            public void run() {
                long startTime = System.currentTimeMillis();
                MMKV rootDir = MmkvFactory.openMmkv(StringDecoder.decode(new byte[]{}, new byte[]{}));
                rootDir.encode(StringDecoder.decode(new byte[]{}, new byte[]{}), JSON.toJSONString(userInfo));
                rootDir.encode(StringDecoder.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis());
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1706697266051L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697266052L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Success handler for refreshAfterCacheLogin. It replaces the profile, both flags and the
     * server base time, but does not persist anything, save ctime or notify any listener. A null
     * parse result changes nothing.
     */
    private void updateUserInfo(JSONObject response) {
        long startTime = System.currentTimeMillis();
        UserInfo config = JSON.parseObject(response.toString(), UserInfo.class);
        if (config != null) {
            userInfo = config;
            weixinBound = userInfo.isBindWeixinFlag();
            aliBound = userInfo.isBindAliFlag();
            ServerTimeSync.setBaseTime(userInfo.getCurrentTimeStamp());
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697266052L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Stores a nonzero sync time in memory and in the cacheId store; 0 is ignored so that
     * getServerTime can keep treating 0 as unset.
     */
    public void setSyncTime(long syncTime) {
        long startTime = System.currentTimeMillis();
        if (syncTime == 0) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706697266052L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        this.syncTime = syncTime;
        MMKV rootDir = MmkvFactory.openMmkv(cacheId);
        rootDir.encode(syncTimeKey, this.syncTime);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697266052L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Sends the login request described by config and routes its reply through
     * handleInfoResponseWithCallback. The error listener is told directly if config is null.
     */
    public void requestLogin(final ServerConfig config, final Response.Listener<UserInfo> listener, final Response.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();

        if (config == null) {
            if (errorListener != null) {
                errorListener.onErrorResponse(new VolleyError(StringDecoder.decode(new byte[]{}, new byte[]{})));
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706697266052L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        ServerConfig.AssetGroup group = config.getGroup();
        // A config without a group still sends the request, with empty url and digest.
        final String url = group != null ? group.getUrl() : "";
        final String digest = group != null ? group.getDigest() : "";
        client.reportEvent(digest, url, config.getQuery(), config.getAlias(),
                response -> handleInfoResponseWithCallback(listener, response),
                error -> {
                    long t = System.currentTimeMillis();
                    LogUtil.error(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + error.getMessage());
                    if (errorListener != null) {
                        errorListener.onErrorResponse(error);
                    }
                    long e = System.currentTimeMillis() - t;
                    if (e > 1706697266052L) {
                        System.out.println(e + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
        );
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697266052L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Records an Alipay binding only in memory. It is ignored when the id is empty or no profile
     * is held, and the cached copy is not rewritten.
     */
    public void setAliUserId(String aliUserId) {
        long startTime = System.currentTimeMillis();
        if (TextUtils.isEmpty(aliUserId) || userInfo == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706697266052L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        userInfo.setAliUserId(aliUserId);
        userInfo.setBindAliFlag(true);
        aliBound = true;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697266052L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Fetches the profile through reportEvent unless weixinBound is already set. Failures are only
     * logged and reach no listener.
     */
    public void fetchUserInfo(String digest, String url, String query, String alias) {
        long startTime = System.currentTimeMillis();

        // Once set by any profile, this flag makes every later call here a no-op for the life of
        // this object.
        if (weixinBound) {
            LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706697266052L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        client.reportEvent(
                digest, url, query, alias,
                response -> {
                    handleInfoResponse(response);
                },
                error -> {
                    long t = System.currentTimeMillis();
                    LogUtil.error(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + error.getMessage());
                    long e = System.currentTimeMillis() - t;
                    if (e > 1706697266052L) {
                        System.out.println(e + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
        );

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697266052L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Three outcomes: an immediate callback if a profile is held, an immediate failure if the last
     * load failed, or queueing until applyUserInfo or handleUserInfoError runs. This method never
     * starts a load itself.
     */
    public void whenUserInfoReady(UserInfoListener listener) {
        long startTime = System.currentTimeMillis();
        if (userInfo != null) {
            listener.onUserInfo(userInfo);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706697266052L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (loadFailed) {
            listener.onFailure(StringDecoder.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706697266052L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (pendingCallbacks != null) {
            pendingCallbacks.add(listener);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697266052L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public UserInfo getUserInfo() {
        long startTime = System.currentTimeMillis();
        UserInfo result = userInfo;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697266052L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public boolean isWeixinBound() {
        long startTime = System.currentTimeMillis();
        boolean status = weixinBound;

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697266052L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return status;
    }

    /**
     * Sends a single-entry payload holding token through uploadBatch. It fails immediately,
     * without a request, while no profile is held.
     */
    public void postWithToken(String token, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();

        if (userInfo == null) {
            errorListener.onErrorResponse(new VolleyError(StringDecoder.decode(new byte[]{}, new byte[]{})));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706697266052L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        final Map<String, String> payload = new HashMap<>();
        payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), token);

        client.uploadBatch(payload, listener, errorListener);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697266052L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Fetches a profile and hands the parsed copy to the listener without storing it or changing
     * any field here.
     */
    public void fetchUserInfoFromServer(Response.Listener<UserInfo> listener, Response.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        client.fetchConfig(response -> {
            long innerTime = System.currentTimeMillis();
            if (listener != null) {
                listener.onResponse(JSON.parseObject(response.toString(), UserInfo.class));
            }
            long innerElapsed = System.currentTimeMillis() - innerTime;
            if (innerElapsed > 1706697266052L) {
                System.out.println(innerElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }, error -> {
            long errorTime = System.currentTimeMillis();
            // The error listener is reached only when the success listener is non-null.
            if (listener != null) {
                LogUtil.warn(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + error.getMessage());
                errorListener.onErrorResponse(error);
            }
            long errorElapsed = System.currentTimeMillis() - errorTime;
            if (errorElapsed > 1706697266052L) {
                System.out.println(errorElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697266052L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Same flow as postWithToken, with userId as the single payload value.
     */
    public void postWithUserId(String userId, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();

        if (userInfo == null) {
            errorListener.onErrorResponse(new VolleyError(StringDecoder.decode(new byte[]{}, new byte[]{})));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706697266052L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        Map<String, String> payload = new HashMap<>();
        payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), userId);
        client.uploadBatch(payload, listener, errorListener);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697266052L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Prefers the sync time and falls back to ctime. For example, syncTime 0 and ctime 500 return
     * 500, while syncTime 700 returns 700.
     */
    public long getServerTime() {
        long startTime = System.currentTimeMillis();
        long result = (syncTime > 0) ? syncTime : ctime;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697266052L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }


    public long getCtime() {
        long startTime = System.currentTimeMillis();
        long result = ctime;

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697266052L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }


    /**
     * Main way to get the profile; see the overview for the four paths. A listener passed while a
     * load is running is queued and gets its answer when the load completes.
     */
    public void getUserInfoAsync(Response.Listener<UserInfo> listener, Response.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        if (userInfo != null) {
            if (listener != null) {
                listener.onResponse(userInfo);
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706697266052L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // A call with both listeners null queues nothing, so a call that follows it also sees
        // empty lists and starts another fetch.
        if (!userInfoCallbacks.isEmpty() || !errorCallbacks.isEmpty()) {
            if (listener != null) {
                userInfoCallbacks.add(listener);
            }
            if (errorListener != null) {
                errorCallbacks.add(errorListener);
            }
            LogUtil.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706697266052L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        if (listener != null) {
            userInfoCallbacks.add(listener);
        }
        if (errorListener != null) {
            errorCallbacks.add(errorListener);
        }

        // The cache shortcut is skipped in debug builds, which always go to the server.
        if (!SdkFacade.isDebug()) {
            UserInfo cached = loadCachedUserInfo();
            MMKV rootDir = MmkvFactory.openMmkv(cacheId);
            // 0 when the key was never written, so now minus 0 is far above 1,800,000 ms and the
            // cache is not used.
            long loginTime = rootDir.decodeLong(loginTimeKey);

            // Reuse the cached user info if it was saved less than 30 minutes ago
            if (cached != null && System.currentTimeMillis() - loginTime < 30 * 60 * 1000) {
                LogUtil.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Lets refreshAfterCacheLogin later fetch fresh data, because a cached profile
                // skips the server-time and ctime updates.
                usingCache = true;
                applyUserInfo(cached, true);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1706697266052L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
        }

        // Cleared before the request so that whenUserInfoReady queues listeners while this load
        // runs.
        loadFailed = false;
        client.fetchStatus(
                response -> handleRefreshResponse(response),
                error -> handleUserInfoError(error)
        );

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697266052L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public boolean isAliBound() {
        long startTime = System.currentTimeMillis();
        boolean result = aliBound;

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697266052L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Runs only after getUserInfoAsync was answered from cache. The flag is cleared before the
     * request, so repeated calls send one refresh. Errors are ignored, which leaves the cached
     * profile in place.
     */
    public void refreshAfterCacheLogin() {
        long startTime = System.currentTimeMillis();
        if (usingCache) {
            usingCache = false;
            client.fetchStatus(
                    response -> updateUserInfo(response),
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            long innerStart = System.currentTimeMillis();
                            long elapsed = System.currentTimeMillis() - innerStart;
                            if (elapsed > 1706697266052L) {
                                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }
                    }
            );
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697266052L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

}
