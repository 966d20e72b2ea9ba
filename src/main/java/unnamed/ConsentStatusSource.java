/*
 * Lets callers ask for a yes-or-no consent state through a callback, or reset it.
 */
package unnamed;

import android.content.Context;

/**
 * 合规授权状态查询。
 */
public interface ConsentStatusSource {

    void queryConsent(SuccessCallback<Boolean> callback);

    void reset(Context context);
}
