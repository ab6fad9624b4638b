/*
 * Returns the current user's id from the user-info repository's login data, or null if any part of
 * that chain is null.
 */
package com.welnerex.features.rewards.domain.use_case

import com.welnerex.features.login.userinfo.repository.UserInfoRepository

import javax.inject.Inject

class GetUserIdUseCase @Inject constructor(
    private val userInfoRepository: UserInfoRepository
) {
    fun execute(): String? {
        return userInfoRepository.getLoginData()?.data?.userId
    }
}
