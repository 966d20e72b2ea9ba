package unnamed;

/** Keeps the callback of the WeChat pay under way (WxPayHelper.launchWxPay) until its result comes. */
public class PayCallbackHolder {
    private static final PayCallbackHolder INSTANCE = new PayCallbackHolder();

    private WxPayCallback callback;

    public static PayCallbackHolder getInstance() {
        return INSTANCE;
    }

    public WxPayCallback getCallback() {
        return callback;
    }

    public void setCallback(WxPayCallback callback) {
        this.callback = callback;
    }
}
