/*
 * Mutable holder that pairs a key fixed at construction with a public amount and a BaseAdLoader
 * payload, plus four class-level string constants computed through StringDecoder2.decode.
 */
package unnamed;

public class ConfigHolder {
    public final String key;
    public static final String firstConstant = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String secondConstant = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String thirdConstant = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String fourthConstant = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public double amount;
    public BaseAdLoader payload;

    public ConfigHolder(String str) {
        this.key = str;
    }
}
