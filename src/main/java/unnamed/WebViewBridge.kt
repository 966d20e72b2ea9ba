/*
 * Sends exam group data and answer state into a WebView page. Each push builds a fastjson
 * parameter object, wraps it in a script call string, loads that string with loadUrl and also
 * passes it to SensorsDataAutoTrackHelper.loadUrl2. pushGroup records the last playUrl and the
 * time the group last changed. pushExamState reads that time to add an elapsed duration, so the
 * duration appears only after at least one pushGroup call. Both methods share that state through
 * this singleton.
 */
package unnamed

import android.webkit.WebView
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.JsonUtils
import com.syvetor.answer.bean.ExamGroupDto
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import org.json.JSONException

/**
 * 与前端进行 WebView JS 通信的桥接工具：
 *  - pushGroup：把组数据推送给前端
 *  - pushExamState：把答题状态推送给前端
 */
object WebViewBridge {

    // 上一次推送给前端的 playUrl，用来判断是否仍是同一组
    private var lastGroupName: String = l1iil1l.iIiil1(byteArrayOf(), byteArrayOf())

    // 切换到新组时记录的时间戳
    private var lastUpdateTime: Long = 0L

    /**
     * A null view or null data returns before any state changes, so lastGroupName and
     * lastUpdateTime keep their previous values.
     */
    fun pushGroup(view: WebView?, groupData: ExamGroupDto.ExamItem?, cacheHit: Boolean) {
        if (view == null || groupData == null) {
            // view 或数据为空时不推送
            l1iil1l.iIiil1(byteArrayOf(), byteArrayOf())
            l1iil1l.iIiil1(byteArrayOf(), byteArrayOf())
            return
        }

        // 与上一组不同时重新记录开始时间
        val groupName = groupData.playUrl ?: ""
        // A null playUrl compares as "".
        val sameGroup = groupName == lastGroupName
        if (!sameGroup) {
            // The time resets only when the group changes, so pushing the same playUrl twice keeps
            // the first timestamp.
            lastUpdateTime = System.currentTimeMillis()
        }

        try {
            val json = JSON.toJSON(groupData)
            val params = JSONObject().apply {
                put(l1iil1l.iIiil1(byteArrayOf(), byteArrayOf()), json)
                put(l1iil1l.iIiil1(byteArrayOf(), byteArrayOf()), cacheHit)
                put(l1iil1l.iIiil1(byteArrayOf(), byteArrayOf()), sameGroup)
            }

            // The prefix, the serialized params and a closing ")" form one script call.
            val rawJs = l1iil1l.iIiil1(byteArrayOf(), byteArrayOf()) + params + ")"
            view.loadUrl(rawJs)
            SensorsDataAutoTrackHelper.loadUrl2(view, rawJs)
            logJson(l1iil1l.iIiil1(byteArrayOf(), byteArrayOf()), params)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        // 记录本次的 playUrl（作为下次判定基准）
        groupData.playUrl?.takeIf { it.isNotEmpty() }?.let { lastGroupName = it }
    }

    /**
     * switchMode defaults to false for callers that omit it.
     */
    fun pushExamState(
        view: WebView?,
        groupData: ExamGroupDto.ExamItem?,
        allCount: Int,
        answerSuccess: Boolean,
        cacheHit: Boolean,
        isLoading: Boolean,
        switchMode: Boolean = false
    ) {
        // Same null guard as pushGroup: nothing is sent.
        if (view == null || groupData == null) {
            l1iil1l.iIiil1(byteArrayOf(), byteArrayOf())
            l1iil1l.iIiil1(byteArrayOf(), byteArrayOf())
            return
        }
        try {
            val params = JSONObject().apply {
                put(l1iil1l.iIiil1(byteArrayOf(), byteArrayOf()), JSON.toJSON(groupData))
                put(l1iil1l.iIiil1(byteArrayOf(), byteArrayOf()), allCount)
                put(l1iil1l.iIiil1(byteArrayOf(), byteArrayOf()), answerSuccess)
                put(l1iil1l.iIiil1(byteArrayOf(), byteArrayOf()), cacheHit)
                put(l1iil1l.iIiil1(byteArrayOf(), byteArrayOf()), isLoading)
                put(l1iil1l.iIiil1(byteArrayOf(), byteArrayOf()), switchMode)

                // 距上次切换组的时长
                if (lastUpdateTime > 0L) {
                    // Milliseconds since the last group change: a change at 1000 and a push at
                    // 4500 give 3500.
                    val duration = System.currentTimeMillis() - lastUpdateTime
                    put(l1iil1l.iIiil1(byteArrayOf(), byteArrayOf()), duration)
                }
            }
            val rawJs = l1iil1l.iIiil1(byteArrayOf(), byteArrayOf()) + params + ")"
            view.loadUrl(rawJs)
            SensorsDataAutoTrackHelper.loadUrl2(view, rawJs)
            logJson(l1iil1l.iIiil1(byteArrayOf(), byteArrayOf()), params)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    // 只拼出日志文本，不输出
    private fun logJson(methodName: String, params: JSONObject) {
        l1iil1l.iIiil1(byteArrayOf(), byteArrayOf())
        val expr = l1iil1l.iIiil1(byteArrayOf(), byteArrayOf()) + methodName + JsonUtils.formatJson(params.toJSONString())
    }
}
