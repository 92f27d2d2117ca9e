package com.jalroza.centrailized.data.localdb;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.jalroza.centrailized.model.response.RecentData;

/** The local "localBuyer" database that ITApplication builds: the cart lines and the recent searches. */
@Database(entities = {CartItem.class, RecentData.class}, version = 1, exportSchema = false)
public abstract class BuyerDatabase extends RoomDatabase {
    public static BuyerDatabase INSTANCE;

    public abstract CartDao cartDao();

    public abstract SearchDao searchDao();
}
