/*
 * Applies an invite-history page result to the view model, clearing the progress flag on every
 * outcome and, on success, storing the page content and page count.
 */
package com.welnerex.features.invitefriend.viewmodel

import com.welnerex.core.network.ResponsePageWrapper
import com.welnerex.features.ResultWrapper
import com.welnerex.features.invitecontact.model.InviteHistoryModel

class InviteHistoryHandler(private val model: ContactViewModel) {
    operator fun invoke(wrapper: ResultWrapper<ResponsePageWrapper<InviteHistoryModel>>) {
        when (wrapper) {
            is ResultWrapper.NetworkError, is ResultWrapper.GenericError ->
                model._showProgress.postValue(false)

            is ResultWrapper.Success -> {
                model._showProgress.postValue(false)
                // Missing data or content posts nothing, so earlier history stays.
                wrapper.value.data?.content?.let { model._inviteHistory.postValue(it) }
                // With no page data, totalPages falls back to 1.
                model.totalPages = wrapper.value.data?.totalPages ?: 1
            }
        }
    }
}
