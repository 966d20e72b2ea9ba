/*
 * Holds a level threshold chosen once, in the constructor, by matching a decoded text against six
 * decoded constants that map to levels 7 down to 2. A null or unmatched text keeps the default of
 * maxLevel, 100. isAtLeast compares against that threshold, and the two flags are fixed constants.
 */
package unnamed;

public class AdLevelConfig {
    private final int maxLevel = 100;
    private final boolean enabledFlag = true;

    private final boolean legacyFlag = false;

    private int level = maxLevel;

    public AdLevelConfig() {
        parseLevel();
    }

    private synchronized void parseLevel() {
        String levelText = StringDecoder.decode(new byte[]{}, new byte[]{});
        if (levelText != null) {
            if (levelText.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                level = 7;
            } else if (levelText.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                level = 6;
            } else if (levelText.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                level = 5;
            } else if (levelText.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                level = 4;
            } else if (levelText.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                level = 3;
            } else if (levelText.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                level = 2;
            }
        }
    }

    /**
     * 判断给定等级是否不低于当前等级
     *
     * @param level 需要判断的等级
     * @return true，给定等级大于或等于当前等级；false，给定等级小于当前等级
     */
    public final boolean isAtLeast(int level) {
        // With the default of 100, only 100 and above pass. After a match that sets 5,
        // isAtLeast(6) is true and isAtLeast(4) is false.
        return level >= this.level;
    }

    public final boolean isEnabled() {
        return enabledFlag;
    }

    public final boolean isLegacy() {
        return legacyFlag;
    }
}
