package unnamed;

/** A text value handed to a callback. */
public class TextHolder {
    private String value;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
