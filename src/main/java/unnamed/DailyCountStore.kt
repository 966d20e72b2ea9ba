/*
 * Keeps a persisted counter of how many times incrementDailyCount ran today and in total, stored
 * as a fastjson string under one key in an MMKV instance. Each increment loads the record through
 * loadRecord, restarts or raises today's count depending on whether the stored timestamp falls on
 * the current day, raises the total, stamps the current time and writes the record back through
 * saveRecord.
 */
package unnamed

import android.text.TextUtils
import android.text.format.DateUtils
import com.alibaba.fastjson.JSON
import com.tencent.mmkv.MMKV

object DailyCountStore {

    private val ID: String = l1iil1l.iIiil1(byteArrayOf(), byteArrayOf())
    private val KEY: String = l1iil1l.iIiil1(byteArrayOf(), byteArrayOf())

    private fun saveRecord(record: DailyCountRecord) {
        // If the MMKV instance can't be obtained, the update is dropped without error.
        val kv = MMKV.mmkvWithID(ID) ?: return
        kv.encode(KEY, JSON.toJSONString(record))
    }

    /**
     * Returns null when the store is unavailable, the key is missing or empty, or parsing throws,
     * so callers treat a broken record like a first run.
     */
    fun loadRecord(): DailyCountRecord? {
        val kv = MMKV.mmkvWithID(ID)
        if (kv != null) {
            try {
                val content = kv.decodeString(KEY, "")
                if (!TextUtils.isEmpty(content)) {
                    return JSON.parseObject(content, DailyCountRecord::class.java)
                }
            } catch (e: Exception) {
                return null
            }
        }
        return null
    }

    fun incrementDailyCount() {
        var countRecord = loadRecord()
        if (countRecord == null) {
            countRecord = DailyCountRecord()
        }

        var todayCount = countRecord.todayCount
        val totalCount = countRecord.totalCount

        // Example: todayCount 3, totalCount 10 and lastTime yesterday give todayCount 1 and
        // totalCount 11; with lastTime earlier today they give 4 and 11.
        val isToday = DateUtils.isToday(countRecord.lastTime)

        if (isToday) {
            todayCount += 1
            countRecord.todayCount = todayCount
        } else {
            todayCount = 1
            countRecord.todayCount = todayCount
        }

        // The total grows on every call, whatever the day.
        countRecord.totalCount = totalCount + 1
        countRecord.lastTime = System.currentTimeMillis()

        saveRecord(countRecord)
    }

}
