package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.qq.e.comm.managers.GDTAdSdk;

/**
 * The GDT network's SDK adapter (registered by GdtSourceInitializer, created by AdSourceManager): starts the GDT SDK
 * with the app's GDT id, as PangleAdapter and KsSdkInitializer start theirs.
 */
public class GdtAdPlugin extends BaseLoader {
    private String appId;

    @Override
    public String getId() {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    /** The GDT app id that the SDK was started with (the bid request names it). */
    public String getAppId() {
        return appId;
    }

    @Override
    public void prepare(Context context, AdSdkSettings config) {
        // the GDT app id: the one id of the SDK config that no other network reads
        appId = config.getPlacementId();
        if (TextUtils.isEmpty(appId)) {
            LogUtil.error(null, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            return;
        }
        GDTAdSdk.initWithoutStart(context, appId);
        GDTAdSdk.start(new GDTAdSdk.OnStartListener() {
            @Override
            public void onStartSuccess() {
                setRunning(true);
            }

            @Override
            public void onStartFailed(Exception e) {
                LogUtil.error(null, String.valueOf(e));
            }
        });
    }
}
