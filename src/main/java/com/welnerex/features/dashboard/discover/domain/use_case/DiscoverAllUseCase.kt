/*
 * Loads the user's discover-all data from the repository as a cold flow. It reports progress with
 * DataState.Loading, then gives the DiscoverAllResponseDto as Data or an error Response.
 */
package com.welnerex.features.dashboard.discover.domain.use_case

import com.welnerex.core.network.DataState
import com.welnerex.core.network.ProgressBarState
import com.welnerex.core.network.UIComponent
import com.welnerex.features.dashboard.discover.data.remote.DiscoverAllResponseDto
import com.welnerex.features.dashboard.discover.data.remote.DiscoverRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class DiscoverAllUseCase @Inject constructor(
    private val repository: DiscoverRepository
) {

    fun execute(userId: String): Flow<DataState<DiscoverAllResponseDto>> = flow {
        try {
            emit(DataState.Loading(ProgressBarState.Loading))
            // Nothing runs until the flow is collected, and each new collection repeats this
            // request.
            val result = repository.getDiscoverAll(userId)
            emit(DataState.Data(result))
        } catch (e: Exception) {
            e.printStackTrace()
            // An exception with a null message yields UIComponent.None with an empty string, and
            // the flow ends with Idle, not an error.
            emit(
                DataState.Response(
                    uiComponent = UIComponent.None(e.message ?: "")
                )
            )
        } finally {
            emit(DataState.Loading(ProgressBarState.Idle))
        }
    }
}
