/*
 * Wraps one repository fetch of coin filters in a cold flow: each collection emits Loading, then
 * the data or an error response, and Idle last.
 */
package com.welnerex.features.dashboard.discover.domain.use_case

import com.welnerex.core.network.DataState
import com.welnerex.core.network.ProgressBarState
import com.welnerex.core.network.ResponseListWrapper
import com.welnerex.core.network.UIComponent
import com.welnerex.features.dashboard.discover.data.remote.DiscoverRepository
import com.welnerex.features.dashboard.discover.domain.model.CoinFilter
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class CoinFiltersUseCase @Inject constructor(private val repository: DiscoverRepository) {

    fun execute(): Flow<DataState<ResponseListWrapper<CoinFilter>>> = flow {
        try {
            emit(DataState.Loading(ProgressBarState.Loading))
            val data = repository.getCoinFilters()
            emit(DataState.Data(data))
        } catch (e: Exception) {
            e.printStackTrace()
            // A failure reaches the collector as a None component holding the message, or an empty
            // string if it is null.
            emit(DataState.Response(UIComponent.None(e.message.orEmpty())))
        } finally {
            // Runs after both paths, so loading ends either way.
            emit(DataState.Loading(ProgressBarState.Idle))
        }
    }
}
