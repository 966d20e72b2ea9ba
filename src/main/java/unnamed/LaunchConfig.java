package unnamed;

import android.app.Activity;

/** Start parameters handed by AppStarter to the ad provider's preInit (AdSdkConfig.getAdLoader). */
public class LaunchConfig {
    public Class<? extends Activity> activityClass;
    public FlagSet flags;
    public boolean debugEnabled;
    public boolean hasIcon;
}
