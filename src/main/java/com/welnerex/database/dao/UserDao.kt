/*
 * Room queries over the UserNetwork table, where each row holds a user's follower and following
 * flags and a friend status text. Users can be read as a plain value, LiveData or Flow, grouped by
 * those flags or by status, and counted. Inserts replace any row with the same userId, rows can be
 * deleted one at a time or all together, and the follower flag can be set in place.
 */
package com.welnerex.database.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.welnerex.database.entity.UserNetworkDTO
import kotlinx.coroutines.flow.Flow

@Dao
interface UserDao {
  @Query("SELECT * FROM UserNetwork WHERE userId = :userId")
  fun getUser(userId: String): UserNetworkDTO?

  @Query("SELECT * FROM UserNetwork WHERE userId = :userId")
  fun getLiveUser(userId: String): LiveData<UserNetworkDTO>

  @Query("SELECT * FROM UserNetwork WHERE userId = :userId")
  fun getFlowUser(userId: String): Flow<UserNetworkDTO>

  /**
   * Only one-way followers count here, because users who are also followed back are left out of
   * both this query and getFollowing.
   */
  @Query("SELECT * FROM UserNetwork WHERE follower = 1 AND following = 0")
  fun getFollowers(): List<UserNetworkDTO>

  @Query("SELECT * FROM UserNetwork WHERE following = 1 AND follower = 0")
  fun getFollowing(): List<UserNetworkDTO>

  /**
   * Matches only the exact text 'pending', and the Flow emits again whenever the table changes.
   */
  @Query("SELECT * FROM UserNetwork WHERE friend = 'pending'")
  fun getPending(): Flow<List<UserNetworkDTO>>

  /**
   * Only the two flags are checked, so a row with status 'friend' and both flags 0 is also
   * returned here.
   */
  @Query("SELECT * FROM UserNetwork WHERE follower = 0 AND following = 0")
  fun getSuggestions(): List<UserNetworkDTO>

  @Query("SELECT * FROM UserNetwork WHERE friend = 'friend'")
  fun getFriends(): List<UserNetworkDTO>

  /**
   * Uses the same conditions as getFollowing and getFollowers, so these counts equal the sizes of
   * those lists.
   */
  @Query("SELECT COUNT(*) FROM UserNetwork WHERE following = 1 AND follower = 0")
  fun getFollowingCount(): Int

  @Query("SELECT COUNT(*) FROM UserNetwork WHERE follower = 1 AND following = 0")
  fun getFollowersCount(): Int

  @Query("SELECT COUNT(*) FROM UserNetwork WHERE friend = 'friend'")
  fun getFriendsCount(): Int

  @Query("SELECT * FROM UserNetwork WHERE userId IN (:userIds)")
  fun loadAllByIds(userIds: Array<String>): List<UserNetworkDTO>

  @Query("SELECT * FROM UserNetwork")
  fun getAll(): Flow<List<UserNetworkDTO>>

  /**
   * An existing row with the same userId is overwritten as a whole.
   */
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  fun insertUser(note: UserNetworkDTO)

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  fun insertAll(vararg users: UserNetworkDTO)

  /**
   * Removes every row, not only friends.
   */
  @Query("DELETE FROM UserNetwork")
  fun clearFriendList()

  @Delete
  fun delete(user: UserNetworkDTO)

  /**
   * Only the follower flag changes, stored as 1 or 0, and an unknown userId updates nothing.
   */
  @Query("UPDATE UserNetwork SET follower = :isFollower WHERE userId = :userId")
  fun updateFollower(userId: String, isFollower: Boolean)
}
