package unnamed;

import android.content.Context;
import android.view.ViewGroup;

/** Makes a request's template (its view factory's) in the ad's parent view. */
public class AdViewCreator {
    private final Context context;
    private final ViewGroup parent;
    private final AdViewFactory factory;

    public AdViewCreator(Context context, ViewGroup parent, AdViewFactory factory) {
        this.context = context;
        this.parent = parent;
        this.factory = factory;
    }

    public AdContainer create() {
        return factory.createView(context, parent);
    }
}
