/*
 * Loads one page of Sahifolio items that match a filter string and reports it as a flow of
 * progress, page or error states.
 */
package com.welnerex.features.dashboard.discover.domain.use_case

import com.welnerex.core.network.DataState
import com.welnerex.core.network.ProgressBarState
import com.welnerex.core.network.ResponsePageWrapper
import com.welnerex.core.network.UIComponent
import com.welnerex.features.dashboard.discover.data.remote.DiscoverRepository
import com.welnerex.features.sahifolio.model.SahifolioModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class SahifolioFilterListUseCase @Inject constructor(
    private val repository: DiscoverRepository
) {
    fun execute(filter: String, page: Int)
            : Flow<DataState<ResponsePageWrapper<SahifolioModel>>> =
        flow {
            try {
                emit(DataState.Loading(progressBarState = ProgressBarState.Loading))
                // The filter and page go to the repository unchanged, and nothing here checks the
                // range of the page.
                val data = repository.getSahifolioFilterList(filter, page = page)
                emit(DataState.Data(data = data))
            } catch (e: Exception) {
                e.printStackTrace()
                emit(DataState.Response(uiComponent = UIComponent.None(e.message ?: "")))
            } finally {
                // This runs after success or failure, so a failed load emits Loading, Response,
                // Idle and a successful one emits Loading, Data, Idle.
                emit(DataState.Loading(progressBarState = ProgressBarState.Idle))
            }
        }
}
