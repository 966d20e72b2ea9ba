/*
 * Receives a boolean result, stores it in the shared ConfigInfo's enabledFlag, then posts a
 * ShowAdTask holding itself and the value to the main thread.
 */
package unnamed;

public class ShowAdCallback implements AdStyle.BoolCallback {

    public final LoginResponseCallback successCallback;
    public final ConfigInfo configInfo;

    public ShowAdCallback(LoginResponseCallback successCallback, ConfigInfo configInfo) {
        this.successCallback = successCallback;
        this.configInfo = configInfo;
    }

    @Override
    public void onResult(boolean enabled) {
        this.configInfo.enabledFlag = enabled;
        ThreadUtils2.postToMain(new ShowAdTask(this, enabled));
    }
}
