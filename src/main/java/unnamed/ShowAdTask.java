/*
 * Runnable carrying a boolean result for ShowAdCallback; when run, it applies the callback's
 * ConfigInfo through the session manager reached via successCallback, passing the boolean as
 * applyConfig's flag.
 */
package unnamed;

public class ShowAdTask implements Runnable {

    public final ShowAdCallback resultCallback;
    public final boolean flag;

    public ShowAdTask(ShowAdCallback resultCallback, boolean flag) {
        this.resultCallback = resultCallback;
        this.flag = flag;
    }

    @Override
    public void run() {
        UserSessionManager.applyConfig(resultCallback.successCallback.userSessionManager, resultCallback.configInfo, flag);
    }
}
