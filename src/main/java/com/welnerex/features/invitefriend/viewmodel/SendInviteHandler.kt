/*
 * Forwards the result of sending an invite to the view model. The progress flag is cleared on both
 * error kinds and on success, and on success the response's invite data is posted to the invite
 * observers.
 */
package com.welnerex.features.invitefriend.viewmodel

import com.welnerex.core.network.ResponseDataWrapper
import com.welnerex.features.ResultWrapper
import com.welnerex.features.invitefriend.model.InviteModel

class SendInviteHandler(private val model: ContactViewModel) {
    operator fun invoke(wrapper: ResultWrapper<ResponseDataWrapper<InviteModel>>) {
        // Error results carry nothing forward; only progress is reset.
        when (wrapper) {
            is ResultWrapper.NetworkError, is ResultWrapper.GenericError ->
                model._showProgress.postValue(false)

            is ResultWrapper.Success -> {
                model._showProgress.postValue(false)
                // A success with no data posts no invite.
                wrapper.value.data?.let {
                    model._inviteLiveData.postValue(it)
                }
            }
        }
    }
}
