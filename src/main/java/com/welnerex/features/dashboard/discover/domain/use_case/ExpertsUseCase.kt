/*
 * Fetches the expert list for one user ID from the repository and exposes it as a cold Flow of
 * DataState, so the request reruns on every collection. Collectors see Loading, then either Data
 * or an error Response, then Idle.
 */
package com.welnerex.features.dashboard.discover.domain.use_case

import com.welnerex.core.network.DataState
import com.welnerex.core.network.ProgressBarState
import com.welnerex.core.network.ResponseListWrapper
import com.welnerex.core.network.UIComponent
import com.welnerex.features.dashboard.discover.data.remote.DiscoverRepository
import com.welnerex.features.dashboard.discover.models.TopExpert
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ExpertsUseCase @Inject constructor(private val repository: DiscoverRepository) {
    fun execute(userId: String): Flow<DataState<ResponseListWrapper<TopExpert>>> = flow  {
        try {
            emit(DataState.Loading(progressBarState = ProgressBarState.Loading))

            val response = repository.getExperts(userId)
            emit(DataState.Data(data = response))
        } catch (e: Exception){
            e.printStackTrace()
            // A failure surfaces as a message-only UI component, and a null message becomes an
            // empty string.
            emit(DataState.Response(uiComponent = UIComponent.None(message = e.message ?: "")))
        }finally {
            emit(DataState.Loading(progressBarState = ProgressBarState.Idle))
        }
    }
}
