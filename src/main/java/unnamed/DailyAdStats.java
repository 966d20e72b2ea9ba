/*
 * Plain data holder whose public fields fastjson binds to the JSON keys named in each @JSONField
 * annotation, so renaming a field leaves its wire name unchanged; toString joins every field value
 * between decoded label strings.
 */
package unnamed;

import com.alibaba.fastjson.annotation.JSONField;

public class DailyAdStats {

    @JSONField(name = "dataTime")
    public long dataTime;

    /**
     * Held as a String while the counters are long, so fastjson keeps this value as text instead
     * of parsing it as a number.
     */
    @JSONField(name = "realtimeAllArpu")
    public String realtimeAllArpu;

    @JSONField(name = "rewardVideoFinishCount")
    public long rewardVideoFinishCount;

    @JSONField(name = "todayRewardVideoFinishCount")
    public long todayRewardVideoFinishCount;

    @JSONField(name = "splashShowCount")
    public long splashShowCount;

    @JSONField(name = "firstRewardVideoEcpm")
    public String firstRewardVideoEcpm;

    @JSONField(name = "lastRewardVideoEcpms")
    public String lastRewardVideoEcpms;

    @Override
    public String toString() {
        // Each String field is followed by a literal single quote and the text ends with a closing
        // brace; long fields are appended in decimal by string concatenation.
        return StringDecoder2.decode(new byte[]{},
                new byte[]{}) + this.dataTime + StringDecoder2.decode(new byte[]{},
                new byte[]{}) + this.realtimeAllArpu + "'" + StringDecoder2.decode(new byte[]{},
                new byte[]{}) + this.rewardVideoFinishCount + StringDecoder2.decode(new byte[]{},
                new byte[]{}) + this.todayRewardVideoFinishCount + StringDecoder2.decode(new byte[]{},
                new byte[]{}) + this.splashShowCount + StringDecoder2.decode(new byte[]{},
                new byte[]{}) + this.firstRewardVideoEcpm + "'" + StringDecoder2.decode(new byte[]{},
                new byte[]{}) + this.lastRewardVideoEcpms + "'}";
    }
}
