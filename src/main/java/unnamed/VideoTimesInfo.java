/*
 * Fastjson-mapped record of video start and end times and an ecpm string, whose JSON names match
 * the field names; toString joins the values between decoded labels and ends with a quote and a
 * closing brace.
 */
package unnamed;

import com.alibaba.fastjson.annotation.JSONField;

public class VideoTimesInfo {
  @JSONField(name = "startVideoTimes")
  public long startVideoTimes;
  @JSONField(name = "endVideoTimes")
  public long endVideoTimes;
  @JSONField(name = "ecpm")
  public String ecpm;

  @Override
  public String toString() {
    return StringDecoder2.decode(new byte[]{}, new byte[]{}) + this.startVideoTimes + StringDecoder2.decode(new byte[]{}, new byte[]{}) + this.endVideoTimes + StringDecoder2.decode(new byte[]{}, new byte[]{}) + this.ecpm + '\'' + '}';
  }
}
