/*
 * Holds a count and a percentage text, mapped to JSON keys, plus a text form joining both values.
 */
package unnamed;

import com.alibaba.fastjson.annotation.JSONField;

public class PercentStat {

    @JSONField(name = "recentTimes")
    public int recentTimes;

    @JSONField(name = "beyondPercent")
    public String beyondPercent;

    @Override
    public String toString() {
        // Decoded segments precede each field value, and a quote and closing brace end the result.
        return StringDecoder2.decode(new byte[]{}, new byte[]{}) + recentTimes + StringDecoder2.decode(new byte[]{}, new byte[]{}) + beyondPercent + '\'' +
                '}';
    }
}
