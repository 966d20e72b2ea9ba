/*
 * Plain holder of the strategy tables as a tree: a Catalog keeps two lists of Book, each Book a
 * list of Section, each Section a list of Item. Callers build the tree through the setters and
 * walk it through the getters. The getters hand back the stored lists themselves, so changes made
 * through a getter change the catalog.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The auto-strategy decision tables: books (one per strategy, found by title or by the position type in year),
 * each with sections (a bid price range [level, total] for the networks in tags) of items (an eCPM gap range
 * [id, count] with its ordinate and probability). Reserves are the second-line strategies.
 */
public class Catalog {
    /**
     * Null until setBooks is called; getBooks then returns the same list object, not a copy.
     */
    private ArrayList<Book> books;
    private ArrayList<Book> reserves;

    public ArrayList<Book> getBooks() {
        return books;
    }

    public void setBooks(List<Book> books) {
        this.books = asArrayList(books);
    }

    public ArrayList<Book> getReserves() {
        return reserves;
    }

    public void setReserves(List<Book> reserves) {
        this.reserves = asArrayList(reserves);
    }

    /** Keeps the caller's list, which the strategy code goes on filling after handing it in. */
    private static ArrayList<Book> asArrayList(List<Book> list) {
        // An ArrayList or null is kept as it is, so later additions by the caller still show. Any
        // other List, such as one from List.of, is copied, so later changes to the caller's list
        // are not seen here.
        return list == null || list instanceof ArrayList ? (ArrayList<Book>) list : new ArrayList<>(list);
    }

    public static class Book {
        private String title;
        private String author;
        private int year;
        /**
         * Stored exactly as passed to setSections, with no copy and no null check.
         */
        private ArrayList<Section> sections;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getAuthor() {
            return author;
        }

        public void setAuthor(String author) {
            this.author = author;
        }

        public int getYear() {
            return year;
        }

        public void setYear(int year) {
            this.year = year;
        }

        public ArrayList<Section> getSections() {
            return sections;
        }

        public void setSections(ArrayList<Section> sections) {
            this.sections = sections;
        }
    }

    public static class Section {
        private int abscissa;
        /**
         * With total, bounds the bid price range of this section; the code itself does not check
         * that level is at most total.
         */
        private int level;
        private int total;
        /**
         * Kept as given; the network codes in it are compared by whatever code reads the section.
         */
        private List<String> tags;
        private ArrayList<Item> items;

        public int getAbscissa() {
            return abscissa;
        }

        public void setAbscissa(int abscissa) {
            this.abscissa = abscissa;
        }

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<String> getTags() {
            return tags;
        }

        public void setTags(List<String> tags) {
            this.tags = tags;
        }

        public ArrayList<Item> getItems() {
            return items;
        }

        public void setItems(ArrayList<Item> items) {
            this.items = items;
        }
    }

    public static class Item {
        /**
         * With count, bounds the eCPM gap range of this item; no ordering between the two is
         * enforced.
         */
        private int id;
        private int count;
        private int ordinate;
        /**
         * Stored as any double; nothing here limits it to the range 0 to 1.
         */
        private double probability;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public int getOrdinate() {
            return ordinate;
        }

        public void setOrdinate(int ordinate) {
            this.ordinate = ordinate;
        }

        public double getProbability() {
            return probability;
        }

        public void setProbability(double probability) {
            this.probability = probability;
        }
    }
}
