/*
 * Turns the search repository's recent-search lookup into a cold flow that reruns on every
 * collection. The order is Loading, then Data or an error Response, then Idle from the finally
 * block.
 */
package com.welnerex.features.search.domain.use_case

import com.welnerex.core.network.DataState
import com.welnerex.core.network.ProgressBarState
import com.welnerex.core.network.UIComponent
import com.welnerex.features.search.data.remote.SearchRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class RecentSearchUseCase @Inject constructor(
    private val repository: SearchRepository
) {
    fun execute(): Flow<DataState<List<String>>> = flow {
        emit(DataState.Loading(progressBarState = ProgressBarState.Loading))
        try {
            val searchHistory = repository.getRecentSearch()
            emit(DataState.Data(searchHistory))
        } catch (e: Exception) {
            // A caught failure is logged and reported as a UIComponent.None with its message,
            // which is empty when the exception has none.
            e.printStackTrace()
            emit(
                DataState.Response(
                    uiComponent = UIComponent.None(e.message.orEmpty())
                )
            )
        } finally {
            emit(DataState.Loading(progressBarState = ProgressBarState.Idle))
        }
    }
}
