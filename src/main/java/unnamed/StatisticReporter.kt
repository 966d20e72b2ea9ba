/*
 * Sends an integer code to StatisticNetModel only when it is greater than the last code that
 * reported successfully. That last code is kept in memory and in the default MMKV under
 * storageKey. Only the success callback saves a code, so a failed report is retried by the next
 * reportCode call with the same code.
 */
package unnamed

import com.android.volley.VolleyError
import com.syvetor.basis.statistics.StatisticNetModel
import com.tencent.mmkv.MMKV
import org.json.JSONObject

object StatisticReporter {
    @JvmField
    val logTag = StringDecoder2.decode(byteArrayOf(), byteArrayOf())
    @JvmField
    val storageKey = StringDecoder2.decode(byteArrayOf(), byteArrayOf())

    const val ERROR_UNKNOWN = -1
    const val ERROR_NETWORK = -2
    const val ERROR_PARSE = -3
    const val ERROR_SERVER = -4

    /**
     * -5 marks the in-memory value as not yet loaded from MMKV.
     */
    private var cachedCode = -5

    fun reportCode(code: Int) {
        val lastCode = getCachedCode()
        val message = "${StringDecoder2.decode(byteArrayOf(), byteArrayOf())}$code${StringDecoder2.decode(byteArrayOf(), byteArrayOf())}${lastCode}"

        when {
            // Example: with 3 saved, reportCode(3) returns without sending and reportCode(4) is
            // sent; with nothing saved, any code above -5 is sent.
            code <= lastCode -> {
                StringDecoder2.decode(byteArrayOf(), byteArrayOf())
                return
            }
            else -> safeReport(code)
        }
    }

    private fun safeReport(code: Int) {
        try {
            StatisticNetModel.getInstance().reportCode(code,
                { onReportSuccess(code, it) },
                { onReportError(code, it) }
            )
        } catch (e: Exception) {
            e.stackTrace
            val message = "${StringDecoder2.decode(byteArrayOf(), byteArrayOf())}$e"
        }
    }

    private fun onReportSuccess(code: Int, response: JSONObject) {
        val message = "${StringDecoder2.decode(byteArrayOf(), byteArrayOf())}$code"
        saveCachedCode(code)
    }

    private fun onReportError(code: Int, error: VolleyError) {
        val message = "${StringDecoder2.decode(byteArrayOf(), byteArrayOf())}$code"
    }

    private fun saveCachedCode(code: Int) {
        cachedCode = code
        // When defaultMMKV returns null, the new code is kept only in memory.
        MMKV.defaultMMKV()?.putInt(storageKey, code)
        val message = "${StringDecoder2.decode(byteArrayOf(), byteArrayOf())}$code"
    }

    private fun getCachedCode(): Int {
        if (cachedCode == -5) {
            // A missing key or a null MMKV leaves -5, so the next call reads MMKV again.
            cachedCode = MMKV.defaultMMKV()?.getInt(storageKey, -5) ?: -5
        }
        return cachedCode
    }
}
