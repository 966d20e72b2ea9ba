package unnamed;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.talratra.guang.statistics.cache.repository.Stat;

import java.util.List;

/**
 * Access to the stat cache. StatCacheDao is a hand copy of an implementation of it; room-compiler generates the one
 * that StatDatabase hands out.
 */
@Dao
public interface StatDao {
    @Insert
    void insert(Stat stat);

    @Insert
    void insertAll(List<Stat> stats);

    /** Deletes the rows of these session ids. */
    @Query("DELETE FROM Stat WHERE sessionId IN (:ids)")
    void deleteByIds(List<String> ids);

    /** Deletes the rows of these event names. */
    @Query("DELETE FROM Stat WHERE eventName IN (:keys)")
    void deleteByKeys(List<String> keys);

    /** Deletes the expired rows: those cached before the start of the current day (UTC+8, as ServerTimeSync counts days). */
    @Query("DELETE FROM Stat WHERE (statCacheTime + 28800000) / 86400000 < (CAST(strftime('%s', 'now') AS INTEGER) * 1000 + 28800000) / 86400000")
    void clear();

    @Query("DELETE FROM Stat")
    void deleteAll();

    @Query("SELECT COUNT(*) FROM Stat")
    int count();

    @Query("SELECT * FROM Stat")
    List<Stat> getAll();
}
