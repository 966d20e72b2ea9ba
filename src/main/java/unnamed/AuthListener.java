package unnamed;

/** A sign-in listener that overrides only the results it cares about. */
public class AuthListener implements AuthResultCallback {
    @Override
    public void onSuccess(AuthResult authResult) {
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onError(String str) {
    }
}
