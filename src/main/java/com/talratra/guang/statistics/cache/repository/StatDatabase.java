package com.talratra.guang.statistics.cache.repository;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import unnamed.StatCacheDao;
import unnamed.StatDao;

/**
 * The stat cache; room-compiler generates StatDatabase_Impl beside it (the table of Stat), and its DAO is
 * StatCacheDao.
 */
@Database(entities = {Stat.class}, version = 1, exportSchema = false)
public abstract class StatDatabase extends RoomDatabase {
    public StatDao statDao() {
        return new StatCacheDao(this);
    }
}
