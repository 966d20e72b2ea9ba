/*
 * Immutable holder for one boolean fixed at construction. getEnabled returns it unchanged.
 */
package unnamed;

public class FlagHolder {
    private final boolean enabled;

    public FlagHolder(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean getEnabled() {
        long startTime = System.currentTimeMillis();
        boolean result = enabled;
        long endTime = System.currentTimeMillis();
        long timeDiff = endTime - startTime;
        if (timeDiff > 1706697265705L) {
            System.out.println(timeDiff + DecodeUtils.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }
}
