package com.welnerex.features.search.domain.use_case

import com.welnerex.core.network.DataState
import com.welnerex.core.network.ProgressBarState
import com.welnerex.core.network.ResponseDataWrapper
import com.welnerex.core.network.UIComponent
import com.welnerex.features.search.data.remote.SearchRepository
import com.welnerex.features.search.data.remote.SearchResultDto
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Wraps one section search as a flow of states: Loading, then Data or Response, then Idle.
 */
class SectionSearchUseCase @Inject constructor(private val repository: SearchRepository) {
    /**Method for invoking the section search query*/
    fun execute(
        keyword: String,
        type: String,
        size: Int, page: Int
    ): Flow<DataState<ResponseDataWrapper<SearchResultDto>>> = flow {
        // Emitted before the repository call so collectors can show progress while the request
        // runs.
        emit(DataState.Loading(ProgressBarState.Loading)) /**Set loading state*/
        try {
            /**Invoke repository call and wait for the response*/
            emit(
                DataState.Data(
                    repository.getSectionSearch(
                        keyword,
                        type,
                        size,
                        page
                    )/**Switch response to Data state*/
                )
            )
        } catch (e: Exception) {
            /**If error occurs, print stack trace and switch to Response state*/
            e.printStackTrace()
            // A null exception message is replaced with an empty string.
            emit(DataState.Response(UIComponent.None(e.message ?: "")))
        } finally {/**Set Idle state*/
            // Runs after both the Data and the Response path, so progress ends in Idle either way.
            emit(DataState.Loading(ProgressBarState.Idle))
        }
    }
}
