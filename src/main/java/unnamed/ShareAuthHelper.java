/*
 * Wraps two UMShareAPI calls on the WEIXIN platform: fetching the user's profile and removing
 * stored authorization. Each call turns UMAuthListener callbacks into AuthResultCallback calls for
 * success, error or cancel. A null listener makes every callback do nothing, but the request is
 * still sent.
 */
package unnamed;

import android.app.Activity;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

public class ShareAuthHelper {
    public static void fetchUserInfo(Activity activity, final AuthResultCallback listener) {
        // UMShareAPI.get is given the activity, which must stay alive while the request is
        // running.
        UMShareAPI mshareApi = UMShareAPI.get(activity);
        mshareApi.getPlatformInfo(activity, SHARE_MEDIA.WEIXIN, new UMAuthListener() {

            @Override
            public void onStart(SHARE_MEDIA share_media) {
                //授权开始的回调
            }

            @Override
            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                if (listener != null) {
                    // Copies eleven entries, looked up by decoded keys, into a new AuthResult. A
                    // key missing from data leaves its field null, because Map.get returns null
                    // for absent keys.
                    AuthResult result = new AuthResult();
                    result.firstValue = data.get(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    result.secondValue = data.get(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    result.thirdValue = data.get(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    result.fourthValue = data.get(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    result.fifthValue = data.get(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    result.sixthValue = data.get(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    result.seventhValue = data.get(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    result.eighthValue = data.get(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    result.ninthValue = data.get(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    result.tenthValue = data.get(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    result.eleventhValue = data.get(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    // Called once, after all eleven fields are filled.
                    listener.onSuccess(result);
                }
            }

            @Override
            public void onError(SHARE_MEDIA share_media, int action, Throwable t) {
                //授权错误的回调
                if (listener != null) {
                    // The message joins a decoded prefix, the action code, a decoded separator and
                    // the throwable's message. A null throwable adds "" rather than "null".
                    listener.onError(StringDecoder2.decode(new byte[]{}, new byte[]{}) + action + StringDecoder2.decode(new byte[]{}, new byte[]{}) + (t != null ? t.getMessage() : ""));
                }
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {
                //授权取消的回调
                if (listener != null) {
                    // Cancellation carries no data and is reported separately from errors.
                    listener.onCancel();
                }
            }
        });
    }

    public static void deleteAuth(Activity activity, AuthResultCallback listener) {
        UMShareAPI mshareApi = UMShareAPI.get(activity);
        mshareApi.deleteOauth(activity, SHARE_MEDIA.WEIXIN, new UMAuthListener() {

            @Override
            public void onStart(SHARE_MEDIA share_media) {
                //授权开始的回调
            }

            @Override
            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                if (listener != null) {
                    // No profile is read when authorization is removed, so success is reported
                    // with a null result and the returned data map is ignored.
                    listener.onSuccess(null);
                }
            }

            @Override
            public void onError(SHARE_MEDIA share_media, int action, Throwable t) {
                //授权错误的回调
                if (listener != null) {
                    // The error text here is fixed; the action code and throwable are not
                    // included, unlike in fetchUserInfo.
                    listener.onError(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {
                //授权取消的回调
                if (listener != null) {
                    // Cancellation is passed through exactly as in fetchUserInfo.
                    listener.onCancel();
                }
            }
        });
    }
}
