/*
 * Wraps one fetch of a redeemed reward's details in a cold flow that reports loading state, then
 * the result or an error message, to its collector.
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

class RedeemedRewardDetailUseCase @Inject constructor(
    private val repository: RewardRepository
) {
    /**
     * Nothing runs until the flow is collected, and each new collection calls the repository
     * again.
     */
    fun execute(id: Long): Flow<DataState<ResponseDataWrapper<RewardDetailDto>>> = flow {
        try {
            emit(DataState.Loading(progressBarState = ProgressBarState.Loading))
            val data = repository.getRedeemedRewardDetails(id)
            emit(DataState.Data(data))
        } catch (e: Exception) {
            e.printStackTrace()
            emit(DataState.Response(uiComponent = UIComponent.None(e.message ?: "")))
        } finally {
            // Runs after success or failure, so collectors see Loading, then Data or Response,
            // then Idle.
            emit(DataState.Loading(progressBarState = ProgressBarState.Idle))
        }
    }
}
