package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.app.Application;

import org.robolectric.RuntimeEnvironment;

import com.talratra.guang.base.log.LogConfigE;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The ad provider's preInit: the start's LaunchConfig becomes the SDK's AdSdkSettings, built once a process. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SdkInitTest {

    @Test
    public void preInitBuildsTheConfigOnce() throws ReflectiveOperationException {
        // the config is built once a process: an earlier app start in this JVM may have built it
        java.lang.reflect.Field built = AdSdkConfig.class.getDeclaredField("adLoader");
        built.setAccessible(true);
        built.set(AdSdkConfig.getInstance(), null);
        Application app = RuntimeEnvironment.getApplication();
        AdConfigProvider.Config product = new AdConfigProvider.Config();
        product.application = app;
        AdConfigProvider.getInstance().setConfig(product);

        LaunchConfig launch = new LaunchConfig();
        launch.debugEnabled = true;
        launch.activityClass = Activity.class;
        launch.flags = new FlagSet();
        launch.flags.setChecked(true);
        launch.flags.setStarred(true);

        AdSdkSettings config = AdSdkConfig.getInstance().getAdLoader(launch);
        assertEquals(Activity.class, config.getActivityClass());
        // the log tags follow the launch flags
        assertArrayEquals(new LogConfigE[]{LogConfigE.NET_REQUEST, LogConfigE.PUSH}, config.getLogConfigs());
        assertEquals(app.getString(com.syvetor.syhsdk.R.string.app_name), config.getPackageLabel());
        // a later launch gets the config already built
        assertSame(config, AdSdkConfig.getInstance().getAdLoader(new LaunchConfig()));
    }
}
