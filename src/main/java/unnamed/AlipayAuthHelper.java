/*
 * Runs an Alipay authorization: a parameterless server request returns encoded auth info, which is
 * Base64-decoded, passed through Base64Codec and handed to the Alipay SDK's AuthTask.authV2. The
 * SDK's result map is parsed by ParamParser and mapped to one callback outcome. startAlipayAuth
 * drives the whole flow. The three notify helpers ignore a null callback, so every outcome path
 * can call them without its own check. The static constants hold the status and result codes that
 * the parsed SDK result is compared against.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Base64;

import com.alipay.sdk.app.AuthTask;
import com.android.volley.VolleyError;
import com.syvetor.basis.componentprovider.account.alipay.AlipayAuthBean;

import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.json.JSONObject;

public class AlipayAuthHelper {
    private static final String KEY_RESPONSE = StringCipher.decrypt(new byte[]{}, new byte[]{});
    private static final String STATUS_SUCCESS = StringCipher.decrypt(new byte[]{}, new byte[]{});
    private static final String STATUS_CANCELLED = StringCipher.decrypt(new byte[]{}, new byte[]{});
    private static final String STATUS_FAILED = StringCipher.decrypt(new byte[]{}, new byte[]{});
    private static final String EXPECTED_RESULT_CODE = StringCipher.decrypt(new byte[]{}, new byte[]{});
    private static final String SUCCESS_RESULT_CODE = StringCipher.decrypt(new byte[]{}, new byte[]{});
    private static final String NETWORK_ERROR_CODE = StringCipher.decrypt(new byte[]{}, new byte[]{});
    private static final String FALLBACK_KEY = StringCipher.decrypt(new byte[]{}, new byte[]{});

    /**
     * Volley failures end in onError carrying the error's message, and exceptions thrown while
     * issuing the request are caught below and reported the same way.
     */
    public static void startAlipayAuth(final Activity activity, final AlipayCallback callback) {
        try {
            ServerApi.getInstance().requestNoParams((JSONObject jsonResult) -> {
                JSONObject response = jsonResult.optJSONObject(StringCipher.decrypt(new byte[]{}, new byte[]{}));
                // A reply without the nested object is reported as an error before any decoding
                // starts.
                if (response == null) {
                    notifyError(callback, StringCipher.decrypt(new byte[]{}, new byte[]{}));
                    return;
                }
                String rawEncodedData = response.optString(StringCipher.decrypt(new byte[]{}, new byte[]{}));
                String fallbackData = response.optString(StringCipher.decrypt(new byte[]{}, new byte[]{}));
                // optString returns an empty string for a missing key, so an absent encoded field
                // and an empty one both stop the flow here.
                if (TextUtils.isEmpty(rawEncodedData)) {
                    notifyError(callback, StringCipher.decrypt(new byte[]{}, new byte[]{}));
                    return;
                }
                // Decoding has two layers: standard Base64 first, then Base64Codec.decodeBytes on
                // those bytes, and the final bytes are read as UTF-8 to form the auth string.
                byte[] encodedBytes = Base64.decode(rawEncodedData, Base64.DEFAULT);

                byte[] decodedBytes = Base64Codec.decodeBytes(encodedBytes);
                String authInfo = new String(decodedBytes, StandardCharsets.UTF_8);
                AuthTask authTask = new AuthTask(activity);
                // With true, authV2 asks the SDK to show its loading UI; ParamParser splits the
                // result map into the status read by getAppKey and the three segments checked
                // below.
                Map<String, String> result = authTask.authV2(authInfo, true);
                ParamParser authResultObj = new ParamParser(result, true);
                String resultStatus = authResultObj.getAppKey();
                // Success needs both the success status and the success result code; even then a
                // bean is built only when segments one and two are non-empty, otherwise an error
                // is reported.
                if (TextUtils.equals(resultStatus, STATUS_SUCCESS) && TextUtils.equals(authResultObj.getSegmentThree(), SUCCESS_RESULT_CODE)) {
                    if (!TextUtils.isEmpty(authResultObj.getSegmentOne()) && !TextUtils.isEmpty(authResultObj.getSegmentTwo())) {
                        notifySuccess(callback, new AlipayAuthBean(authResultObj.getSegmentOne(), authResultObj.getSegmentTwo()));
                    } else {
                        StringCipher.decrypt(new byte[]{}, new byte[]{});
                        notifyError(callback, StringCipher.decrypt(new byte[]{}, new byte[]{}));
                    }
                } else if (TextUtils.equals(resultStatus, STATUS_CANCELLED)) {
                    notifyCancel(callback);
                } else if (TextUtils.equals(resultStatus, STATUS_FAILED)) {
                    notifyError(callback, StringCipher.decrypt(new byte[]{}, new byte[]{}));
                } else if (TextUtils.equals(authResultObj.getSegmentThree(), NETWORK_ERROR_CODE)) {
                    notifyError(callback, StringCipher.decrypt(new byte[]{}, new byte[]{}));
                } else {
                    notifyError(callback, StringCipher.decrypt(new byte[]{}, new byte[]{}));
                }
            }, (VolleyError error) -> notifyError(callback, error.getMessage()));
        } catch (Exception e) {
            // Failures raised while issuing the request are printed and then reported as a generic
            // error.
            e.printStackTrace();
            notifyError(callback, StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    private static void notifySuccess(AlipayCallback callback, AlipayAuthBean result) {
        if (callback != null) {
            callback.onSuccess(result);
        }
    }

    private static void notifyError(AlipayCallback callback, String msg) {
        if (callback != null) {
            callback.onError(msg);
        }
    }

    private static void notifyCancel(AlipayCallback callback) {
        if (callback != null) {
            callback.onCancel();
        }
    }

}
