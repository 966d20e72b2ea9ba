/*
 * Room-style data access for Stat rows: writes bind each Stat field to numbered statement slots,
 * reads map cursor columns back onto new Stat objects, and deletes either run prepared shared
 * statements or build SQL with one placeholder per key. Every write method asserts it is not
 * inside a suspending transaction, then wraps its statement in beginTransaction,
 * setTransactionSuccessful and endTransaction, so an exception ends the transaction without
 * marking it successful. Query and statement text comes from StringDecoder2.decode. The public
 * methods also time themselves with System.currentTimeMillis and print the elapsed count only when
 * it exceeds a fixed threshold.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.talratra.guang.statistics.cache.repository.Stat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class StatCacheDao implements StatDao {
    /**
     * Shared by every operation; all transactions, compiled statements and queries go through it.
     */
    private final RoomDatabase database;
    private final EntityInsertionAdapter<Stat> insertionAdapter;
    /**
     * Both shared statements are created once and reused through acquire and release, so every
     * acquire must be matched by a release.
     */
    private final SharedSQLiteStatement clearStatement;
    private final SharedSQLiteStatement deleteAllStatement;

    public StatCacheDao(final RoomDatabase database) {
        this.database = database;
        // The adapter's createQuery supplies the insert SQL, and bind forwards each object to
        // bindStat after a cast, so passing anything but a Stat fails with ClassCastException.
        this.insertionAdapter = new EntityInsertionAdapter(database) {
            @Override
            public String createQuery() {
                long j;
                j = System.currentTimeMillis();
                String decodedString = StringDecoder2.decode(new byte[0], new byte[0]);

                long elapsed = System.currentTimeMillis() - j;
                if (elapsed > 1706697265496L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[0], new byte[0]));
                }
                return decodedString;
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Object obj) {
                long j = System.currentTimeMillis();
                bindStat(statement, (Stat) obj);

                long elapsed = System.currentTimeMillis() - j;
                if (elapsed > 1706697265496L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[0], new byte[0]));
                }
            }

            // Slots are 1-based and follow a fixed order: 1 id, 2 sessionId, 3 eventName, 4
            // content, 5 statCacheTime, 6 uploadEnable, 7 uploadSuccess. Null strings are bound
            // explicitly as SQL NULL rather than left unbound.
            public void bindStat(SupportSQLiteStatement statement, Stat entity) {
                long j = System.currentTimeMillis();
                statement.bindLong(1, (long) entity.id);
                String str = entity.sessionId;
                if (str == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, str);
                }
                String str3 = entity.eventName;
                if (str3 == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, str3);
                }
                String str5 = entity.content;
                if (str5 == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, str5);
                }
                statement.bindLong(5, entity.statCacheTime);
                // Booleans are stored as integers, true as 1 and false as 0; getAll reads any
                // nonzero value back as true.
                statement.bindLong(6, (long) (entity.uploadEnable ? 1 : 0));
                statement.bindLong(7, (long) (entity.uploadSuccess ? 1 : 0));

                long elapsed = System.currentTimeMillis() - j;
                if (elapsed > 1706697265496L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[0], new byte[0]));
                }
            }
        };
        // The SQL returned by this createQuery is what clear executes after acquiring the
        // statement.
        this.clearStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                long j = System.currentTimeMillis();
                StringDecoder2.decode(new byte[0], new byte[0]);
                String decodedString = StringDecoder2.decode(new byte[0], new byte[0]);

                long elapsed = System.currentTimeMillis() - j;
                if (elapsed > 1706697265496L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[0], new byte[0]));
                }
                return decodedString;
            }
        };
        // Kept separate from clearStatement so deleteAll acquires and releases its own prepared
        // statement.
        this.deleteAllStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                long j = System.currentTimeMillis();
                StringDecoder2.decode(new byte[0], new byte[0]);
                String decodedString = StringDecoder2.decode(new byte[0], new byte[0]);

                long elapsed = System.currentTimeMillis() - j;
                if (elapsed > 1706697265496L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[0], new byte[0]));
                }
                return decodedString;
            }
        };
    }

    /**
     * Reports no dependencies; Collections.emptyList is immutable, so callers cannot add to the
     * returned list.
     */
    public static List<Class<?>> getDependencies() {
        long j = System.currentTimeMillis();
        List emptyList = Collections.emptyList();

        long elapsed = System.currentTimeMillis() - j;
        if (elapsed > 1706697265497L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[0], new byte[0]));
        }
        return emptyList;
    }

    @Override
    public void insert(Stat stat) {
        long j = System.currentTimeMillis();
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertionAdapter.insert(stat);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();

            long elapsed = System.currentTimeMillis() - j;
            if (elapsed > 1706697265497L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[0], new byte[0]));
            }
        }
    }

    @Override
    public void deleteByIds(List<String> ids) {
        long j = System.currentTimeMillis();
        this.database.assertNotSuspendingTransaction();
        StringBuilder newStringBuilder = StringUtil.newStringBuilder();
        newStringBuilder.append(StringDecoder2.decode(new byte[0], new byte[0]));
        StringUtil.appendPlaceholders(newStringBuilder, ids.size());
        newStringBuilder.append(StringDecoder2.decode(new byte[0], new byte[0]));
        // Compiled anew on each call because the placeholder count depends on the list size.
        SupportSQLiteStatement compileStatement = this.database.compileStatement(newStringBuilder.toString());

        int i = 1;
        for (String next : ids) {
            // Null ids are bound as SQL NULL so slot numbers stay aligned with list positions.
            if (next == null) {
                compileStatement.bindNull(i);
            } else {
                compileStatement.bindString(i, next);
            }
            i++;
        }
        // Binding happens before the transaction begins; only the execution runs inside it.
        this.database.beginTransaction();
        try {
            compileStatement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();

            long elapsed = System.currentTimeMillis() - j;
            if (elapsed > 1706697265497L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[0], new byte[0]));
            }
        }
    }

    @Override
    public void clear() {
        long j = System.currentTimeMillis();
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement acquire = this.clearStatement.acquire();
        this.database.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.clearStatement.release(acquire);

            long elapsed = System.currentTimeMillis() - j;
            if (elapsed > 1706697265497L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[0], new byte[0]));
            }
        }
    }

    @Override
    public void deleteAll() {
        long j = System.currentTimeMillis();
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement acquire = this.deleteAllStatement.acquire();
        this.database.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteAllStatement.release(acquire);

            long elapsed = System.currentTimeMillis() - j;
            if (elapsed > 1706697265497L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[0], new byte[0]));
            }
        }
    }

    @Override
    public int count() {
        long j = System.currentTimeMillis();
        StringDecoder2.decode(new byte[0], new byte[0]);
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(StringDecoder2.decode(new byte[0], new byte[0]), 0);
        this.database.assertNotSuspendingTransaction();
        // Passing false skips copying the cursor, and null supplies no cancellation signal.
        Cursor query = DBUtil.query(this.database, acquire, false, null);
        try {
            int i = 0;
            if (query.moveToFirst()) {
                i = query.getInt(0);
            }
            return i;
        } finally {
            query.close();
            acquire.release();

            long elapsed = System.currentTimeMillis() - j;
            if (elapsed > 1706697265497L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[0], new byte[0]));
            }
        }
    }

    @Override
    public void deleteByKeys(List<String> keys) {
        long j = System.currentTimeMillis();
        this.database.assertNotSuspendingTransaction();
        StringBuilder newStringBuilder = StringUtil.newStringBuilder();
        newStringBuilder.append(StringDecoder2.decode(new byte[0], new byte[0]));
        StringUtil.appendPlaceholders(newStringBuilder, keys.size());
        newStringBuilder.append(StringDecoder2.decode(new byte[0], new byte[0]));
        SupportSQLiteStatement compileStatement = this.database.compileStatement(newStringBuilder.toString());

        int i = 1;
        for (String next : keys) {
            if (next == null) {
                compileStatement.bindNull(i);
            } else {
                compileStatement.bindString(i, next);
            }
            i++;
        }
        this.database.beginTransaction();
        try {
            compileStatement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();

            long elapsed = System.currentTimeMillis() - j;
            if (elapsed > 1706697265497L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[0], new byte[0]));
            }
        }
    }

    @Override
    public List<Stat> getAll() {
        long j = System.currentTimeMillis();
        StringDecoder2.decode(new byte[0], new byte[0]);
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(StringDecoder2.decode(new byte[0], new byte[0]), 0);
        this.database.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.database, acquire, false, null);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, StringDecoder2.decode(new byte[0], new byte[0]));
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, StringDecoder2.decode(new byte[0], new byte[0]));
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, StringDecoder2.decode(new byte[0], new byte[0]));
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, StringDecoder2.decode(new byte[0], new byte[0]));
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, StringDecoder2.decode(new byte[0], new byte[0]));
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, StringDecoder2.decode(new byte[0], new byte[0]));
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, StringDecoder2.decode(new byte[0], new byte[0]));
            // Presized to the row count so the list does not need to grow while rows are added.
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                Stat stat = new Stat();
                stat.id = query.getInt(columnIndexOrThrow);
                // A NULL text column stays null on the Stat rather than becoming an empty string.
                if (query.isNull(columnIndexOrThrow2)) {
                    stat.sessionId = null;
                } else {
                    stat.sessionId = query.getString(columnIndexOrThrow2);
                }
                if (query.isNull(columnIndexOrThrow3)) {
                    stat.eventName = null;
                } else {
                    stat.eventName = query.getString(columnIndexOrThrow3);
                }
                if (query.isNull(columnIndexOrThrow4)) {
                    stat.content = null;
                } else {
                    stat.content = query.getString(columnIndexOrThrow4);
                }
                stat.statCacheTime = query.getLong(columnIndexOrThrow5);
                // Any nonzero integer reads as true, matching the 1 and 0 written by bindStat.
                stat.uploadEnable = query.getInt(columnIndexOrThrow6) != 0;
                stat.uploadSuccess = query.getInt(columnIndexOrThrow7) != 0;
                arrayList.add(stat);
            }
            return arrayList;
        } finally {
            // Closing the cursor and releasing the pooled query here runs on both normal return
            // and exception.
            query.close();
            acquire.release();

            long elapsed = System.currentTimeMillis() - j;
            if (elapsed > 1706697265497L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[0], new byte[0]));
            }
        }
    }

    @Override
    public void insertAll(List<Stat> list) {
        long j = System.currentTimeMillis();
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertionAdapter.insert(list);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();

            long elapsed = System.currentTimeMillis() - j;
            if (elapsed > 1706697265497L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[0], new byte[0]));
            }
        }
    }
}
