/*
 * Sends analytics events through AnalyticsHelper.trackEvent, each payload built by buildEvent from
 * a process string, a numeric event code and the flag returned by
 * EventReporter6.isCachedFlagSet(). Codes 1, 2 and 3 pass through an AtomicBoolean guard, so each
 * goes out at most once per process even when called from several threads. Codes 4, 5 and 6 go out
 * on every call.
 */
package unnamed

import java.util.concurrent.atomic.AtomicBoolean
import org.json.JSONException
import org.json.JSONObject

/**
 * 埋点事件上报工具，部分事件只上报一次。
 */
object EventReporter {

    // region -- 特定业务事件去重
    private val typeOneReported = AtomicBoolean(false)
    /**
     * Each guard flips from false to true in compareAndSet on the first report, and nothing in
     * this object sets it back, so it holds for the life of the process.
     */
    private val typeTwoReported = AtomicBoolean(false)
    private val typeThreeReported = AtomicBoolean(false)
    private val typeFourReported = AtomicBoolean(false)
    // endregion

    // region -- 私有工具
    private fun buildEvent(eventProcess: String, eventCode: Int): JSONObject {
        // A failing put is printed and swallowed, so the object is still returned and sent,
        // possibly without the fields after the failure.
        val data = JSONObject()
        try {
            data.put(l1iil1l.iIiil1(byteArrayOf(), byteArrayOf()), eventProcess)
            data.put(l1iil1l.iIiil1(byteArrayOf(), byteArrayOf()), eventCode)
            data.put(l1iil1l.iIiil1(byteArrayOf(), byteArrayOf()), EventReporter6.isCachedFlagSet())
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return data
    }
    // endregion

    // region -- 答题结果（4）
    /**
     * 上报答题结果（eventCode=4）。
     */
    fun reportResult(answerCount: Int, answerSuccess: Boolean) {
        // The text is answerCount, then a separator, then one of two markers picked by
        // answerSuccess; for example, 5 gives text that starts with "5".
        val eventProcess = answerCount.toString() + l1iil1l.iIiil1(byteArrayOf(), byteArrayOf()) +
            if (answerSuccess) l1iil1l.iIiil1(byteArrayOf(), byteArrayOf()) else l1iil1l.iIiil1(byteArrayOf(), byteArrayOf())
        val data = buildEvent(eventProcess, 4)
        AnalyticsHelper.trackEvent(l1iil1l.iIiil1(byteArrayOf(), byteArrayOf()), data)
    }
    // endregion

    // region -- 只上报一次（3）
    /**
     * 上报一次 eventCode=3 的事件。
     */
    fun reportMessage(groupKey: String) {
        // Only the first caller wins the compareAndSet, so only the first groupKey is ever sent
        // and later keys are dropped silently.
        if (!typeThreeReported.compareAndSet(false, true)) {
            return
        }
        val data = buildEvent(groupKey, 3)
        AnalyticsHelper.trackEvent(l1iil1l.iIiil1(byteArrayOf(), byteArrayOf()), data)
    }
    // endregion

    // region -- 状态事件（6）
    /**
     * 上报三个状态标记（eventCode=6）。
     */
    fun reportState(answerCount: Int, firstFlag: Boolean, secondFlag: Boolean, thirdFlag: Boolean) {
        // The Booleans print as "true" or "false" and are joined by "_". For example, flags true,
        // false, true end the text with "true_false_true".
        val eventProcess = answerCount.toString() + l1iil1l.iIiil1(byteArrayOf(), byteArrayOf()) + firstFlag + "_" + secondFlag + "_" + thirdFlag
        val data = buildEvent(eventProcess, 6)
        AnalyticsHelper.trackEvent(l1iil1l.iIiil1(byteArrayOf(), byteArrayOf()), data)
    }
    // endregion

    // region -- 会话打点（2）
    /**
     * 上报一次 eventCode=2 的事件。
     */
    fun reportSession(sessionId: String) {
        // Same once-only rule: only the first sessionId is sent.
        if (!typeTwoReported.compareAndSet(false, true)) {
            return
        }
        val data = buildEvent(sessionId, 2)
        AnalyticsHelper.trackEvent(l1iil1l.iIiil1(byteArrayOf(), byteArrayOf()), data)
    }
    // endregion

    // region -- 开始事件（1）
    /**
     * 上报一次 eventCode=1 的事件。
     */
    fun reportStart() {
        if (!typeOneReported.compareAndSet(false, true)) {
            return
        }
        val data = buildEvent(l1iil1l.iIiil1(byteArrayOf(), byteArrayOf()), 1)
        AnalyticsHelper.trackEvent(l1iil1l.iIiil1(byteArrayOf(), byteArrayOf()), data)
    }
    // endregion

    // region -- 统计事件（5）
    /**
     * 上报计数（eventCode=5）。
     */
    fun reportCount(answerCount: Int) {
        // The count is appended after a fixed prefix, so 7 gives that prefix followed by "7".
        val eventProcess = l1iil1l.iIiil1(byteArrayOf(), byteArrayOf()) + answerCount
        val data = buildEvent(eventProcess, 5)
        AnalyticsHelper.trackEvent(l1iil1l.iIiil1(byteArrayOf(), byteArrayOf()), data)
    }
    // endregion
}
