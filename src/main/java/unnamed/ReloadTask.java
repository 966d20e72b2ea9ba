/*
 * Main-thread step paired with ReloadCallback that hands the callback's session manager, its
 * request options and the captured boolean to applyRemoteResponse.
 */
package unnamed;

public class ReloadTask implements Runnable {

    public final ReloadCallback reloadCallback;
    public final boolean flag;

    public ReloadTask(ReloadCallback reloadCallback, boolean flag) {
        this.reloadCallback = reloadCallback;
        this.flag = flag;
    }

    @Override
    public void run() {
        UserSessionManager.applyRemoteResponse(reloadCallback.userSessionManager, reloadCallback.requestOptions, this.flag);
    }
}
