/*
 * Holds one mutable bundle of ad-chain settings plus a nested Revision record, all as plain fields
 * behind getters and setters that store whatever they are given, null included, with no checks.
 * Equality, hashing and the text form of both classes read every field through the getters, and
 * copy() builds a field-by-field shallow duplicate that shares every referenced object, the
 * Revision among them. Every method reads System.currentTimeMillis() before and after its work and
 * prints the difference only when it exceeds a fixed constant. Results go into a local first so
 * that check runs after the work and before the return.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.Nullable;

/**
 * The sixteen fields below are listed again, one by one, in copy, equals, hashCode and toString. A
 * field added here must be added to all four, or copies, comparisons and hashes will silently
 * ignore it.
 */
public class AdChainSettings {
    /**
     * Compared with its own equals and hashed with its own hashCode. copy() hands the same
     * instance to the duplicate instead of creating a new one.
     */
    private AdRequestController info;
    /**
     * Plain int with no range check. It stays 0 until setIndex runs and takes part in both
     * equality and hashing.
     */
    private int index;
    private String url;
    private String summary;
    /**
     * May be null. equals treats two null listeners as equal, and hashCode uses 43 in place of a
     * null listener's hash.
     */
    @Nullable
    private AdPositionListener listener;
    /**
     * Part of equality, so two settings with identical values but different Context objects are
     * equal only if that Context's equals says so.
     */
    private Context context;
    /**
     * Compared and hashed through the AdDisplayState's own equals and hashCode; null is handled
     * like every other reference field.
     */
    private AdDisplayState mode;
    private String tag;
    private int priority;
    private String title;
    /**
     * hashCode folds this in as 79 when true and 97 when false, instead of 1 and 0.
     */
    private boolean visible;
    private String label;
    private int size;
    /**
     * Hashed with the same 79/97 mapping as visible.
     */
    private boolean enabled;
    private int level;
    /**
     * Shared by reference with every copy. A counter increment made through one settings object's
     * Revision is therefore seen through the copy, and it changes how both compare and hash.
     */
    private Revision config;

    /**
     * Stores the title unchanged. The clock reads around the assignment print the elapsed
     * milliseconds, followed by the string StringDecryptor.wrappedDecrypt returns, only when the
     * span exceeds the constant, so the stored value never depends on that check.
     */
    public void setTitle(String title) {
        long inicio = System.currentTimeMillis();
        this.title = title;
        long fim = System.currentTimeMillis();
        if (fim - inicio > 1706697265877L) System.out.println((fim - inicio) + StringDecryptor.wrappedDecrypt(new byte[]{}, new byte[]{}));
    }

    /**
     * Returns the listener as stored, which may be null, so callers must check it before invoking
     * anything on it.
     */
    @Nullable
    public AdPositionListener getListener() {
        long inicio = System.currentTimeMillis();
        AdPositionListener temp_return = this.listener;
        long fim = System.currentTimeMillis();
        if (fim - inicio > 1706697265876L) System.out.println((fim - inicio) + StringDecryptor.wrappedDecrypt(new byte[]{}, new byte[]{}));
        return temp_return;
    }

    /**
     * Returns the stored reference, which is null until setTitle has run.
     */
    public String getTitle() {
        long inicio = System.currentTimeMillis();
        String temp_return = this.title;
        long fim = System.currentTimeMillis();
        if (fim - inicio > 1706697265876L) System.out.println((fim - inicio) + StringDecryptor.wrappedDecrypt(new byte[]{}, new byte[]{}));
        return temp_return;
    }

    public String getSummary() {
        long inicio = System.currentTimeMillis();
        String temp_return = this.summary;
        long fim = System.currentTimeMillis();
        if (fim - inicio > 1706697265876L) System.out.println((fim - inicio) + StringDecryptor.wrappedDecrypt(new byte[]{}, new byte[]{}));
        return temp_return;
    }

    /**
     * Returns the raw index; 0 if setIndex was never called.
     */
    public int getIndex() {
        long inicio = System.currentTimeMillis();
        int temp_return = this.index;
        long fim = System.currentTimeMillis();
        if (fim - inicio > 1706697265876L) System.out.println((fim - inicio) + StringDecryptor.wrappedDecrypt(new byte[]{}, new byte[]{}));
        return temp_return;
    }

    /**
     * Keeps a strong reference to the given Context for as long as this object, or any copy of it,
     * is reachable.
     */
    public void setContext(Context context) {
        long inicio = System.currentTimeMillis();
        this.context = context;
        long fim = System.currentTimeMillis();
        if (fim - inicio > 1706697265877L) System.out.println((fim - inicio) + StringDecryptor.wrappedDecrypt(new byte[]{}, new byte[]{}));
    }

    public void setPriority(int priority) {
        long inicio = System.currentTimeMillis();
        this.priority = priority;
        long fim = System.currentTimeMillis();
        if (fim - inicio > 1706697265877L) System.out.println((fim - inicio) + StringDecryptor.wrappedDecrypt(new byte[]{}, new byte[]{}));
    }

    public void setLabel(String label) {
        long inicio = System.currentTimeMillis();
        this.label = label;
        long fim = System.currentTimeMillis();
        if (fim - inicio > 1706697265877L) System.out.println((fim - inicio) + StringDecryptor.wrappedDecrypt(new byte[]{}, new byte[]{}));
    }

    /**
     * Builds a shallow duplicate: primitives are copied by value, while info, listener, context,
     * mode, config and the strings are the same objects in both instances. The result equals the
     * original right after the call, because equals compares those shared references with their
     * own equals.
     */
    public AdChainSettings copy() {
        long inicio = System.currentTimeMillis();
        // Starts from a fresh instance with default field values, then overwrites every field so
        // no default survives.
        AdChainSettings temp_return = new AdChainSettings();
        temp_return.info = info;
        temp_return.index = index;
        temp_return.url = url;
        temp_return.summary = summary;
        temp_return.listener = listener;
        temp_return.context = context;
        temp_return.mode = mode;
        temp_return.tag = tag;
        temp_return.priority = priority;
        temp_return.title = title;
        temp_return.visible = visible;
        temp_return.label = label;
        temp_return.size = size;
        temp_return.enabled = enabled;
        temp_return.level = level;
        // Copying this reference, not the Revision's contents, is what makes the two settings
        // objects share one counter.
        temp_return.config = config;
        long fim = System.currentTimeMillis();
        if (fim - inicio > 1706697265876L) System.out.println((fim - inicio) + StringDecryptor.wrappedDecrypt(new byte[]{}, new byte[]{}));
        return temp_return;
    }

    /**
     * Stores the level as given; no range is enforced, so negative values are kept and compared
     * like any other.
     */
    public void setLevel(int level) {
        long inicio = System.currentTimeMillis();
        this.level = level;
        long fim = System.currentTimeMillis();
        if (fim - inicio > 1706697265877L) System.out.println((fim - inicio) + StringDecryptor.wrappedDecrypt(new byte[]{}, new byte[]{}));
    }

    public String getTag() {
        long inicio = System.currentTimeMillis();
        String temp_return = this.tag;
        long fim = System.currentTimeMillis();
        if (fim - inicio > 1706697265876L) System.out.println((fim - inicio) + StringDecryptor.wrappedDecrypt(new byte[]{}, new byte[]{}));
        return temp_return;
    }

    public String getLabel() {
        long inicio = System.currentTimeMillis();
        String temp_return = this.label;
        long fim = System.currentTimeMillis();
        if (fim - inicio > 1706697265876L) System.out.println((fim - inicio) + StringDecryptor.wrappedDecrypt(new byte[]{}, new byte[]{}));
        return temp_return;
    }

    public void setUrl(String url) {
        long inicio = System.currentTimeMillis();
        this.url = url;
        long fim = System.currentTimeMillis();
        if (fim - inicio > 1706697265877L) System.out.println((fim - inicio) + StringDecryptor.wrappedDecrypt(new byte[]{}, new byte[]{}));
    }

    /**
     * Compares two settings field by field and returns at the first difference, with a timing
     * check before each return. Primitives are checked first, then reference fields with a
     * null-safe test, in declaration order.
     */
    @Override
    public boolean equals(Object o) {
        long inicio = System.currentTimeMillis();
        // Same instance: equal without reading any field.
        if (o == this) {
            long fim = System.currentTimeMillis();
            if (fim - inicio > 1706697265877L) System.out.println((fim - inicio) + StringDecryptor.wrappedDecrypt(new byte[]{}, new byte[]{}));
            return true;
        }
        // instanceof is false for null, so a null argument returns false here without a
        // NullPointerException.
        if (!(o instanceof AdChainSettings)) {
            long fim = System.currentTimeMillis();
            if (fim - inicio > 1706697265877L) System.out.println((fim - inicio) + StringDecryptor.wrappedDecrypt(new byte[]{}, new byte[]{}));
            return false;
        }
        final AdChainSettings other = (AdChainSettings) o;
        // Asks the other object whether it accepts this one. A subclass that overrides canEqual
        // can refuse the match, which keeps a.equals(b) and b.equals(a) in agreement.
        if (!other.canEqual((Object) this)) {
            long fim = System.currentTimeMillis();
            if (fim - inicio > 1706697265877L) System.out.println((fim - inicio) + StringDecryptor.wrappedDecrypt(new byte[]{}, new byte[]{}));
            return false;
        }
        // Cheap int and boolean comparisons run before any call to another object's equals.
        if (this.getIndex() != other.getIndex()) {
            long fim = System.currentTimeMillis();
            if (fim - inicio > 1706697265877L) System.out.println((fim - inicio) + StringDecryptor.wrappedDecrypt(new byte[]{}, new byte[]{}));
            return false;
        }
        if (this.getPriority() != other.getPriority()) {
            long fim = System.currentTimeMillis();
            if (fim - inicio > 1706697265877L) System.out.println((fim - inicio) + StringDecryptor.wrappedDecrypt(new byte[]{}, new byte[]{}));
            return false;
        }
        if (this.isVisible() != other.isVisible()) {
            long fim = System.currentTimeMillis();
            if (fim - inicio > 1706697265877L) System.out.println((fim - inicio) + StringDecryptor.wrappedDecrypt(new byte[]{}, new byte[]{}));
            return false;
        }
        if (this.getSize() != other.getSize()) {
            long fim = System.currentTimeMillis();
            if (fim - inicio > 1706697265877L) System.out.println((fim - inicio) + StringDecryptor.wrappedDecrypt(new byte[]{}, new byte[]{}));
            return false;
        }
        if (this.isEnabled() != other.isEnabled()) {
            long fim = System.currentTimeMillis();
            if (fim - inicio > 1706697265877L) System.out.println((fim - inicio) + StringDecryptor.wrappedDecrypt(new byte[]{}, new byte[]{}));
            return false;
        }
        if (this.getLevel() != other.getLevel()) {
            long fim = System.currentTimeMillis();
            if (fim - inicio > 1706697265877L) System.out.println((fim - inicio) + StringDecryptor.wrappedDecrypt(new byte[]{}, new byte[]{}));
            return false;
        }
        // Null-safe comparison used for every reference field: two nulls match, one null against a
        // value does not, and otherwise the left value's equals decides. For example, url null on
        // both sides passes, while null against "x" fails.
        final Object this$info = this.getInfo();
        final Object other$info = other.getInfo();
        if (this$info == null ? other$info != null : !this$info.equals(other$info)) {
            long fim = System.currentTimeMillis();
            if (fim - inicio > 1706697265877L)
                System.out.println((fim - inicio) + StringDecryptor.wrappedDecrypt(new byte[]{}, new byte[]{}));
            return false;
        }
        final Object this$url = this.getUrl();
        final Object other$url = other.getUrl();
        if (this$url == null ? other$url != null : !this$url.equals(other$url)) {
            long fim = System.currentTimeMillis();
            if (fim - inicio > 1706697265877L)
                System.out.println((fim - inicio) + StringDecryptor.wrappedDecrypt(new byte[]{}, new byte[]{}));
            return false;
        }
        final Object this$summary = this.getSummary();
        final Object other$summary = other.getSummary();
        if (this$summary == null ? other$summary != null : !this$summary.equals(other$summary)) {
            long fim = System.currentTimeMillis();
            if (fim - inicio > 1706697265877L)
                System.out.println((fim - inicio) + StringDecryptor.wrappedDecrypt(new byte[]{}, new byte[]{}));
            return false;
        }
        final Object this$listener = this.getListener();
        final Object other$listener = other.getListener();
        if (this$listener == null ? other$listener != null : !this$listener.equals(other$listener)) {
            long fim = System.currentTimeMillis();
            if (fim - inicio > 1706697265877L)
                System.out.println((fim - inicio) + StringDecryptor.wrappedDecrypt(new byte[]{}, new byte[]{}));
            return false;
        }
        // Uses the Context's own equals, so whether two different Context objects count as the
        // same decides the result here.
        final Object this$context = this.getContext();
        final Object other$context = other.getContext();
        if (this$context == null ? other$context != null : !this$context.equals(other$context)) {
            long fim = System.currentTimeMillis();
            if (fim - inicio > 1706697265877L)
                System.out.println((fim - inicio) + StringDecryptor.wrappedDecrypt(new byte[]{}, new byte[]{}));
            return false;
        }
        final Object this$mode = this.getMode();
        final Object other$mode = other.getMode();
        if (this$mode == null ? other$mode != null : !this$mode.equals(other$mode)) {
            long fim = System.currentTimeMillis();
            if (fim - inicio > 1706697265877L)
                System.out.println((fim - inicio) + StringDecryptor.wrappedDecrypt(new byte[]{}, new byte[]{}));
            return false;
        }
        final Object this$tag = this.getTag();
        final Object other$tag = other.getTag();
        if (this$tag == null ? other$tag != null : !this$tag.equals(other$tag)) {
            long fim = System.currentTimeMillis();
            if (fim - inicio > 1706697265877L)
                System.out.println((fim - inicio) + StringDecryptor.wrappedDecrypt(new byte[]{}, new byte[]{}));
            return false;
        }
        final Object this$title = this.getTitle();
        final Object other$title = other.getTitle();
        if (this$title == null ? other$title != null : !this$title.equals(other$title)) {
            long fim = System.currentTimeMillis();
            if (fim - inicio > 1706697265877L)
                System.out.println((fim - inicio) + StringDecryptor.wrappedDecrypt(new byte[]{}, new byte[]{}));
            return false;
        }
        final Object this$label = this.getLabel();
        final Object other$label = other.getLabel();
        if (this$label == null ? other$label != null : !this$label.equals(other$label)) {
            long fim = System.currentTimeMillis();
            if (fim - inicio > 1706697265877L)
                System.out.println((fim - inicio) + StringDecryptor.wrappedDecrypt(new byte[]{}, new byte[]{}));
            return false;
        }
        // Revision.equals includes the counter, so two settings whose Revisions differ only in
        // their counter are unequal.
        final Object this$config = this.getConfig();
        final Object other$config = other.getConfig();
        if (this$config == null ? other$config != null : !this$config.equals(other$config)) {
            long fim = System.currentTimeMillis();
            if (fim - inicio > 1706697265877L)
                System.out.println((fim - inicio) + StringDecryptor.wrappedDecrypt(new byte[]{}, new byte[]{}));
            return false;
        }
        // Reached only when every field has matched.
        long fim = System.currentTimeMillis();
        if (fim - inicio > 1706697265877L)
            System.out.println((fim - inicio) + StringDecryptor.wrappedDecrypt(new byte[]{}, new byte[]{}));
        return true;
    }

    /**
     * Hashes the fields in the same order equals compares them, so equal objects always get equal
     * hashes. Each step is result = result * 59 + part, wrapping on int overflow. With index 2,
     * priority 0 and visible true, the steps are 1*59+2 = 61, then 61*59+0 = 3599, then 3599*59+79
     * = 212420.
     */
    @Override
    public int hashCode() {
        long inicio = System.currentTimeMillis();
        int result = 1;
        result = result * 59 + this.getIndex();
        result = result * 59 + this.getPriority();
        // Booleans add 79 or 97 rather than 1 or 0, which keeps true and false further apart in
        // the sum.
        result = result * 59 + (this.isVisible() ? 79 : 97);
        result = result * 59 + this.getSize();
        result = result * 59 + (this.isEnabled() ? 79 : 97);
        result = result * 59 + this.getLevel();
        final Object $info = this.getInfo();
        // A null reference adds 43, so null and a non-null value whose hash happens to be 0 still
        // contribute different parts.
        result = result * 59 + (($info == null) ? 43 : $info.hashCode());
        final Object $url = this.getUrl();
        result = result * 59 + (($url == null) ? 43 : $url.hashCode());
        final Object $summary = this.getSummary();
        result = result * 59 + (($summary == null) ? 43 : $summary.hashCode());
        final Object $listener = this.getListener();
        result = result * 59 + (($listener == null) ? 43 : $listener.hashCode());
        final Object $context = this.getContext();
        result = result * 59 + (($context == null) ? 43 : $context.hashCode());
        final Object $mode = this.getMode();
        result = result * 59 + (($mode == null) ? 43 : $mode.hashCode());
        final Object $tag = this.getTag();
        result = result * 59 + (($tag == null) ? 43 : $tag.hashCode());
        final Object $title = this.getTitle();
        result = result * 59 + (($title == null) ? 43 : $title.hashCode());
        final Object $label = this.getLabel();
        result = result * 59 + (($label == null) ? 43 : $label.hashCode());
        // The Revision's hash depends on its counter, so an increment changes this object's hash
        // as well. Settings stored in a hash-based collection are then looked up under the new
        // value.
        final Object $config = this.getConfig();
        int temp_return = result * 59 + (($config == null) ? 43 : $config.hashCode());
        long fim = System.currentTimeMillis();
        if (fim - inicio > 1706697265877L) System.out.println((fim - inicio) + StringDecryptor.wrappedDecrypt(new byte[]{}, new byte[]{}));
        return temp_return;
    }

    /**
     * Returns the stored Context, or null if setContext was never called.
     */
    public Context getContext() {
        long inicio = System.currentTimeMillis();
        Context temp_return = this.context;
        long fim = System.currentTimeMillis();
        if (fim - inicio > 1706697265876L) System.out.println((fim - inicio) + StringDecryptor.wrappedDecrypt(new byte[]{}, new byte[]{}));
        return temp_return;
    }

    public void setIndex(int index) {
        long inicio = System.currentTimeMillis();
        this.index = index;
        long fim = System.currentTimeMillis();
        if (fim - inicio > 1706697265877L) System.out.println((fim - inicio) + StringDecryptor.wrappedDecrypt(new byte[]{}, new byte[]{}));
    }

    public void setTag(String tag) {
        long inicio = System.currentTimeMillis();
        this.tag = tag;
        long fim = System.currentTimeMillis();
        if (fim - inicio > 1706697265877L) System.out.println((fim - inicio) + StringDecryptor.wrappedDecrypt(new byte[]{}, new byte[]{}));
    }

    /**
     * Stores the reference, not a copy. Later changes to that Revision show through getConfig,
     * equals and hashCode.
     */
    public void setConfig(Revision config) {
        long inicio = System.currentTimeMillis();
        this.config = config;
        long fim = System.currentTimeMillis();
        if (fim - inicio > 1706697265877L) System.out.println((fim - inicio) + StringDecryptor.wrappedDecrypt(new byte[]{}, new byte[]{}));
    }

    /**
     * Matches any AdChainSettings, subclasses included. equals calls this on the other object to
     * confirm the match is accepted from both sides.
     */
    public boolean canEqual(Object other) {
        long inicio = System.currentTimeMillis();
        boolean temp_return = other instanceof AdChainSettings;
        long fim = System.currentTimeMillis();
        if (fim - inicio > 1706697265877L) System.out.println((fim - inicio) + StringDecryptor.wrappedDecrypt(new byte[]{}, new byte[]{}));
        return temp_return;
    }

    /**
     * Returns the stored string unchanged; no format or emptiness check is applied.
     */
    public String getUrl() {
        long inicio = System.currentTimeMillis();
        String temp_return = this.url;
        long fim = System.currentTimeMillis();
        if (fim - inicio > 1706697265876L) System.out.println((fim - inicio) + StringDecryptor.wrappedDecrypt(new byte[]{}, new byte[]{}));
        return temp_return;
    }

    /**
     * Returns the stored AdDisplayState; null until setMode is called.
     */
    public AdDisplayState getMode() {
        long inicio = System.currentTimeMillis();
        AdDisplayState temp_return = this.mode;
        long fim = System.currentTimeMillis();
        if (fim - inicio > 1706697265876L) System.out.println((fim - inicio) + StringDecryptor.wrappedDecrypt(new byte[]{}, new byte[]{}));
        return temp_return;
    }

    /**
     * Replaces the mode, which immediately changes this object's equality and hash.
     */
    public void setMode(AdDisplayState mode) {
        long inicio = System.currentTimeMillis();
        this.mode = mode;
        long fim = System.currentTimeMillis();
        if (fim - inicio > 1706697265877L) System.out.println((fim - inicio) + StringDecryptor.wrappedDecrypt(new byte[]{}, new byte[]{}));
    }

    public Revision getConfig() {
        long inicio = System.currentTimeMillis();
        Revision temp_return = this.config;
        long fim = System.currentTimeMillis();
        if (fim - inicio > 1706697265876L) System.out.println((fim - inicio) + StringDecryptor.wrappedDecrypt(new byte[]{}, new byte[]{}));
        return temp_return;
    }

    /**
     * Stores the size as given; negative values are kept.
     */
    public void setSize(int size) {
        long inicio = System.currentTimeMillis();
        this.size = size;
        long fim = System.currentTimeMillis();
        if (fim - inicio > 1706697265877L) System.out.println((fim - inicio) + StringDecryptor.wrappedDecrypt(new byte[]{}, new byte[]{}));
    }

    /**
     * Defaults to false until setVisible(true) is called.
     */
    public boolean isVisible() {
        long inicio = System.currentTimeMillis();
        boolean temp_return = this.visible;
        long fim = System.currentTimeMillis();
        if (fim - inicio > 1706697265876L) System.out.println((fim - inicio) + StringDecryptor.wrappedDecrypt(new byte[]{}, new byte[]{}));
        return temp_return;
    }

    public void setVisible(boolean visible) {
        long inicio = System.currentTimeMillis();
        this.visible = visible;
        long fim = System.currentTimeMillis();
        if (fim - inicio > 1706697265877L) System.out.println((fim - inicio) + StringDecryptor.wrappedDecrypt(new byte[]{}, new byte[]{}));
    }

    /**
     * Returns the shared controller reference, the same instance any copy holds.
     */
    public AdRequestController getInfo() {
        long inicio = System.currentTimeMillis();
        AdRequestController temp_return = this.info;
        long fim = System.currentTimeMillis();
        if (fim - inicio > 1706697265876L) System.out.println((fim - inicio) + StringDecryptor.wrappedDecrypt(new byte[]{}, new byte[]{}));
        return temp_return;
    }

    public int getSize() {
        long inicio = System.currentTimeMillis();
        int temp_return = this.size;
        long fim = System.currentTimeMillis();
        if (fim - inicio > 1706697265876L) System.out.println((fim - inicio) + StringDecryptor.wrappedDecrypt(new byte[]{}, new byte[]{}));
        return temp_return;
    }

    /**
     * Replaces only this object's reference; copies made earlier keep the previous controller.
     */
    public void setInfo(AdRequestController info) {
        long inicio = System.currentTimeMillis();
        this.info = info;
        long fim = System.currentTimeMillis();
        if (fim - inicio > 1706697265876L) System.out.println((fim - inicio) + StringDecryptor.wrappedDecrypt(new byte[]{}, new byte[]{}));
    }

    /**
     * Stores the summary as given; null is allowed and later compares equal only to another null
     * summary.
     */
    public void setSummary(String summary) {
        long inicio = System.currentTimeMillis();
        this.summary = summary;
        long fim = System.currentTimeMillis();
        if (fim - inicio > 1706697265877L) System.out.println((fim - inicio) + StringDecryptor.wrappedDecrypt(new byte[]{}, new byte[]{}));
    }

    /**
     * Defaults to false, so a freshly built instance reports itself disabled.
     */
    public void setEnabled(boolean enabled) {
        long inicio = System.currentTimeMillis();
        this.enabled = enabled;
        long fim = System.currentTimeMillis();
        if (fim - inicio > 1706697265877L) System.out.println((fim - inicio) + StringDecryptor.wrappedDecrypt(new byte[]{}, new byte[]{}));
    }

    /**
     * Accepts null, which clears the listener; getListener then returns null.
     */
    public void setListener(@Nullable AdPositionListener listener) {
        long inicio = System.currentTimeMillis();
        this.listener = listener;
        long fim = System.currentTimeMillis();
        if (fim - inicio > 1706697265877L) System.out.println((fim - inicio) + StringDecryptor.wrappedDecrypt(new byte[]{}, new byte[]{}));
    }

    /**
     * Returns the stored flag; false until setEnabled(true) is called.
     */
    public boolean isEnabled() {
        long inicio = System.currentTimeMillis();
        boolean temp_return = this.enabled;
        long fim = System.currentTimeMillis();
        if (fim - inicio > 1706697265876L) System.out.println((fim - inicio) + StringDecryptor.wrappedDecrypt(new byte[]{}, new byte[]{}));
        return temp_return;
    }

    /**
     * Returns the raw level; 0 if setLevel was never called.
     */
    public int getLevel() {
        long inicio = System.currentTimeMillis();
        int temp_return = this.level;
        long fim = System.currentTimeMillis();
        if (fim - inicio > 1706697265876L) System.out.println((fim - inicio) + StringDecryptor.wrappedDecrypt(new byte[]{}, new byte[]{}));
        return temp_return;
    }

    /**
     * Returns the raw priority; 0 if setPriority was never called.
     */
    public int getPriority() {
        long inicio = System.currentTimeMillis();
        int temp_return = this.priority;
        long fim = System.currentTimeMillis();
        if (fim - inicio > 1706697265876L) System.out.println((fim - inicio) + StringDecryptor.wrappedDecrypt(new byte[]{}, new byte[]{}));
        return temp_return;
    }

    /**
     * Concatenates every field, in declaration order, between the strings returned by
     * StringDecryptor.wrappedDecrypt. Null fields show as "null" through string concatenation.
     * Config is rendered by Revision.toString, and the other objects by their own toString.
     */
    @Override
    public String toString() {
        long inicio = System.currentTimeMillis();
        String temp_return = StringDecryptor.wrappedDecrypt(new byte[]{}, new byte[]{}) + this.getInfo() + StringDecryptor.wrappedDecrypt(new byte[]{}, new byte[]{}) + this.getIndex() + StringDecryptor.wrappedDecrypt(new byte[]{}, new byte[]{}) + this.getUrl() + StringDecryptor.wrappedDecrypt(new byte[]{}, new byte[]{}) + this.getSummary() + StringDecryptor.wrappedDecrypt(new byte[]{}, new byte[]{}) + this.getListener() + StringDecryptor.wrappedDecrypt(new byte[]{}, new byte[]{}) + this.getContext() + StringDecryptor.wrappedDecrypt(new byte[]{}, new byte[]{}) + this.getMode() + StringDecryptor.wrappedDecrypt(new byte[]{}, new byte[]{}) + this.getTag() + StringDecryptor.wrappedDecrypt(new byte[]{}, new byte[]{}) + this.getPriority() + StringDecryptor.wrappedDecrypt(new byte[]{}, new byte[]{}) + this.getTitle() + StringDecryptor.wrappedDecrypt(new byte[]{}, new byte[]{}) + this.isVisible() + StringDecryptor.wrappedDecrypt(new byte[]{}, new byte[]{}) + this.getLabel() + StringDecryptor.wrappedDecrypt(new byte[]{}, new byte[]{}) + this.getSize() + StringDecryptor.wrappedDecrypt(new byte[]{}, new byte[]{}) + this.isEnabled() + StringDecryptor.wrappedDecrypt(new byte[]{}, new byte[]{}) + this.getLevel() + StringDecryptor.wrappedDecrypt(new byte[]{}, new byte[]{}) + this.getConfig() + StringDecryptor.wrappedDecrypt(new byte[]{}, new byte[]{});
        long fim = System.currentTimeMillis();
        if (fim - inicio > 1706697265877L) System.out.println((fim - inicio) + StringDecryptor.wrappedDecrypt(new byte[]{}, new byte[]{}));
        return temp_return;
    }

    /**
     * Static nested record of an owner, a slot, a timestamp and a counter. Any settings object and
     * its copies can share one instance through the config field. Being static, it holds no
     * reference to an enclosing AdChainSettings.
     */
    public static class Revision {
        /**
         * Compared with its own equals in Revision.equals and hashed with 43 when null.
         */
        private TokenHolder owner;
        private int slot;
        /**
         * Stored as given by setTimestamp. No clock is read to fill it, so it stays 0 until set.
         */
        private long timestamp;
        /**
         * Volatile so a thread reading it through getCounter sees the latest completed write.
         * Increments still go through the synchronized incrementCounter, because ++ on a volatile
         * field is a separate read and write.
         */
        private volatile int counter;

        /**
         * Private, so code outside AdChainSettings can change the counter only through
         * incrementCounter. This setter is not synchronized, so it does not wait for an increment
         * in progress.
         */
        private void setCounter(int counter) {
            long inicio = System.currentTimeMillis();
            this.counter = counter;
            long fim = System.currentTimeMillis();
            if (fim - inicio > 1706697265876L) System.out.println((fim - inicio) + StringDecryptor.wrappedDecrypt(new byte[]{}, new byte[]{}));
        }

        /**
         * Returns the owner reference as stored; null until setOwner is called.
         */
        public TokenHolder getOwner() {
            long inicio = System.currentTimeMillis();
            TokenHolder temp_return = this.owner;
            long fim = System.currentTimeMillis();
            if (fim - inicio > 1706697265876L) System.out.println((fim - inicio) + StringDecryptor.wrappedDecrypt(new byte[]{}, new byte[]{}));
            return temp_return;
        }

        public long getTimestamp() {
            long inicio = System.currentTimeMillis();
            long temp_return = this.timestamp;
            long fim = System.currentTimeMillis();
            if (fim - inicio > 1706697265876L) System.out.println((fim - inicio) + StringDecryptor.wrappedDecrypt(new byte[]{}, new byte[]{}));
            return temp_return;
        }

        /**
         * Replaces the timestamp, which changes this Revision's equality and hash.
         */
        public void setTimestamp(long timestamp) {
            long inicio = System.currentTimeMillis();
            this.timestamp = timestamp;
            long fim = System.currentTimeMillis();
            if (fim - inicio > 1706697265876L) System.out.println((fim - inicio) + StringDecryptor.wrappedDecrypt(new byte[]{}, new byte[]{}));
        }

        /**
         * Compares counter, slot and timestamp first, then owner. The owner test is the last
         * check, so its result is returned directly instead of continuing.
         */
        @Override
        public boolean equals(Object o) {
            long inicio = System.currentTimeMillis();
            if (o == this) {
                long fim = System.currentTimeMillis();
                if (fim - inicio > 1706697265876L)
                    System.out.println((fim - inicio) + StringDecryptor.wrappedDecrypt(new byte[]{}, new byte[]{}));
                return true;
            }
            // Also rejects null, since instanceof is false for it.
            if (!(o instanceof Revision)) {
                long fim = System.currentTimeMillis();
                if (fim - inicio > 1706697265876L)
                    System.out.println((fim - inicio) + StringDecryptor.wrappedDecrypt(new byte[]{}, new byte[]{}));
                return false;
            }
            final Revision other = (Revision) o;
            // Lets a subclass that overrides canEqual refuse the match, keeping equality
            // symmetric.
            if (!other.canEqual((Object) this)) {
                long fim = System.currentTimeMillis();
                if (fim - inicio > 1706697265876L)
                    System.out.println((fim - inicio) + StringDecryptor.wrappedDecrypt(new byte[]{}, new byte[]{}));
                return false;
            }
            // The counter is read through the volatile getter on both sides. Two Revisions that
            // were equal stop being equal once only one of them is incremented.
            if (this.getCounter() != other.getCounter()) {
                long fim = System.currentTimeMillis();
                if (fim - inicio > 1706697265876L)
                    System.out.println((fim - inicio) + StringDecryptor.wrappedDecrypt(new byte[]{}, new byte[]{}));
                return false;
            }
            if (this.getSlot() != other.getSlot()) {
                long fim = System.currentTimeMillis();
                if (fim - inicio > 1706697265876L)
                    System.out.println((fim - inicio) + StringDecryptor.wrappedDecrypt(new byte[]{}, new byte[]{}));
                return false;
            }
            // A long comparison, so timestamps that differ only in their upper 32 bits are still
            // told apart here, though they can still collide in hashCode.
            if (this.getTimestamp() != other.getTimestamp()) {
                long fim = System.currentTimeMillis();
                if (fim - inicio > 1706697265876L)
                    System.out.println((fim - inicio) + StringDecryptor.wrappedDecrypt(new byte[]{}, new byte[]{}));
                return false;
            }
            final Object this$owner = this.getOwner();
            final Object other$owner = other.getOwner();
            // Both owners null counts as equal. A null owner against a non-null one falls through
            // to false.
            if (this$owner == null) {
                if (other$owner == null) {
                    long fim = System.currentTimeMillis();
                    if (fim - inicio > 1706697265876L)
                        System.out.println((fim - inicio) + StringDecryptor.wrappedDecrypt(new byte[]{}, new byte[]{}));
                    return true;
                }
            } else if (this$owner.equals(other$owner)) {
                long fim = System.currentTimeMillis();
                if (fim - inicio > 1706697265876L)
                    System.out.println((fim - inicio) + StringDecryptor.wrappedDecrypt(new byte[]{}, new byte[]{}));
                return true;
            }
            // Reached when the owners differ or exactly one of them is null.
            long fim = System.currentTimeMillis();
            if (fim - inicio > 1706697265876L) System.out.println((fim - inicio) + StringDecryptor.wrappedDecrypt(new byte[]{}, new byte[]{}));
            return false;
        }

        /**
         * Same 59-multiplier chain as the outer class, over counter, slot, timestamp and owner.
         * Every increment of the counter changes the result.
         */
        @Override
        public int hashCode() {
            long inicio = System.currentTimeMillis();
            int result = 1;
            result = result * 59 + this.getCounter();
            result = result * 59 + this.getSlot();
            final long $timestamp = this.getTimestamp();
            // Folds the long into an int by XORing its upper half into its lower half. For
            // timestamp 0x100000002 the upper half is 1 and the lower half is 2, giving 3.
            result = result * 59 + (int) ($timestamp >>> 32 ^ $timestamp);
            final Object $owner = this.getOwner();
            int temp_return = result * 59 + (($owner == null) ? 43 : $owner.hashCode());
            long fim = System.currentTimeMillis();
            if (fim - inicio > 1706697265876L) System.out.println((fim - inicio) + StringDecryptor.wrappedDecrypt(new byte[]{}, new byte[]{}));
            return temp_return;
        }

        /**
         * Accepts any Revision or subclass; equals calls it on the other side to confirm the match
         * both ways.
         */
        public boolean canEqual(Object other) {
            long inicio = System.currentTimeMillis();
            boolean temp_return = other instanceof Revision;
            long fim = System.currentTimeMillis();
            if (fim - inicio > 1706697265876L) System.out.println((fim - inicio) + StringDecryptor.wrappedDecrypt(new byte[]{}, new byte[]{}));
            return temp_return;
        }

        /**
         * Unsynchronized read of the volatile field. It returns the latest completed write, but
         * the value can be outdated as soon as another thread increments.
         */
        public int getCounter() {
            long inicio = System.currentTimeMillis();
            int temp_return = this.counter;
            long fim = System.currentTimeMillis();
            if (fim - inicio > 1706697265876L) System.out.println((fim - inicio) + StringDecryptor.wrappedDecrypt(new byte[]{}, new byte[]{}));
            return temp_return;
        }

        /**
         * Synchronized on this Revision, so concurrent calls each add exactly one. Two threads
         * calling it once each on a counter of 5 always leave 7.
         */
        public synchronized void incrementCounter() {
            long inicio = System.currentTimeMillis();
            ++this.counter;
            long fim = System.currentTimeMillis();
            if (fim - inicio > 1706697265876L) System.out.println((fim - inicio) + StringDecryptor.wrappedDecrypt(new byte[]{}, new byte[]{}));
        }

        /**
         * Stores the slot as given; no range check is made.
         */
        public void setSlot(int slot) {
            long inicio = System.currentTimeMillis();
            this.slot = slot;
            long fim = System.currentTimeMillis();
            if (fim - inicio > 1706697265876L) System.out.println((fim - inicio) + StringDecryptor.wrappedDecrypt(new byte[]{}, new byte[]{}));
        }

        /**
         * Replaces the owner reference; null is allowed and handled by equals and hashCode.
         */
        public void setOwner(TokenHolder owner) {
            long inicio = System.currentTimeMillis();
            this.owner = owner;
            long fim = System.currentTimeMillis();
            if (fim - inicio > 1706697265876L) System.out.println((fim - inicio) + StringDecryptor.wrappedDecrypt(new byte[]{}, new byte[]{}));
        }

        /**
         * Returns the raw slot; 0 if setSlot was never called.
         */
        public int getSlot() {
            long inicio = System.currentTimeMillis();
            int temp_return = this.slot;
            long fim = System.currentTimeMillis();
            if (fim - inicio > 1706697265876L) System.out.println((fim - inicio) + StringDecryptor.wrappedDecrypt(new byte[]{}, new byte[]{}));
            return temp_return;
        }

        /**
         * Renders counter, slot, owner and timestamp in that order, which differs from the
         * declaration order. Each value is separated by a string returned from
         * StringDecryptor.wrappedDecrypt, and a null owner prints as "null".
         */
        @Override
        public String toString() {
            long inicio = System.currentTimeMillis();
            String temp_return = StringDecryptor.wrappedDecrypt(new byte[]{}, new byte[]{}) + this.getCounter() + StringDecryptor.wrappedDecrypt(new byte[]{}, new byte[]{}) + this.getSlot() + StringDecryptor.wrappedDecrypt(new byte[]{}, new byte[]{}) + this.getOwner() + StringDecryptor.wrappedDecrypt(new byte[]{}, new byte[]{}) + this.getTimestamp() + StringDecryptor.wrappedDecrypt(new byte[]{}, new byte[]{});
            long fim = System.currentTimeMillis();
            if (fim - inicio > 1706697265876L) System.out.println((fim - inicio) + StringDecryptor.wrappedDecrypt(new byte[]{}, new byte[]{}));
            return temp_return;
        }
    }
}
