/*
 * Saves non-null expert suggestions to the repository, publishes them, then calls getList; null
 * input does nothing.
 */
package com.welnerex.features.dashboard.usernetwork.viewmodel

import com.welnerex.features.dashboard.feed.models.DataSuggestion

suspend fun UserNetworkViewModel.saveDataSuggestion(data: List<DataSuggestion>?) {
    if (data != null) {
        userNetworkRepository.saveExpertsToDB(data)
        _expertSuggestions.value = data
        getList()
    }

}
