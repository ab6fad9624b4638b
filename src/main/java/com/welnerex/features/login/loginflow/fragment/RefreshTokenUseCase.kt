/*
 * Wraps the repository's token refresh in a cold Flow of DataState values for the UI, so nothing
 * runs until the flow is collected.
 */
package com.welnerex.features.login.loginflow.fragment

import com.welnerex.core.feature.login.domain.model.LoginResponseModel
import com.welnerex.core.feature.login.remote.ArmorLoginRepository
import com.welnerex.core.network.DataState
import com.welnerex.core.network.ProgressBarState
import com.welnerex.core.network.UIComponent
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class RefreshTokenUseCase @Inject constructor(
    private val repository: ArmorLoginRepository
) {
    /**
     * Emits Loading, then either Data or Response, and always ends with Idle.
     */
    fun execute(client_id: String, grant_type: String, refresh_token: String): Flow<DataState<LoginResponseModel>> = flow {
        emit(DataState.Loading(progressBarState = ProgressBarState.Loading))
        // An exception from refreshToken becomes a Response carrying its message, or an empty
        // string if the message is null.
        val refreshData = try {
            repository.refreshToken(client_id, grant_type, refresh_token)
        }catch (e : Exception){
            e.printStackTrace()
            emit(DataState.Response(uiComponent = UIComponent.None(e.message ?: "")))
            emit(DataState.Loading(progressBarState = ProgressBarState.Idle))
            // Returns early so no Data is emitted after a failure.
            return@flow
        }
        emit(DataState.Data(data = refreshData))
        emit(DataState.Loading(progressBarState = ProgressBarState.Idle))
    }
}
