/*
 * Mutable label and value string pair. Each accessor reads the wall clock before and after one
 * field access and prints the elapsed milliseconds, followed by a decoded suffix, only when they
 * exceed a fixed threshold.
 */
package unnamed;

public class LabelValuePair {
    private String label = "";
    private String value = "";

    public LabelValuePair(String label, String value) {
        // Arguments are stored as given, nulls included, replacing the "" defaults.
        this.label = label;
        this.value = value;
    }

    /**
     * 设置标签的值
     */
    public void setValue(String value) {
        long startTime = System.currentTimeMillis();
        this.value = value;
        // The measurement uses currentTimeMillis, so a wall-clock change between the two reads
        // also changes elapsed.
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265960L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 设置标签的名字
     */
    public void setLabel(String label) {
        long startTime = System.currentTimeMillis();
        this.label = label;
        // The threshold is the same as in setValue, and the label is assigned either way.
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265960L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 获取标签的名字
     */
    public String getLabel() {
        long startTime = System.currentTimeMillis();
        String result = this.label;
        long elapsed = System.currentTimeMillis() - startTime;
        // Printing goes to standard output, and the field value is returned whatever elapsed is.
        if (elapsed > 1706697265960L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * 获取标签的值
     */
    public String getValue() {
        long startTime = System.currentTimeMillis();
        String result = this.value;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265960L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }
}
