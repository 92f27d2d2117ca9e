package com.jalroza.centrailized.data.localdb;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** One cart line kept on the device. */
@Entity(tableName = "cart")
public class CartItem {
    @PrimaryKey(autoGenerate = true)
    public int id;
    public int productId;
    public int skuId;
    public int qty;
}
