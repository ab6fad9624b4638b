/*
 * Fetches the brand filter options for one country and reports the call as a cold flow of
 * DataState values, following the same loading, then data or error, then idle sequence used for
 * reward details.
 */
package com.welnerex.features.rewards.domain.use_case

import com.welnerex.core.network.DataState
import com.welnerex.core.network.ProgressBarState
import com.welnerex.core.network.ResponseDataWrapper
import com.welnerex.core.network.UIComponent
import com.welnerex.features.rewards.data.remote.RewardBrandFilterDto
import com.welnerex.features.rewards.data.remote.RewardsFilterRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class RewardsBrandFilterUseCase @Inject constructor(
    private val repository: RewardsFilterRepository
) {
    fun execute(country: String): Flow<DataState<ResponseDataWrapper<RewardBrandFilterDto>>> = flow {
        try {
            emit(DataState.Loading(progressBarState = ProgressBarState.Loading))
            // If this call throws, the data emission below is skipped and control moves to the
            // catch block.
            val data = repository.getBrandFilter(country)
            emit(DataState.Data(data))
        }catch (e: Exception){
            e.printStackTrace()
            emit(DataState.Response(uiComponent = UIComponent.None(e.message ?: "")))
        }finally {
            emit(DataState.Loading(progressBarState = ProgressBarState.Idle))
        }
    }
}
