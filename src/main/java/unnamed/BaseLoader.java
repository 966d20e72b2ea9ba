package unnamed;

import android.app.Activity;
import android.content.Context;

/** One ad platform's SDK adapter: its id, init and the ad types it serves. */
public abstract class BaseLoader {
    public boolean enabled = true;
    private boolean running;

    public abstract String getId();

    /** The network's code, as AdSourceRegistry knows it. */
    public String getLabel() { return getId(); }

    /** The adapter's own name, where AdSourceRegistry has none for the code. */
    public String getExtra() { return getClass().getSimpleName(); }

    /** Sets the platform's SDK up with the app's config. */
    public abstract void prepare(Context context, AdSdkSettings config);

    /** Starts the platform's SDK and tells the callback when it is up (prepare, then running). */
    public void startWith(Context context, AdSdkSettings config, AdLoadCallback callback) {
        prepare(context, config);
        setRunning(true);
        if (callback != null) {
            callback.onFinished(true, "");
        }
    }

    public boolean isSupported(int adType) { return true; }

    public boolean isAllowed(int adType) { return enabled; }

    public boolean isReady() { return running; }

    public boolean isRunning() { return running; }

    public void setRunning(boolean running) { this.running = running; }

    public void logState(boolean state) {}

    public void onActivityShown(Activity activity) {}
}
