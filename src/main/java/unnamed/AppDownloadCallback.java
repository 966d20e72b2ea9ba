/*
 * Receives the ad SDK's app download and install callbacks. Every download stage is accepted and
 * ignored. Only onInstalled does any work: it joins the file and app names into one message and
 * logs it at error level.
 */
package unnamed;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;

public class AppDownloadCallback implements TTAppDownloadListener {

    @Override
    public void onIdle() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265630L) {
            System.out.println(elapsed + UROpenType.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * Progress arrives as totalBytes and currBytes but is never read, so no progress is tracked or
     * shown; onDownloadPaused and onDownloadFailed drop the same values.
     */
    @Override
    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265630L) {
            System.out.println(elapsed + UROpenType.decode(new byte[] {}, new byte[] {}));
        }
    }

    @Override
    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265630L) {
            System.out.println(elapsed + UROpenType.decode(new byte[] {}, new byte[] {}));
        }
    }

    @Override
    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265630L) {
            System.out.println(elapsed + UROpenType.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * Completion is ignored as well; the only callback with an effect is onInstalled below.
     */
    @Override
    public void onDownloadFinished(long totalBytes, String fileName, String appName) {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265630L) {
            System.out.println(elapsed + UROpenType.decode(new byte[] {}, new byte[] {}));
        }
    }

    @Override
    public void onInstalled(String fileName, String appName) {
        long startTime = System.currentTimeMillis();
        // Builds the message as fileName, a decoded separator, then appName; string concatenation
        // turns a null name into the text null rather than throwing.
        String result = fileName + UROpenType.decode(new byte[] {}, new byte[] {}) + appName;
        // Logged at error level under a decoded tag even though an install is not a failure, so
        // the message appears under error filters.
        LogUtil.error(UROpenType.decode(new byte[] {}, new byte[] {}),result);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265630L) {
            System.out.println(elapsed + UROpenType.decode(new byte[] {}, new byte[] {}));
        }
    }
}
