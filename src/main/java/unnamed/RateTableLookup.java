/*
 * Resolves a position to a rule section, and from there to a rate item, using the catalog from
 * AdPositionCache. A lookup first finds a book: by type when n is 5, by title otherwise. If that
 * book has no sections, it asks the shared AdStrategyManager for strategy data. It then takes the
 * first section whose tags contain the requested tag and whose level-to-total range contains the
 * value. The returned Result keeps that section, with the value as its offset, and findItemByRange
 * later matches a value against the section's items shifted by that offset. All ranges include the
 * lower bound, exclude the upper one, and accept the bounds in either order.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Iterator;

public class RateTableLookup
{
    /**
     * Filled lazily by getTable and shared by every lookup.
     */
    private static AdStrategyManager tableCache;
    private static final int INVALID = -1;
    /**
     * lookupResult uses this tag when the caller's tag equals a special decoded value, and again
     * in its fallback pass.
     */
    private static final String DEFAULT_TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Fills only code, description, rule and offset; from, to, label and title keep their defaults
     * of 0.0 and null. A description equal to a special decoded value is replaced by a decoded
     * title.
     */
    private static Result createResult(final String code, final String s, final Catalog.Section rule, final double offset) {
        final long m = System.currentTimeMillis();
        final Result result = new Result();
        result.code = code;
        String title;
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(s)) {
            title = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        else {
            title = s;
        }
        result.description = title;
        result.rule = rule;
        result.offset = offset;
        if (System.currentTimeMillis() - m > 1706697265896L) {
            final StringBuilder append = new StringBuilder().append(System.currentTimeMillis() - m);
            final String s2 = StringDecoder.decode(new byte[]{}, new byte[]{});
            System.out.println(append + s2);
        }
        return result;
    }

    @Nullable
    private static Catalog.Book findEntry(final int n, final Catalog catalog, @Nullable final String s, final int n2) {
        final long m = System.currentTimeMillis();
        // Type codes other than 1, 2, 3, 4, 5, 6 and 8 become -1, which then matches only a book
        // whose year is -1.
        final int normalizeType = normalizeType(n2);
        Catalog.Book book2 = null;
        // An n of 5 selects by type, compared with the book's year, and ignores the title s. Any
        // other n selects by exact title and needs a non-empty s. Both return the first match in
        // reserve order, or null, including when the catalog or its reserves are null.
        if (n == 5) {
            if (catalog != null && catalog.getReserves() != null && catalog.getReserves().size() > 0) {
                Logger.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                final Iterator<Catalog.Book> iterator2 = catalog.getReserves().iterator();
                while (iterator2.hasNext()) {
                    final Catalog.Book book = iterator2.next();
                    if (normalizeType == book.getYear()) {
                        book2 = book;
                        break;
                    }
                }
            }
        }
        else if (!TextUtils.isEmpty(s) && catalog != null && catalog.getReserves() != null) {
            final Iterator<Catalog.Book> iterator3 = catalog.getReserves().iterator();
            while (iterator3.hasNext()) {
                final Catalog.Book book = iterator3.next();
                if (s.equals(book.getTitle())) {
                    book2 = book;
                    break;
                }
            }
        }
        if (System.currentTimeMillis() - m > 1706697265896L) {
            final long now = System.currentTimeMillis();
            final StringBuilder append = new StringBuilder().append(now - m);
            final String s2 = StringDecoder.decode(new byte[]{}, new byte[]{});
            System.out.println(append + s2);
        }
        return book2;
    }

    /**
     * True only for a non-null book with at least one section; passing null is allowed and gives
     * false.
     */
    private static boolean hasRules(final Catalog.Book book) {
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() - start > 1706697265896L) {
            final StringBuilder append = new StringBuilder().append(System.currentTimeMillis() - start);
            final String s = StringDecoder.decode(new byte[]{}, new byte[]{});
            System.out.println(append + s);
        }
        return book != null && book.getSections() != null && book.getSections().size() > 0;
    }

    /**
     * Returns its input for the accepted codes 1, 2, 3, 4, 5, 6 and 8, and -1 for anything else,
     * such as 0 or 7.
     */
    private static int normalizeType(final int i) {

        final long start = System.currentTimeMillis();
        boolean b = false;
        if (i != 1) {
            if (i == 2) {
                b = true;
            }
            else if (i == 3) {
                b = true;
            }
            else if (i == 4) {
                b = true;
            }
            else if (i == 5) {
                b = true;
            }
            else if (i == 6) {
                b = true;
            }
            else if (i == 8) {
                b = true;
            }
        }
        else {
            b = true;
        }
        if (!b) {
            if (System.currentTimeMillis() - start > 1706697265896L) {
                String s = new StringBuilder().append(System.currentTimeMillis() - start).append(StringDecoder.decode(new byte[]{}, new byte[]{})).toString();
                System.out.println(s);
            }
            return -1;
        }
        if (System.currentTimeMillis() - start > 1706697265896L) {
            String s = new StringBuilder().append(System.currentTimeMillis() - start).append(StringDecoder.decode(new byte[]{}, new byte[]{})).toString();
            System.out.println(s);
        }
        return i;
    }

    /**
     * Synchronized so that concurrent first calls store a single AdStrategyManager instance; later
     * calls reuse it.
     */
    private static synchronized AdStrategyManager getTable() {
        final long start = System.currentTimeMillis();
        if (RateTableLookup.tableCache == null) {
            RateTableLookup.tableCache = AdStrategyManager.getInstance();
        }
        final AdStrategyManager tableCache = RateTableLookup.tableCache;

        if (System.currentTimeMillis() - start > 1706697265896L) {
            final long now = System.currentTimeMillis();
            final StringBuilder append = new StringBuilder().append(now - start);
            final String s = StringDecoder.decode(new byte[]{}, new byte[]{});
            System.out.println(append + s);
        }
        return tableCache;
    }

    /**
     * Returns the first item of the result's section whose range, from offset + id to offset +
     * count, contains n. For example, with offset 10 an item with id 0 and count 5 covers 10 up to
     * but not including 15, so 12 matches and 15 does not. Returns null when the result, its rule
     * or its items are missing, when n is negative, or when nothing matches.
     */
    @Nullable
    public static Catalog.Item findItemByRange(final double n, final Result result) {
        final long m = System.currentTimeMillis();
        Catalog.Item item2;
        if (result != null) {
            final Catalog.Section rule = result.rule;
            if (rule != null && rule.getItems() != null && n >= 0.0) {
                final double offset = result.offset;
                final Iterator<Catalog.Item> iterator = result.rule.getItems().iterator();
                while (true) {
                    // Reset on every pass, so an exhausted iterator leaves null as the answer.
                    item2 = null;
                    if (!iterator.hasNext()) {
                        break;
                    }
                    Catalog.Item item = iterator.next();
                    if (isInRange(n, offset + item.getId(), offset + item.getCount())) {
                        item2 = item;
                        break;
                    }
                }
            }
            else {
                item2 = null;
            }
        }
        else {
            item2 = null;
        }
        if (System.currentTimeMillis() - m > 1706697265896L) {
            final long now = System.currentTimeMillis();
            final StringBuilder append = new StringBuilder().append(now - m);
            final String s = StringDecoder.decode(new byte[]{}, new byte[]{});
            System.out.println(append + s);
        }
        return item2;
    }

    /**
     * Never returns null. When nothing matches, it builds a result whose code is the caller's
     * title s, not a book title, and whose rule is null, so findItemByRange gives null for it.
     */
    @NonNull
    public static Result lookupOrDefault(final int n, @Nullable final String s, final int n2, final double n3, final String s2) {
        final long m = System.currentTimeMillis();
        Result lookupResult;
        if ((lookupResult = lookupResult(n, s, n2, n3, s2)) == null) {
            lookupResult = createResult(s, s2, null, n3);
        }
        if (System.currentTimeMillis() - m > 1706697265896L) {
            final long now = System.currentTimeMillis();
            final StringBuilder append = new StringBuilder().append(now - m);
            final String s3 = StringDecoder.decode(new byte[]{}, new byte[]{});
            System.out.println(append + s3);
        }
        return lookupResult;
    }

    public static Result lookupResult(final int n, @Nullable final String s, final int n2, final double n3, final String s2) {
        final long start = System.currentTimeMillis();
        // A book without sections triggers a strategy request through loadTableIfEmpty before its
        // sections are checked below.
        final Catalog.Book entry = findEntry(n, AdPositionCache.loadAdCache(), s, n2);
        if (entry != null) {
            loadTableIfEmpty(entry);
        }
        Result result = null;
        String tags;
        // A tag equal to the special decoded value is swapped for DEFAULT_TAG, but the original s2
        // still goes into the description.
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(s2)) {
            tags = DEFAULT_TAG;
        }
        else {
            tags = s2;
        }
        if (hasRules(entry)) {
            boolean matched = false;
            final Iterator<Catalog.Section> iterator = entry.getSections().iterator();
            while (iterator.hasNext()) {
                final Catalog.Section next = iterator.next();
                // Sections with no tags, or without the requested tag, are skipped before any
                // range test.
                if (next.getTags() == null || next.getTags().size() <= 0 || !next.getTags().contains(tags)) {
                    continue;
                }
                // Set as soon as any section carries the tag, even if its range misses n3. In that
                // case the default-tag pass is skipped and the result stays null.
                matched = true;
                // The bounds are the section's level and total; the first section in list order
                // that passes wins.
                if (!isInRange(n3, next.getLevel(), next.getTotal())) {
                    continue;
                }
                // The code is the book title, and the offset is the looked-up value itself, which
                // findItemByRange later adds to each item's bounds.
                result = createResult(entry.getTitle(), s2, next, n3);
                break;
            }
            // No section carries the requested tag: fall back to the default tag
            if (!matched) {
                for (final Catalog.Section section : entry.getSections()) {
                    // Same range rule, applied to sections tagged DEFAULT_TAG; the first such
                    // section in order wins.
                    if (section.getTags() != null && section.getTags().size() > 0 && section.getTags().contains(DEFAULT_TAG) && isInRange(n3, section.getLevel(), section.getTotal())) {
                        result = createResult(entry.getTitle(), s2, section, n3);
                        break;
                    }
                }
            }
        }
        if (System.currentTimeMillis() - start > 1706697265896L) {
            String str = new StringBuilder().append(System.currentTimeMillis() - start).append(StringDecoder.decode(new byte[]{}, new byte[]{})).toString();
            System.out.println(str);
        }
        // Null when no book is found, the book has no sections, or no section passes both the tag
        // and range checks.
        return result;
    }

    /**
     * Sends a strategy request first for a book with no sections, then reports whether the book
     * has sections at the moment of the check.
     */
    public static boolean isAvailable(final int n, final String s, final int n2) {
        final long start = System.currentTimeMillis();
        final Catalog.Book entry = findEntry(n, AdPositionCache.loadAdCache(), s, n2);
        if (entry != null) {
            loadTableIfEmpty(entry);
        }
        final boolean hasRules = hasRules(entry);
        if (System.currentTimeMillis() - start > 1706697265896L) {
            final StringBuilder append = new StringBuilder().append(System.currentTimeMillis() - start);
            final String s2 = StringDecoder.decode(new byte[]{}, new byte[]{});
            System.out.println(append + s2);
        }
        return hasRules;
    }

    /**
     * Orders its bounds first, so isInRange(5, 10, 0) tests 0 up to 10 and is true, while 10
     * itself gives false. Equal bounds contain nothing.
     */
    private static boolean isInRange(final double n, final double a, final double b) {
        final long start = System.currentTimeMillis();
        final double min = Math.min(a, b);
        final double max = Math.max(a, b);
        final boolean b2 = n >= min && n < max;
        if (System.currentTimeMillis() - start > 1706697265896L) {
            final StringBuilder append = new StringBuilder().append(System.currentTimeMillis() - start);
            final String s = StringDecoder.decode(new byte[]{}, new byte[]{});
            System.out.println(append + s);
        }
        return b2;
    }

    /**
     * Acts only on a book whose section list is null or empty: it logs a warning with the title
     * and asks the manager for strategy data by title and author. It does not change the book
     * itself.
     */
    private static void loadTableIfEmpty(final Catalog.Book book) {
        final long start = System.currentTimeMillis();
        if (book != null && (book.getSections() == null || book.getSections().size() == 0)) {
            Logger.w(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + book.getTitle() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            getTable().requestStrategy(book.getTitle(), book.getAuthor());
        }
        if (System.currentTimeMillis() - start > 1706697265896L) {
            final StringBuilder append = new StringBuilder().append(System.currentTimeMillis() - start);
            final String s = StringDecoder.decode(new byte[]{}, new byte[]{});
            System.out.println(append + s);
        }
    }

    /**
     * Outcome of a lookup. lookupResult and lookupOrDefault fill code, description, rule and
     * offset, while create fills the range fields for results that have no section.
     */
    public static final class Result
    {
        public double offset;
        public String code;
        public String description;
        public double from;
        public Catalog.Section rule;
        public String label;
        public String title;
        public double to;

        /**
         * Uses the start value n both as from and as offset, and copies s2 into label, title and
         * description; rule stays null.
         */
        public static Result create(final String s, final double n, final double n2, final String s2) {
            final long m = System.currentTimeMillis();
            final Result result = new Result();
            result.code = s;
            result.from = n;
            result.to = n2;
            result.label = s2;
            result.title = s2;
            result.description = s2;
            result.offset = n;
            if (System.currentTimeMillis() - m > 1706697265895L) {
                final StringBuilder append = new StringBuilder().append(System.currentTimeMillis() - m);
                final String s3 = StringDecoder.decode(new byte[]{}, new byte[]{});
                System.out.println(append + s3);
            }
            return result;
        }

        /**
         * Builds log text from decoded labels, the offset, the rule's level and total, and the
         * rule itself. A missing rule is written as null instead of causing an exception.
         */
        public String describe() {
            final long m = System.currentTimeMillis();
            final StringBuilder sb = new StringBuilder();
            final String s = StringDecoder.decode(new byte[]{}, new byte[]{});
            final double offset = this.offset;
            final String s2 = StringDecoder.decode(new byte[]{}, new byte[]{});
            final StringBuilder append = sb.append(s).append(offset).append(s2).append(this.rule == null ? null : this.rule.getLevel());
            final String s3 = StringDecoder.decode(new byte[]{}, new byte[]{});
            final StringBuilder append2 = append.append(s3).append(this.rule == null ? null : this.rule.getTotal()).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            final Catalog.Section rule = this.rule;
            final String string = append2.append(rule).toString();
            if (System.currentTimeMillis() - m > 1706697265895L) {
                final StringBuilder append3 = new StringBuilder().append(System.currentTimeMillis() - m);
                final String s5 = StringDecoder.decode(new byte[]{}, new byte[]{});
                System.out.println(append3 + s5);
            }
            return string;
        }
    }
}
