/*
 * Room DAO over the cart table; the lines come as LiveData that updates when the table changes.
 */
package com.jalroza.centrailized.data.localdb;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Query;

import java.util.List;

@Dao
public interface CartDao {
    @Query("SELECT * FROM cart")
    LiveData<List<CartItem>> getCartItems();
}
