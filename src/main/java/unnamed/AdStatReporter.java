package unnamed;

/**
 * AdPositionLoader's reports of a position's request record (RequestStatus), each sent as one event through the
 * ad core's stats pipe (AdReporter → StatsManager): the session's start, the request's load state and the chain's
 * result.
 */
public final class AdStatReporter {
    static final String EVENT_START = StringDecoder2.decode(new byte[]{}, new byte[]{});
    static final String EVENT_PRODUCT = StringDecoder2.decode(new byte[]{}, new byte[]{});
    static final String EVENT_RESULT = StringDecoder2.decode(new byte[]{}, new byte[]{});

    private AdStatReporter() {
    }

    public static void reportEvent(RequestStatus status) {
        AdReporter.sendObject(EVENT_START, AdReporter.toJson(status));
    }

    public static void reportProduct(RequestStatus status) {
        AdReporter.sendObject(EVENT_PRODUCT, AdReporter.toJson(status));
    }

    public static void reportResult(RequestStatus status) {
        AdReporter.sendObject(EVENT_RESULT, AdReporter.toJson(status));
    }
}
