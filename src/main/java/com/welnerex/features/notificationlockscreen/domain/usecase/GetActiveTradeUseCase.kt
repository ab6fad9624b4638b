/*
 * Turns the repository's active-trade fetch into a cold Flow of DataState values for a collector
 * to render. Each collection emits Loading, then either the fetched data or a Response carrying
 * the error message, and finally Idle.
 */
package com.welnerex.features.notificationlockscreen.domain.usecase

import com.welnerex.core.network.DataState
import com.welnerex.core.network.ProgressBarState
import com.welnerex.core.network.ResponseDataWrapper
import com.welnerex.core.network.UIComponent
import com.welnerex.features.notificationlockscreen.data.remote.NotificationActionRepository
import com.welnerex.features.notificationlockscreen.domain.model.ActiveTradeModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetActiveTradeUseCase @Inject constructor(
    private val repository: NotificationActionRepository
) {
    fun execute(): Flow<DataState<ResponseDataWrapper<ActiveTradeModel>>> = flow {
        try {
            emit(DataState.Loading(progressBarState = ProgressBarState.Loading))
            val data = repository.activeTradeSignal()
            emit(DataState.Data(data = data))
        } catch (e: Exception) {
            e.printStackTrace()
            // A null exception message becomes an empty string.
            emit(
                DataState.Response(
                    uiComponent = UIComponent.None(
                        e.message ?: ""
                    )
                )
            )
        } finally {
            // Runs after success and failure alike, so the progress bar ends Idle.
            emit(DataState.Loading(progressBarState = ProgressBarState.Idle))
        }
    }
}
