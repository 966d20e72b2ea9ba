// Stand-in for the Alipay SDK's AuthTask (com.alipay.sdk.app, not served). Authorisation needs the Alipay app or its
// web page and Alipay's servers, which the host has not: every call answers the SDK's "cancelled by the user" result.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class AuthTask {
    public AuthTask(Activity activity) {
    }

    public Map<String, String> authV2(String authInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "cancelled");
        return result;
    }
}
