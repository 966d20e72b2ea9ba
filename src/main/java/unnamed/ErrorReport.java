package unnamed;

/** A stored value that could not be read back, reported through AdReporter (AdPositionCache). */
public class ErrorReport {
    public String positionId;
    public String content;
    public String message;
}
