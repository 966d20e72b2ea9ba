/*
 * Posts an integer code to the server. reportCode builds a one-field JSON body and passes it
 * through BaseApi2's createHttpClient builder, and the reply goes to the given success or error
 * listener.
 */
package com.syvetor.basis.statistics;

import android.content.Context;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.BaseApi2;
import unnamed.SdkFacade;
import unnamed.StringDecoder2;

/**
 * The statistics API of the base library: StatisticReporter sends its progress code through it (a signed POST on
 * the Volley stack, like the other BaseApi2 services).
 */
public class StatisticNetModel extends BaseApi2 {
    private static volatile StatisticNetModel instance;

    private StatisticNetModel(Context context) {
        super(context);
    }

    public static StatisticNetModel getInstance() {
        // Double-checked locking: volatile on instance keeps another thread from seeing a
        // half-built object, and the second check stops two threads from both constructing one.
        if (instance == null) {
            synchronized (StatisticNetModel.class) {
                if (instance == null) {
                    instance = new StatisticNetModel(SdkFacade.getApplication());
                }
            }
        }
        return instance;
    }

    @Override
    public String getBaseKey() {
        return "";
    }

    public void reportCode(int code, Response.Listener<JSONObject> success, Response.ErrorListener error) {
        JSONObject body = new JSONObject();
        try {
            body.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), code);
        } catch (JSONException e) {
            // Wraps the checked JSONException unchecked so that reportCode declares none.
            throw new IllegalStateException(e);
        }
        // Method 1 is Volley's Request.Method.POST.
        createHttpClient().url(encryptWithBaseKey("")).setBody(body).onSuccess(success).onError(error).setMethod(1)
                .build().execute();
    }
}
