/*
 * Declares a click callback that receives a UserInfoModel.
 */
package com.welnerex.features.coin.adapter

import com.welnerex.features.login.userinfo.models.UserInfoModel

interface CoinInfoInterface {
    fun searchClick(userInfoModel: UserInfoModel)
}
