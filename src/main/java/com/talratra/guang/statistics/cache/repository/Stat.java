/*
 * A Room entity with one row per cached event and public fields mapped to columns. toString gives
 * eventName and sessionId joined by a slash, for logs.
 */
package com.talratra.guang.statistics.cache.repository;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One cached stat event, uploaded in batches by StatDispatcher.
 */
@Entity
public class Stat {
    /**
     * When the id is left at 0, Room treats it as unset on insert and SQLite assigns the next one.
     */
    @PrimaryKey(autoGenerate = true)
    public int id;
    public String sessionId;
    public String eventName;
    public String content;
    public long statCacheTime;
    public boolean uploadEnable;
    public boolean uploadSuccess;

    @Override
    public String toString() {
        return eventName + "/" + sessionId;
    }
}
