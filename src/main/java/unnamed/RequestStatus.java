/*
 * A plain mutable record: each private field has one getter and one setter, and none of them check
 * or convert what they store. A field that was never set keeps Java's default: 0, false, or null
 * for the object-typed ones. The only other method, applyStatusCode, writes into index. Callers
 * fill the record step by step and read it back later. Nothing here is synchronized, so the caller
 * must take care if more than one thread fills the same instance.
 */
package unnamed;

/**
 * The record of one position's request that AdPositionLoader fills and AdStatReporter sends: its ids and names,
 * the session, the load's times, state and result codes, and the chain's result.
 */
public class RequestStatus {
    private String detail;
    private String description;
    private boolean enabled;
    private double weight;
    private double ratio;
    /**
     * Boxed, so it stays null until set, unlike the primitive fields beside it that start at 0 or
     * false.
     */
    private Double scale;
    private boolean active;
    /**
     * Two writers share this field: setIndex and applyStatusCode both store into it, so whichever
     * runs last wins. For example, setIndex(3) followed by applyStatusCode(200) leaves getIndex()
     * at 200.
     */
    private int index;
    private String title;
    private long total;
    private int size;
    /**
     * Boxed Boolean with three states: null when never set, TRUE, or FALSE.
     */
    private Boolean flag;
    /**
     * Boxed, so it is null until setTimestamp runs; the long fields start and end default to 0
     * instead.
     */
    private Long timestamp;
    private int width;
    private String key;
    private String path;
    private int count;
    private String code;
    private int priority;
    private String extra;
    /**
     * Stored as given with no ordering check against end, so any relation between start and end is
     * for the caller to keep.
     */
    private long start;
    private long end;
    private int retries;
    private int mode;
    private String summary;
    private int level;
    private String label;
    private String vAdPosId;
    private String url;
    private String message;
    private String reason;
    private String name;
    private String alias;
    private int offset;
    /**
     * Kept apart from index: applyStatusCode never touches it, so the status code and resultCode
     * each need their own write.
     */
    private int resultCode;

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public double getWeight() {
        return weight;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }

    public double getRatio() {
        return ratio;
    }

    public void setRatio(double ratio) {
        this.ratio = ratio;
    }

    /**
     * May return null; a caller that assigns this to a double before setScale has run gets a
     * NullPointerException from unboxing.
     */
    public Double getScale() {
        return scale;
    }

    public void setScale(Double scale) {
        this.scale = scale;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    /**
     * After applyStatusCode this returns the load's status code, because that method writes here.
     */
    public int getIndex() {
        return index;
    }

    /**
     * Overwrites the same slot that applyStatusCode fills, so calling it after a load's end
     * replaces the stored status code.
     */
    public void setIndex(int index) {
        this.index = index;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public long getTotal() {
        return total;
    }

    public void setTotal(long total) {
        this.total = total;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    /**
     * Returns null when never set, so a caller testing it in an if without a null check throws on
     * unboxing.
     */
    public Boolean getFlag() {
        return flag;
    }

    public void setFlag(Boolean flag) {
        this.flag = flag;
    }

    /**
     * Returns null when never set; unboxing to long before setTimestamp throws.
     */
    public Long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public long getStart() {
        return start;
    }

    public void setStart(long start) {
        this.start = start;
    }

    public long getEnd() {
        return end;
    }

    public void setEnd(long end) {
        this.end = end;
    }

    public int getRetries() {
        return retries;
    }

    public void setRetries(int retries) {
        this.retries = retries;
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getVAdPosId() {
        return vAdPosId;
    }

    public void setVAdPosId(String vAdPosId) {
        this.vAdPosId = vAdPosId;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public int getOffset() {
        return offset;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public int getResultCode() {
        return resultCode;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    /** A load's end: the status code it ended with (200 when it succeeded, the error's id when it failed). */
    public void applyStatusCode(int code) {
        // Writes index, not resultCode. A failed load with error id 3 leaves getIndex() at 3 and
        // resultCode unchanged.
        this.index = code;
    }
}
