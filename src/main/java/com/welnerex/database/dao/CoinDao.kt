/*
 * Room data access for the Coin table: single and bulk inserts that replace rows with the same
 * coinId, lookups by one or several ids, an observable stream of all rows, and a full clear.
 */
package com.welnerex.database.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.welnerex.database.entity.CoinDTO
import kotlinx.coroutines.flow.Flow

@Dao
interface CoinDao {

  /**
   * REPLACE deletes an existing row with the same coinId and writes the new one in its place, so
   * no fields are merged.
   */
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  fun insertAll(vararg list: CoinDTO)

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  fun insert(obj: CoinDTO)

  /**
   * Returns null when no row has this coinId.
   */
  @Query("SELECT * FROM Coin WHERE coinId = :coinId")
  fun getCoin(coinId: String): CoinDTO?

  @Query("SELECT * FROM Coin")
  fun getAll(): Flow<List<CoinDTO>>

  /**
   * The LiveData is re-queried whenever the Coin table changes, and rows come back only for ids
   * that exist.
   */
  @Query("SELECT * FROM Coin WHERE coinId IN (:ids)")
  fun getMultipleCoins(ids: List<String>): LiveData<List<CoinDTO>>

  @Query("DELETE FROM Coin")
  fun deleteAll()
}
