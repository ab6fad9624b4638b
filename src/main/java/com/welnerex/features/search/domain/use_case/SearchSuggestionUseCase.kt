/*
 * Streams search suggestions for one keyword as a cold flow of DataState values, and starts a
 * fresh repository call on every collection. Emission runs Loading, then Data or an error
 * Response, then Idle.
 */
package com.welnerex.features.search.domain.use_case

import com.welnerex.core.network.DataState
import com.welnerex.core.network.ProgressBarState
import com.welnerex.core.network.ResponseDataWrapper
import com.welnerex.core.network.UIComponent
import com.welnerex.features.search.data.remote.SearchRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class SearchSuggestionUseCase @Inject constructor(
    private val repository: SearchRepository
) {
    /**
     * The keyword goes to the repository as given, and the result stays inside its
     * ResponseDataWrapper, so callers unwrap the list themselves.
     */
    fun execute(keyword: String): Flow<DataState<ResponseDataWrapper<List<String>>>> = flow {
        emit(DataState.Loading(progressBarState = ProgressBarState.Loading))
        try {
            val response = repository.getSearchSuggestion(keyword = keyword)
            emit(DataState.Data(response))
        } catch (e: Exception) {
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
