/*
 * Wraps the user-profile API calls and the locally stored login and app info. Each network method
 * hands its call to NetworkHelper.safeApiCall and returns the resulting Flow of ResultWrapper. The
 * calls that concern the signed-in user add an onEach step that passes each Success value to
 * saveLoginData. saveLoginData writes the response into SharedPreference as JSON along with the
 * user id, then hands it to TrackingHelper and AppUserManager. getLoginData and getAppInfo read
 * those stored JSON strings back with Gson, and popularSearch builds on getAppInfo.
 */
package com.welnerex.features.login.userinfo.repository

import android.text.TextUtils

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.welnerex.core.AppUserManager
import com.welnerex.core.SharedPreference
import com.welnerex.core.TrackingHelper
import com.welnerex.core.network.ResponseListWrapper
import com.welnerex.di.NetworkHelper
import com.welnerex.features.ResultWrapper
import com.welnerex.features.dashboard.feed.models.AppInfoModel
import com.welnerex.features.login.userinfo.models.UserHandleResponseModel
import com.welnerex.features.login.userinfo.models.UserInfoModel
import com.welnerex.features.login.userinfo.models.UserInfoRequestModel
import com.welnerex.features.login.userinfo.models.UserInfoResponseModel

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

@Singleton
class UserInfoRepository @Inject constructor(
    private val retrofit: UserInfoAPIs,
    private val sharedPref: SharedPreference
) {

    suspend fun addProfileData(userData: UserInfoRequestModel): Flow<ResultWrapper<UserInfoResponseModel>> {
        // The save inside onEach runs only when the returned Flow is collected, so a caller that
        // never collects it stores nothing.
        return NetworkHelper.safeApiCall { retrofit.addProfileData(userData) }.onEach {
            when (it) {
                is ResultWrapper.Success -> {
                    saveLoginData(it.value)
                }

                else -> {}
            }
        }
    }

    suspend fun addWhatsappProfileData(userData: UserInfoRequestModel): Flow<ResultWrapper<UserInfoResponseModel>> {
        return NetworkHelper.safeApiCall { retrofit.addWhatsappProfileData(userData) }.onEach {
            when (it) {
                is ResultWrapper.Success -> {
                    saveLoginData(it.value)
                }

                else -> {}
            }
        }
    }

    /**
     * A non-empty userId fetches another user's profile and leaves the stored login data
     * untouched; the empty default fetches the signed-in user and saves each Success.
     */
    suspend fun getUserInfo(userId: String = ""): Flow<ResultWrapper<UserInfoResponseModel>> {
        return if (userId.isNotEmpty()) {
            NetworkHelper.safeApiCall { retrofit.getUserInfoUsingId(userId) }
        } else {
            NetworkHelper.safeApiCall { retrofit.getUserInfo() }.onEach {
                when (it) {
                    is ResultWrapper.Success -> {
                        saveLoginData(it.value)
                    }

                    else -> {}
                }
            }
        }
    }

    suspend fun getProfileOfMultipleUsers(userIds: String): Flow<ResultWrapper<ResponseListWrapper<UserInfoModel>>> {
        return NetworkHelper.safeApiCall { retrofit.getProfileOfMultipleUsers(userIds) }
    }

    suspend fun getUserInfoUsingHandle(handle: String): Flow<ResultWrapper<UserHandleResponseModel>> {
        return NetworkHelper.safeApiCall { retrofit.getProfileDataUsingHandle(handle) }
    }

    suspend fun uploadPicture(imageBytes: ByteArray): Flow<ResultWrapper<JsonObject>> {
        val allowedChars = ('a'..'z') + ('A'..'Z') + ('0'..'9')
        val randomName = (1..10)
            .map { allowedChars.random() }
            .joinToString("")

        val picturePart = MultipartBody.Part.createFormData(
            "file", "$randomName.jpg", imageBytes.toRequestBody("image/*".toMediaTypeOrNull())
        )

        return NetworkHelper.safeApiCall { retrofit.uploadPicture(picturePart) }
    }

    /**
     * When the response has no data, userId is set to null and tracking is skipped, but the JSON
     * is still stored and AppUserManager still receives the response.
     */
    fun saveLoginData(response: UserInfoResponseModel) {
        val gson = Gson()
        sharedPref.loginData = gson.toJson(response)
        sharedPref.userId = response.data?.userId
        response.data?.let { TrackingHelper.trackUserInfo(it) }
        AppUserManager.setUserInfo(response)
    }

    /**
     * The getter is renamed on the JVM because its default name, getLoginData, would clash with
     * the method of the same name below.
     */
    @get:JvmName("loginDataValue")
    val loginData: UserInfoResponseModel? get() = getLoginData()

    fun getLoginData(): UserInfoResponseModel? {
        val gson = Gson()
        // Null or empty stored JSON yields null instead of being parsed.
        return if (sharedPref.loginData.isNullOrEmpty()) {
            null
        } else {
            gson.fromJson(
                sharedPref.loginData, UserInfoResponseModel::class.java
            )
        }
    }

    fun getAppInfo(): AppInfoModel? {
        val gson = Gson()
        return if (sharedPref.appInfoResponse.isNullOrEmpty()) {
            null
        } else {
            gson.fromJson(
                sharedPref.appInfoResponse, AppInfoModel::class.java
            )
        }
    }

    /**
     * Login state depends only on the stored auth token, not on whether login data was saved.
     */
    fun isUserLogin(): Boolean = !TextUtils.isEmpty(sharedPref.authToken)

    fun popularSearch(): List<String> {
        val appInfo = getAppInfo()
        // Falls back to an empty list when no app info is stored or it has no popular searches.
        return appInfo?.popularSearches
            ?: emptyList()
    }
}
