/*
 * Process-wide holder of the signed-in user's info, restored once from stored JSON login data when
 * the object is first touched. The id, phone and name accessors read through nullable chains, so
 * each returns null while no user is loaded. getAuthorRelation compares an author id with that
 * user id and with the friend and follow sets.
 */
package com.welnerex.core

import com.google.gson.Gson
import com.welnerex.MainApplication
import com.welnerex.features.login.userinfo.models.UserInfoResponseModel

object AppUserManager {
    val sharedPref = SharedPreference.getInstance(MainApplication.instance.applicationContext)
    /**
     * The setter is renamed because its default JVM name would clash with the explicit setUserInfo
     * function.
     */
    @set:JvmName("userInfoValue")
    var userInfo: UserInfoResponseModel? = null

    fun setUserInfo(info: UserInfoResponseModel?) {
        userInfo = info
    }

    var followSet: MutableSet<String> = HashSet()
    var friendSet: MutableSet<String> = HashSet()

    init {
        try {
            val gson = Gson()
            // Only non-empty stored data is parsed, so an absent login leaves userInfo null
            // without reaching Gson.
            if (sharedPref.loginData?.isNotEmpty() == true) {
                userInfo = gson.fromJson(
                    sharedPref.loginData,
                    UserInfoResponseModel::class.java
                )
            }
        } catch (e: Exception) {
            // Stored login data could not be parsed; stay logged out
        }

    }

    /**
     * Checks run in the order self, friend, follow, so an id in both sets yields "friend". With no
     * user id the result is "none" even for ids in the sets.
     */
    public fun getAuthorRelation(authorId: String?): String {
        return getUserID()?.let { it ->
            when {
                authorId == it -> "self"
                friendSet.contains(authorId) -> "friend"
                followSet.contains(authorId) -> "follow"
                else -> "none"
            }
        } ?: "none"
    }

    fun getUserID() = userInfo?.data?.userId

    fun getPhoneNumber() = userInfo?.data?.phoneNumber

    fun getName() = userInfo?.data?.firstName

    /**
     * These getters are renamed so they don't clash on the JVM with the matching explicit get
     * functions.
     */
    @get:JvmName("userIDValue")
    val userID get() = getUserID()

    @get:JvmName("phoneNumberValue")
    val phoneNumber get() = getPhoneNumber()

    @get:JvmName("nameValue")
    val name get() = getName()
}
