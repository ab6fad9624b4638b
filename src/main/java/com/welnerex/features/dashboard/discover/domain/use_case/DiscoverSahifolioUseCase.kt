/*
 * Fetches the list of all Discover sahifolios from the repository and wraps it in a cold Flow of
 * DataState for the UI layer, so the request reruns on every collection. Each run emits a loading
 * state, then either the data or an error message, and finishes with an idle progress state.
 */
package com.welnerex.features.dashboard.discover.domain.use_case

import com.welnerex.core.network.DataState
import com.welnerex.core.network.ProgressBarState
import com.welnerex.core.network.ResponseListWrapper
import com.welnerex.core.network.UIComponent
import com.welnerex.features.dashboard.discover.data.remote.DiscoverRepository
import com.welnerex.features.dashboard.discover.data.remote.DiscoverSahifolioAllResponseDTO
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class DiscoverSahifolioUseCase @Inject constructor (
    private val repository: DiscoverRepository
) {

    fun execute(): Flow<DataState<ResponseListWrapper<DiscoverSahifolioAllResponseDTO>>> = flow  {
        try {
            emit(DataState.Loading(progressBarState = ProgressBarState.Loading))

            val response = repository.getDiscoverSahifolios()
            emit(DataState.Data(data = response))
        } catch (e: Exception){
            e.printStackTrace()
            // An exception without a message produces an empty string inside UIComponent.None.
            emit(DataState.Response(uiComponent = UIComponent.None(message = e.message ?: "")))
        }finally {
            // This sits in finally so it runs after both success and failure, letting collectors
            // hide the spinner either way.
            emit(DataState.Loading(progressBarState = ProgressBarState.Idle))
        }
    }
}
