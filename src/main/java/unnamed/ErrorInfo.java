/*
 * Carries an error's numeric code, type and message; fromVolleyError fills in the code and message
 * from a Volley failure and leaves type null.
 */
package unnamed;

import com.android.volley.VolleyError;
import com.talratra.guang.base.net.YGServerError;

/** An error as the callbacks and the reports hand it on: code, type and message. */
public class ErrorInfo {
    public int code;
    public String type;
    public String message;

    public ErrorInfo() {
    }

    public ErrorInfo(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public static ErrorInfo fromVolleyError(VolleyError error) {
        // The code is chosen in order: a YGServerError's own error code, else the HTTP status of
        // its network response, else -1, which is also what a null error gets, along with a null
        // message.
        int code = -1;
        if (error instanceof YGServerError) {
            code = ((YGServerError) error).getErrorCode();
        } else if (error != null && error.networkResponse != null) {
            code = error.networkResponse.statusCode;
        }
        return new ErrorInfo(code, error != null ? error.getMessage() : null);
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
