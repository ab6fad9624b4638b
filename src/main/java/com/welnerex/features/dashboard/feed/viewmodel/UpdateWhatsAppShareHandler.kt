/*
 * On a successful share update, sets the view model's performShare value to true. Network and
 * generic errors change nothing, so no share is triggered.
 */
package com.welnerex.features.dashboard.feed.viewmodel

import com.welnerex.features.ResultWrapper
import com.welnerex.features.login.userinfo.models.UserInfoResponseModel

class UpdateWhatsAppShareHandler(private val viewModel: FeedViewModel) {
    fun handle(it: ResultWrapper<UserInfoResponseModel>) {
        when (it) {
            is ResultWrapper.NetworkError -> { }
            is ResultWrapper.GenericError -> { }
            is ResultWrapper.Success -> viewModel.performShare.value = true
        }
    }
}
