/*
 * Builds JSON analytics events for a staged flow and hands each one to AnalyticsHelper.trackEvent,
 * recording progress in the shared static currentState. Every event starts from buildEvent and is
 * then extended by the attach and put helpers with elapsed times, a session token, a cached user
 * id or merged response fields. One-shot AtomicBoolean guards make many reports fire at most once
 * per process, and some guards are shared so that only the first of several alternative reports is
 * sent. Call order matters: sendEventSeven called before sendEventSix only sets deferredSend, and
 * sendEventSix then sends it through flushEvents.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

public class EventReporter6 {

    public static final String PRIMARY_EVENT_KEY = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String SECONDARY_EVENT_KEY = StringDecoder2.decode(new byte[]{}, new byte[]{});

    /**
     * Holds the state value of the last report that set one; it starts at 0.0f, so both capped
     * reports are skipped until some send has set at least STATE_INIT_ONE.
     */
    public static float currentState;

    /**
     * The three start times use 0 to mean not yet recorded; each is set once by its record method
     * and never moved afterwards.
     */
    public static long startTimeOne = 0L;
    public static long startTimeTwo = 0L;
    public static long startTimeThree = 0L;
    /**
     * Set by sendEventSeven once it passes its guards; attachTimeSinceResume reports elapsed time
     * from it only when it is above zero.
     */
    public static long lastResumeTime = 0L;

    /**
     * Set when sendEventSeven arrives before the primary event; sendEventSix copies it into its
     * payload and uses it to decide whether to send event seven straight away.
     */
    public static final AtomicBoolean deferredSend = new AtomicBoolean(false);
    /**
     * Claimed by the first sendEventSix; until then sendEventSeven only defers itself.
     */
    public static final AtomicBoolean primaryEventSent = new AtomicBoolean(false);
    /**
     * Claimed by the first sendEventSeven that gets past the primary-event check; no method here
     * resets it, so event seven goes out at most once per process.
     */
    public static final AtomicBoolean sendInFlight = new AtomicBoolean(false);

    /**
     * Shared by reportCappedEight and reportCappedSeven, so whichever passes its state checks
     * first is the only capped report sent.
     */
    public static final AtomicBoolean cappedSent = new AtomicBoolean(false);
    /**
     * Shared by the three merged reports; only the first call of any of them sends.
     */
    public static final AtomicBoolean mergedSent = new AtomicBoolean(false);

    /**
     * Shared by reportFlagFive and reportFlagFiveAlternate; boolSentThree guards reportThirdFlag
     * alone.
     */
    public static final AtomicBoolean boolSentFive = new AtomicBoolean(false);
    public static final AtomicBoolean boolSentThree = new AtomicBoolean(false);

    public static final AtomicBoolean extraGuard = new AtomicBoolean(false);

    /**
     * Keeps the first non-empty id given to rememberUserId; an empty string means none is known.
     */
    public static String cachedUserId = "";
    /**
     * Null means not loaded yet; isCachedFlagSet fills it from AppPrefs on first use.
     */
    public static Boolean cachedFlag = null;

    // state constants
    public static final float STATE_INIT_ONE = 1.0f;

    /**
     * Values are ordered so threshold checks work: every init and toggle state sits between 1.0
     * and 3.0, below the 6.0 and 7.0 event states and the 8.0 cap.
     */
    public static final float STATE_INIT_PING = 2.2f;
    public static final float STATE_START_PING = 2.0f;
    public static final float STATE_SECOND_PING = 2.4f;

    public static final float STATE_INIT_TWO = 2.1f;
    public static final float STATE_INIT_THREE = 2.3f;
    public static final float STATE_INIT_FIVE = 2.5f;

    /**
     * Toggle sub-states add a second decimal to their base state, 1 for true and 2 for false, e.g.
     * 2.21 and 2.22 for the second toggle.
     */
    public static final float STATE_SECOND_TRUE = 2.21f;
    public static final float STATE_SECOND_FALSE = 2.22f;
    public static final float STATE_THIRD_TRUE = 2.41f;
    public static final float STATE_THIRD_FALSE = 2.42f;

    public static final float STATE_FOURTH_TRUE = 2.11f;
    public static final float STATE_FOURTH_FALSE = 2.12f;

    public static final float STATE_FIFTH_TRUE = 2.31f;
    public static final float STATE_FIFTH_FALSE = 2.32f;

    public static final float STATE_FIRST_TRUE = 2.51f;
    public static final float STATE_FIRST_FALSE = 2.52f;

    public static final float STATE_SIX = 6.0f;
    public static final float STATE_SEVEN = 7.0f;

    public static final float STATE_FLAG_FIVE_TRUE = 5.1f;
    public static final float STATE_FLAG_FIVE_FALSE = 5.2f;

    public static final float STATE_THREE = 3.0f;

    public static final float STATE_MERGED_ONE = 4.1f;
    public static final float STATE_MERGED_TWO = 4.2f;
    public static final float STATE_MERGED_THREE = 4.3f;

    public static final float STATE_EIGHT = 8.0f;
    public static final float STATE_NINE = 9.0f;
    public static final float STATE_TEN = 10.0f;

    /**
     * Step code 1; the 1.0 state it sets is the lowest value at which the capped reports may fire.
     */
    public static void sendInitOne() {
        JSONObject inner = buildEvent(StringDecoder2.decode(new byte[]{}, new byte[]{}), 1);
        AnalyticsHelper.trackEvent(StringDecoder2.decode(new byte[]{}, new byte[]{}), inner);
        currentState = STATE_INIT_ONE;
    }

    /**
     * Step code 50; the value passed to putNonEmptyValues is empty, so only the key field is added
     * to the payload.
     */
    public static void sendInitPing() {
        JSONObject inner = buildEvent(StringDecoder2.decode(new byte[]{}, new byte[]{}), 50);
        putNonEmptyValues(inner, StringDecoder2.decode(new byte[]{}, new byte[]{}), "");
        AnalyticsHelper.trackEvent(StringDecoder2.decode(new byte[]{}, new byte[]{}), inner);
        currentState = STATE_INIT_PING;
    }

    public static void sendStartPing() {
        JSONObject inner = buildEvent(StringDecoder2.decode(new byte[]{}, new byte[]{}), 2);
        AnalyticsHelper.trackEvent(StringDecoder2.decode(new byte[]{}, new byte[]{}), inner);
        currentState = STATE_START_PING;
    }

    /**
     * Same payload shape as sendInitPing with its own decoded key; the state value written
     * afterwards is what records which step ran.
     */
    public static void sendInitTwo() {
        JSONObject inner = buildEvent(StringDecoder2.decode(new byte[]{}, new byte[]{}), 50);
        putNonEmptyValues(inner, StringDecoder2.decode(new byte[]{}, new byte[]{}), "");
        AnalyticsHelper.trackEvent(StringDecoder2.decode(new byte[]{}, new byte[]{}), inner);
        currentState = STATE_INIT_TWO;
    }

    public static void sendInitThree() {
        JSONObject inner = buildEvent(StringDecoder2.decode(new byte[]{}, new byte[]{}), 50);
        putNonEmptyValues(inner, StringDecoder2.decode(new byte[]{}, new byte[]{}), "");
        AnalyticsHelper.trackEvent(StringDecoder2.decode(new byte[]{}, new byte[]{}), inner);
        currentState = STATE_INIT_THREE;
    }

    public static void sendInitFive() {
        JSONObject inner = buildEvent(StringDecoder2.decode(new byte[]{}, new byte[]{}), 50);
        putNonEmptyValues(inner, StringDecoder2.decode(new byte[]{}, new byte[]{}), "");
        AnalyticsHelper.trackEvent(StringDecoder2.decode(new byte[]{}, new byte[]{}), inner);
        currentState = STATE_INIT_FIVE;
    }

    public static void sendStatePingTwo() {
        JSONObject inner = buildEvent(StringDecoder2.decode(new byte[]{}, new byte[]{}), 50);
        putNonEmptyValues(inner, StringDecoder2.decode(new byte[]{}, new byte[]{}), "");
        AnalyticsHelper.trackEvent(StringDecoder2.decode(new byte[]{}, new byte[]{}), inner);
        currentState = STATE_SECOND_PING;
    }

    /**
     * Step code 51; value chooses one of two decoded strings for the value field and the matching
     * sub-state, e.g. false gives STATE_SECOND_FALSE (2.22).
     */
    public static void reportSecondToggle(boolean value) {
        JSONObject inner = buildEvent(StringDecoder2.decode(new byte[]{}, new byte[]{}), 51);
        putNonEmptyValues(inner, StringDecoder2.decode(new byte[]{}, new byte[]{}), value
                ? StringDecoder2.decode(new byte[]{-44, -92, -66, -48, -77, -68}, new byte[]{})
                : StringDecoder2.decode(new byte[]{-41, -65, -96, -47, -116, -82}, new byte[]{}));
        AnalyticsHelper.trackEvent(StringDecoder2.decode(new byte[]{}, new byte[]{}), inner);
        currentState = value ? STATE_SECOND_TRUE : STATE_SECOND_FALSE;
    }

    /**
     * Builds the same payload as reportSecondToggle; only the state it records differs.
     */
    public static void reportThirdToggle(boolean value) {
        JSONObject inner = buildEvent(StringDecoder2.decode(new byte[]{}, new byte[]{}), 51);
        putNonEmptyValues(inner, StringDecoder2.decode(new byte[]{}, new byte[]{}), value
                ? StringDecoder2.decode(new byte[]{-44, -92, -66, -48, -77, -68}, new byte[]{})
                : StringDecoder2.decode(new byte[]{-41, -65, -96, -47, -116, -82}, new byte[]{}));
        AnalyticsHelper.trackEvent(StringDecoder2.decode(new byte[]{}, new byte[]{}), inner);
        currentState = value ? STATE_THIRD_TRUE : STATE_THIRD_FALSE;
    }

    public static void reportFourthToggle(boolean value) {
        JSONObject inner = buildEvent(StringDecoder2.decode(new byte[]{}, new byte[]{}), 51);
        putNonEmptyValues(inner, StringDecoder2.decode(new byte[]{}, new byte[]{}), value
                ? StringDecoder2.decode(new byte[]{-44, -92, -66, -48, -77, -68}, new byte[]{})
                : StringDecoder2.decode(new byte[]{-41, -65, -96, -47, -116, -82}, new byte[]{}));
        AnalyticsHelper.trackEvent(StringDecoder2.decode(new byte[]{}, new byte[]{}), inner);
        currentState = value ? STATE_FOURTH_TRUE : STATE_FOURTH_FALSE;
    }

    public static void reportFifthToggle(boolean value) {
        JSONObject inner = buildEvent(StringDecoder2.decode(new byte[]{}, new byte[]{}), 51);
        putNonEmptyValues(inner, StringDecoder2.decode(new byte[]{}, new byte[]{}), value
                ? StringDecoder2.decode(new byte[]{-44, -92, -66, -48, -77, -68}, new byte[]{})
                : StringDecoder2.decode(new byte[]{-41, -65, -96, -47, -116, -82}, new byte[]{}));
        AnalyticsHelper.trackEvent(StringDecoder2.decode(new byte[]{}, new byte[]{}), inner);
        currentState = value ? STATE_FIFTH_TRUE : STATE_FIFTH_FALSE;
    }

    public static void reportFirstToggle(boolean value) {
        JSONObject inner = buildEvent(StringDecoder2.decode(new byte[]{}, new byte[]{}), 51);
        putNonEmptyValues(inner, StringDecoder2.decode(new byte[]{}, new byte[]{}), value
                ? StringDecoder2.decode(new byte[]{-44, -92, -66, -48, -77, -68}, new byte[]{})
                : StringDecoder2.decode(new byte[]{-41, -65, -96, -47, -116, -82}, new byte[]{}));
        AnalyticsHelper.trackEvent(StringDecoder2.decode(new byte[]{}, new byte[]{}), inner);
        currentState = value ? STATE_FIRST_TRUE : STATE_FIRST_FALSE;
    }

    /**
     * Sends the primary event once, noting whether event seven was requested early, and if so
     * sends it right after.
     */
    public static void sendEventSix() {
        if (!primaryEventSent.compareAndSet(false, true)) return;
        // Read before the payload is built, so the flag written into the event and the flush
        // decision below come from the same value.
        boolean deferred = deferredSend.get();
        JSONObject inner = buildEvent(StringDecoder2.decode(new byte[]{}, new byte[]{}), 6);
        attachSessionInfo(inner);
        try {
            inner.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), deferred);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AnalyticsHelper.trackEvent(StringDecoder2.decode(new byte[]{}, new byte[]{}), inner);
        currentState = STATE_SIX;
        // Recorded before the flush so that the deferred sendEventSeven finds startTimeTwo above
        // zero and includes its elapsed field, near 0 ms in that case.
        recordSecondStartTime();
        if (deferred) {
            // sendEventSeven now passes its primary-event check because primaryEventSent was
            // claimed at the top.
            flushEvents();
        }
    }

    /**
     * Writes value into the payload, but records STATE_FLAG_FIVE_TRUE whatever value is;
     * reportFlagFiveAlternate records 5.2 instead.
     */
    public static void reportFlagFive(boolean value) {
        if (!boolSentFive.compareAndSet(false, true)) return;
        JSONObject inner = buildEvent(StringDecoder2.decode(new byte[]{}, new byte[]{}), 5);
        attachElapsedSinceStart(inner);
        try {
            inner.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AnalyticsHelper.trackEvent(StringDecoder2.decode(new byte[]{}, new byte[]{}), inner);
        currentState = STATE_FLAG_FIVE_TRUE;
    }

    public static void reportFlagFiveAlternate(boolean value) {
        if (!boolSentFive.compareAndSet(false, true)) return;
        JSONObject inner = buildEvent(StringDecoder2.decode(new byte[]{}, new byte[]{}), 5);
        attachElapsedSinceStart(inner);
        try {
            inner.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AnalyticsHelper.trackEvent(StringDecoder2.decode(new byte[]{}, new byte[]{}), inner);
        currentState = STATE_FLAG_FIVE_FALSE;
    }

    /**
     * Records the third start time only after sending, so this event carries no third-start
     * elapsed field, while later attachElapsedSinceStart calls do.
     */
    public static void reportThirdFlag(boolean value) {
        if (!boolSentThree.compareAndSet(false, true)) return;
        JSONObject inner = buildEvent(StringDecoder2.decode(new byte[]{}, new byte[]{}), 3);
        try {
            inner.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AnalyticsHelper.trackEvent(StringDecoder2.decode(new byte[]{}, new byte[]{}), inner);
        currentState = STATE_THREE;
        recordThirdStartTime();
    }

    /**
     * Fires only while currentState is in the range [1.0, 8.0) and no capped report has gone out;
     * e.g. at 7.0 after sendEventSeven it is still allowed. It does not change currentState.
     */
    public static void reportCappedEight(@NonNull String reason) {
        if (currentState < STATE_INIT_ONE) return;
        if (currentState >= STATE_EIGHT) return;
        // The state checks come before the compareAndSet, so a call rejected by state does not use
        // up the shared guard.
        if (!cappedSent.compareAndSet(false, true)) return;
        JSONObject inner = buildEvent(StringDecoder2.decode(new byte[]{}, new byte[]{}), 10);
        attachElapsedSinceStart(inner);
        try {
            inner.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), reason);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        attachCachedUserId(inner);
        attachTimeSinceResume(inner);
        AnalyticsHelper.trackEvent(StringDecoder2.decode(new byte[]{}, new byte[]{}), inner);
    }

    /**
     * Same as reportCappedEight with step code 9 and an upper bound of 7.0, so it is blocked once
     * sendEventSeven has run; merged states such as 4.2 still allow it.
     */
    public static void reportCappedSeven(@NonNull String reason) {
        if (currentState < STATE_INIT_ONE) return;
        if (currentState >= STATE_SEVEN) return;
        if (!cappedSent.compareAndSet(false, true)) return;
        JSONObject inner = buildEvent(StringDecoder2.decode(new byte[]{}, new byte[]{}), 9);
        attachElapsedSinceStart(inner);
        try {
            inner.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), reason);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        attachCachedUserId(inner);
        attachTimeSinceResume(inner);
        AnalyticsHelper.trackEvent(StringDecoder2.decode(new byte[]{}, new byte[]{}), inner);
    }

    public static void reportMergedOne(JSONObject response) {
        if (!mergedSent.compareAndSet(false, true)) return;
        JSONObject inner = buildEvent(StringDecoder2.decode(new byte[]{}, new byte[]{}), 4);
        // Response keys are copied after the base fields and can overwrite them;
        // attachElapsedSinceStart runs afterwards, so its fields overwrite any response keys of
        // the same name.
        mergeJsonInto(inner, response);
        attachElapsedSinceStart(inner);
        AnalyticsHelper.trackEvent(StringDecoder2.decode(new byte[]{}, new byte[]{}), inner);
        currentState = STATE_MERGED_ONE;
    }

    public static void reportMergedTwo(JSONObject response) {
        if (!mergedSent.compareAndSet(false, true)) return;
        JSONObject inner = buildEvent(StringDecoder2.decode(new byte[]{}, new byte[]{}), 4);
        mergeJsonInto(inner, response);
        attachElapsedSinceStart(inner);
        AnalyticsHelper.trackEvent(StringDecoder2.decode(new byte[]{}, new byte[]{}), inner);
        currentState = STATE_MERGED_TWO;
    }

    public static void reportMergedThree(JSONObject response) {
        if (!mergedSent.compareAndSet(false, true)) return;
        JSONObject inner = buildEvent(StringDecoder2.decode(new byte[]{}, new byte[]{}), 4);
        mergeJsonInto(inner, response);
        attachElapsedSinceStart(inner);
        AnalyticsHelper.trackEvent(StringDecoder2.decode(new byte[]{}, new byte[]{}), inner);
        currentState = STATE_MERGED_THREE;
    }

    /**
     * Before the primary event this only marks the request as deferred and returns without
     * claiming sendInFlight, so the later flush can still send it.
     */
    public static void sendEventSeven() {
        if (!primaryEventSent.get()) {
            deferredSend.set(true);
            return;
        }
        if (!sendInFlight.compareAndSet(false, true)) return;
        // Stamped before the payload is built so that capped reports sent later include the time
        // since this event.
        lastResumeTime = System.currentTimeMillis();
        JSONObject inner = buildEvent(StringDecoder2.decode(new byte[]{}, new byte[]{}), 7);
        attachSessionInfo(inner);
        try {
            // The elapsed field is included only once recordSecondStartTime has run, which
            // sendEventSix does.
            if (startTimeTwo > 0L) {
                inner.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis() - startTimeTwo);
            }
            attachCachedUserId(inner);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AnalyticsHelper.trackEvent(StringDecoder2.decode(new byte[]{}, new byte[]{}), inner);
        currentState = STATE_SEVEN;
    }

    /**
     * Creates the base object with three fields: event key, step code and the cached flag. A
     * JSONException is printed and the object is returned with whatever fields were already
     * written.
     */
    @NonNull
    public static JSONObject buildEvent(@NonNull String eventKey, int stepCode) {
        JSONObject root = new JSONObject();
        try {
            root.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), eventKey);
            root.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), stepCode);
            // This is the usual first call to isCachedFlagSet, so AppPrefs is read when the first
            // event is built.
            root.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), isCachedFlagSet());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return root;
    }

    /**
     * Writes one of three decoded tokens under a single field: the compliance check wins first,
     * then the prefs check, otherwise the third token.
     */
    public static void attachSessionInfo(@NonNull JSONObject root) {
        if (root == null) return;
        String token;
        if (RiskEnvChecker.isFullyCompliant(AppUtils3.getApplication())) token = StringDecoder2.decode(new byte[]{}, new byte[]{});
        else if (AppPrefs.getInstance().isEnabledAndNotOverridden()) token = StringDecoder2.decode(new byte[]{}, new byte[]{});
        else token = StringDecoder2.decode(new byte[]{}, new byte[]{});
        try {
            root.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), token);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void attachElapsedSinceStart(@NonNull JSONObject root) {
        if (root == null) return;
        try {
            // One timestamp serves both fields, so they are measured from the same moment.
            long now = System.currentTimeMillis();
            root.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), now - startTimeOne);
            // The second field appears only after reportThirdFlag has recorded the third start
            // time.
            if (startTimeThree > 0) {
                root.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), now - startTimeThree);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void attachTimeSinceResume(@NonNull JSONObject root) {
        if (root == null) return;
        try {
            if (lastResumeTime > 0) {
                root.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis() - lastResumeTime);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds the id only when rememberUserId has stored a non-empty value; otherwise the payload is
     * left unchanged.
     */
    public static void attachCachedUserId(@NonNull JSONObject root) {
        if (root == null) return;
        if (!TextUtils.isEmpty(cachedUserId)) {
            try {
                root.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), cachedUserId);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Copies top-level keys one by one, overwriting existing keys of the same name; an exception
     * stops the loop quietly and leaves keys already copied in place.
     */
    public static void mergeJsonInto(JSONObject target, JSONObject source) {
        if (target == null || source == null) return;
        try {
            Iterator<String> it = source.keys();
            while (it.hasNext()) {
                String k = it.next();
                target.put(k, source.get(k));
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * key and value go under two fixed field names, each written only if non-empty; e.g. ("k", "")
     * adds just the key field.
     */
    public static void putNonEmptyValues(@NonNull JSONObject root, @NonNull String key, String value) {
        if (root == null) return;
        try {
            if (!TextUtils.isEmpty(key)) {
                root.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), key);
            }
            if (!TextUtils.isEmpty(value)) {
                root.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), value);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Just calls sendEventSeven, so its guards still apply: before the primary event a flush only
     * marks the send as deferred.
     */
    private static void flushEvents() {
        sendEventSeven();
    }

    /**
     * Loads the flag from AppPrefs only while cachedFlag is null; after that the cached value is
     * returned.
     */
    public static boolean isCachedFlagSet() {
        if (cachedFlag == null) {
            cachedFlag = AppPrefs.getInstance().isStoredValueDifferent();
        }
        return cachedFlag;
    }

    /**
     * Both public flush methods do the same thing as flushEvents.
     */
    public static void flushPendingEvents() {
        flushEvents();
    }

    public static void flushEventsNow() {
        flushEvents();
    }

    /**
     * Only the first call while startTimeOne is 0 stores a time; later calls keep the original
     * value.
     */
    public static void recordFirstStartTime() {
        if (startTimeOne == 0L) {
            startTimeOne = System.currentTimeMillis();
            // The decoded text is built but never used.
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            String message = StringDecoder2.decode(new byte[]{}, new byte[]{}) + startTimeOne;
        }
    }

    public static void recordSecondStartTime() {
        if (startTimeTwo == 0L) {
            startTimeTwo = System.currentTimeMillis();
            // The decoded text is built but never used.
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            String message = StringDecoder2.decode(new byte[]{}, new byte[]{}) + startTimeTwo;
        }
    }

    public static void recordThirdStartTime() {
        if (startTimeThree == 0L) {
            startTimeThree = System.currentTimeMillis();
            // The decoded text is built but never used.
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            String message = StringDecoder2.decode(new byte[]{}, new byte[]{}) + startTimeThree;
        }
    }

    /**
     * The first non-empty id wins; later ids, empty or not, are ignored.
     */
    public static void rememberUserId(String userId) {
        if (TextUtils.isEmpty(cachedUserId) && !TextUtils.isEmpty(userId)) {
            cachedUserId = userId;
        }
    }

    /**
     * Sets false rather than null, so isCachedFlagSet keeps returning false without reading
     * AppPrefs again.
     */
    public static void clearCachedFlag() {
        cachedFlag = false;
    }

}
