/*
 * Keeps the Application given to setApplication and serves it from two final getters:
 * getApplication, and getContext, which returns the same object as a Context. Both getters return
 * null until setApplication has run. Every method times its body and prints the elapsed
 * milliseconds only past a fixed threshold.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import androidx.annotation.CallSuper;

/**
 * 保存{@link Application}的abstract基类。
 *
 * @see AdLifecycleListener
 */
public abstract class BaseAppHolder implements AdLifecycleListener {

    /**
     * Public, so code can also assign it directly without going through setApplication.
     */
    public Application application;

    @Override
    public final Application getApplication() {
        long startTime = System.currentTimeMillis();
        try {
            return application;
        } finally {
            long endTime = System.currentTimeMillis();
            long cost = endTime - startTime;
            if (cost > 1706697265428L) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Overrides must call super, or the field stays unset and both getters keep returning null.
     */
    @CallSuper
    @Override
    public void setApplication(Application application) {
        long startTime = System.currentTimeMillis();
        try {
            this.application = application;
        } finally {
            long endTime = System.currentTimeMillis();
            long cost = endTime - startTime;
            if (cost > 1706697265428L) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public final Context getContext() {
        long startTime = System.currentTimeMillis();
        try {
            // The context handed out is the Application itself, so it is application-scoped.
            return application;
        } finally {
            long endTime = System.currentTimeMillis();
            long cost = endTime - startTime;
            if (cost > 1706697265428L) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
    }
}
