package com.welnerex.features.invitefriend.viewmodel

import com.welnerex.core.network.ResponseDataWrapper
import com.welnerex.features.ResultWrapper
import com.welnerex.features.invitefriend.model.InviteModel

class SendInviteHandler(private val model: ContactViewModel) {
    operator fun invoke(wrapper: ResultWrapper<ResponseDataWrapper<InviteModel>>) {
        when (wrapper) {
            is ResultWrapper.NetworkError, is ResultWrapper.GenericError ->
                model._showProgress.postValue(false)

            is ResultWrapper.Success -> {
                // Progress is hidden only when an invite is posted. A success with no data posts
                // neither and leaves progress as it was.
                wrapper.value.data?.let {
                    model._showProgress.postValue(false)
                    model._inviteLiveData.postValue(it)
                }
            }
        }
    }
}
