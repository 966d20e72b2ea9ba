/*
 * Specialises PlatformAdLoader for SDK-backed ad sources by overriding how a failure is logged and
 * by adding a log line after the base load. Both overrides read sourceId, platform, positionId,
 * placementId and logTag, which come from the parent, so the constructor simply passes every
 * argument to super. Each override also times itself and prints the elapsed time when it exceeds a
 * fixed constant.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.Locale;

public class SdkPlatformAdLoader extends PlatformAdLoader {

    public SdkPlatformAdLoader(Context context, BaseLoader adLoader, PositionConfigBean.PositionConfigItem adSource, NetworkAdListener adListener, AdDisplayState adState, String callerTag) {
        super(context, adLoader, adSource, adListener, adState, callerTag);
    }

    @Override
    public void setErrorMessage(String eventUrl) {
        long startTime = System.currentTimeMillis();
        String newTag = sourceId;
        // Fall back to the platform name when no usable source id is set
        if (TextUtils.isEmpty(newTag) || StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(newTag)) {
            newTag = platform;
        }
        // Locale.CHINA fixes how the template is formatted regardless of the device locale. The
        // last argument is the source id, or the platform name when the fallback above applied.
        String reportMessage = String.format(Locale.CHINA, StringDecoder2.decode(new byte[]{}, new byte[]{}), SdkPlatformAdLoader.class.getSimpleName(), positionId, placementId, newTag);
        LogUtil.error(logTag, reportMessage);
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        long threshold = 1706697265873L;
        if (elapsed > threshold) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void loadAd() {
        long startTime = System.currentTimeMillis();
        // Base loading runs first, so the info log that follows comes after whatever super.loadAd
        // started.
        super.loadAd();

        LogUtil.info(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + sourceId);
        String reportMessage = StringDecoder2.decode(new byte[]{}, new byte[]{}) + sourceId + StringDecoder2.decode(new byte[]{}, new byte[]{}) + platform + StringDecoder2.decode(new byte[]{}, new byte[]{});
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        long threshold = 1706697265873L;
        if (elapsed > threshold) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
}
