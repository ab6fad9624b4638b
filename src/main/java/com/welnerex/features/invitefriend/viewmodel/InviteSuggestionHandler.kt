/*
 * Merges server contact suggestions into the view model's master contact list. Progress is cleared
 * on every outcome. On success, the suggestions pass through updateMasterListWithName, and a
 * non-null result replaces the list's contents in place and is posted.
 */
package com.welnerex.features.invitefriend.viewmodel

import com.welnerex.core.network.ResponseListWrapper
import com.welnerex.features.ResultWrapper
import com.welnerex.features.invitefriend.model.ContactSuggestionModel

class InviteSuggestionHandler(private val model: ContactViewModel) {
    operator fun invoke(wrapper: ResultWrapper<ResponseListWrapper<ContactSuggestionModel>>) {
        when (wrapper) {
            is ResultWrapper.NetworkError, is ResultWrapper.GenericError ->
                model._showProgress.postValue(false)

            is ResultWrapper.Success -> {
                model._showProgress.postValue(false)
                wrapper.value.data?.let { suggestions ->
                    val updated = model.updateMasterListWithName(suggestions)
                    // A null merge result leaves both the master list and its posted value
                    // unchanged.
                    if (updated != null) {
                        model.masterContactList.clear()
                        model.masterContactList.addAll(updated)
                        model._masterListLiveData.postValue(updated)
                    }
                }
            }
        }
    }
}
