/*
 * Immutable pair of an event code and its text, both public final fields set once in the
 * constructor.
 */
package unnamed;

/**
 * 网页日志事件（经 EventBus 发出）：事件码与内容。
 */
public class LogEvent {

    public final int code;
    public final String event;

    public LogEvent(int code, String event) {
        this.code = code;
        this.event = event;
    }
}
