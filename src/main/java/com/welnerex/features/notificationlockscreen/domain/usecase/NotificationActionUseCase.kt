/*
 * Wraps one repository trade-signal call in a cold flow of UI states: first a loading state, then
 * either the response as data or the exception message as a response, and last an idle progress
 * state.
 */
package com.welnerex.features.notificationlockscreen.domain.usecase

import com.welnerex.core.network.DataState
import com.welnerex.core.network.ProgressBarState
import com.welnerex.core.network.ResponseDataWrapper
import com.welnerex.core.network.UIComponent
import com.welnerex.features.notificationlockscreen.data.remote.NotificationActionRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class NotificationActionUseCase @Inject constructor(private val repository: NotificationActionRepository) {
    fun execute(action: String, signalId: String): Flow<DataState<ResponseDataWrapper<String>>> = flow {
        emit(DataState.Loading(ProgressBarState.Loading))
        // The finally block sends the idle progress state after both the success path and the
        // error path.
        try {
            val response = repository.tradeSignal(action,signalId)
            emit(DataState.Data(response))
        } catch (e: Exception) {
            e.printStackTrace()
            // A null exception message becomes an empty string before it is passed to the UI
            // component.
            emit(
                DataState.Response(
                    uiComponent = UIComponent.None(
                        e.message ?: ""
                    )
                )
            )
        } finally { emit(DataState.Loading(ProgressBarState.Idle)) }
    }
}
