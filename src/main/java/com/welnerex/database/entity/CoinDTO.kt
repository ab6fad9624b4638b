package com.welnerex.database.entity

import androidx.annotation.NonNull
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * coinId is the primary key, so two coins with the same id collide in Coin.
 */
@Entity(tableName = "Coin" )
data class CoinDTO (
    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "coinId")
    var coinId: String = "",
    @ColumnInfo(name = "name")
    var name: String? = null,
    @ColumnInfo(name = "symbol")
    var symbol: String? = null,
    @ColumnInfo(name = "imageUrl")
    var imageUrl: String? = null)
