package unnamed;

import com.android.volley.Response;

import android.app.Activity;
import android.content.Context;

import com.talratra.guang.pack.activity.LogoutTipActivity;

import org.json.JSONObject;

public class LogoutManager {
    private static final String key = StringDecoder2.decode(new byte[]{}, new byte[]{});

    private volatile static LogoutManager instance;
    private final ContextApiClient repository;

    private LogoutManager(Context context) {
        repository = new ContextApiClient(context.getApplicationContext());
    }

    private void handleConfig(LogoutCallback callback, JSONObject config) {
        long timestamp = System.currentTimeMillis();
        boolean enabled = config.optBoolean(StringDecoder2.decode(new byte[]{}, new byte[]{}), false);
        boolean oneTime = config.optBoolean(StringDecoder2.decode(new byte[]{}, new byte[]{}), false);
        long expireTime = enabled ? config.optLong(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0L) : 0L;

        saveState(enabled, oneTime, expireTime);
        callback.onResult(enabled);

        long timeTolf;
        if ((timeTolf = (System.currentTimeMillis() - timestamp)) > 1706697265711L) {
            System.out.println((timeTolf) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static LogoutManager getInstance(Context context) {
        long timestamp = System.currentTimeMillis();
        if (instance == null) {
            synchronized (LogoutManager.class) {
                try {
                    if (instance == null) {
                        instance = new LogoutManager(context);
                    }
                } catch (Throwable e) {
                    long timeTolf;
                    if ((timeTolf = (System.currentTimeMillis() - timestamp)) > 1706697265710L) {
                        System.out.println((timeTolf) + StringDecoder2.decode(new byte[]{},
                                new byte[]{}));
                    }
                    throw e;
                }
            }
        }
        LogoutManager l = instance;
        long timeTolf;
        if ((timeTolf = (System.currentTimeMillis() - timestamp)) > 1706697265711L) {
            System.out.println((timeTolf) +
                    StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return l;
    }

    public boolean isEnabled() {
        long timestamp = System.currentTimeMillis();
        boolean enabled = new PreferenceStore(SdkFacade.getApplication(),
                StringDecoder2.decode(new byte[]{}, new byte[]{})
        )
                .getBoolean(StringDecoder2.decode(new byte[]{}, new byte[]{}), false);

        long timeTolf;
        if ((timeTolf = (System.currentTimeMillis() - timestamp)) > 1706697265711L) {
            System.out.println(
                    (timeTolf)
                            + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return enabled;
    }

    public void fetchStatus(LogoutCallback callback) {
        long timestamp = System.currentTimeMillis();
        boolean saved = new PreferenceStore(SdkFacade.getApplication(),
                StringDecoder2.decode(new byte[]{}, new byte[]{}))
                .getBoolean(StringDecoder2.decode(new byte[]{}, new byte[]{}), false);

        if (saved) {
            callback.onResult(true);
        } else {
            repository.fetchPrimary(config -> handleConfig(callback, config), null);
        }

        long timeTolf;
        if ((timeTolf = (System.currentTimeMillis() - timestamp)) > 1706697265711L) {
            System.out.println((timeTolf) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void requestConfig(
            Response.Listener<JSONObject> successCallback,
            Response.ErrorListener errorListener) {
        long timestamp = System.currentTimeMillis();
        repository.fetchSecondary(successCallback, errorListener);
        long timeTolf;
        if ((timeTolf = (System.currentTimeMillis() - timestamp)) > 1706697265711L) {
            System.out.println((timeTolf) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void showLogoutTip(Activity activity) {
        long timestamp = System.currentTimeMillis();
        AppStartupManager.getInstance().checkAccess(new AccountGateCallback() {
            @Override
            public void onResult(boolean pass) {
                long timestamp = System.currentTimeMillis();
                if (pass) {
                    long timeTolf;
                    if ((timeTolf = (System.currentTimeMillis() - timestamp)) > 1706697265710L) {
                        System.out.println((timeTolf) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }

                fetchStatus(enabled -> {
                    long startTime = System.currentTimeMillis();
                    if (enabled) {
                        LogoutTipActivity.start(activity);
                    }
                    long timeTolf;
                    if ((timeTolf = (System.currentTimeMillis() - startTime)) > 1706697265710L) {
                        System.out.println((timeTolf) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                });

                long timeTolf;
                if ((timeTolf = (System.currentTimeMillis() - timestamp)) > 1706697265710L) {
                    System.out.println((timeTolf) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onProceed() {
                long timestamp = System.currentTimeMillis();

                long timeTolf;
                if ((timeTolf = (System.currentTimeMillis() - timestamp)) > 1706697265710L) {
                    System.out.println((timeTolf) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long timeTolf;
        if ((timeTolf = (System.currentTimeMillis() - timestamp)) > 1706697265711L) {
            System.out.println((timeTolf) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void saveState(boolean enabled, boolean oneTime, long expireTime) {
        long timestamp = System.currentTimeMillis();
        PreferenceStore prefs = new PreferenceStore(SdkFacade.getApplication(),
                StringDecoder2.decode(new byte[]{}, new byte[]{}));
        prefs.putBoolean(StringDecoder2.decode(new byte[]{}, new byte[]{}), enabled);
        prefs.putBoolean(StringDecoder2.decode(new byte[]{}, new byte[]{}), oneTime);
        prefs.putLong(StringDecoder2.decode(new byte[]{}, new byte[]{}), expireTime);
        long timeTolf;
        if ((timeTolf = (System.currentTimeMillis() - timestamp)) > 1706697265711L) {
            System.out.println((timeTolf) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public interface LogoutCallback {
        void onResult(boolean enabled);
    }
}
