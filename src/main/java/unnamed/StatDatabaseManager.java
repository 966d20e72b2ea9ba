/*
 * Lazily builds one Room database for the current process and hands out it and its StatDao. The
 * file name starts from the process name, or the package name when that is null, passes through
 * two regex replacements and gets a decoded prefix before Room builds it. getDatabase creates the
 * manager once, using double-checked locking on a volatile field, and getStatDao goes through it.
 * Each accessor times itself and prints when the elapsed milliseconds pass a fixed threshold.
 */
package unnamed;

import android.content.Context;

import androidx.room.Room;

import com.talratra.guang.statistics.cache.repository.StatDatabase;

/**
 * 统计数据库管理器
 */
public class StatDatabaseManager {

    /**
     * Volatile, so a thread that sees a non-null value in the unlocked check also sees the fully
     * built database field.
     */
    private static volatile StatDatabaseManager instance;
    private final StatDatabase database;

    private StatDatabaseManager() {
        //实例化数据库
        AppConfig appConfig = ModuleRegistry.getModule(AppConfig.class);
        Context context = appConfig.getContext();
        // Keying the name on the process gives each process of the app its own database file,
        // since Room opens one file per name.
        String dbName = AppUtils2.getProcessName(context);
        if (dbName == null) {
            dbName = context.getPackageName();
        }
        // replaceAll takes its first argument as a regex, and the second replacement runs on the
        // output of the first, so their order matters.
        dbName = dbName.replaceAll(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        dbName = dbName.replaceAll(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        dbName = StringDecoder2.decode(new byte[]{}, new byte[]{}) + dbName;
        // build() only configures the database; Room opens the file on first use, so a bad name or
        // schema fails later, at the first query.
        database = Room.databaseBuilder(context, StatDatabase.class, dbName).build();
    }

    public static StatDatabase getDatabase() {
        long startTime = System.currentTimeMillis();
        if (instance == null) {
            synchronized (StatDatabaseManager.class) {
                try {
                    if (instance == null) {
                        instance = new StatDatabaseManager();
                    }
                } catch (Throwable e) {
                    long totalTime = System.currentTimeMillis() - startTime;
                    if (totalTime > 1706697265498L) {
                        System.out.println(totalTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                    throw e;
                }
            }
        }
        StatDatabase database = instance.database;
        long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        if (totalTime > 1706697265498L) {
            System.out.println(totalTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return database;
    }

    public static StatDao getStatDao() {
        long startTime = System.currentTimeMillis();
        // Each call goes through getDatabase, so the first DAO request may pay for building the
        // database.
        StatDao statDao = getDatabase().statDao();
        long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        if (totalTime > 1706697265498L) {
            System.out.println(totalTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return statDao;
    }
}
