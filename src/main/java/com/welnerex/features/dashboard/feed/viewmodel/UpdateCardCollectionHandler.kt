/*
 * On a successful collection update, writes collectionId into the view model's collectionAdded
 * value. Network and generic errors are dropped, leaving that value as it was.
 */
package com.welnerex.features.dashboard.feed.viewmodel

import com.welnerex.features.ResultWrapper
import com.welnerex.features.login.userinfo.models.UserInfoResponseModel

class UpdateCardCollectionHandler(
    private val viewModel: FeedViewModel,
    private val collectionId: String
) {
    fun handle(it: ResultWrapper<UserInfoResponseModel>) {
        when (it) {
            is ResultWrapper.NetworkError -> { }
            is ResultWrapper.GenericError -> { }
            is ResultWrapper.Success -> viewModel.collectionAdded.value = collectionId
        }
    }
}
