/*
 * A plain mutable holder with no logic of its own: each field is read and written only through its
 * own getter and setter, none of which checks its argument, and every field starts null or false
 * except enabled.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

/** What the app asks of one ad object: the position, where to show it and who listens. */
public class AdRequest {
    /**
     * Kept apart from activity below; nothing here requires the two to be set together or to be
     * the same object.
     */
    private Context context;
    private Activity activity;
    private String posId;
    private ViewGroup container;
    /**
     * Starts true, so a request counts as enabled until setEnabled(false) is called.
     */
    private boolean enabled = true;
    private boolean closable;
    private String scene;
    private String delay;
    private AdInstanceListener listener;
    /**
     * Like listener, this stays null unless the caller sets it, so any reader gets null by
     * default.
     */
    private AdViewFactory viewFactory;

    public Context getContext() { return context; }
    public void setContext(Context context) { this.context = context; }
    public Activity getActivity() { return activity; }
    public void setActivity(Activity activity) { this.activity = activity; }
    public String getPosId() { return posId; }
    public void setPosId(String posId) { this.posId = posId; }
    public ViewGroup getContainer() { return container; }
    public void setContainer(ViewGroup container) { this.container = container; }
    public boolean isEnabled() { return enabled; }
    public void setEnabled(boolean enabled) { this.enabled = enabled; }
    public boolean getClosable() { return closable; }
    public void setClosable(boolean closable) { this.closable = closable; }
    public String getScene() { return scene; }
    public void setScene(String scene) { this.scene = scene; }
    public String getDelay() { return delay; }
    public void setDelay(String delay) { this.delay = delay; }
    public AdInstanceListener getListener() { return listener; }
    public void setListener(AdInstanceListener listener) { this.listener = listener; }
    public AdViewFactory getViewFactory() { return viewFactory; }
    public void setViewFactory(AdViewFactory viewFactory) { this.viewFactory = viewFactory; }
}
