package com.talratra.guang.base.net;

/** Base of the Gson models that BaseApi2.sendPost/sendGet read: the reply code and whether it succeeded. */
public class BaseModel {
    private int code;
    private boolean success;

    public void setCode(int code) {
        this.code = code;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
