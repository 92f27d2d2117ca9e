/*
 * Stores a recent entry as a Room table row; content is the primary key, so each content string
 * identifies at most one row.
 */
package com.jalroza.centrailized.model.response

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class RecentData(
    @PrimaryKey var content: String = "",
    var imagePath: String = "",
    var dateTime: String = ""
)
