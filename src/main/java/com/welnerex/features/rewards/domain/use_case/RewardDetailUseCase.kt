/*
 * Turns one repository lookup of a reward by id into a cold flow of DataState values: a loading
 * state, then the fetched data or an error response, then an idle state.
 */
package com.welnerex.features.rewards.domain.use_case

import com.welnerex.core.network.DataState
import com.welnerex.core.network.ProgressBarState
import com.welnerex.core.network.ResponseDataWrapper
import com.welnerex.core.network.UIComponent
import com.welnerex.features.rewards.data.remote.RewardDetailDto
import com.welnerex.features.rewards.data.remote.RewardRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class RewardDetailUseCase  @Inject constructor(
    private val repository: RewardRepository
) {
    fun execute(id: Long): Flow<DataState<ResponseDataWrapper<RewardDetailDto>>> = flow {
        try {
            emit(DataState.Loading(progressBarState = ProgressBarState.Loading))
            val data = repository.getRewardDetails(id = id)
            emit(DataState.Data(data))
        }catch (e: Exception){
            e.printStackTrace()
            // A null exception message becomes an empty string, so the UI component never gets
            // null text.
            emit(DataState.Response(uiComponent = UIComponent.None(e.message ?: "")))
        }finally {
            // Runs after both success and failure, so a collector's progress indicator is switched
            // off either way.
            emit(DataState.Loading(progressBarState = ProgressBarState.Idle))
        }
    }
}
