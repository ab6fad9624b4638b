/*
 * Turns one call to addSahifolioToWatchlist into a cold flow of states: a loading state, then the
 * response or an error, and finally an idle state.
 */
package com.welnerex.features.dashboard.discover.domain.use_case

import com.welnerex.core.network.DataState
import com.welnerex.core.network.ProgressBarState
import com.welnerex.core.network.ResponseDataWrapper
import com.welnerex.core.network.UIComponent
import com.welnerex.features.dashboard.discover.data.remote.DiscoverRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class WatchlistSahifolioUseCase @Inject constructor(
    private val repository: DiscoverRepository
) {
    fun execute(userId: String): Flow<DataState<ResponseDataWrapper<String>>> = flow {
        try {
            emit(DataState.Loading(progressBarState = ProgressBarState.Loading))
            // Suspends until the repository returns, and any exception it throws skips the data
            // emission and goes to the catch block.
            val response = repository.addSahifolioToWatchlist(userId)
            emit(DataState.Data(data = response))
        } catch (e: Exception) {
            e.printStackTrace()
            // A null exception message becomes an empty string, so an error state is still
            // emitted.
            emit(DataState.Response(uiComponent = UIComponent.None(e.message ?: "")))
        } finally {
            // Runs after both success and a caught failure, so collectors get Idle after the data
            // or error state.
            emit(DataState.Loading(progressBarState = ProgressBarState.Idle))
        }
    }
}
