/*
 * Holds an ad error's code and message, which is the form that AdInstanceListener.onAdErrorDetail
 * receives.
 */
package unnamed;

public class AdErrorInfo {
    private int code;
    private String message;

    public int getCode() {
        return this.code;
    }

    public String getMessage() {
        return this.message;
    }

    public void setCode(int i) {
        this.code = i;
    }

    public void setMessage(String str) {
        this.message = str;
    }

    @Override
    public String toString() {
        // A null message prints as "null", because string concatenation turns null into that text.
        return StringDecoder2.decode(new byte[]{}, new byte[]{}) + this.code + StringDecoder2.decode(new byte[]{}, new byte[]{}) + this.message + "'}";
    }

    public AdErrorInfo(int i, String str) {
        this.code = i;
        this.message = str;
    }

    public AdErrorInfo() {
    }
}
