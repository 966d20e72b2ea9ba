package unnamed;

import com.alibaba.fastjson.JSON;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

/**
 * The strategy catalog held in memory and kept in MMKV (AdPositionCache): the whole catalog is saved when it
 * arrives, a book is replaced by title when its tables arrive.
 */
public class RecordCache {
    private static final String STORE = StringDecoder2.decode(new byte[]{}, new byte[]{});
    private static final String KEY = StringDecoder2.decode(new byte[]{}, new byte[]{});
    private static Catalog cached;

    public static synchronized void putAndPersist(Catalog catalog) {
        cached = catalog;
        persist();
    }

    public static synchronized Catalog getCachedData() {
        if (cached == null) {
            String json = MmkvProvider.openMmkv(STORE).decodeString(KEY);
            if (json != null && !json.isEmpty()) {
                cached = JSON.parseObject(json, Catalog.class);
            }
        }
        return cached;
    }

    public static synchronized boolean hasCachedData() {
        Catalog catalog = getCachedData();
        return catalog != null && (notEmpty(catalog.getBooks()) || notEmpty(catalog.getReserves()));
    }

    /** Replaces the book of the same title and saves the catalog. */
    public static synchronized void updateEntry(Catalog.Book book) {
        refreshEntry(book);
        persist();
    }

    /** Replaces the book of the same title in memory only. */
    public static synchronized void refreshEntry(Catalog.Book book) {
        Catalog catalog = getCachedData();
        if (catalog == null) {
            catalog = new Catalog();
            cached = catalog;
        }
        boolean replaced = replace(catalog.getBooks(), book) | replace(catalog.getReserves(), book);
        if (!replaced) {
            List<Catalog.Book> books = catalog.getBooks() == null ? new ArrayList<>() : catalog.getBooks();
            books.add(book);
            catalog.setBooks(books);
        }
    }

    private static boolean replace(List<Catalog.Book> books, Catalog.Book book) {
        if (books == null) {
            return false;
        }
        boolean replaced = false;
        for (int i = 0; i < books.size(); i++) {
            if (book.getTitle() != null && book.getTitle().equals(books.get(i).getTitle())) {
                books.set(i, book);
                replaced = true;
            }
        }
        return replaced;
    }

    private static boolean notEmpty(List<?> list) {
        return list != null && !list.isEmpty();
    }

    private static void persist() {
        MMKV mmkv = MmkvProvider.openMmkv(STORE);
        mmkv.encode(KEY, cached == null ? "" : JSON.toJSONString(cached));
    }
}
