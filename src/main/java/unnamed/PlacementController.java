/*
 * Decides whether an ad placement may be shown, using rules that arrive as a JSON array and are
 * kept in an MMKV store. update parses new JSON into an in-memory map keyed by placement and saves
 * the raw JSON on a background executor. getCache rebuilds the map from the store on first use. A
 * rule is kept only if one of its user groups passes CodeUtils.matchesCurrentDigit. isAllowed
 * compares the days since the user's creation time and the launch count against the two numbers in
 * the placement's rule.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.tencent.mmkv.MMKV;

import java.util.HashMap;
import java.util.Map;

// 广告位规则控制器
public class PlacementController {
    /**
     * One entry of the JSON array. dayAndTimes holds two integers joined by a delimiter, read as a
     * day limit and a launch limit. userGroup holds a delimited list of groups.
     */
    public static class PlacementRule {
        @JSONField(name = "dayAndTimes")
        public String dayAndTimes;
        @JSONField(name = "userGroup")
        public String userGroup;
        @JSONField(name = "adPlacement")
        public String adPlacement;

        /**
         * Returns null when the JSON had no userGroup.
         */
        public String[] getUserGroups() {
            if (userGroup != null) {
                return userGroup.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
    }
    private static final String fallbackKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    private static final String cacheKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private final static String cacheName = StringDecoder.decode(new byte[]{}, new byte[]{}) + PlacementController.class.getSimpleName();
    private final MMKV store;
    /**
     * Stays null while there is no token, the JSON is null, or parsing fails before a map is
     * created, so getCache reads the store again on each call until a map exists.
     */
    private Map<String, PlacementRule> cache = null;

    private Map<String, PlacementRule> getCache() {
        if (cache == null) {
            var json = store.decodeString(cacheKey, "");

            parseCache(json);
        }

        return cache;
    }

    /**
     * The JVM initialises this holder, and so creates INSTANCE, only on the first getInstance
     * call, and class initialisation is thread-safe.
     */
    private static final class SingletonHolder {
        private static final PlacementController INSTANCE = new PlacementController();

        private SingletonHolder() {

        }

        public static PlacementController getInstance() {
            return INSTANCE;
        }
    }

    public static PlacementController getInstance() {
        return SingletonHolder.getInstance();
    }

    private PlacementController() {
        this.store = MmkvManager.getInstance().getMmkv(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    private void parseCache(String json) {
        // Without a token the map is left as it is, so a controller that has never parsed stays at
        // null and isAllowed returns false.
        if (TextUtils.isEmpty(ApiUtils.getToken(AppUtils3.getApplication()))) {
            return;
        }
        if (json == null) {
            return;
        }

        try {
            var rules = JSON.parseArray(json, PlacementRule.class);

            if (rules != null) {
                // The previous map is replaced as soon as parseArray returns a list, before any
                // rule is checked.
                cache = new HashMap<>();

                for (var rule : rules) {
                    var userGroups = rule.getUserGroups();

                    // A later rule with the same adPlacement overwrites an earlier one. Several
                    // matching groups in one rule just put the same entry again.
                    for (var userGroup : userGroups) {
                        if (CodeUtils.matchesCurrentDigit(userGroup)) {
                            cache.put(rule.adPlacement, rule);
                        }
                    }
                }
            }
        } catch (Exception ignored) {

        }
    }

    private void saveToStore(String json) {
        try {
            // Stores the raw JSON rather than the filtered map, so group filtering is applied
            // again whenever the store is reread.
            store.encode(cacheKey, json);
        } catch (Exception ignored) {

        }
    }

    public void update(String json) {
        // Null or empty input leaves both the in-memory map and the stored copy unchanged.
        if (TextUtils.isEmpty(json)) {
            return;
        }

        // Parsing happens on the caller's thread, so the new rules apply before the background
        // save finishes.
        parseCache(json);

        // save to store
        BackgroundExecutor.getInstance().execute(() -> {
            saveToStore(json);
        });
    }

    /**
     * Returns true only when the placement has a rule, the days since creation are below the day
     * limit, and the launch limit is -1 or not exceeded. Every other path returns false, including
     * malformed rules.
     */
    public boolean isAllowed(String placement) {
        String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
        var prefix = placement + StringDecoder.decode(new byte[]{}, new byte[]{});
        var cache = getCache();

        if (cache == null) {
            String message = placement + StringDecoder.decode(new byte[]{}, new byte[]{});
            String detail = placement + StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});

            return false;
        }
        if (cache.isEmpty()) {
            String message = placement + StringDecoder.decode(new byte[]{}, new byte[]{});
            String detail = placement + StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});

            return false;
        } else {
            // A missing key and a null value both fall through to false.
            if (cache.containsKey(placement)) {
                var rule = cache.get(placement);

                if (rule != null) {
                    String message = placement + StringDecoder.decode(new byte[]{}, new byte[]{});

                    try {
                        var dayAndTimes = rule.dayAndTimes;

                        var s = dayAndTimes.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        // s[0] is the day limit and s[1] is the launch limit. Fewer than two parts
                        // or a non-numeric part throws, which is caught below and yields false.
                        var pass = Integer.parseInt(s[0]);
                        var shown = Integer.parseInt(s[1]);
                        var passMessage = placement + StringDecoder.decode(new byte[]{}, new byte[]{}) + pass;
                        var shownMessage = placement + StringDecoder.decode(new byte[]{}, new byte[]{}) + shown;
                        var userInfo = ComponentManager.Companion.getInstance().getUserProvider().getUserInfo();
                        // Without user info, the creation time is taken as now, so days is 0.
                        var days = DateUtils4.daysBetweenIgnoringTime(userInfo != null ? userInfo.getCtime() : System.currentTimeMillis(), System.currentTimeMillis());
                        var daysMessage = placement + StringDecoder.decode(new byte[]{}, new byte[]{}) + days + StringDecoder.decode(new byte[]{}, new byte[]{});
                        // With pass 7 and shown 3, a user created 2 days ago with 3 launches gets
                        // true, since 2 < 7 and 3 <= 3. With 4 launches the result is false. At 7
                        // or more days the result is false whatever the launch count.
                        if (days < pass) {
                            var withinMessage = placement + StringDecoder.decode(new byte[]{}, new byte[]{}) + days;

                            // -1 lifts the launch limit inside the day window.
                            if (shown == -1) {
                                var unlimitedMessage = placement + StringDecoder.decode(new byte[]{}, new byte[]{}) + shown;
                                var resultMessage = placement + StringDecoder.decode(new byte[]{}, new byte[]{});
                                StringDecoder.decode(new byte[]{}, new byte[]{});

                                return true;
                            }
                            long times = AppPrefs.getLaunchCount();

                            var timesMessage = placement + StringDecoder.decode(new byte[]{}, new byte[]{}) + times + StringDecoder.decode(new byte[]{}, new byte[]{});

                            if (times <= shown) {
                                var limitMessage = placement + StringDecoder.decode(new byte[]{}, new byte[]{}) + shown;
                                var resultMessage = placement + StringDecoder.decode(new byte[]{}, new byte[]{});
                                StringDecoder.decode(new byte[]{}, new byte[]{});

                                return true;
                            }
                            var exceededMessage = placement + StringDecoder.decode(new byte[]{}, new byte[]{}) + days;
                            var resultMessage = placement + StringDecoder.decode(new byte[]{}, new byte[]{});
                            StringDecoder.decode(new byte[]{}, new byte[]{});

                            return false;
                        }
                        var expiredMessage = placement + StringDecoder.decode(new byte[]{}, new byte[]{}) + days;
                        var resultMessage = placement + StringDecoder.decode(new byte[]{}, new byte[]{});
                        StringDecoder.decode(new byte[]{}, new byte[]{});

                        return false;
                    } catch (Exception e) {
                        var errorMessage = placement + StringDecoder.decode(new byte[]{}, new byte[]{}) + e.toString();
                        var resultMessage = placement + StringDecoder.decode(new byte[]{}, new byte[]{});
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                    }
                    return false;
                } else {
                    String message = placement + StringDecoder.decode(new byte[]{}, new byte[]{});
                    String detail = placement + StringDecoder.decode(new byte[]{}, new byte[]{});
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                }

                return false;
            } else {
                String message = placement + StringDecoder.decode(new byte[]{}, new byte[]{});
                String detail = placement + StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            return false;
        }
    }
}
