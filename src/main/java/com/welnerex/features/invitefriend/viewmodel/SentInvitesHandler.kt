/*
 * Applies the sent-invites summary to the view model, resetting progress on every outcome; on
 * success it records total and remaining invite counts and posts the summary.
 */
package com.welnerex.features.invitefriend.viewmodel

import com.welnerex.core.network.ResponseDataWrapper
import com.welnerex.features.ResultWrapper
import com.welnerex.features.invitefriend.model.ContactInviteModel

class SentInvitesHandler(private val model: ContactViewModel) {
    operator fun invoke(wrapper: ResultWrapper<ResponseDataWrapper<ContactInviteModel>>) {
        when (wrapper) {
            is ResultWrapper.NetworkError, is ResultWrapper.GenericError ->
                model._showProgress.postValue(false)

            is ResultWrapper.Success -> {
                model._showProgress.postValue(false)
                wrapper.value.data?.let { inviteData ->
                    model.totalInvites = inviteData.totalInvites ?: 0
                    model.remainingInvites = inviteData.invitesRemaining ?: 0
                    // Counts are stored before posting, so observers reading them from the model
                    // see this response's values.
                    model._invitedLiveData.postValue(inviteData)
                }
            }
        }
    }
}
