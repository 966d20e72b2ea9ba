package unnamed;

import android.content.Context;
import android.content.Intent;

/**
 * 广告跳转辅助类
 */
public class AdLaunchHelper extends BaseAppHolder implements AdRouterCallback {

    private void launchIntent(Context context, Class<?> clazz, Intent intent) {
        long startTime = System.currentTimeMillis();
        if (intent == null) {
            intent = new Intent();
        }
        intent.setClass(context, clazz);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        AppUtils2.startActivitySafely(context, intent);
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime>1706697265471L) {
            System.out.println(costTime+StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

    }

    @Override
    public void initAds(Context context) {
        long startTime = System.currentTimeMillis();
        AppReporter.reportAltDeviceInfoFull(context);
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime>1706697265471L) {
            System.out.println(costTime+StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

    }

    @Override
    public void preloadAds(Context context) {
        long startTime = System.currentTimeMillis();
        AppReporter.reportAltDeviceInfo(context);
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime>1706697265471L) {
            System.out.println(costTime+StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

    }

}
