package unnamed;

/**
 * 隐私协议流程的回调：onStatus(0 弹出协议, 1 同意, 2 不同意)，流程结束可进入应用时 onDone。
 */
public interface ActivityCallback {

    void onStatus(int status);

    void onDone();
}
