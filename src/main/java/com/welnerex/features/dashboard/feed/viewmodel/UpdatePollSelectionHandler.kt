/*
 * On a successful poll update, writes pollOptionId into the view model's pollOptionSelected value.
 * Network and generic errors are dropped, leaving the earlier selection in place.
 */
package com.welnerex.features.dashboard.feed.viewmodel

import com.welnerex.features.ResultWrapper
import com.welnerex.features.login.userinfo.models.UserInfoResponseModel

class UpdatePollSelectionHandler(
    private val viewModel: FeedViewModel,
    private val pollOptionId: String
) {
    fun handle(it: ResultWrapper<UserInfoResponseModel>) {
        when (it) {
            is ResultWrapper.NetworkError -> { }
            is ResultWrapper.GenericError -> { }
            is ResultWrapper.Success -> viewModel.pollOptionSelected.value = pollOptionId
        }
    }
}
