package com.welnerex.database.entity

import androidx.annotation.NonNull
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * coinId is the primary key, so two coins with the same id collide in coin_table.
 */
@Entity(tableName = "coin_table" )
data class CoinDTO (
    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "coin_id")
    var coinId: String = "",
    @ColumnInfo(name = "name")
    var name: String? = null,
    @ColumnInfo(name = "symbol")
    var symbol: String? = null,
    @ColumnInfo(name = "image_url")
    var imageUrl: String? = null)
