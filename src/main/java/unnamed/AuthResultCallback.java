/*
 * The three outcomes of a sign-in: success with an AuthResult, cancel, or an error message.
 */
package unnamed;

public interface AuthResultCallback {
    public static final String LOG_TAG = StringDecoder2.decode(new byte[]{}, new byte[]{});

    void onCancel();

    void onError(String str);

    void onSuccess(AuthResult authResult);
}
