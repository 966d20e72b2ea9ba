package com.syvetor.basis.net;

/** The server JSON requests' business error: HTTP/reply status, the server's code and message, and the raw reply. */
public class CommonServerError extends StarbabaServerError {
    private int status;
    private int errorCode;
    private String response;

    public CommonServerError() {
    }

    public CommonServerError(String detail) {
        super(detail);
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getResponse() {
        return response;
    }

    public void setResponse(String response) {
        this.response = response;
    }
}
