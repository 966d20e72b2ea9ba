/*
 * Asks for a runtime permission from a held Activity through PermissionUtils and acts on the
 * result. A grant adds a debug model to the manager, built around an item from that Activity, and
 * refreshes it. A denial shows a toast, plus a confirm dialog when any permission was denied
 * forever. getNetworkType stands apart, mapping a process tag from DeviceInfoBuilder to a decoded
 * label.
 */
package unnamed;

import android.app.Activity;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.syvetor.main.debug.InformationEdit;
import com.talratra.guang.debugtools.model.DebugModel;

import java.util.List;

public class PermissionRequester {
    private Activity activity;

    public PermissionRequester(Activity activity) {
        this.activity = activity;
    }

    /**
     * Static accessor that the anonymous callback uses to reach the Activity through
     * PermissionRequester.this.
     */
    public static Activity getActivity(PermissionRequester requester) {
        return requester.activity;
    }

    /**
     * Checks the tag against four candidates in order and returns the label of the first match, or
     * an empty string when none match.
     */
    public static String getNetworkType() {
        String processTag = DeviceInfoBuilder.getProcessTag(true);
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(processTag)) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        if (AdConfigConstants.configValue48.equals(processTag)) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(processTag)) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(processTag)) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        return "";
    }


    public void requestPermission() {
        // The rationale step always asks to request again, and theme switches the screen to full
        // screen before the request is shown.
        PermissionUtils.permission(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .rationale((transActivity, shouldRequest) -> shouldRequest.again(true))
                .callback(new PermissionUtils.FullCallback() {

                    @Override
                    public void onGranted(List<String> permissionsGranted) {
                        AdManagerProvider.getManager(AppUtils3.getApplication()).addModel(DebugModel.newDebugModel(AppUtils3.getApplication(), StringDecoder.decode(new byte[]{}, new byte[]{})).appendItem(InformationEdit.createItem(getActivity(PermissionRequester.this))))
                                .refresh();
                    }

                    @Override
                    public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                        // The dialog appears only for permanent denials, while the toast below
                        // shows on every denial.
                        if (!permissionsDeniedForever.isEmpty()) {
                            AppUtils3.showConfirmDialog(getActivity(PermissionRequester.this), StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                        }
                        ToastUtil.showToast(getActivity(PermissionRequester.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }).theme(ScreenUtils::setFullScreen).request();
    }

}
