/*
 * ViewModel base with a field-injected UserInfoRepository. Saving login data and reading login
 * data or app info all delegate to that repository. They must not run before injection fills the
 * field, or the lateinit access throws.
 */
package com.welnerex.core

import androidx.lifecycle.ViewModel
import com.welnerex.features.dashboard.feed.models.AppInfoModel
import com.welnerex.features.login.userinfo.models.UserInfoResponseModel
import com.welnerex.features.login.userinfo.repository.UserInfoRepository
import javax.inject.Inject

abstract class BaseViewModel : ViewModel() {

    @Inject
    @get:JvmName("userInfoRepoValue")
    lateinit var userInfoRepo: UserInfoRepository

    fun getUserInfoRepo(): UserInfoRepository = userInfoRepo

    /**
     * The getter is renamed so it doesn't clash on the JVM with the explicit getLoginData
     * function.
     */
    @get:JvmName("loginDataValue")
    val loginData: UserInfoResponseModel? get() = getLoginData()

    fun saveLoginData(response: UserInfoResponseModel) {
        userInfoRepo.saveLoginData(response)
    }

    fun getLoginData(): UserInfoResponseModel? {
        return userInfoRepo.getLoginData()
    }

    fun getAppInfo(): AppInfoModel? {
        return userInfoRepo.getAppInfo()
    }
}
