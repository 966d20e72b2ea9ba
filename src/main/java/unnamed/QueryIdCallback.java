package unnamed;

/** Told by DeviceIdManager whether the device query id is valid, with the id (null when the app key is missing). */
public interface QueryIdCallback {
    void onResult(boolean valid, String queryId);
}
