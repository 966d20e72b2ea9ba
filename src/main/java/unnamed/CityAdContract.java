package unnamed;

import android.content.Context;

/**
 * The city module (CityAdModule, registered by ClassAliasRegistrar): the user's city for the ad reports.
 */
public interface CityAdContract extends AdLifecycleListener {
    int getPriority(Context context);

    String getCurrentCity();

    int getSortOrder(Context context);

    void fetchCity(Context context, ResultCallback<Boolean> callback);
}
