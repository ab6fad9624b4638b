/*
 * Wraps the repository's coupon-availing call for a given id in a flow of DataState values for the
 * caller to collect. The flow emits Loading first, then either the repository's result as Data or
 * the exception message as a Response, and ends with Idle.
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

class AvailCouponUseCase @Inject constructor(
    private val repository: RewardRepository
) {
    fun execute(
        id: Long
    ): Flow<DataState<ResponseDataWrapper<RewardDetailDto>>> = flow {
        try {
            emit(DataState.Loading(progressBarState = ProgressBarState.Loading))
            val data = repository.availCoupon(id)
            emit(DataState.Data(data))
        } catch (e: Exception) {
            e.printStackTrace()
            emit(
                DataState.Response(
                    UIComponent.None(e.message ?: "")
                )
            )
        } finally {
            // Emitted from finally so the progress state is reset after both success and failure.
            emit(DataState.Loading(progressBarState = ProgressBarState.Idle))
        }
    }
}
