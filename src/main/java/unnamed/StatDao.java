package unnamed;

import com.talratra.guang.statistics.cache.repository.Stat;

import java.util.List;

/**
 * Access to the stat cache (StatDispatcher's thread); StatCacheDao, which StatDatabase hands out, implements it.
 */
public interface StatDao {
    void insert(Stat stat);

    void insertAll(List<Stat> stats);

    /** Deletes the rows of these session ids (StatDispatcher, once it has loaded them). */
    void deleteByIds(List<String> ids);

    void deleteByKeys(List<String> keys);

    /** Deletes the expired rows (StatDispatcher, when it clears the cache and before each load). */
    void clear();

    void deleteAll();

    int count();

    List<Stat> getAll();
}
