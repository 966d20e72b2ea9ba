/*
 * Handles one kind of JSON message. matches parses the payload, and when its type field equals an
 * expected value and a content object is present, it copies the content fields into Intent extras
 * and starts YGSdkWebActivity. Returning true means the message was handled here; false means it
 * was not. All field names and the expected type come from StringDecoder2 at run time. Parse
 * errors are caught, printed and treated as no match, and the call's duration is printed when it
 * exceeds a fixed constant.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.talratra.guang.pack.activity.YGSdkWebActivity;

import org.json.JSONObject;

/**
 * Opens the SDK web page described by the message content.
 */
public class WebPageChainHandler extends AbstractChainHandler {
    @Override
    public boolean matches(Context context, String jsonData) {
        long startTime = System.currentTimeMillis();
        try {
            // Malformed JSON throws JSONException here, and the catch below turns it into false.
            JSONObject jsonObject = new JSONObject(jsonData);
            // optString returns an empty string for a missing field, and optJSONObject returns
            // null when the field is missing or is not an object.
            String pushType = jsonObject.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            JSONObject content = jsonObject.optJSONObject(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            // Both a matching type and a content object are required. A matching type whose
            // content is missing or not an object returns false without launching anything.
            if (!TextUtils.isEmpty(pushType) && pushType.equals(StringDecoder2.decode(new byte[]{}, new byte[]{})) && content != null) {
                // optInt yields 0 when the field is missing or not numeric, so the activity can
                // receive an account id of 0.
                int accountId = content.optInt(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                Intent intent = new Intent();
                intent.putExtra(StringDecoder2.decode(new byte[]{}, new byte[]{}), accountId);
                intent.putExtra(StringDecoder2.decode(new byte[]{}, new byte[]{}), content.optString(StringDecoder2.decode(new byte[]{}, new byte[]{})));
                // Read once and reused for several extras and for the payload extras below.
                String orderActivationUrl = content.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                intent.putExtra(StringDecoder2.decode(new byte[]{}, new byte[]{}), orderActivationUrl);
                // Each boolean flag has an explicit default, true for some and false for others,
                // so a sparse payload still produces a full set of extras.
                intent.putExtra(StringDecoder2.decode(new byte[]{}, new byte[]{}), content.optBoolean(StringDecoder2.decode(new byte[]{}, new byte[]{}), true));
                intent.putExtra(StringDecoder2.decode(new byte[]{}, new byte[]{}), content.optBoolean(StringDecoder2.decode(new byte[]{}, new byte[]{}), false));
                intent.putExtra(StringDecoder2.decode(new byte[]{}, new byte[]{}), content.optBoolean(StringDecoder2.decode(new byte[]{}, new byte[]{}), false));
                intent.putExtra(StringDecoder2.decode(new byte[]{}, new byte[]{}), content.optString(StringDecoder2.decode(new byte[]{}, new byte[]{})));
                intent.putExtra(StringDecoder2.decode(new byte[]{}, new byte[]{}), content.optBoolean(StringDecoder2.decode(new byte[]{}, new byte[]{}), false));
                intent.putExtra(StringDecoder2.decode(new byte[]{}, new byte[]{}), content.optBoolean(StringDecoder2.decode(new byte[]{}, new byte[]{}), false));
                intent.putExtra(StringDecoder2.decode(new byte[]{}, new byte[]{}), content.optBoolean(StringDecoder2.decode(new byte[]{}, new byte[]{}), false));
                intent.putExtra(StringDecoder2.decode(new byte[]{}, new byte[]{}), content.optBoolean(StringDecoder2.decode(new byte[]{}, new byte[]{}), true));
                intent.putExtra(StringDecoder2.decode(new byte[]{}, new byte[]{}), content.optString(StringDecoder2.decode(new byte[]{}, new byte[]{})));
                intent.putExtra(StringDecoder2.decode(new byte[]{}, new byte[]{}), content.optBoolean(StringDecoder2.decode(new byte[]{}, new byte[]{}), false));
                intent.putExtra(StringDecoder2.decode(new byte[]{}, new byte[]{}), content.optString(StringDecoder2.decode(new byte[]{}, new byte[]{})));
                intent.putExtra(StringDecoder2.decode(new byte[]{}, new byte[]{}), content.optString(StringDecoder2.decode(new byte[]{}, new byte[]{})));
                intent.putExtra(StringDecoder2.decode(new byte[]{}, new byte[]{}), content.optString(StringDecoder2.decode(new byte[]{}, new byte[]{})));
                intent.putExtra(StringDecoder2.decode(new byte[]{}, new byte[]{}), content.optString(StringDecoder2.decode(new byte[]{}, new byte[]{})));
                intent.putExtra(StringDecoder2.decode(new byte[]{}, new byte[]{}), content.optString(StringDecoder2.decode(new byte[]{}, new byte[]{})));
                intent.putExtra(StringDecoder2.decode(new byte[]{}, new byte[]{}), content.optString(StringDecoder2.decode(new byte[]{}, new byte[]{})));
                intent.putExtra(StringDecoder2.decode(new byte[]{}, new byte[]{}), content.optBoolean(StringDecoder2.decode(new byte[]{}, new byte[]{}), true));
                intent.putExtra(StringDecoder2.decode(new byte[]{}, new byte[]{}), content.optBoolean(StringDecoder2.decode(new byte[]{}, new byte[]{}), true));
                // Interval and stay duration are passed through as strings without parsing, and
                // missing values become empty strings.
                String launchCheckInterval = content.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                String launchMaxStayDuration = content.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                intent.putExtra(StringDecoder2.decode(new byte[]{}, new byte[]{}), launchCheckInterval);
                intent.putExtra(StringDecoder2.decode(new byte[]{}, new byte[]{}), launchMaxStayDuration);
                intent.putExtra(StringDecoder2.decode(new byte[]{}, new byte[]{}), orderActivationUrl);
                // startActivity is called on a Context that need not be an Activity, and without
                // NEW_TASK such a launch can throw.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // optBoolean without a default yields false when the field is absent.
                intent.putExtra(StringDecoder2.decode(new byte[]{}, new byte[]{}), content.optBoolean(StringDecoder2.decode(new byte[]{}, new byte[]{})));
                // The whole content object is attached as well, in addition to the individual
                // fields copied above.
                MessageDispatcher.putObjectExtra(intent, content);
                MessageDispatcher.putPayloadExtras(intent, StringDecoder2.decode(new byte[]{}, new byte[]{}), orderActivationUrl);
                intent.setClass(context, YGSdkWebActivity.class);
                // An exception from startActivity, such as no matching activity, is caught below.
                // In that case false is returned even though a launch was attempted.
                context.startActivity(intent);
                return true;
            }
            return false;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            // The finally block runs on every return path, including after the catch, so timing
            // covers matches, misses and failures alike.
            long endTime = System.currentTimeMillis();
            long elapsed = endTime - startTime;
            long threshold = 1706697265941L;
            if (elapsed > threshold) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
    }
}
