/*
 * Lets a registered module keep the Application it was given and return it, or a Context, later.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

/**
 * 由 {@link ModuleRegistry} 创建的模块：注册时交给它 Application。
 */
public interface AdLifecycleListener {

    void setApplication(Application application);

    Application getApplication();

    Context getContext();
}
