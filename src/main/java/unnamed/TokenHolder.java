/*
 * Wraps one immutable token string; both getters return that same value, and toString places it
 * between two decoded fragments, followed by Object's default text.
 */
package unnamed;

import androidx.annotation.NonNull;

public class TokenHolder {
    private final String token;

    public TokenHolder(String token) {
        this.token = token;
    }

    public String getTokenText() {
        return token;
    }

    public String getToken() {
        return token;
    }

    @NonNull
    @Override
    public String toString() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + token
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + super.toString();
    }
}
