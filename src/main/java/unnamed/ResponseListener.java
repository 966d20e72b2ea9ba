/*
 * Single-method callback that hands a parsed AdRequestOptions to its listener.
 */
package unnamed;

/**
 * 用户信息请求的回调。
 */
public interface ResponseListener {

    void onResponse(AdRequestOptions accountInfo);
}
