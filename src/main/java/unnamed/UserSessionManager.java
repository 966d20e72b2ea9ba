/*
 * Keeps one process-wide record of the user's session (token, login flag, level, VIP flag and an
 * optional VIP override), reads it from a PreferenceStore when first created and writes it back
 * after network results. Two request paths feed it: refreshIfNeeded sends a device-info report
 * whose parsed ConfigInfo ends in finishConfigLoad, while requestUserConfig drives fetchConfig or
 * fetchUserInfo, whose AdRequestOptions results end in finishResponse or applyUserConfig and go
 * out to queued ResponseListeners through dispatchResponse. Requests wait on the serviceReady,
 * permissionGranted and appForeground flags, set by onServiceResult and onAppStateChanged, and
 * deferredLoad records a request to replay once they hold. A per-calendar-day guard skips repeat
 * refreshes, and public static access methods let listeners reach private members.
 */
package unnamed;

import com.android.volley.Response;

import android.app.Application;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSON;
import com.android.volley.VolleyError;
import com.talratra.guang.base.beans.UserInfo;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lazily created singleton; only creation is synchronized, and the session and flag fields have no
 * locking, so each state change happens on whatever thread runs the callback that makes it.
 */
public class UserSessionManager {

    // ---- Cached singleton ----
    private static volatile UserSessionManager instance;

    // ---- SharedPreferences with state fields ----
    private PreferenceStore prefs;
    /**
     * Guards loadPrefs so the stored values are copied into the fields only once; later calls only
     * reapply the token to the SDK config.
     */
    private boolean prefsLoaded = false;

    // ---- Session state ----
    public boolean isVip;
    /**
     * Replaced by updateSession on every applied result and returned by requestUserConfig's cached
     * answer.
     */
    public int userLevel;
    /**
     * A non-empty token lets requestUserConfig answer from memory without a request unless
     * forceRefresh is set; loadPrefs and updateSession also push it into the SDK config.
     */
    private String token;
    /**
     * Defaults to true when nothing is stored (see loadPrefs), and is what isVip() returns
     * whenever vipOverride is null.
     */
    private boolean loggedIn;

    // null = no override; otherwise takes precedence over loggedIn in isVip()
    public Boolean vipOverride;

    // ---- Request flags and retry counters ----
    private boolean configLoading;
    /**
     * True while fetchUserInfo's request is outstanding; cleared by its error listener and by
     * applyUserConfig.
     */
    private boolean userLoading;
    /**
     * Blocks refreshIfNeeded from starting a second device-info request; set before sending and
     * cleared by finishConfigLoad or by that request's error listener.
     */
    private boolean requestInFlight;
    /**
     * Failure counter for fetchConfig; it is only ever incremented, so it allows just one
     * automatic retry per manager.
     */
    private int retryCount = 0;
    /**
     * Failure counter for fetchUserInfo, used the same way as retryCount.
     */
    private int errorCount = 0;
    /**
     * Failure counter for the refreshIfNeeded request, used the same way as retryCount.
     */
    private int attemptCount = 0;

    // ---- Remote loader for login requests ----
    private ReportRequest2 remoteLoader;

    /**
     * Single slot for the callback given to requestConfig; a later requestConfig before completion
     * replaces it, and it is answered and set to null by finishConfigLoad, onServiceResult(false)
     * or the refresh error path.
     */
    private SessionConfigCallback pendingCallback;
    /**
     * Set when requestUserConfig could not send yet; handleAppState and onServiceResult replay the
     * request, and dispatchResponse clears the flag.
     */
    private boolean deferredLoad;
    /**
     * Carries a false-to-true VIP change that happened while the SDK was not ready, so the next
     * VIP update still triggers the GlobalConfigManager fetch.
     */
    private boolean pendingSync = false;
    /**
     * Last parsed refresh result; requestConfig returns it when loadedToday is set, and reportCode
     * uses its allowedCodes list.
     */
    private ConfigInfo configInfo;
    /**
     * Together with lastCheckTime, suppresses refreshes until the day string produced by isSameDay
     * changes.
     */
    private boolean loadedToday;

    /**
     * Wall-clock time of the last markLoadedToday call, compared with now through isSameDay.
     */
    private long lastCheckTime;
    /**
     * Set once onServiceResult(false) arrives; afterwards requestConfig and the not-agreed branch
     * of requestUserConfig answer at once with status -2.
     */
    private boolean serviceRefused;
    /**
     * Listeners waiting for the next AdRequestOptions result; a copy-on-write list, so
     * dispatchResponse iterates a snapshot that additions during the loop do not change.
     */
    private List<ResponseListener> pendingCallbacks;
    /**
     * Prevents scheduleRefresh from posting a second delayed refresh in the post-midnight window;
     * cleared when the posted runnable runs.
     */
    private boolean refreshScheduled;

    // ---- Main thread handler ----
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    // ---- Prerequisite state flags ----
    private boolean serviceReady = false;
    /**
     * Nothing in this class sets it back to false once granted.
     */
    private boolean permissionGranted = false;
    /**
     * Set by handleAppState states 3 and 4; like the permission flag, it is not cleared anywhere
     * in this class.
     */
    private boolean appForeground = false;
    /**
     * Per-device minute from 0 to 9 used to stagger refreshes after midnight; 0 also means not
     * computed yet.
     */
    private int refreshMinute;


    /**
     * Order matters: prefs must exist before loadPrefs reads it, and pendingCallbacks starts as
     * the copy-on-write list that dispatchResponse and addPendingCallback use.
     */
    private UserSessionManager() {
        // On API 29 and higher the permission counts as granted without a check; below that the
        // runtime check decides, and handleAppState can grant it later.
        if (Build.VERSION.SDK_INT >= 29 || ContextCompat.checkSelfPermission(
                SdkFacade.getApplication(),
                StringDecoder2.decode(new byte[]{}, new byte[]{})) == PackageManager.PERMISSION_GRANTED) {
            permissionGranted = true;
        }
        this.prefs = new PreferenceStore(SdkFacade.getApplication(), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        this.pendingCallbacks = new CopyOnWriteArrayList<ResponseListener>();
        loadPrefs();
    }

    /**
     * Double-checked locking: the volatile read skips the lock once an instance exists, and the
     * second read inside the lock stops two threads from both constructing one.
     */
    public static UserSessionManager getInstance() {
        long startTime = System.currentTimeMillis();
        UserSessionManager current = instance;
        if (current == null) {
            try {
                synchronized (UserSessionManager.class) {
                    // Re-read under the lock because another thread may have finished construction
                    // while this one waited.
                    current = instance;
                    if (current == null) {
                        current = new UserSessionManager();
                        instance = current;
                    }
                }
            } catch (Throwable e) {
                // A Throwable from the constructor is rethrown after the timing check, leaving
                // instance null so a later call tries construction again.
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1706697265969L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                throw e;
            }
        }
        // Elapsed time is printed with a decoded suffix only when it exceeds the fixed threshold;
        // the same check closes each method and never changes the returned value.
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265969L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return current;
    }

    /**
     * Copies token, login flag (default true), level and VIP flag from storage the first time it
     * runs; the token is applied to the SDK config on every call, provided it is non-empty and a
     * config exists.
     */
    public void loadPrefs() {
        long startTime = System.currentTimeMillis();
        if (!prefsLoaded) {
            String s = prefs.getString(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            boolean b = prefs.getBoolean(StringDecoder2.decode(new byte[]{}, new byte[]{}), true);
            this.token = s;
            this.loggedIn = b;
            this.userLevel = prefs.getInt(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            this.isVip = prefs.getBooleanOrFalse(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            // The contains() check separates no stored override from a stored false: without the
            // key, vipOverride stays null and isVip() falls back to loggedIn.
            if (prefs.contains(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                this.vipOverride = prefs.getBooleanOrFalse(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            prefsLoaded = true;
        }
        if (!TextUtils.isEmpty(token) && SdkFacade.getConfig() != null) {
            SdkFacade.getConfig().applyToken(token);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265969L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    // vipOverride, when set, wins over the stored login flag
    public boolean isVip() {
        long startTime = System.currentTimeMillis();
        Boolean override = vipOverride;
        if (override != null) {
            boolean value = override;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706697265969L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return value;
        }
        // With no override this returns the login flag, not the isVip field, so a stored isVip of
        // true alone does not make this method return true.
        boolean value = loggedIn;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265969L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    public String getToken() {
        long startTime = System.currentTimeMillis();
        String value = token;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265969L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Sends the device-info report whose reply becomes configInfo; returns early while a request
     * is in flight or when a load already happened today, and sends nothing unless all three
     * prerequisite flags hold. handleAppState and onServiceResult call it again as each flag
     * flips, so the request starts when the last prerequisite is met.
     */
    public void refreshIfNeeded() {
        long startTime = System.currentTimeMillis();
        LogUtil.error(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                StringDecoder2.decode(new byte[]{}, new byte[]{}));
        if (requestInFlight) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706697265969L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // A refresh is skipped only when both loadedToday is set and lastCheckTime falls on the
        // current day.
        if (loadedToday) {
            // Already loaded on this calendar day: nothing to do
            if (isSameDay(System.currentTimeMillis(), lastCheckTime)) {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1706697265969L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            // A load from an earlier day no longer counts, so the flag is cleared and a new
            // request may go out.
            loadedToday = false;
        }
        if (serviceReady && permissionGranted && appForeground) {
            // Set before sending, so a nested call made while the request is being set up returns
            // at the guard above.
            requestInFlight = true;
            new EventReporter4(SdkFacade.getApplication().getApplicationContext()).reportDeviceInfo(new Response.Listener() {
                // Runs after ConfigManager.loadConfig returns a code: a non-empty code forces
                // loggedIn on the current configInfo, then the app's login listener, if any,
                // decides the VIP override, otherwise finishConfigLoad runs with a null override.
                // logDetails runs right after the check is started, so it can run before
                // finishConfigLoad when the listener answers later.
                private void handleLoadedConfig(String code) {
                    long startTime = System.currentTimeMillis();
                    if (!TextUtils.isEmpty(code)) {
                        UserSessionManager.accessConfigInfo(UserSessionManager.this).loggedIn = true;
                    }
                    if (SdkFacade.getConfig().getLoginListener() != null) {
                        // The listener's boolean is stored as permitted and also passed to
                        // finishConfigLoad as the VIP override.
                        SdkFacade.getConfig().getLoginListener().check(UserSessionManager.accessConfigInfo(UserSessionManager.this), new AdStyle.BoolCallback() {
                            @Override
                            public void onResult(boolean permitted) {
                                long startTime = System.currentTimeMillis();
                                UserSessionManager.accessConfigInfo(UserSessionManager.this).permitted = permitted;
                                // Posted so that finishConfigLoad and all its state writes run on
                                // the main thread, whichever thread the listener answers on.
                                ThreadUtils2.postToMain(new Runnable() {
                                    @Override
                                    public void run() {
                                        long startTime = System.currentTimeMillis();
                                        UserSessionManager manager = UserSessionManager.this;
                                        UserSessionManager.accessFinishConfigLoad(manager, UserSessionManager.accessConfigInfo(manager), permitted);
                                        long elapsed = System.currentTimeMillis() - startTime;
                                        if (elapsed > 1706697265965L) {
                                            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                                        }
                                    }
                                });
                                long elapsed = System.currentTimeMillis() - startTime;
                                if (elapsed > 1706697265965L) {
                                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                                }
                            }
                        });
                    } else {
                        UserSessionManager manager = UserSessionManager.this;
                        // A null override makes updateSession clear vipOverride in memory so
                        // isVip() falls back to loggedIn, while the stored override is left as it
                        // was.
                        UserSessionManager.accessFinishConfigLoad(manager, UserSessionManager.accessConfigInfo(manager), null);
                    }
                    AdLogUtil.logDetails(UserSessionManager.accessConfigInfo(UserSessionManager.this), code);
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1706697265965L) {
                        System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onResponse(Object response) {
                    long startTime = System.currentTimeMillis();
                    // The raw Listener receives an Object; the cast sends it to the JSONObject
                    // overload below.
                    onResponse((JSONObject) response);
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1706697265965L) {
                        System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                }

                public void onResponse(JSONObject response) {
                    long startTime = System.currentTimeMillis();
                    LogUtil.debug(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                            StringDecoder2.decode(new byte[]{}, new byte[]{}) + response);
                    // The parsed config replaces configInfo before the status and the report read
                    // it; status 200 marks a server result, as against the 500, -1 and -2 failure
                    // objects built elsewhere.
                    UserSessionManager.accessSetConfigInfo(UserSessionManager.this, SessionConfigParser.parseConfig(response));
                    UserSessionManager.accessConfigInfo(UserSessionManager.this).status = 200;
                    // Reports the token, login flag, level and VIP flag of the parsed config as
                    // one event.
                    UserSessionManager.accessReportEvent(UserSessionManager.this,
                            StringDecoder2.decode(new byte[]{}, new byte[]{}),
                            UserSessionManager.accessConfigInfo(UserSessionManager.this).token,
                            UserSessionManager.accessConfigInfo(UserSessionManager.this).loggedIn,
                            UserSessionManager.accessConfigInfo(UserSessionManager.this).userLevel,
                            UserSessionManager.accessConfigInfo(UserSessionManager.this).isVip);
                    // Finishing waits for ConfigManager's code, so requestInFlight stays true
                    // until handleLoadedConfig reaches finishConfigLoad.
                    ConfigManager.getInstance().loadConfig(SdkFacade.getApplication().getApplicationContext(), code -> handleLoadedConfig(code));
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1706697265965L) {
                        System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError err) {
                    long startTime = System.currentTimeMillis();
                    LogUtil.error(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                            StringDecoder2.decode(new byte[]{}, new byte[]{}) + err.getMessage());
                    UserSessionManager.accessReportEvent(UserSessionManager.this,
                            StringDecoder2.decode(new byte[]{}, new byte[]{}), err.getMessage());
                    // Cleared before a retry, otherwise the in-flight guard in refreshIfNeeded
                    // would drop the second attempt.
                    UserSessionManager.accessSetRequestInFlight(UserSessionManager.this, false);
                    // Only the first failure in this manager's life retries; later failures answer
                    // a waiting requestConfig callback with a status 500 ConfigInfo and drop it,
                    // and with no callback waiting nothing is reported.
                    if (UserSessionManager.accessAttemptCount(UserSessionManager.this) == 0) {
                        UserSessionManager.accessIncrementAttemptCount(UserSessionManager.this);
                        LogUtil.error(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                                StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        UserSessionManager.this.refreshIfNeeded();
                    } else if (UserSessionManager.accessPendingCallback(UserSessionManager.this) != null) {
                        ConfigInfo info = new ConfigInfo();
                        info.status = 500;
                        UserSessionManager.accessPendingCallback(UserSessionManager.this).onConfigLoaded(info);
                        UserSessionManager.accessSetPendingCallback(UserSessionManager.this, null);
                    }
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1706697265966L) {
                        System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265969L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Completion step of the refresh path: marks today as loaded, hands the result to
     * AppStartupManager, stores the session with persist forced true, sets a stored flag, applies
     * nested account flags, answers and clears pendingCallback, releases requestInFlight, then may
     * initialise ad adapters and saves the whole config. gatePremiumFeatures has to run after
     * updateSession because it reads isVip(), which depends on the override just stored.
     */
    private void finishConfigLoad(ConfigInfo result, Boolean vipStatus) {
        long startTime = System.currentTimeMillis();
        // getInstance() returns this same object, since the private constructor is only reached
        // from getInstance.
        getInstance().markLoadedToday();
        AppStartupManager.getInstance().onResponse(result);
        updateSession(result.token, result.loggedIn, result.userLevel, result.isVip, true, vipStatus);
        markCached();
        AccountService accountService = ModuleRegistry.getModule(AccountService.class);
        // Nested flags are applied only when the account module is registered and the config
        // carries a nested section.
        if (accountService != null) {
            NestedConfig nestedCfg = result.nested;
            if (nestedCfg != null) {
                accountService.applyUserFlags(nestedCfg.enabled);
            }
        }
        // The callback is answered before requestInFlight is cleared, so a refreshIfNeeded call
        // made from inside it returns at the in-flight guard.
        SessionConfigCallback callback = this.pendingCallback;
        if (callback != null) {
            callback.onConfigLoaded(result);
            this.pendingCallback = null;
        }
        requestInFlight = false;
        gatePremiumFeatures();
        // Saved last and off the main thread; loadCachedConfig reads this copy back when
        // requestConfig runs offline.
        savePreferences(result);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265969L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Completion step for a ConfigInfo delivered as a user config through applyConfig: unlike
     * finishConfigLoad it does not mark today as loaded, persists only when the user is not logged
     * in, and answers the pendingCallbacks list rather than pendingCallback before clearing
     * userLoading.
     */
    private void applyUserConfig(ConfigInfo config, Boolean vipStatus) {
        long startTime = System.currentTimeMillis();
        AppStartupManager.getInstance().onResponse(config);
        markCached();
        String configToken = config.token;
        boolean configLoggedIn = config.loggedIn;
        // persist is the inverse of loggedIn: a logged-in result changes the fields in memory but
        // writes nothing to storage.
        updateSession(configToken, configLoggedIn, config.userLevel, config.isVip, !configLoggedIn, vipStatus);
        AccountService accountService = ModuleRegistry.getModule(AccountService.class);
        if (accountService != null) {
            NestedConfig nestedCfg = config.nested;
            if (nestedCfg != null) {
                accountService.applyUserFlags(nestedCfg.enabled);
            }
        }
        // ConfigInfo is accepted where AdRequestOptions is expected, so the same listeners that
        // wait for fetchConfig get this result.
        dispatchResponse(config);
        userLoading = false;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265969L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * When isVip() is true no ad adapters are initialised; otherwise the ad sources are set up
     * from the SDK config, if one exists.
     */
    private void gatePremiumFeatures() {
        long startTime = System.currentTimeMillis();
        if (isVip()) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706697265969L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (SdkFacade.getConfig() != null) {
            AdSourceManager.init(SdkFacade.getConfig()).initAdapters();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265969L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Sends the token through a ReportRequest2 created on first use and reused afterwards, then
     * reports success with an empty message or failure with the Volley error text to cb, which may
     * be null. With no Application nothing is sent and cb is not called; the response body is not
     * read and no session field changes here.
     */
    public void login(String token, SessionLoginCallback cb) {
        long startTime = System.currentTimeMillis();
        Application app = SdkFacade.getApplication();
        if (app == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706697265969L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Kept in a field so later logins reuse the same loader.
        if (remoteLoader == null) {
            remoteLoader = new ReportRequest2(app);
        }
        remoteLoader.sendJsonRequest(token, new Response.Listener() {
            @Override
            public void onResponse(Object response) {
                long startTime = System.currentTimeMillis();
                onResponse((JSONObject) response);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1706697265966L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            public void onResponse(JSONObject response) {
                long startTime = System.currentTimeMillis();
                AdLogUtil.logConditional(token, true);
                SessionLoginCallback callback = cb;
                if (callback != null) {
                    callback.onLoginResult(true, "");
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1706697265966L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError err) {
                long startTime = System.currentTimeMillis();
                AdLogUtil.logConditional(token, false);
                SessionLoginCallback callback = cb;
                if (callback != null) {
                    callback.onLoginResult(false, err.getMessage());
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1706697265966L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265969L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Sends a status code report; does nothing when no Application is available.
     */
    public void submitCode(int code) {
        long startTime = System.currentTimeMillis();
        Application app = SdkFacade.getApplication();
        if (app == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706697265969L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        new ReportRequest(app).reportStatus(code);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265969L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Filters the code against configInfo.allowedCodes once a config has been loaded; no config
     * yet, a missing list or an empty list lets every code through. Example: allowedCodes
     * ["1001","1002"] and code 1003 gives "1003", which is not in the list, so it is only logged
     * locally through logCode and no request is sent.
     */
    public void reportCode(int code, String message) {
        long startTime = System.currentTimeMillis();
        Application app = SdkFacade.getApplication();
        if (app == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706697265969L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        ConfigInfo info = configInfo;
        if (info != null) {
            List<String> allowedCodes = info.allowedCodes;
            // Codes outside the configured list are only logged locally
            if (allowedCodes != null && !allowedCodes.isEmpty() && !configInfo.allowedCodes.contains(String.valueOf(code))) {
                LogUtil.error(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                        StringDecoder2.decode(new byte[]{}, new byte[]{}) + code
                        + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                AdLogUtil.logCode(code, message, true, false);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1706697265969L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
        }
        // Reached when no filter applies or the code is in the allowed list.
        new ReportRequest(app).reportCode(code, message);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265969L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Central session write: token, login flag, level, isVip and vipOverride are all replaced, so
     * a null override clears an earlier one. When persist is true each value is stored as well,
     * except an empty token and a null override, which leave their stored values untouched.
     */
    private void updateSession(String tokenValue, boolean loginValue, int levelValue, boolean vipValue, boolean persist, Boolean vipOverrideVal) {
        long startTime = System.currentTimeMillis();
        token = tokenValue;
        loggedIn = loginValue;
        userLevel = levelValue;
        // Must run before isVip is overwritten below, because it compares against the old value:
        // the GlobalConfigManager fetch fires on a false-to-true VIP change or when pendingSync is
        // set. Example: old isVip false, vipValue true, SDK not ready sets pendingSync; a later
        // call with vipValue true and the SDK ready fetches and clears it.
        if (vipValue && (!isVip || pendingSync)) {
            if (SdkFacade.isReady()) {
                GlobalConfigManager.getInstance().fetchConfig();
                pendingSync = false;
            } else {
                pendingSync = true;
            }
        }
        isVip = vipValue;
        vipOverride = vipOverrideVal;
        // Applied on every update with a non-empty token, persisted or not, so the SDK config
        // always carries the latest token.
        if (!TextUtils.isEmpty(tokenValue) && SdkFacade.getConfig() != null) {
            SdkFacade.getConfig().applyToken(tokenValue);
        }
        if (persist) {
            // An empty token is not written, so the previously stored token survives a result that
            // lacks one.
            if (!TextUtils.isEmpty(tokenValue)) {
                prefs.putString(StringDecoder2.decode(new byte[]{}, new byte[]{}), tokenValue);
            }
            prefs.putBoolean(StringDecoder2.decode(new byte[]{}, new byte[]{}), loginValue);
            prefs.putInt(StringDecoder2.decode(new byte[]{}, new byte[]{}), levelValue);
            prefs.putBoolean(StringDecoder2.decode(new byte[]{}, new byte[]{}), vipValue);
            if (vipOverrideVal != null) {
                prefs.putBoolean(StringDecoder2.decode(new byte[]{}, new byte[]{}), vipOverrideVal);
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265969L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Writes true to a stored boolean; called by both completion steps that apply a ConfigInfo.
     */
    private void markCached() {
        long startTime = System.currentTimeMillis();
        prefs.putBoolean(StringDecoder2.decode(new byte[]{}, new byte[]{}), true);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265969L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Null until configInfo is first set through accessSetConfigInfo, which the refresh response
     * handler does.
     */
    public ConfigInfo getCurrentConfig() {
        long startTime = System.currentTimeMillis();
        ConfigInfo current = configInfo;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265969L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return current;
    }

    /**
     * Reads a stored boolean, false when the key was never written.
     */
    public boolean isStoredFlagSet() {
        long startTime = System.currentTimeMillis();
        boolean stored = prefs.getBoolean(StringDecoder2.decode(new byte[]{}, new byte[]{}), false);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265969L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return stored;
    }

    /**
     * The skip lasts until the day string from isSameDay changes, not for a fixed 24 hours after
     * this call.
     */
    public void markLoadedToday() {
        long startTime = System.currentTimeMillis();
        loadedToday = true;
        lastCheckTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265969L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Refreshes now or later: skipped when already loaded today; in the first minutes after
     * midnight it posts one delayed refresh staggered per device; at any other time it calls
     * refreshIfNeeded directly.
     */
    public void scheduleRefresh() {
        long startTime = System.currentTimeMillis();
        if (loadedToday && isSameDay(System.currentTimeMillis(), lastCheckTime)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706697265969L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Only minutes 0 to 10 of hour 0 take the delayed path.
        if (Calendar.getInstance().get(Calendar.HOUR_OF_DAY) == 0) {
            int minute = Calendar.getInstance().get(Calendar.MINUTE);
            if (minute <= 10) {
                // A refresh already posted for this window makes further calls only log and
                // return.
                if (refreshScheduled) {
                    LogUtil.error(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                            StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1706697265969L) {
                        System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
                // Spread refreshes after midnight over the first minutes, per device
                if (this.refreshMinute == 0) {
                    // hashCode() % 10 lies in -9..9 and abs maps it to 0..9; a result of 0 is
                    // recomputed on every call because 0 also means not set.
                    this.refreshMinute = Math.abs(DeviceUtils.getDeviceId(SdkFacade.getApplication()).hashCode() % 10);
                }
                int second = Calendar.getInstance().get(Calendar.SECOND);
                int refreshMinute = this.refreshMinute;
                long delay = 0L;
                long offset;
                // Example: refreshMinute 7 at 00:03:45 gives (7-3)*60*1000 = 240000 ms, firing
                // near 00:07:45; at 00:08 the device's minute has passed, so the delay is 0.
                // Seconds are only logged, never subtracted.
                if (refreshMinute < minute) {
                    offset = 0L;
                } else {
                    offset = (refreshMinute - minute) * 60L * 1000L;
                }
                if (offset >= 0L) {
                    delay = offset;
                }
                LogUtil.error(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                        StringDecoder2.decode(new byte[]{}, new byte[]{}) + minute
                        + StringDecoder2.decode(new byte[]{}, new byte[]{}) + second);
                LogUtil.error(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                        StringDecoder2.decode(new byte[]{}, new byte[]{}) + delay);
                // The runnable runs on the main looper; refreshScheduled is set right after
                // posting and cleared when it runs.
                mainHandler.postDelayed(() -> onScheduledRefresh(), delay);
                refreshScheduled = true;
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1706697265969L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
        }
        refreshIfNeeded();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265969L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void onScheduledRefresh() {
        long startTime = System.currentTimeMillis();
        // Cleared first so a later scheduleRefresh in the same window can post again if this
        // refresh does not mark the day as loaded.
        refreshScheduled = false;
        refreshIfNeeded();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265970L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Posts to the main thread so every flag change made by handleAppState happens there,
     * whichever thread reports the state.
     */
    public void onAppStateChanged(int state) {
        long startTime = System.currentTimeMillis();
        ThreadUtils2.postToMain(() -> handleAppState(state));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265969L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * States 1 and 2 set the permission prerequisite, 3 and 4 the foreground one; each acts only
     * on its first transition and then tries a refresh, and other values do nothing.
     */
    private void handleAppState(int state) {
        long startTime = System.currentTimeMillis();
        if (state == 1 || state == 2) {
            if (!permissionGranted) {
                permissionGranted = true;
                refreshIfNeeded();
            }
        } else if (state == 3 || state == 4) {
            if (!appForeground) {
                appForeground = true;
                // Replays a request deferred by requestUserConfig: fetchConfig when privacy is
                // agreed, otherwise fetchUserInfo but only if the service is already ready;
                // onServiceResult covers the case where readiness comes later.
                if (deferredLoad) {
                    if (PrivacyPolicyManager.getInstance().isAgreed()) {
                        fetchConfig();
                    } else if (serviceReady) {
                        fetchUserInfo();
                    }
                }
                refreshIfNeeded();
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265970L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Answers callback at once from memory when loaded today, from the saved copy when offline, or
     * with status -2 after the service refused; otherwise parks it in pendingCallback and passes
     * state to onAppStateChanged, whose refresh eventually answers it.
     */
    public void requestConfig(int state, SessionConfigCallback callback) {
        long startTime = System.currentTimeMillis();
        // configInfo is returned as is, including null when loadedToday was set without a parsed
        // config.
        if (loadedToday) {
            callback.onConfigLoaded(configInfo);
        } else {
            if (!DeviceUtils.isNetworkConnected(SdkFacade.getApplication().getApplicationContext())) {
                // The saved copy keeps the status it had when saved; with nothing saved or an
                // unreadable entry the caller gets a fresh object with status -1.
                ConfigInfo cached = loadCachedConfig();
                if (cached == null) {
                    cached = new ConfigInfo();
                    cached.status = -1;
                }
                callback.onConfigLoaded(cached);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1706697265969L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            if (serviceRefused) {
                ConfigInfo refused = new ConfigInfo();
                refused.status = -2;
                callback.onConfigLoaded(refused);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1706697265969L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            // Single slot: a later requestConfig before completion replaces this callback.
            this.pendingCallback = callback;
            // The state value goes through the same handling as an app state report, which can set
            // a prerequisite and trigger refreshIfNeeded.
            onAppStateChanged(state);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265969L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the cached session at once when a token exists and forceRefresh is false; reports
     * status -1 when offline; otherwise queues listener and chooses a request by whether privacy
     * is agreed.
     */
    public void requestUserConfig(ResponseListener listener, boolean forceRefresh) {
        long startTime = System.currentTimeMillis();
        if (!forceRefresh && !TextUtils.isEmpty(token)) {
            AdRequestOptions cached = new AdRequestOptions();
            cached.status = 200;
            cached.token = token;
            cached.loggedIn = loggedIn;
            cached.userLevel = userLevel;
            cached.isVip = isVip;
            listener.onResponse(cached);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706697265969L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (!DeviceUtils.isNetworkConnected(SdkFacade.getApplication().getApplicationContext())) {
            AdRequestOptions offline = new AdRequestOptions();
            offline.status = -1;
            listener.onResponse(offline);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706697265969L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Agreed path: unless the SDK config suppresses requests, fetchConfig runs now when the
        // app is foreground or the device is an emulator, and is deferred until handleAppState
        // sees the foreground otherwise. When suppressed, the listener just stays queued for the
        // next dispatched result.
        if (PrivacyPolicyManager.getInstance().isAgreed()) {
            addPendingCallback(listener);
            if (!SdkFacade.getConfig().isRequestSuppressed()) {
                if (!appForeground && !EmulatorDetector.modelCheck.isEmulator()) {
                    deferredLoad = true;
                } else {
                    fetchConfig();
                }
            }
        } else {
            // Not-agreed path: a refused service answers -2 at once; otherwise the listener waits
            // for fetchUserInfo, sent now only when the service is ready and the app is
            // foreground.
            if (serviceRefused) {
                AdRequestOptions refused = new AdRequestOptions();
                refused.status = -2;
                listener.onResponse(refused);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1706697265969L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            addPendingCallback(listener);
            boolean ready = serviceReady;
            if (ready && appForeground) {
                fetchUserInfo();
            } else {
                deferredLoad = true;
                if (!ready) {
                    // Starts the account module's user-info load when the service is not ready
                    // yet; its result is not used in this class, and the queued listener is
                    // answered through the deferred fetchUserInfo.
                    ModuleRegistry.getModule(AccountService.class).loadUserInfo(new Response.Listener() {
                        @Override
                        public void onResponse(Object response) {
                            long startTime = System.currentTimeMillis();
                            onUserInfo((UserInfo) response);
                            long elapsed = System.currentTimeMillis() - startTime;
                            if (elapsed > 1706697265966L) {
                                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                            }
                        }

                        public void onUserInfo(UserInfo info) {
                            long startTime = System.currentTimeMillis();
                            long elapsed = System.currentTimeMillis() - startTime;
                            if (elapsed > 1706697265966L) {
                                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                            }
                        }
                    }, new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError err) {
                            long startTime = System.currentTimeMillis();
                            long elapsed = System.currentTimeMillis() - startTime;
                            if (elapsed > 1706697265967L) {
                                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                            }
                        }
                    });
                }
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265969L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * ready=true records readiness, replays a deferred fetchUserInfo if the app is already
     * foreground, and tries a refresh. ready=false marks the service refused and answers both
     * waiting channels, the listener list and pendingCallback, with status -2.
     */
    public void onServiceResult(boolean ready) {
        long startTime = System.currentTimeMillis();
        if (ready) {
            serviceReady = true;
            if (deferredLoad && appForeground) {
                fetchUserInfo();
            }
            refreshIfNeeded();
        } else {
            serviceRefused = true;
            AdRequestOptions refused = new AdRequestOptions();
            refused.status = -2;
            // The listener list gets an AdRequestOptions and pendingCallback gets a ConfigInfo,
            // both carrying the same -2 status.
            dispatchResponse(refused);
            ConfigInfo info = new ConfigInfo();
            info.status = -2;
            SessionConfigCallback callback = this.pendingCallback;
            if (callback != null) {
                callback.onConfigLoaded(info);
                this.pendingCallback = null;
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265969L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * configLoading stops overlapping requests; it is released by finishResponse on success or by
     * the error listener. A response is parsed, reported, then checked directly or after
     * ConfigManager's code arrives.
     */
    private void fetchConfig() {
        long startTime = System.currentTimeMillis();
        if (configLoading) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706697265969L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        configLoading = true;
        new ReportRequest(SdkFacade.getApplication().getApplicationContext()).sendRequest(new Response.Listener() {
            // A non-empty code from ConfigManager marks the result as logged in before it is
            // checked.
            private void applyLoadedConfig(AdRequestOptions result, String code) {
                long startTime = System.currentTimeMillis();
                if (!TextUtils.isEmpty(code)) {
                    result.loggedIn = true;
                }
                UserSessionManager.accessCheckResponse(UserSessionManager.this, result);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1706697265967L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onResponse(Object response) {
                long startTime = System.currentTimeMillis();
                onResponse((JSONObject) response);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1706697265967L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            public void onResponse(JSONObject response) {
                long startTime = System.currentTimeMillis();
                LogUtil.debug(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                        StringDecoder2.decode(new byte[]{}, new byte[]{}) + response);
                // Unlike the refresh path, this result is not stored in configInfo.
                AdRequestOptions result = SessionConfigParser.parseBaseConfig(response);
                result.status = 200;
                String resultToken = result.token;
                boolean resultLoggedIn = result.loggedIn;
                UserSessionManager.accessReportEvent(UserSessionManager.this,
                        StringDecoder2.decode(new byte[]{}, new byte[]{}), resultToken, resultLoggedIn, result.userLevel, result.isVip);
                // For a device model that matchesKnownModel the ConfigManager step is skipped, so
                // no code can set loggedIn on this path.
                if (EmulatorDetector.ModelCheck.matchesKnownModel()) {
                    UserSessionManager.accessCheckResponse(UserSessionManager.this, result);
                } else {
                    ConfigManager.getInstance().loadConfig(SdkFacade.getApplication().getApplicationContext(), code -> applyLoadedConfig(result, code));
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1706697265967L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError err) {
                long startTime = System.currentTimeMillis();
                LogUtil.error(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                        StringDecoder2.decode(new byte[]{}, new byte[]{}) + err.getMessage());
                UserSessionManager.accessReportEvent(UserSessionManager.this,
                        StringDecoder2.decode(new byte[]{}, new byte[]{}), err.getMessage());
                // One retry per manager: configLoading must be cleared before the nested
                // fetchConfig, or it would return at its own guard. Later failures send status 500
                // to every queued listener.
                if (UserSessionManager.accessRetryCount(UserSessionManager.this) == 0) {
                    UserSessionManager.accessIncrementRetryCount(UserSessionManager.this);
                    LogUtil.error(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                            StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    UserSessionManager.accessSetConfigLoading(UserSessionManager.this, false);
                    UserSessionManager.accessFetchConfig(UserSessionManager.this);
                } else {
                    AdRequestOptions info = new AdRequestOptions();
                    info.status = 500;
                    UserSessionManager.accessDispatchResponse(UserSessionManager.this, info);
                    UserSessionManager.accessSetConfigLoading(UserSessionManager.this, false);
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1706697265967L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265969L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Same pattern as fetchConfig using userLoading and errorCount; a successful reply goes to a
     * LoginResponseCallback built around this manager.
     */
    private void fetchUserInfo() {
        long startTime = System.currentTimeMillis();
        if (userLoading) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706697265969L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        userLoading = true;
        new EventReporter4(SdkFacade.getApplication().getApplicationContext())
                .reportDeviceInfo(new LoginResponseCallback(this), new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError err) {
                long startTime = System.currentTimeMillis();
                LogUtil.error(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                        StringDecoder2.decode(new byte[]{}, new byte[]{}) + err.getMessage());
                UserSessionManager.accessReportEvent(UserSessionManager.this,
                        StringDecoder2.decode(new byte[]{}, new byte[]{}), err.getMessage());
                if (UserSessionManager.accessErrorCount(UserSessionManager.this) == 0) {
                    UserSessionManager.accessIncrementErrorCount(UserSessionManager.this);
                    LogUtil.error(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                            StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    // Cleared before the retry for the same reason as in fetchConfig.
                    UserSessionManager.accessSetUserLoading(UserSessionManager.this, false);
                    UserSessionManager.accessFetchUserInfo(UserSessionManager.this);
                } else {
                    AdRequestOptions info = new AdRequestOptions();
                    info.status = 500;
                    UserSessionManager.accessDispatchResponse(UserSessionManager.this, info);
                    UserSessionManager.accessSetUserLoading(UserSessionManager.this, false);
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1706697265969L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265969L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Lets the app's login listener judge the response through a ReloadCallback built around this
     * manager and response; without a listener it finishes at once with a null override.
     */
    private void checkResponse(AdRequestOptions response) {
        long startTime = System.currentTimeMillis();
        if (SdkFacade.getConfig().getLoginListener() != null) {
            SdkFacade.getConfig().getLoginListener().check(response, new ReloadCallback(this, response));
        } else {
            finishResponse(response, null);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265969L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Applies a fetchConfig result: persists only when not logged in, handles the extra config,
     * answers and clears queued listeners, and clears configLoading only after they have been
     * called.
     */
    private void finishResponse(AdRequestOptions response, Boolean vipStatus) {
        long startTime = System.currentTimeMillis();
        String responseToken = response.token;
        boolean responseLoggedIn = response.loggedIn;
        updateSession(responseToken, responseLoggedIn, response.userLevel, response.isVip, !responseLoggedIn, vipStatus);
        ExtraConfigHandler.handle(response.extraConfig);
        dispatchResponse(response);
        configLoading = false;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265969L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Clears deferredLoad, withdraws privacy agreement when the user was allowed but a status 200
     * result says not allowed, then calls each queued listener once and empties the list. Results
     * with any other status never change the agreement.
     */
    private void dispatchResponse(AdRequestOptions result) {
        long startTime = System.currentTimeMillis();
        deferredLoad = false;
        if (PrivacyPolicyManager.getInstance().isUserAllowed() && result.status == 200 && !result.isAllowed()) {
            PrivacyPolicyManager.getInstance().setAgreed(false, true);
        }
        // Iterating the copy-on-write list walks a snapshot, so listeners added during the loop
        // are not called in this pass.
        List<ResponseListener> callbacks = this.pendingCallbacks;
        if (callbacks != null) {
            for (ResponseListener cb : callbacks) {
                cb.onResponse(result);
            }
            this.pendingCallbacks.clear();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265969L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Serialises the config to JSON on a background thread, so the caller returns before the value
     * is written.
     */
    private void savePreferences(ConfigInfo config) {
        long startTime = System.currentTimeMillis();
        ThreadUtils2.executeInBackground(new Runnable() {
            @Override
            public void run() {
                long startTime = System.currentTimeMillis();
                UserSessionManager.accessPrefs(UserSessionManager.this)
                        .putString(StringDecoder2.decode(new byte[]{}, new byte[]{}), JSON.toJSONString(config));
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1706697265966L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265970L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns null for a missing or empty entry and for JSON that fails to parse, which
     * requestConfig turns into a status -1 object.
     */
    private ConfigInfo loadCachedConfig() {
        long startTime = System.currentTimeMillis();
        ConfigInfo cached;
        try {
            String json = prefs.getString(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            if (TextUtils.isEmpty(json)) {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1706697265970L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return null;
            }
            cached = JSON.parseObject(json, ConfigInfo.class);
        } catch (Exception e) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706697265970L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265970L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return cached;
    }

    /**
     * Formats both timestamps with the same pattern in the default time zone and compares the
     * strings, so the pattern alone sets what counts as the same day; a new formatter is built on
     * each call.
     */
    private boolean isSameDay(long ts1, long ts2) {
        long startTime = System.currentTimeMillis();
        SimpleDateFormat sdf = new SimpleDateFormat(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        boolean same = sdf.format(Long.valueOf(ts1)).equals(sdf.format(Long.valueOf(ts2)));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265969L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return same;
    }

    /**
     * Null listeners are ignored; duplicates are kept and each copy is called once per dispatch.
     */
    private void addPendingCallback(ResponseListener cb) {
        long startTime = System.currentTimeMillis();
        if (cb == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706697265969L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (pendingCallbacks == null) {
            pendingCallbacks = new ArrayList<ResponseListener>();
        }
        pendingCallbacks.add(cb);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265969L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Builds a two-field JSON event from the name and the parameter text, with a fixed string when
     * params is null, then logs it and hands it to EventManager. A JSONException is printed and
     * the partly built object is still sent.
     */
    private void reportEvent(String eventName, String params) {
        long startTime = System.currentTimeMillis();
        JSONObject object = new JSONObject();
        try {
            object.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), eventName);
            String deviceDataVal = params == null
                    ? StringDecoder2.decode(new byte[]{}, new byte[]{}) : params;
            object.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), deviceDataVal);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogUtil.info(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                StringDecoder2.decode(new byte[]{}, new byte[]{}) + object.toString());
        EventManager.getInstance(SdkFacade.getApplication())
                .dispatchEvent(StringDecoder2.decode(new byte[]{}, new byte[]{}), object);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265969L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Callers pass the token, login flag, level and VIP flag of a parsed result here; they are
     * stored under fixed keys next to one constant field and dispatched like the two-argument
     * form.
     */
    private void reportEvent(String adName, String adReward, boolean loginStatus, int screenStatus, boolean isSecure) {
        long startTime = System.currentTimeMillis();
        JSONObject object = new JSONObject();
        try {
            object.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), adName);
            object.put(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                    StringDecoder2.decode(new byte[]{}, new byte[]{}));
            object.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), adReward);
            object.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), loginStatus);
            object.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), screenStatus);
            object.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), isSecure);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogUtil.info(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                StringDecoder2.decode(new byte[]{}, new byte[]{}) + object.toString());
        EventManager.getInstance(SdkFacade.getApplication())
                .dispatchEvent(StringDecoder2.decode(new byte[]{}, new byte[]{}), object);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265969L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    // ---- Static accessors used by callback classes ----

    public static PreferenceStore accessPrefs(UserSessionManager manager) {
        long startTime = System.currentTimeMillis();
        PreferenceStore store = manager.prefs;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265970L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return store;
    }

    /**
     * Forwards to the private reportEvent overloads so the anonymous listeners above can call
     * them.
     */
    public static void accessReportEvent(UserSessionManager manager, String eventName, String params) {
        long startTime = System.currentTimeMillis();
        manager.reportEvent(eventName, params);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265970L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void accessReportEvent(UserSessionManager manager, String adName, String adReward, boolean loginStatus, int screenStatus, boolean isSecure) {
        long startTime = System.currentTimeMillis();
        manager.reportEvent(adName, adReward, loginStatus, screenStatus, isSecure);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265970L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Public route into finishConfigLoad, used by the main-thread runnable of the refresh path.
     */
    public static void accessFinishConfigLoad(UserSessionManager manager, ConfigInfo result, Boolean vipStatus) {
        long startTime = System.currentTimeMillis();
        manager.finishConfigLoad(result, vipStatus);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265970L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void accessCheckResponse(UserSessionManager manager, AdRequestOptions response) {
        long startTime = System.currentTimeMillis();
        manager.checkResponse(response);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265970L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the value it stored so a caller can assign and use it in one expression; the setters
     * below follow the same rule.
     */
    public static ConfigInfo accessSetConfigInfo(UserSessionManager manager, ConfigInfo info) {
        long startTime = System.currentTimeMillis();
        manager.configInfo = info;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265970L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return info;
    }

    public static boolean accessSetRequestInFlight(UserSessionManager manager, boolean value) {
        long startTime = System.currentTimeMillis();
        manager.requestInFlight = value;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265970L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Public route into applyUserConfig for ConfigInfo results delivered from outside this class.
     */
    public static void applyConfig(UserSessionManager manager, ConfigInfo config, Boolean vipStatus) {
        long startTime = System.currentTimeMillis();
        manager.applyUserConfig(config, vipStatus);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265970L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static int accessRetryCount(UserSessionManager manager) {
        long startTime = System.currentTimeMillis();
        int count = manager.retryCount;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265970L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return count;
    }

    public static void accessFetchUserInfo(UserSessionManager manager) {
        long startTime = System.currentTimeMillis();
        manager.fetchUserInfo();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265970L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static ConfigInfo accessConfigInfo(UserSessionManager manager) {
        long startTime = System.currentTimeMillis();
        ConfigInfo info = manager.configInfo;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265970L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return info;
    }

    public static void accessDispatchResponse(UserSessionManager manager, AdRequestOptions response) {
        long startTime = System.currentTimeMillis();
        manager.dispatchResponse(response);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265970L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Public route into finishResponse, taking the VIP override decided for the response.
     */
    public static void applyRemoteResponse(UserSessionManager manager, AdRequestOptions response, Boolean vipStatus) {
        long startTime = System.currentTimeMillis();
        manager.finishResponse(response, vipStatus);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265970L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Post-increment returns the count before the increase, so the first call returns 0 while the
     * field becomes 1; the other increment methods behave the same.
     */
    public static int accessIncrementRetryCount(UserSessionManager manager) {
        long startTime = System.currentTimeMillis();
        int count = manager.retryCount++;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265970L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return count;
    }

    public static int accessIncrementErrorCount(UserSessionManager manager) {
        long startTime = System.currentTimeMillis();
        int count = manager.errorCount++;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265970L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return count;
    }

    public static int accessIncrementAttemptCount(UserSessionManager manager) {
        long startTime = System.currentTimeMillis();
        int count = manager.attemptCount++;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265970L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return count;
    }

    public static boolean accessSetConfigLoading(UserSessionManager manager, boolean value) {
        long startTime = System.currentTimeMillis();
        manager.configLoading = value;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265970L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    public static int accessAttemptCount(UserSessionManager manager) {
        long startTime = System.currentTimeMillis();
        int count = manager.attemptCount;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265970L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return count;
    }

    public static int accessErrorCount(UserSessionManager manager) {
        long startTime = System.currentTimeMillis();
        int count = manager.errorCount;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265970L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return count;
    }

    public static SessionConfigCallback accessSetPendingCallback(UserSessionManager manager, SessionConfigCallback callback) {
        long startTime = System.currentTimeMillis();
        manager.pendingCallback = callback;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265970L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return callback;
    }

    public static SessionConfigCallback accessPendingCallback(UserSessionManager manager) {
        long startTime = System.currentTimeMillis();
        SessionConfigCallback callback = manager.pendingCallback;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265970L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return callback;
    }

    public static boolean accessSetUserLoading(UserSessionManager manager, boolean value) {
        long startTime = System.currentTimeMillis();
        manager.userLoading = value;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265970L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Goes through fetchConfig's own guard, so the caller must clear configLoading first for the
     * request to be sent.
     */
    public static void accessFetchConfig(UserSessionManager manager) {
        long startTime = System.currentTimeMillis();
        manager.fetchConfig();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265970L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

}
