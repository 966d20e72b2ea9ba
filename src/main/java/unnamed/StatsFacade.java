/*
 * Static facade over the EventRouter singleton: each method forwards its arguments unchanged to
 * one router method and, for queryCount, returns the router's result. It holds no state, so call
 * order and threading follow whatever EventRouter enforces.
 */
package unnamed;

import java.util.List;

/**
 * 统计门面。
 */
public class StatsFacade {

    public static void recordEvent(final String category,
                                    final String action,
                                    final String metric,
                                    final int delta,
                                    final String date) {
        EventRouter.getInstance().broadcastUpdate(category, action, metric, delta, date);
    }

    /**
     * The two boolean flags are passed through to resolveFirst without interpretation.
     */
    public static int queryCount(final String category,
                                 final String action,
                                 final String date,
                                 final boolean includePublic,
                                 final boolean includePremium) {
        return EventRouter.getInstance().resolveFirst(category, action, date, includePublic, includePremium);
    }

    public static void recordTriple(final String category, final String action, final String metric3) {
        EventRouter.getInstance().broadcastEvent(category, action, metric3);
    }

    /**
     * Takes integer category, count and type values with a list of strings, unlike the
     * String-keyed methods above, and forwards them to broadcastSettings.
     */
    public static void recordBatch(final int category,
                                           final int count,
                                           final int type,
                                           final List<String> contents) {
        EventRouter.getInstance().broadcastSettings(category, count, type, contents);
    }
}
