/*
 * Shows a debug menu after asking for a runtime permission through PermissionUtils, with the
 * permission screen themed full screen. When granted, it builds debug models from several
 * providers, adds them to the holder from the ad manager in a fixed order, adds an optional extra
 * model from the component manager's debug provider, and calls refresh. When denied, a toast
 * always appears, and a confirm dialog is added only when some permission was denied forever.
 */
package unnamed;

import android.app.Activity;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.main.debug.DebugCreateJump;
import com.syvetor.main.debug.DebugCreateJumpAd;
import com.syvetor.main.debug.DebugCreateRoute;
import com.syvetor.main.debug.FunctionSwitch;
import com.syvetor.main.debug.InformationDisplay;
import com.syvetor.main.debug.InformationEdit;
import com.talratra.guang.debugtools.model.DebugModel;

import java.util.List;

/***
 * 调试菜单
 */
public class DebugMenuHelper {

    /***
     * 调试菜单弹窗
     */
    public static void showDebugMenu(Activity context) {
        // The rationale callback always calls again(true), so whenever a rationale would be shown
        // the request is simply repeated.
        PermissionUtils.permission(StringDecoder2.decode(new byte[]{}, new byte[]{})).rationale((activity, shouldRequest) -> shouldRequest.again(true))
                .callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(List<String> permissionsGranted) {

                        // Each of these models is built with the activity, while the first model
                        // in the chain below is built with the application.
                        DebugModel defaultInformation = InformationDisplay.createDebugModel(context);
                        DebugModel createRoute = new DebugCreateRoute().getDebugModel(context);
                        DebugModel createJump = new DebugCreateJump().getDebugModel(context);
                        DebugModel jumpAd = new DebugCreateJumpAd().getDebugModel(context);
                        DebugModel editInformation = InformationEdit.createDebugModel(context);
                        // addModel returns the holder, so the chain adds models in the order
                        // written, starting with a new model holding one edit item.
                        DebugModelHolder holder = AdManagerProvider.getManager(AppUtils3.getApplication())
                                .addModel(DebugModel.newDebugModel(AppUtils3.getApplication(), StringDecoder2.decode(new byte[]{}, new byte[]{}))
                                        .appendItem(InformationEdit.createEditItem(context)))
                                .addModel(jumpAd)
                                .addModel(defaultInformation)
                                .addModel(createRoute)
                                .addModel(createJump)
                                .addModel(editInformation)
                                .addModel(FunctionSwitch.createDebugModel());
                        // May be null; when present it is added last, after the function switch
                        // model.
                        DebugModel testAdModel = ComponentManager.Companion.getInstance().getDebugProvider().getExtraDebugModel();
                        if (testAdModel != null) {
                            holder.addModel(testAdModel);
                        }
                        // Called once, after every model has been added.
                        holder.refresh();
                    }

                    @Override
                    public void onDenied(List<String> permissionsDeniedForever,
                                         List<String> permissionsDenied) {
                        // A permanent denial shows the dialog as well as the toast below.
                        if (!permissionsDeniedForever.isEmpty()) {
                            AppUtils3.showConfirmDialog(context, StringDecoder2.decode(new byte[]{}, new byte[]{}), false);
                        }
                        ToastUtil.showToast(context, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                })
                .theme(ScreenUtils::setFullScreen)
                .request();
    }
}
