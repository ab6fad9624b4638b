/*
 * Room entity for the UserNetwork table, holding one row per userId with follow flags in each
 * direction and a nullable friend string.
 */
package com.welnerex.database.entity

import androidx.annotation.NonNull
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * userId is the primary key and defaults to empty, so rows built without an id share one key.
 */
@Entity(tableName = "UserNetwork" )
data class UserNetworkDTO (
                          @NonNull
                          @PrimaryKey
                          @ColumnInfo(name = "userId")
                          var userId: String = "",
                          @ColumnInfo(name = "follower")
                          var follower: Boolean = false,
                          @ColumnInfo(name = "following")
                          var following: Boolean = false,
                          @ColumnInfo(name = "friend")
                          var friend: String? = null)
