/*
 * Fetches the country filter from the repository inside a cold flow that emits Loading first, then
 * either the data or an error message, and finally resets the progress state to Idle.
 */
package com.welnerex.features.rewards.domain.use_case

import com.welnerex.core.network.DataState
import com.welnerex.core.network.ProgressBarState
import com.welnerex.core.network.ResponseDataWrapper
import com.welnerex.core.network.UIComponent
import com.welnerex.features.rewards.data.remote.RewardCountryFilterDto
import com.welnerex.features.rewards.data.remote.RewardsFilterRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class RewardsCountryFilterUseCase @Inject constructor(
    private val repository: RewardsFilterRepository
) {

    fun execute(): Flow<DataState<ResponseDataWrapper<RewardCountryFilterDto>>> = flow {
        emit(DataState.Loading(progressBarState = ProgressBarState.Loading))
        try {
            val data = repository.getCountryFilter()
            emit(DataState.Data(data))
        } catch (t: Exception) {
            t.printStackTrace()
            // A null exception message is sent as an empty string inside UIComponent.None.
            emit(DataState.Response(uiComponent = UIComponent.None(t.message.orEmpty())))
        } finally {
            // Runs on both the success and failure paths, so collectors see the progress bar
            // cleared either way.
            emit(DataState.Loading(progressBarState = ProgressBarState.Idle))
        }
    }
}
