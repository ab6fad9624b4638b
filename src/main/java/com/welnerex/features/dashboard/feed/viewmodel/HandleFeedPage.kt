/*
 * Applies a feed page result to the view model's progress, unread count and card data LiveData.
 */
package com.welnerex.features.dashboard.feed.viewmodel

import android.text.TextUtils

import com.welnerex.core.network.ResponsePageWrapper
import com.welnerex.features.ResultWrapper
import com.welnerex.features.dashboard.feed.models.CardModel

internal fun FeedViewModel.handleFeedPage(
    result: ResultWrapper<ResponsePageWrapper<CardModel>>,
    fetchRead: Boolean,
    page: Int,
    firstUnreadCalled: Boolean,
    filter: String?
) {
    // Progress is hidden before the result is checked, so failures clear it too.
    _showProgress.postValue(false)
    if (result is ResultWrapper.Success) {
        val data = result.value
        // The count is refreshed only for page 0 of the unread list, with a null or empty filter,
        // before firstUnreadCalled; page 1 skips it.
        if (!fetchRead && page == 0 && !firstUnreadCalled && TextUtils.isEmpty(filter)) {
            _newFeedNumberLiveData.postValue(formatUnreadFeedNum(data?.data?.totalElements))
        }
        _cardData.value = data
    }
}
