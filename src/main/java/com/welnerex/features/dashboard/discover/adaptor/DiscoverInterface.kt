/*
 * Callback through which a people row reports the tapped user's UserInfoModel.
 */
package com.welnerex.features.dashboard.discover.adaptor

import com.welnerex.features.login.userinfo.models.UserInfoModel

interface DiscoverInterface {
    fun searchClick(userInfoModel: UserInfoModel)
}
