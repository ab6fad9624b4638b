/*
 * Wraps a paged fetch of a user's redeemed rewards in a cold flow that reports loading state, then
 * the page or an error message, to its collector.
 */
package com.welnerex.features.rewards.domain.use_case

import com.welnerex.core.network.DataState
import com.welnerex.core.network.ProgressBarState
import com.welnerex.core.network.ResponsePageWrapper
import com.welnerex.core.network.UIComponent
import com.welnerex.features.rewards.data.remote.RewardDto
import com.welnerex.features.rewards.data.remote.RewardRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class RedeemedRewardsUseCase @Inject constructor(
    private val repository: RewardRepository
) {

    /**
     * The arguments go to the repository unchanged, and each collection requests that one page
     * afresh.
     */
    fun execute(userId: String, pageSize: Int, page: Int): Flow<DataState<ResponsePageWrapper<RewardDto>>> = flow {
        try {
            emit(DataState.Loading(progressBarState = ProgressBarState.Loading))
            val data = repository.getRedeemedRewards(userId, pageSize, page)
            emit(DataState.Data(data))
        } catch (e: Exception) {
            e.printStackTrace()
            // A repository exception becomes a Response carrying its message, and the stack trace
            // is printed instead of rethrown.
            emit(DataState.Response(uiComponent = UIComponent.None(e.message ?: "")))
        } finally {
            emit(DataState.Loading(progressBarState = ProgressBarState.Idle))
        }
    }
}
