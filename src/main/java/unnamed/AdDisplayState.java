/*
 * Holds the mutable state of one ad display, read and written through plain accessors; only the
 * extras methods do more, adopting or merging incoming JSON, dropping it, or creating it on demand
 * to record a flag.
 */
package unnamed;

import android.view.ViewGroup;

import org.json.JSONException;
import org.json.JSONObject;

public class AdDisplayState {

    private AdEventListener listener;

    private ViewGroup container;

    private String adId;

    private String placementId;

    private int adType;

    private JSONObject extras;

    private boolean muted;

    private boolean adVisible;

    /**
     * Null until setSizes is called; the array is stored and returned by reference, so callers
     * share and can change the same instance.
     */
    private int[] sizes;

    private boolean loaded = false;

    private boolean skipped;

    private boolean closable = false;

    public int[] getSizes() {
        return sizes;
    }

    public void setSizes(int[] sizes) {
        this.sizes = sizes;
    }

    public boolean isMuted() {
        return muted;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void setMuted(boolean muted) {
        this.muted = muted;
    }

    public void setLoaded(boolean loaded) {
        this.loaded = loaded;
    }

    public String getAdId() {
        return adId;
    }

    public boolean isAdVisible() {
        return adVisible;
    }

    public void setAdVisible(boolean adVisible) {
        this.adVisible = adVisible;
    }

    public void setListener(AdEventListener listener) {
        this.listener = listener;
    }

    public AdEventListener getListener() {
        return listener;
    }

    public void setContainer(ViewGroup container) {
        this.container = container;
    }

    public void setClosable(boolean closable) {
        this.closable = closable;
    }

    public boolean isClosable() {
        return closable;
    }

    public ViewGroup getContainer() {
        return container;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public void setAdType(int adType) {
        this.adType = adType;
    }

    public int getAdType() {
        return adType;
    }

    public JSONObject getExtras() {
        return extras;
    }

    public void setPlacementId(String placementId) {
        this.placementId = placementId;
    }

    /**
     * The first call keeps the caller's own JSONObject, so later merges and markFlagged write into
     * that instance; after that, both objects are passed to ReportUtils.copyJson with the incoming
     * one first.
     */
    public void mergeExtras(JSONObject newExtras) {
        if (extras == null) {
            extras = newExtras;
        } else {
            ReportUtils.copyJson(newExtras, extras);
        }
    }

    public void setSkipped(boolean skipped) {
        this.skipped = skipped;
    }

    public boolean isSkipped() {
        return skipped;
    }

    public void clearExtras() {
        extras = null;
    }

    public String getPlacementId() {
        return placementId;
    }

    /**
     * Creates extras on demand so the put never runs on null; a JSONException is only printed,
     * leaving the entry unset without the caller knowing.
     */
    public void markFlagged() {
        if (extras == null) {
            extras = new JSONObject();
        }
        try {
            extras.put(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
