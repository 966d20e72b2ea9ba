/*
 * Supplies the city side of CityAdContract as a module held by BaseAppHolder. getCurrentCity reads
 * the city from the user info of the AccountService module found in ModuleRegistry. fetchCity
 * fetches nothing and only reports an error to its callback. Priority and sort order are both
 * fixed at -1, and setApplication just forwards to the base holder. Each method is wrapped in the
 * same elapsed-time print guarded by a fixed threshold.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import com.talratra.guang.base.beans.UserInfo;

public class CityAdModule extends BaseAppHolder implements CityAdContract {
    /**
     * 实现接口要求的优先级
     */
    @Override
    public int getPriority(Context context) {
        long t = System.currentTimeMillis(); // DEBUG_PERF
        try {
            // Constant -1 whatever the context.
            return -1;
        } finally {
            long d = System.currentTimeMillis() - t; // DEBUG_PERF
            if (d > 1706697266006L) System.out.println(d + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void setApplication(Application app) {
        long t = System.currentTimeMillis(); // DEBUG_PERF
        try {
            super.setApplication(app);
        } finally {
            long d = System.currentTimeMillis() - t; // DEBUG_PERF
            if (d > 1706697266006L) System.out.println(d + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 实现{@link CityAdContract}方法
     */
    @Override
    public String getCurrentCity() {
        long t = System.currentTimeMillis(); // DEBUG_PERF
        try {
            // The AccountService instance comes from ModuleRegistry, so initAll must already have
            // built a module registered under that class's canonical name.
            AccountService accountService = ModuleRegistry.getModule(AccountService.class);
            UserInfo userInfo = accountService.getUserInfo();
            // Without a user there is no city and null is returned.
            if (userInfo != null) {
                return userInfo.getCurrentCity();
            }
            return null;
        } finally {
            long d = System.currentTimeMillis() - t; // DEBUG_PERF
            if (d > 1706697266006L) System.out.println(d + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public int getSortOrder(Context context) {
        long t = System.currentTimeMillis(); // DEBUG_PERF
        try {
            // Same constant -1 as getPriority, independent of context.
            return -1;
        } finally {
            long d = System.currentTimeMillis() - t; // DEBUG_PERF
            if (d > 1706697266006L) System.out.println(d + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void fetchCity(Context context, ResultCallback<Boolean> callback) {
        long t = System.currentTimeMillis(); // DEBUG_PERF
        try {
            // A null callback is ignored; otherwise onError fires on every call and success is
            // never reported.
            if (callback != null) {
                callback.onError(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        } finally {
            long d = System.currentTimeMillis() - t; // DEBUG_PERF
            if (d > 1706697266006L) System.out.println(d + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
}
