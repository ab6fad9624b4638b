/*
 * Passes the read flag and page number straight to getFeedData and returns the LiveData it yields
 * for that feed page.
 */
package com.welnerex.features.dashboard.usernetwork.viewmodel

import androidx.lifecycle.LiveData
import com.welnerex.core.ViewState
import com.welnerex.core.network.ResponsePageWrapper
import com.welnerex.features.dashboard.feed.models.CardModel

fun UserNetworkViewModel.feedRequest(
    fetchRead: Boolean, page: Int
): LiveData<ViewState<ResponsePageWrapper<CardModel>>> {
    return getFeedData(fetchRead, page = page)
}
