package unnamed;

import android.app.Activity;

/** One ad platform's SDK adapter: its id, init and the ad types it serves. */
public abstract class BaseLoader {
    public boolean enabled = true;
    private boolean running;

    public abstract String getId();

    public boolean isSupported(int adType) { return true; }

    public boolean isAllowed(int adType) { return enabled; }

    public boolean isReady() { return running; }

    public boolean isRunning() { return running; }

    public void setRunning(boolean running) { this.running = running; }

    public void logState(boolean state) {}

    public void onActivityShown(Activity activity) {}
}
