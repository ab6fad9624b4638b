/*
 * Feeds a contact-list network result into the view model, posting the wrapped list only on
 * success.
 */
package com.welnerex.features.invitefriend.viewmodel

import com.welnerex.core.network.ResponseListWrapper
import com.welnerex.features.ResultWrapper

class ContactListHandler(private val model: ContactViewModel) {
    operator fun invoke(wrapper: ResultWrapper<ResponseListWrapper<String>>) {
        // Both error kinds are dropped, so no progress or error state changes here.
        when (wrapper) {
            is ResultWrapper.NetworkError, is ResultWrapper.GenericError -> {}
            is ResultWrapper.Success ->
                model._contactListData.postValue(wrapper.value)
        }
    }
}
