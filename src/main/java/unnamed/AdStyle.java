package unnamed;

/** A check that answers yes or no through a callback (ConfigWaitTask is the SDK's one, set on AdSdkSettings). */
public interface AdStyle {
    void check(AdRequestOptions options, Callback callback);

    interface Callback {
        void onResult(boolean result);
    }

    interface BoolCallback extends Callback {
    }
}
