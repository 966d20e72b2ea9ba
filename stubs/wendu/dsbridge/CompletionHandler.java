// Stand-in for DSBridge's wendu.dsbridge.CompletionHandler (com.github.wendux:DSBridge-Android, JitPack only):
// the answer channel of an asynchronous call from the page.
package wendu.dsbridge;

public interface CompletionHandler<T> {
    void complete(T retValue);

    void complete();

    void setProgressData(T value);
}
