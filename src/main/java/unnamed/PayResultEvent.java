package unnamed;

/** A pay's result as WxPayHelper.postPayResult posts it on the EventBus: code and message. */
public class PayResultEvent {
    public int code;
    public String message;
}
