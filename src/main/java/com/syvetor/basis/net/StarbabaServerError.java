package com.syvetor.basis.net;

import com.android.volley.VolleyError;

/** A business error that the server returned; its message is shown to the user. */
public class StarbabaServerError extends VolleyError {
    private String message;

    public StarbabaServerError() {
    }

    public StarbabaServerError(String detail) {
        super(detail);
    }

    @Override
    public String getMessage() {
        return message != null ? message : super.getMessage();
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
