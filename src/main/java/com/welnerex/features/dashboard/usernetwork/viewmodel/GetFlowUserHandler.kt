/*
 * Posts a user network entry to the view model's single data; postValue allows calling this off
 * the main thread.
 */
package com.welnerex.features.dashboard.usernetwork.viewmodel

import com.welnerex.database.entity.UserNetworkDTO

internal class GetFlowUserHandler(private val viewModel: UserNetworkViewModel) {
    suspend fun handle(singleData: UserNetworkDTO) {
        viewModel._singleData.postValue(singleData)
    }
}
