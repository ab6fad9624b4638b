/*
 * Wraps the UserDao taken from the app-wide AppDatabase at construction. Reads come back as
 * LiveData, as a Flow or from a direct lookup, and writes run on Dispatchers.IO. updateUser reads
 * the stored row, changes only the fields it was passed, and writes the row back through insert.
 */
package com.welnerex.database.repository

import android.text.TextUtils
import androidx.lifecycle.LiveData
import com.welnerex.MainApplication
import com.welnerex.core.SharedPreference
import com.welnerex.database.dao.UserDao
import com.welnerex.database.db.AppDatabase
import com.welnerex.database.entity.UserNetworkDTO
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow

@Singleton
class UserRepository @Inject constructor(
    private val sharedPref: SharedPreference) {
    /**
     * If the database gives no DAO, every read returns null and every write does nothing.
     */
    private var userDao: UserDao?
    var allUsers: Flow<List<UserNetworkDTO>>?

    init {
        val db = AppDatabase.getDatabase(MainApplication.instance.applicationContext)
        userDao = db.userDao()
        // Set only once here, so allUsers is the same Flow for the whole life of the repository.
        allUsers = userDao?.getAll()
    }

    fun getLiveUser(userId: String): LiveData<UserNetworkDTO>? {
        return userDao?.getLiveUser(userId)
    }

    fun getFlowUser(userId: String): Flow<UserNetworkDTO>? {
        return userDao?.getFlowUser(userId)
    }

    suspend fun insert(userNetworkDTO: UserNetworkDTO) {
        withContext(Dispatchers.IO) {
            userDao?.insertUser(userNetworkDTO)
        }
    }

    suspend fun clearFriendList() {
        withContext(Dispatchers.IO) {
            userDao?.clearFriendList()
        }
    }

    /**
     * Runs the DAO query on the caller's thread; updateUser calls it from inside its IO context.
     */
    fun getUser(userId: String): UserNetworkDTO? {
        return userDao?.getUser(userId)
    }

    suspend fun updateUser(userId: String,
                           following: Boolean? = null,
                           follower: Boolean? = null,
                           status: String? = null) {
        withContext(Dispatchers.IO) {
            // An unknown userId leaves the table untouched.
            val user = getUser(userId)
            if(user != null) {
                // Each non-null argument writes the row on its own, so passing both following and
                // follower gives two inserts, the second one carrying both changes.
                if (following != null) {
                    user.following = following
                    insert(user)
                }

                if (follower != null) {
                    user.follower = follower
                    insert(user)
                }

                // An empty status is skipped just like null, so this method cannot set friend to
                // an empty string.
                if (status != null && !TextUtils.isEmpty(status)) {
                    user.friend = status
                    insert(user)
                }
            }
        }
    }
}
