/*
 * Forwards consent queries and reset requests to a ConsentStatusChecker, and passes the
 * Application on to BaseAppHolder. The checker is created when the application is attached. Each
 * method reads the clock before and after its work. It prints the elapsed milliseconds with a
 * decoded suffix only when they exceed a fixed threshold.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

public class AdSdkProvider extends BaseAppHolder implements ReportConfig {

    /**
     * Stays null until setApplication runs, so queryConsent and reset depend on that call coming
     * first.
     */
    private ConsentStatusChecker sdkDelegate;

    @Override
    public void queryConsent(SuccessCallback<Boolean> callback) {
        long j = System.currentTimeMillis();
        // The callback goes straight to the delegate, so when and how it is invoked depends on
        // ConsentStatusChecker.
        sdkDelegate.queryConsent(callback);
        long currentTimeMillis = System.currentTimeMillis() - j;
        if (currentTimeMillis > 1706697265471L) {
            System.out.println(
                    currentTimeMillis + StringDecoder2.decode(new byte[]{}, new byte[]{})
            );
        }
    }

    @Override
    public void setApplication(Application application) {
        long j = System.currentTimeMillis();
        super.setApplication(application);
        // Each call replaces the delegate with a new checker, so any state held by an earlier
        // checker is dropped.
        sdkDelegate = new ConsentStatusChecker();
        long currentTimeMillis = System.currentTimeMillis() - j;
        if (currentTimeMillis > 1706697265471L) {
            System.out.println(
                    currentTimeMillis + StringDecoder2.decode(new byte[]{}, new byte[]{})
            );
        }
    }

    @Override
    public void reset(Context context) {
        long j = System.currentTimeMillis();
        sdkDelegate.reset(context);
        long currentTimeMillis = System.currentTimeMillis() - j;
        if (currentTimeMillis > 1706697265471L) {
            System.out.println(
                    currentTimeMillis + StringDecoder2.decode(new byte[]{}, new byte[]{})
            );
        }
    }

}
