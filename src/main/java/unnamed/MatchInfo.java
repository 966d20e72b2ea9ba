/*
 * Holds a match record whose three fields fastjson binds to JSON keys of the same names; toString
 * joins them with label strings from StringDecryptor.
 */
package unnamed;

import com.alibaba.fastjson.annotation.JSONField;

public class MatchInfo {
    @JSONField(name = "testName")
    public String testName;

    @JSONField(name = "owner")
    public String owner;

    @JSONField(name = "isMatch")
    public int isMatch;


    @Override
    public String toString() {
        return StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + isMatch
                + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + owner + "'"
                + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + testName
                + "'}";
    }
}
