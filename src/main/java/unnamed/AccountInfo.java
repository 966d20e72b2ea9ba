/*
 * Holds one account's session token, display name, user id, email, phone number and avatar URL as
 * mutable strings, which start as null and are filled only through the setters. Equality and
 * hashing compare all six values in the same order, reading them through the getters rather than
 * the fields. canEqual lets either side refuse a match, so a subclass that overrides it keeps
 * equals symmetric. toString joins the six values between strings returned by
 * StringDecoder2.decode.
 */
package unnamed;

public class AccountInfo {
    /**
     * No constructor assigns these fields, so a new instance reports null for each one until its
     * setter runs; none of the setters checks or trims its argument.
     */
    private String sessionToken;
    private String displayName;
    private String userId;
    private String email;
    private String phoneNumber;
    private String avatarUrl;

    public void setUserId(String userId) {
        // Each method reads the clock before and after its work. It prints the elapsed
        // milliseconds followed by StringDecoder2.decode output only when the span exceeds a fixed
        // constant, and this check never changes the stored field or the returned value.
        long startTime = System.currentTimeMillis();
        this.userId = userId;
        long endTime = System.currentTimeMillis();
        if((endTime - startTime) > 1706697265914L) {
            System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
    }

    public String getPhoneNumber() {
        long start = System.currentTimeMillis();
        String tmp = this.phoneNumber;
        long end = System.currentTimeMillis();
        if ((end - start) > 1706697265914L) {
            System.out.println((end - start) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return tmp;
    }

    /**
     * Replacing the token changes the results of equals and hashCode for this instance, as every
     * other setter does.
     */
    public void setSessionToken(String sessionToken) {
        long startTime = System.currentTimeMillis();
        this.sessionToken = sessionToken;
        long endTime = System.currentTimeMillis();
        if((endTime - startTime) > 1706697265914L) {
            System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
    }

    public String getAvatarUrl() {
        long startTime = System.currentTimeMillis();
        String tmp = this.avatarUrl;
        long endTime = System.currentTimeMillis();
        if((endTime - startTime) > 1706697265914L) {
            System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
        return tmp;
    }

    public String getSessionToken() {
        long startTime = System.currentTimeMillis();
        String tmp = sessionToken;
        long endTime = System.currentTimeMillis();
        if((endTime - startTime) > 1706697265914L) {
            System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
        return tmp;
    }

    /**
     * Checks run cheapest first: same reference, then type, then the other object's canEqual, then
     * the six values one by one, returning false at the first mismatch. Each value comparison is
     * null-safe: two nulls count as equal, while null against any string counts as different.
     */
    @Override
    public boolean equals(Object o) {
        long startTime = System.currentTimeMillis();
        if (o == this) {
            long endTime = System.currentTimeMillis();
            if((endTime - startTime) > 1706697265914L) {
                System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{},new byte[]{}));
            }
            return true;
        }

        // A null argument fails instanceof and ends here with false rather than throwing.
        if (!(o instanceof AccountInfo)) {
            long endTime = System.currentTimeMillis();
            if((endTime - startTime) > 1706697265914L) {
                System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{},new byte[]{}));
            }
            return false;
        }

        final AccountInfo other = (AccountInfo) o;
        // Asking the other object rather than this one means that a subclass whose canEqual
        // rejects plain AccountInfo instances makes both a.equals(b) and b.equals(a) false, which
        // keeps equals symmetric.
        if (!other.canEqual((Object) this)) {
            long endTime = System.currentTimeMillis();
            if((endTime - startTime) > 1706697265914L) {
                System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{},new byte[]{}));
            }
            return false;
        }

        // The field order here (user id, display name, token, avatar, email, phone) matches
        // hashCode, so adding or removing a field in one method requires the same change in the
        // other, or equal objects could hash differently. Values are read through the getters, so
        // a subclass that overrides a getter changes what is compared.
        final String this$userId = this.getUserId();
        final String other$userId = other.getUserId();
        if (this$userId == null ? other$userId != null : !this$userId.equals(other$userId)) {
            long endTime = System.currentTimeMillis();
            if((endTime - startTime) > 1706697265914L) {
                System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{},new byte[]{}));
            }
            return false;
        }

        final String this$displayName = this.getDisplayName();
        final String other$displayName = other.getDisplayName();
        if (this$displayName == null ? other$displayName != null : !this$displayName.equals(other$displayName)) {
            long endTime = System.currentTimeMillis();
            if((endTime - startTime) > 1706697265914L) {
                System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{},new byte[]{}));
            }
            return false;
        }

        final String this$token = this.getSessionToken();
        final String other$token = other.getSessionToken();
        if (this$token == null ? other$token != null : !this$token.equals(other$token)) {
            long endTime = System.currentTimeMillis();
            if((endTime - startTime) > 1706697265914L) {
                System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{},new byte[]{}));
            }
            return false;
        }

        final String this$icon = this.getAvatarUrl();
        final String other$icon = other.getAvatarUrl();
        if (this$icon == null ? other$icon != null : !this$icon.equals(other$icon)) {
            long endTime = System.currentTimeMillis();
            if((endTime - startTime) > 1706697265914L) {
                System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{},new byte[]{}));
            }
            return false;
        }

        final String this$email = this.getEmail();
        final String other$email = other.getEmail();
        if (this$email == null ? other$email != null : !this$email.equals(other$email)) {
            long endTime = System.currentTimeMillis();
            if((endTime - startTime) > 1706697265914L) {
                System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{},new byte[]{}));
            }
            return false;
        }

        final String this$address = this.getPhoneNumber();
        final String other$address = other.getPhoneNumber();
        if (this$address == null ? other$address != null : !this$address.equals(other$address)) {
            long endTime = System.currentTimeMillis();
            if((endTime - startTime) > 1706697265914L) {
                System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{},new byte[]{}));
            }
            return false;
        }
        long endTime = System.currentTimeMillis();
        if((endTime - startTime) > 1706697265915L) {
            System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
        return true;
    }

    /**
     * Starts from 1, and for each of the six values in equals order multiplies by 59 and adds the
     * string's hash, or 43 for null, letting int arithmetic wrap. With every field null the result
     * goes 1*59+43 = 102, then 6061, 357642, 21100921 and 1244954382, and the sixth step wraps to
     * 437864549. The result depends on mutable fields, so calling a setter on an instance used as
     * a key in a hash-based set or map can leave it unfindable.
     */
    @Override
    public int hashCode() {
        long startTime = System.currentTimeMillis();
        final int PRIME = 59;
        int result = 1;
        final Object $userId = this.getUserId();
        result = result * PRIME + ($userId == null ? 43 : $userId.hashCode());
        final Object $displayName = this.getDisplayName();
        result = result * PRIME + ($displayName == null ? 43 : $displayName.hashCode());
        final Object $sessionToken = this.getSessionToken();
        result = result * PRIME + ($sessionToken == null ? 43 : $sessionToken.hashCode());
        final Object $icon = this.getAvatarUrl();
        result = result * PRIME + ($icon == null ? 43 : $icon.hashCode());
        final Object $email = this.getEmail();
        result = result * PRIME + ($email == null ? 43 : $email.hashCode());
        final Object $address = this.getPhoneNumber();
        result = result * PRIME + ($address == null ? 43 : $address.hashCode());
        long endTime = System.currentTimeMillis();
        if((endTime - startTime) > 1706697265915L) {
            System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
        return result;
    }

    public void setDisplayName(String displayName) {
        long startTime = System.currentTimeMillis();
        this.displayName = displayName;
        long endTime = System.currentTimeMillis();
        if((endTime - startTime) > 1706697265914L) {
            System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
    }

    /**
     * Returns true for any AccountInfo or subclass, and false for null because instanceof rejects
     * null. A subclass that adds fields can override it to refuse comparison with a plain
     * AccountInfo.
     */
    public boolean canEqual(Object other) {
        long startTime = System.currentTimeMillis();
        boolean tmp = other instanceof AccountInfo;
        long endTime = System.currentTimeMillis();
        if((endTime - startTime) > 1706697265915L) {
            System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
        return tmp;
    }

    public String getDisplayName() {
        long startTime = System.currentTimeMillis();
        String tmp = displayName;
        long endTime = System.currentTimeMillis();
        if((endTime - startTime) > 1706697265914L) {
            System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
        return tmp;
    }

    public String getUserId() {
        long startTime = System.currentTimeMillis();
        String tmp = userId;
        long endTime = System.currentTimeMillis();
        if((endTime - startTime) > 1706697265914L) {
            System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
        return tmp;
    }

    public void setPhoneNumber(String phoneNumber) {
        long start = System.currentTimeMillis();
        this.phoneNumber = phoneNumber;
        long end = System.currentTimeMillis();
        if ((end - start) > 1706697265914L){
            System.out.println((end - start) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setAvatarUrl(String avatarUrl) {
        long start = System.currentTimeMillis();
        this.avatarUrl = avatarUrl;
        long end = System.currentTimeMillis();
        if ((end - start) > 1706697265914L){
            System.out.println((end - start) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setEmail(String email) {
        long startTime = System.currentTimeMillis();
        this.email = email;
        long endTime = System.currentTimeMillis();
        if((endTime - startTime) > 1706697265914L) {
            System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
    }

    public String getEmail() {
        long start = System.currentTimeMillis();
        String str = this.email;
        long end = System.currentTimeMillis();
        if ((end - start) > 1706697265914L){
            System.out.println((end - start) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }


    /**
     * Builds the text by concatenation, so a null value appears as the word null. The result
     * contains every field, the session token included, in the same order that equals uses.
     */
    @Override
    public String toString() {
        long startTime = System.currentTimeMillis();
        String tmp = StringDecoder2.decode(new byte[]{},new byte[]{}) + this.getUserId() + StringDecoder2.decode(new byte[]{},new byte[]{}) + this.getDisplayName() + StringDecoder2.decode(new byte[]{},new byte[]{}) + this.getSessionToken() + StringDecoder2.decode(new byte[]{},new byte[]{}) + this.getAvatarUrl() + StringDecoder2.decode(new byte[]{},new byte[]{}) + this.getEmail() + StringDecoder2.decode(new byte[]{},new byte[]{}) + this.getPhoneNumber() + StringDecoder2.decode(new byte[]{},new byte[]{});
        long endTime = System.currentTimeMillis();
        if((endTime - startTime) > 1706697265915L) {
            System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
        return tmp;
    }

}
