/*
 * Starts and stops a crash reporter according to a boolean in the app's default shared
 * preferences. init must run first: it stores the context, registers this object as a listener
 * and, if the flag is true, configures the reporter singleton from the overridable getters before
 * starting it. Later changes to that key either start reporting again or call
 * restoreDefaultHandler. Changes to other keys are ignored.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;

import com.syvetor.basis.crashreport.ReportingInteractionMode;

public class ReportPreferenceListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public static final String LOG_TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String BASE_PATH = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String REPORT_PATH = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String REPORT_ACTION = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String REPORT_SCHEME = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String REPORT_HOST = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String REPORT_QUERY = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String REPORT_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String REPORT_EXTRA = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String REPORT_TYPE = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String REPORT_ID = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String PREF_KEY_ENABLED = StringDecoder.decode(new byte[]{}, new byte[]{});
    private Context context = null;
    public SharedPreferences preferences = null;

    /**
     * The setters run before init and startReportThread, so the reporter is configured before it
     * starts. context is null until init runs, so calling this earlier throws
     * NullPointerException.
     */
    private void startReporting() {
        AdLog.debug(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + context.getPackageName() + StringDecoder.decode(new byte[]{}, new byte[]{}));
        CrashReporter crashReporter = CrashReporter.getInstance();
        crashReporter.setReportUri(getReportUri());
        crashReporter.setReportMode(getInteractionMode());
        crashReporter.setExtras(buildExtras());
        Context applictaionContext = context.getApplicationContext();
        crashReporter.init(applictaionContext);
        crashReporter.startReportThread();
    }

    /**
     * Constructs the URI the crash report is sent to.
     */
    public Uri getReportUri() {
        // Wraps getReportPath between a decoded prefix and suffix, so a subclass can change only
        // the path.
        return Uri.parse(StringDecoder.decode(new byte[]{}, new byte[]{}) + getReportPath() + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * The path used inside the report URI.
     */
    public String getReportPath() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Constructs the extras passed along with a crash report.
     */
    public Bundle buildExtras() {
        // Returns an empty Bundle by default; overriding it lets a subclass supply extras to the
        // reporter.
        return new Bundle();
    }

    /**
     * @param context context used to read the default preferences
     */
    public void init(Context context) {
        this.context = context;
        preferences = PreferenceManager.getDefaultSharedPreferences(this.context.getApplicationContext());
        // Registration happens before the flag is read, so later edits to the key reach
        // onSharedPreferenceChanged even when reporting starts out disabled.
        preferences.registerOnSharedPreferenceChangeListener(this);
        boolean enabled = false;
        try {
            // A missing key counts as enabled through the default of true. A stored value of
            // another type throws, is swallowed, and leaves enabled false.
            enabled = preferences.getBoolean(PREF_KEY_ENABLED, true);
        } catch (Exception e) {
        }
        if (enabled) {
            startReporting();
        } else {
            AdLog.debug(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + context.getPackageName() + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The interaction mode.
     */
    public ReportingInteractionMode getInteractionMode() {
        return ReportingInteractionMode.NOTIFICATION;
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        if (PREF_KEY_ENABLED.equals(key)) {
            Boolean enabled = false;
            try {
                // Reads through the field set in init, not the callback argument, so init must
                // have run.
                enabled = preferences.getBoolean(PREF_KEY_ENABLED, true);
            } catch (Exception e) {
            }
            if (enabled) {
                // Each enable runs the full start sequence again, including another
                // startReportThread call.
                startReporting();
            } else {
                CrashReporter.getInstance().restoreDefaultHandler();
            }
        }
    }
}
