/*
 * Wraps a user search reply: a message plus the matched users' info.
 */
package com.welnerex.features.dashboard.discover.models

import com.welnerex.features.login.userinfo.models.UserInfoModel

data class UserSearchResponseModel(
    val message: String,
    val data: List<UserInfoModel>
)
