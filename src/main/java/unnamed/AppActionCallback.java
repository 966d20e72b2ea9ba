/*
 * Both methods take a GdtApkType.Type; the implementer decides what each action does for it.
 */
package unnamed;

import com.talratra.guang.adsource.gdtsource.apk.GdtApkType;

/**
 * 安装/打开弹窗的结果：按用户选择的按钮执行主操作或备选操作。
 */
public interface AppActionCallback {

    void performAction(GdtApkType.Type type);

    void performAltAction(GdtApkType.Type type);
}
