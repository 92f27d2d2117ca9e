/*
 * Room DAO for the RecentData table: it reads searches newest first, stores one, or clears them
 * all.
 */
package com.jalroza.centrailized.data.localdb;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.jalroza.centrailized.model.response.RecentData;

import java.util.List;

@Dao
public interface SearchDao {
    @Query("SELECT * FROM RecentData ORDER BY dateTime DESC")
    LiveData<List<RecentData>> getRecentSearches();

    /**
     * REPLACE overwrites a row that has the same primary key instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(RecentData recentData);

    @Query("DELETE FROM RecentData")
    void deleteAll();
}
