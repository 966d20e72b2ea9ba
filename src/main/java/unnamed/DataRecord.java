/*
 * Abstract holder for eleven values of a record, ten strings and one int count, each with a plain
 * setter and getter. Every accessor reads or writes exactly one field and wraps that access in the
 * same timing pattern: take the current time, do the access, and print the elapsed milliseconds
 * only when they exceed a fixed constant. Nothing is validated or transformed, so whatever a
 * setter stores, including null, is what the matching getter returns. Subclasses inherit this
 * storage; the class declares no abstract methods.
 */
package unnamed;

public abstract class DataRecord {

    /**
     * No constructor assigns these fields, so each string reads null and count reads 0 until its
     * setter runs.
     */
    private String tag;
    private String author;
    private String summary;
    private String content;
    private String title;
    private String subtitle;
    private String name;
    private int count;
    /**
     * imageUrl and url are separate fields; setting one never changes the other.
     */
    private String imageUrl;
    private String url;
    private String label;

    /**
     * Overwrites any previous label, so after two calls only the second value remains.
     */
    public void setLabel(String label) {
        long startTime = System.currentTimeMillis();
        this.label = label;
        long elapsed = System.currentTimeMillis() - startTime;
        // The stored value is assigned before this check, so the print branch never changes what
        // the setter did.
        if (elapsed > 1706697265907L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setName(String name) {
        long startTime = System.currentTimeMillis();
        this.name = name;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265907L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The field is copied to a local first and that local is returned, so the timing code after it
     * cannot alter the result.
     */
    public String getName() {
        long startTime = System.currentTimeMillis();
        String name1 = name;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265907L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return name1;
    }

    /**
     * Stores the value independently of title; neither setter touches the other field.
     */
    public void setSubtitle(String subtitle) {
        long startTime = System.currentTimeMillis();
        this.subtitle = subtitle;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265907L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Stores the reference as given; no URL format is checked.
     */
    public void setImageUrl(String imageUrl) {
        long startTime = System.currentTimeMillis();
        this.imageUrl = imageUrl;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265907L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns null until setSubtitle has been called with a non-null value.
     */
    public String getSubtitle() {
        long startTime = System.currentTimeMillis();
        String subtitle1 = subtitle;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265907L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return subtitle1;
    }

    /**
     * Any int is accepted, including zero and negative values; there is no range check.
     */
    public void setCount(int count) {
        long startTime = System.currentTimeMillis();
        this.count = count;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265907L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns null when setUrl has never been called.
     */
    public String getUrl() {
        long startTime = System.currentTimeMillis();
        String url1 = url;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265907L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return url1;
    }

    /**
     * Passing null clears a previously set title.
     */
    public void setTitle(String title) {
        long startTime = System.currentTimeMillis();
        this.title = title;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265907L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns exactly what setTag last stored, with no trimming or case change.
     */
    public String getTag() {
        long startTime = System.currentTimeMillis();
        String tag1 = tag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265907L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return tag1;
    }

    /**
     * Paired with setLabel at the top of the class; the two share only the label field.
     */
    public String getLabel() {
        long startTime = System.currentTimeMillis();
        String label1 = label;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265907L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return label1;
    }

    /**
     * Summary is stored on its own and is never derived from content.
     */
    public String getSummary() {
        long startTime = System.currentTimeMillis();
        String summary1 = summary;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265907L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return summary1;
    }

    /**
     * Returns the full stored content string, unshortened.
     */
    public String getContent() {
        long startTime = System.currentTimeMillis();
        String content1 = content;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265907L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return content1;
    }

    /**
     * Passing null clears a previously set tag, and getTag then returns null.
     */
    public void setTag(String tag) {
        long startTime = System.currentTimeMillis();
        this.tag = tag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265907L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the stored reference as given, with no default image.
     */
    public String getImageUrl() {
        long startTime = System.currentTimeMillis();
        String imageUrl1 = imageUrl;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265907L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return imageUrl1;
    }

    /**
     * Setting content leaves summary unchanged; callers must set both if both are needed.
     */
    public void setContent(String content) {
        long startTime = System.currentTimeMillis();
        this.content = content;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265907L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Overwrites any earlier summary with no merging.
     */
    public void setSummary(String summary) {
        long startTime = System.currentTimeMillis();
        this.summary = summary;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265907L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns null when no author was set.
     */
    public String getAuthor() {
        long startTime = System.currentTimeMillis();
        String author1 = author;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265907L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return author1;
    }

    /**
     * Accepts any string, including null or empty.
     */
    public void setAuthor(String author) {
        long startTime = System.currentTimeMillis();
        this.author = author;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265907L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Stores the value as given; no format check or normalization is applied.
     */
    public void setUrl(String url) {
        long startTime = System.currentTimeMillis();
        this.url = url;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265907L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Uses the same read-then-time pattern as the other getters; the local s holds the title read
     * at the start.
     */
    public String getTitle() {
        long startTime = System.currentTimeMillis();
        String s = title;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265907L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return s;
    }

    /**
     * Returns the primitive directly, so an unset count reads 0 and cannot be told apart from an
     * explicit setCount(0).
     */
    public int getCount() {
        long startTime = System.currentTimeMillis();
        int count1 = count;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697265907L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return count1;
    }
}
