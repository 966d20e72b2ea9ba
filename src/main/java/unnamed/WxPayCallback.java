package unnamed;

import android.util.Pair;

/** Told of a WeChat pay's end (WxPayHelper): the result code (0 paid, 1 cancelled, 2 failed, 3 error) and its text. */
public interface WxPayCallback {
    void onResult(Pair<Integer, String> result);
}
