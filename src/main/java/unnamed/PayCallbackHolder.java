package unnamed;

/** Keeps the callback of the WeChat pay under way (WxPayHelper.launchWxPay) until its result comes. */
public class PayCallbackHolder {
    private static final PayCallbackHolder INSTANCE = new PayCallbackHolder();

    private PayCallback2 callback;

    public static PayCallbackHolder getInstance() {
        return INSTANCE;
    }

    public PayCallback2 getCallback() {
        return callback;
    }

    public void setCallback(PayCallback2 callback) {
        this.callback = callback;
    }
}
