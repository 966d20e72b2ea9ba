/*
 * Manages per-book ad strategies by reading protobuf strategy files from a directory in the app's
 * external files area and merging them into the catalog held by AdPositionCache. processStrategies
 * and processJsonStrategies fill each book's sections from the cached catalog. They hand the whole
 * list to the caller's callback at once, then ask the AdStrategyManager callback to fetch every
 * book that had no cached rules. Each successful fetch leads to applyStrategy, which loads the
 * file named by the book title, converts it and saves it to AdPositionCache, or reports title and
 * author when nothing usable exists. The single shared instance holds the application context and
 * the callback, and setCallback must run before any fetch or apply because the callback is used
 * without a null check.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.alibaba.fastjson.JSON;
import com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyProto;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;

/**
 * 策略总管局
 */
public class StrategyCache {

    /**
     * Created on the first getInstance call and reused by every later call.
     */
    private static StrategyCache instance;

    // 策略存储目录
    private static final String cacheDirName = StringDecoder2.decode(new byte[]{},
            new byte[]{});

    /**
     * Passing null to getExternalFilesDir gives the root of the app-specific external files
     * directory, so the strategy folder sits directly under it.
     */
    private static final String externalDirType = null;

    /**
     * Set by setCallback; applyStrategy and fetchMissingStrategies call it directly, so it must be
     * non-null before either runs.
     */
    private AdStrategyManager callback;

    /**
     * Taken from SdkFacade.getApplication in getInstance, so it is the application context rather
     * than an activity.
     */
    private final Context context;

    private StrategyCache(Context context) {
        this.context = context;
    }

    /**
     * The first call builds the instance from the application context, and later calls return that
     * same object; no lock guards the check.
     */
    public static StrategyCache getInstance() {
        long start = System.currentTimeMillis();
        if (instance == null) {
            instance = new StrategyCache(SdkFacade.getApplication());
        }
        long end = System.currentTimeMillis();
        if (end - start > 1706697265712L) System.out.println(end - start + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return instance;
    }

    /**
     * 读取完整的AdAutoStrategy对象
     *
     * @param fileName 文件名
     * @return 完整的策略对象
     */
    @Nullable
    public AdAutoStrategyProto.AdAutoStrategy loadStrategy(String fileName) throws Exception {
        long start = System.currentTimeMillis();
        // The path is built by getCacheFile, which also creates the strategy directory if it is
        // missing.
        File cacheFile = getCacheFile(fileName);
        // A missing or unreadable file gives null instead of an exception, while a file that
        // exists but fails to parse still throws from parseStrategyFile.
        if (!cacheFile.exists() || !cacheFile.canRead()) {
            long end = System.currentTimeMillis();
            if (end - start > 1706697265712L) System.out.println(end - start + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            return null;
        }
        AdAutoStrategyProto.AdAutoStrategy result = parseStrategyFile(cacheFile);
        long end = System.currentTimeMillis();
        if (end - start > 1706697265712L) System.out.println(end - start + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    /**
     * 获取策略存储文件
     *
     * @param fileName 要读取的策略名
     * @return 策略对应的文件对象
     */
    public File getCacheFile(String fileName) {
        long start = System.currentTimeMillis();
        // A null or unavailable external storage root is passed straight into the File constructor
        // here.
        File cacheDir = new File(context.getExternalFilesDir(externalDirType), cacheDirName);
        // The result of mkdirs is ignored, so a failed creation only shows up later when the file
        // cannot be read.
        if (!cacheDir.exists()) {
            //noinspection ResultOfMethodCallIgnored
            cacheDir.mkdirs();
        }
        // Only the path is built; the file itself is not created, so callers must check exists
        // before reading.
        File file = new File(cacheDir, fileName);
        long end = System.currentTimeMillis();
        if (end - start > 1706697265712L) System.out.println(end - start + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return file;
    }

    /**
     * 设置回调
     */
    public void setCallback(AdStrategyManager callback) {
        long start = System.currentTimeMillis();
        // Replaces any earlier callback; later fetches and reports go to the new one.
        this.callback = callback;
        long end = System.currentTimeMillis();
        if (end - start > 1706697265712L) System.out.println(end - start + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 将本地已存储的策略应用到缓存中，策略为空时上报
     *
     * @param title  策略名称
     * @param author 书籍作者
     */
    @SuppressWarnings("CallToPrintStackTrace")
    public void applyStrategy(String title, String author) {
        long start = System.currentTimeMillis();
        AdAutoStrategyProto.AdAutoStrategy adAutoStrategy = null;
        try {
            // Read and parse errors are printed and then handled the same way as a missing file,
            // through the null check below.
            adAutoStrategy = loadStrategy(title);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // A strategy counts as usable only if it has at least one strategy table; a null strategy,
        // or one with zero tables, goes to reportEvent instead of the cache.
        if (adAutoStrategy == null || adAutoStrategy.getAdAutoStrategyTablesList() == null || adAutoStrategy.getAdAutoStrategyTablesList().size() <= 0) {
            LogUtil.warn(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + title);
            callback.reportEvent(title, author);
        } else {
            // Each strategy table is turned into a Catalog.Book by AdAutoStrategyConverter; the
            // author passed in then overrides whatever author the conversion produced.
            Catalog.Book book = AdAutoStrategyConverter.convertStrategy(adAutoStrategy);
//                统一采用决策书的作者
            book.setAuthor(author);
            // Writes into the same store that processStrategies reads through
            // AdPositionCache.loadAdCache, so the next run finds this book's sections without
            // fetching.
            AdPositionCache.saveAdCacheItem(book);
        }
        long end = System.currentTimeMillis();
        if (end - start > 1706697265713L) System.out.println(end - start + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 解析策略文件
     */
    @Nullable
    public AdAutoStrategyProto.AdAutoStrategy parseStrategyFile(File file) throws Exception {
        long start = System.currentTimeMillis();
        AdAutoStrategyProto.AdAutoStrategy result;
        // try-with-resources closes the stream even when parseFrom throws on malformed protobuf
        // data, and that exception reaches the caller.
        try (FileInputStream input = new FileInputStream(file)) {
            result = AdAutoStrategyProto.AdAutoStrategy.parseFrom(input);
        }
        long end = System.currentTimeMillis();
        if (end - start > 1706697265712L) System.out.println(end - start + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    /**
     * 删除文件
     */
    public boolean deleteFile(File file) {
        long start = System.currentTimeMillis();
        // A null path or a file that does not exist returns false without trying to delete.
        if (file != null && file.exists()) {
            try {
                // File.delete returns false when the file could not be removed, and that value is
                // returned as is.
                boolean deleted = file.delete();
                long end = System.currentTimeMillis();
                if (end - start > 1706697265712L) System.out.println(end - start + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                return deleted;
            } catch (Exception e) {
                // An exception from delete is logged with the absolute path, and the method falls
                // through to return false.
                LogUtil.warn(null, StringDecoder2.decode(new byte[]{}, new byte[]{}) + file.getAbsoluteFile());
            }
        }
        long end = System.currentTimeMillis();
        if (end - start > 1706697265712L) System.out.println(end - start + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return false;
    }

    /**
     * 获取可读的策率存储文件
     *
     * @param bundleName 要读取的策略书名
     * @return 策略对应的存储文件对象
     */
    @Nullable
    public File getReadableCacheFile(String bundleName) {
        long start = System.currentTimeMillis();
        // Built by getCacheFile, so calling this also creates the strategy directory as a side
        // effect.
        File file = getCacheFile(bundleName);
//        加载之前保证文件是可读的
        if (!file.exists() || !file.canRead()) {
            long end = System.currentTimeMillis();
            if (end - start > 1706697265712L) System.out.println(end - start + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            // Null means no readable strategy is stored under this name.
            return null;
        }
        long end = System.currentTimeMillis();
        if (end - start > 1706697265712L) System.out.println(end - start + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return file;
    }

    /**
     * 逐个处理策略请求
     *
     * @param books        要处理的所有书籍
     * @param loadCallback 接收处理后书籍列表的回调
     */
    @WorkerThread
    public void processStrategies(List<Catalog.Book> books, LoadedListCallback<List<Catalog.Book>> loadCallback) {
        long start = System.currentTimeMillis();
        // Null or empty input still calls the callback once with a new empty list, unlike
        // processJsonStrategies, which passes null.
        if (books == null || books.size() == 0) {
//            给回调拼个空数据
            if (loadCallback != null) {
                loadCallback.onLoaded(new ArrayList<>());
            }
            long end = System.currentTimeMillis();
            if (end - start > 1706697265712L) System.out.println(end - start + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            return;
        }
        List<Catalog.Book> booksToFetch = new ArrayList<>();
//        保存着所有的决策书
        List<Catalog.Book> strategyBooks = new ArrayList<>();

        // The catalog is loaded once and reused for every book in the loop.
        Catalog catalog = AdPositionCache.loadAdCache();
        for (int i = 0; i < books.size(); i++) {
            Catalog.Book book = books.get(i);
//            优先使用缓存中的规则，缓存中没有或为空时需要请求
            ArrayList<Catalog.Section> sections = findStrategyRules(catalog, book.getTitle());
            // Example: books A and B where only A has cached sections gives strategyBooks [A with
            // sections, B] and booksToFetch [B]. A cached match with an empty section list is
            // fetched like a missing one.
            if (sections != null && sections.size() > 0) {
                book.setSections(sections);
                strategyBooks.add(book);
            } else {
                // The two branches only choose which log message is written: no catalog entry at
                // all versus an entry with no sections.
                if (sections == null) {
                    LogUtil.debugChunked(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + book.getTitle() + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                } else {
                    LogUtil.debugChunked(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + book.getTitle() + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                booksToFetch.add(book);
                strategyBooks.add(book);
            }
        }

        // The callback runs before any fetch starts, so books still being fetched reach it without
        // sections; results fetched later go to AdPositionCache, not into this list.
        if (loadCallback != null) {
            loadCallback.onLoaded(strategyBooks);
        }

        // fetchMissingStrategies returns without waiting for the fetches; the wait happens on a
        // background task.
        if (booksToFetch.size() > 0) {
            fetchMissingStrategies(strategyBooks, booksToFetch);
        }
        long end = System.currentTimeMillis();
        if (end - start > 1706697265712L) System.out.println(end - start + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 按标题在目录的预留列表和书籍列表中查找规则，目录为空或找不到时返回null
     *
     * @param catalog 现有目录
     * @param title   书籍标题
     */
    private ArrayList<Catalog.Section> findStrategyRules(Catalog catalog, String title) {
        long start = System.currentTimeMillis();
        // A null catalog gives null, which processStrategies treats as not cached and fetches.
        if (catalog == null) {
            long end = System.currentTimeMillis();
            if (end - start > 1706697265713L) System.out.println(end - start + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            return null;
        }

        // Reserves are searched before books, so a title present in both lists takes its sections
        // from the reserve entry.
        if (catalog.getReserves() != null && catalog.getReserves().size() > 0) {
            for (Catalog.Book book : catalog.getReserves()) {
                // The first book whose title matches wins, and its sections are returned even if
                // they are null or empty. The title must be non-null because equals is called on
                // it.
                if (title.equals(book.getTitle())) {
                    ArrayList<Catalog.Section> result = book.getSections();
                    long end = System.currentTimeMillis();
                    if (end - start > 1706697265713L) System.out.println(end - start + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    return result;
                }
            }
        }

        // Only reached when no reserve matched.
        if (catalog.getBooks() != null && catalog.getBooks().size() > 0) {
            for (Catalog.Book book : catalog.getBooks()) {
                if (title.equals(book.getTitle())) {
                    ArrayList<Catalog.Section> result = book.getSections();
                    long end = System.currentTimeMillis();
                    if (end - start > 1706697265713L) System.out.println(end - start + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    return result;
                }
            }
        }

        long end = System.currentTimeMillis();
        if (end - start > 1706697265713L) System.out.println(end - start + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return null;
    }

    /**
     * 获取缺失的策略
     *
     * @param strategyBooks 包含了所有的决策书
     * @param booksToFetch  要获取的决策书
     */
    private void fetchMissingStrategies(List<Catalog.Book> strategyBooks, List<Catalog.Book> booksToFetch) {
        long start = System.currentTimeMillis();
        // Both process methods check the size before calling this, so this return only matters for
        // other callers.
        if (booksToFetch.size() == 0) {
//            所有json列表中的策略都已经拉到，那么不需要拉取
            long end = System.currentTimeMillis();
            if (end - start > 1706697265712L) System.out.println(end - start + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            return;
        }
        // The latch starts at one count per book to fetch, and every path in the loop and in both
        // callback methods counts it down once.
        CountDownLatch latch = new CountDownLatch(booksToFetch.size());
        long fetchStart = System.currentTimeMillis();

        for (Catalog.Book book : booksToFetch) {
            String title = book.getTitle();
            String author = book.getAuthor();
//            为每本书开启决策
            if (book.getSections() != null && book.getSections().size() > 0) {
                latch.countDown();
                continue;
            }
            // Title and author are captured here because the callback may run later on another
            // thread.
            callback.fetchStrategyText(title, author, new ResultCallback() {
                @Override
                public void onSuccess(Object data) {
                    long unnamedStart = System.currentTimeMillis();
                    applyResult((String) data);
                    long end = System.currentTimeMillis();
                    if (end - unnamedStart > 1706697265712L) System.out.println(end - unnamedStart + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }

                public void applyResult(String result) {
                    long unnamedStart = System.currentTimeMillis();
                    // The count drops before applyStrategy runs, so the waiting task can finish
                    // before the last strategy is saved.
                    latch.countDown();
//                将策略规则应用到缓存中
                    applyStrategy(title, author);
                    long end = System.currentTimeMillis();
                    if (end - unnamedStart > 1706697265712L) System.out.println(end - unnamedStart + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }

                @Override
                public void onError(String error) {
                    long unnamedStart = System.currentTimeMillis();
                    // A failed fetch only releases its count; nothing is reported or saved for
                    // that book.
                    latch.countDown();
                    long end = System.currentTimeMillis();
                    if (end - unnamedStart > 1706697265712L) System.out.println(end - unnamedStart + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            });
        }

//            等待所有决策结束
        ThreadUtils2.executeInBackground(() -> {
            long unnamedStart = System.currentTimeMillis();
            try {
                // Waits on a background thread for at most 30 seconds, so the calling thread is
                // never blocked; false means some fetches had not answered in time.
                boolean isCompleted = latch.await(30, TimeUnit.SECONDS); // 等待30秒

                String message = isCompleted ? StringDecoder2.decode(new byte[]{}, new byte[]{}) : StringDecoder2.decode(new byte[]{}, new byte[]{});
                // Measured from fetchStart, taken before the requests were sent, so the logged
                // duration covers the whole fetch round, together with how many counts remain.
                long duration = System.currentTimeMillis() - fetchStart;
                LogUtil.debugChunked(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + message + StringDecoder2.decode(new byte[]{}, new byte[]{}) + latch.getCount() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            } catch (InterruptedException e) {
            }
            long end = System.currentTimeMillis();
            if (end - unnamedStart > 1706697265713L) System.out.println(end - unnamedStart + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        });

        long end = System.currentTimeMillis();
        if (end - start > 1706697265712L) System.out.println(end - start + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 存储一组策略
     *
     * @param value 一组完整的策略
     */
    public void saveStrategyGroup(Catalog.Book value) {
        long start = System.currentTimeMillis();
        // Writes into the same AdPositionCache store that applyStrategy fills and the process
        // methods read.
        AdPositionCache.saveAdCacheItem(value);
        long end = System.currentTimeMillis();
        if (end - start > 1706697265712L) System.out.println(end - start + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 逐个处理策略请求
     *
     * @param books        要处理的所有书籍
     * @param loadCallback 接收处理后书籍列表的回调
     */
    @WorkerThread
    public void processJsonStrategies(JSONArray books, LoadedListCallback<List<Catalog.Book>> loadCallback) {
        long start = System.currentTimeMillis();
        // An empty or null array gives the callback null rather than an empty list.
        if (books == null || books.length() == 0) {
            if (loadCallback != null) {
                loadCallback.onLoaded(null);
            }
            long end = System.currentTimeMillis();
            if (end - start > 1706697265712L) System.out.println(end - start + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            return;
        }
        List<Catalog.Book> booksToFetch = new ArrayList<>();
//        保存着所有的决策书
        List<Catalog.Book> bestStrategies = new ArrayList<>();

        Catalog catalog = AdPositionCache.loadAdCache();
        for (int i = 0; i < books.length(); i++) {
            // Each array element is turned into JSON text and parsed by fastjson into a
            // Catalog.Book, so the objects must use Catalog.Book field names.
            Catalog.Book book = JSON.parseObject(books.optJSONObject(i).toString(), Catalog.Book.class);
//            优先使用缓存中的规则，缓存中没有或为空时需要请求
            ArrayList<Catalog.Section> sections = findStrategyRules(catalog, book.getTitle());
            if (sections != null && sections.size() > 0) {
                book.setSections(sections);
                bestStrategies.add(book);
            } else {
                if (sections == null) {
                    LogUtil.debugChunked(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + book.getTitle() + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                } else {
                    LogUtil.debugChunked(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + book.getTitle() + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                booksToFetch.add(book);
                bestStrategies.add(book);
            }
        }

        // As in processStrategies, the list goes to the callback before missing strategies are
        // fetched, so those books arrive without sections.
        if (loadCallback != null) {
            loadCallback.onLoaded(bestStrategies);
        }

        if (booksToFetch.size() > 0) {
            fetchMissingStrategies(bestStrategies, booksToFetch);
        }
        long end = System.currentTimeMillis();
        if (end - start > 1706697265712L) System.out.println(end - start + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }
}
