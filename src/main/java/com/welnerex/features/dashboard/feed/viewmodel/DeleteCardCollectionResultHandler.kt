/*
 * On a successful delete-collection result, marks the collection as deleted on the feed view
 * model; both error kinds leave the flag unchanged.
 */
package com.welnerex.features.dashboard.feed.viewmodel

import com.welnerex.features.ResultWrapper
import com.welnerex.features.login.userinfo.models.UserInfoResponseModel

class DeleteCardCollectionResultHandler(private val viewModel: FeedViewModel) {
    suspend operator fun invoke(result: ResultWrapper<UserInfoResponseModel>) {
        when (result) {
            is ResultWrapper.NetworkError -> {}

            is ResultWrapper.GenericError -> {}

            is ResultWrapper.Success -> {
                viewModel.collectionDeleted.value = true
            }
        }
    }
}
