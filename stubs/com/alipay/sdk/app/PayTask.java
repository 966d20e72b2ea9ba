// Stand-in for the Alipay SDK's PayTask (com.alipay.sdk.app, not served). A payment needs the Alipay app and Alipay's
// servers, which the host has not: every payment answers unpaid (the SDK's "cancelled by the user" result).
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "cancelled");
        return result;
    }
}
