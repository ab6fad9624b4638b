/*
 * Fetches the rewards available to a user, filtered by a brand array and a country, as a flow of
 * DataState values. The flow emits Loading first, then either the repository's list as Data or the
 * exception message as a Response, and ends with Idle.
 */
package com.welnerex.features.rewards.domain.use_case

import com.welnerex.core.network.DataState
import com.welnerex.core.network.ProgressBarState
import com.welnerex.core.network.ResponseDataWrapper
import com.welnerex.core.network.UIComponent
import com.welnerex.features.rewards.data.remote.RewardDto
import com.welnerex.features.rewards.data.remote.RewardRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class AvailableRewardsUseCase @Inject constructor(
    private val repository: RewardRepository
) {
    fun execute(
        userId: String,
        brands: Array<String>,
        country: String
    ): Flow<DataState<ResponseDataWrapper<List<RewardDto>>>> = flow {
        try {
            emit(DataState.Loading(progressBarState = ProgressBarState.Loading))
            val data = repository.getAvailableRewards(userId, brands, country)
            emit(DataState.Data(data))
        } catch (e: Exception) {
            e.printStackTrace()
            emit(
                DataState.Response(
                    UIComponent.None(e.message ?: "")
                )
            )
        } finally {
            // Emitted from finally so the progress state returns to Idle whether the fetch
            // succeeded or threw.
            emit(DataState.Loading(progressBarState = ProgressBarState.Idle))
        }
    }
}
