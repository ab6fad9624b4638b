/*
 * Sends the signed-in user's profile fields and follow counts to AppEventTracker as profile
 * properties, one single-entry map per property. The DAO is fetched once, when the object is first
 * used. trackFriends reads counts on the caller's thread, while trackUserInfo sends fields from a
 * background coroutine.
 */
package com.welnerex.core

import com.welnerex.MainApplication
import com.welnerex.database.dao.UserDao
import com.welnerex.database.db.AppDatabase
import com.welnerex.features.login.userinfo.models.UserInfoModel
import com.welnerex.tracking.AppEventTracker
import com.welnerex.tracking.TrackingConstant
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object TrackingHelper {

    /**
     * Assigned once in init. Every use goes through ?., so a null DAO or a null count sends
     * nothing.
     */
    private var userDao: UserDao? = null

    init {
        val mContext = MainApplication.instance.applicationContext
        userDao = AppDatabase.getDatabase(mContext).userDao()
    }

    /**
     * Runs the three count queries one after another on the calling thread, and sends each
     * non-null count on its own.
     */
    fun trackFriends() {
        userDao?.getFollowingCount()?.let {
            AppEventTracker.trackProfileProp(mapOf(TrackingConstant.FOLLOWING to it))
        }
        userDao?.getFollowersCount()?.let {
            AppEventTracker.trackProfileProp(mapOf(TrackingConstant.FOLLOWER to it))
        }
        userDao?.getFriendsCount()?.let {
            AppEventTracker.trackProfileProp(mapOf(TrackingConstant.FRIENDS to it))
        }
    }

    fun trackUserInfo(
        usermodel: UserInfoModel
    ) {
        // GlobalScope is tied to no lifecycle, so this returns at once and the events are sent
        // later.
        GlobalScope.launch {
            usermodel.userId?.let {
                AppEventTracker.login(mapOf(Constants.USER_ID to it))
                AppEventTracker.trackProfileProp(mapOf("user_id" to it))
            }
            usermodel.firstName?.let {
                AppEventTracker.trackProfileProp(mapOf("first_name" to it))
            }
            usermodel.lastName?.let {
                AppEventTracker.trackProfileProp(mapOf("last_name" to it))
            }
            usermodel.userName?.let {
                AppEventTracker.trackProfileProp(mapOf("user_handle" to it))
            }
            usermodel.phoneNumber?.let {
                AppEventTracker.trackProfileProp(mapOf("phone_number" to it))
            }
        }
    }
}
