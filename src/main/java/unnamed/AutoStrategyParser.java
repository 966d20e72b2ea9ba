/*
 * Maps a strategy-file response into a Catalog. The first list becomes books and the V2 list
 * becomes reserves, each file mapped the same way and kept in order; an empty list gives an empty
 * one.
 */
package unnamed;

import com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyFileProto;

import java.util.ArrayList;
import java.util.List;

/** Turns the list of strategy files into the catalog's books (tables not loaded yet) and reserves. */
public class AutoStrategyParser {

    public static Catalog parse(AdAutoStrategyFileProto.AdAutoStrategyFileResponse response) {
        Catalog catalog = new Catalog();
        catalog.setBooks(toBooks(response.getAutoStrategiesList()));
        catalog.setReserves(toBooks(response.getAutoV2StrategiesList()));
        return catalog;
    }

    private static List<Catalog.Book> toBooks(List<AdAutoStrategyFileProto.AdAutoStrategyFile> files) {
        List<Catalog.Book> books = new ArrayList<>();
        for (AdAutoStrategyFileProto.AdAutoStrategyFile file : files) {
            Catalog.Book book = new Catalog.Book();
            // Fields are reused across domains: strategy id goes to title, author to author, and
            // position type to year.
            book.setTitle(file.getAutoStrategyId());
            book.setAuthor(file.getAuthor());
            book.setYear(file.getAdPositionType());
            books.add(book);
        }
        return books;
    }
}
