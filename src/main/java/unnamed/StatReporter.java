/*
 * Converts a batch of Stat records into one JSON payload through StatHelper and hands it to the
 * EventConfig uploader. Each payload is built with the elapsed-realtime moment at which this
 * reporter was created.
 */
package unnamed;

import android.os.SystemClock;

import com.talratra.guang.statistics.cache.repository.Stat;

import java.util.List;

import org.json.JSONObject;

/**
 * 处理Stat到JSONObject的转换和上报
 */
public final class StatReporter {
    private final EventConfig uploader;
    private final long startTime;

    /**
     * 构造函数
     * @param uploader    Stat上报接口
     */
    public StatReporter(EventConfig uploader) {
        this.uploader = uploader;
        this.startTime = SystemClock.elapsedRealtime();
    }

    /**
     * 将Stat列表转换为JSONObject并上报
     * @param stats Stat列表
     */
    public void report(List<Stat> stats) {
        if (stats == null || stats.isEmpty()) {
            // A null or empty batch, and a null payload, are dropped without reporting.
            return;
        }
        JSONObject jsonObject = StatHelper.buildUploadPayload(stats, startTime);
        if (jsonObject == null) {
            return;
        }
        uploader.reportEvent(jsonObject);
    }
}
