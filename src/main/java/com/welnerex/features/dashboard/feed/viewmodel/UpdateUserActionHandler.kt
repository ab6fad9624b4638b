/*
 * On a successful user-action update, sets the view model's postLiked value to true. Both error
 * kinds are ignored, so postLiked keeps its prior value.
 */
package com.welnerex.features.dashboard.feed.viewmodel

import com.welnerex.features.ResultWrapper
import com.welnerex.features.login.userinfo.models.UserInfoResponseModel

class UpdateUserActionHandler(private val viewModel: FeedViewModel) {
    fun handle(it: ResultWrapper<UserInfoResponseModel>) {
        when (it) {
            is ResultWrapper.NetworkError -> { }
            is ResultWrapper.GenericError -> { }
            is ResultWrapper.Success -> viewModel.postLiked.value = true
        }
    }
}
