/*
 * Holds a server reply: an optional message and optional profile data, both defaulting to null.
 */
package com.welnerex.features.login.userinfo.models

class UserInfoResponseModel(
    val message: String? = null,
    val data: UserInfoModel? = null
)
