/*
 * Wraps the repository's watchlist deletion for one user id in a cold flow of DataState values. A
 * collector gets Loading first, then either the response wrapper as Data or a Response carrying
 * the error text, and Idle last.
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

class DeleteSahifolioWatchlistUseCase @Inject constructor(
    private val repository: DiscoverRepository
) {

    fun execute(userId: String): Flow<DataState<ResponseDataWrapper<String>>> = flow {
        try {
            emit(DataState.Loading(ProgressBarState.Loading))
            val result = repository.deleteSahifolioFromWatchlist(userId)
            emit(DataState.Data(result))
        } catch (e: Exception) {
            e.printStackTrace()
            // A thrown exception is not passed on to the collector; its message, or an empty
            // string when it has none, becomes a UIComponent.None.
            emit(
                DataState.Response(
                    uiComponent = UIComponent.None(e.message ?: "")
                )
            )
        } finally {
            // This is in finally, so Idle follows both success and failure.
            emit(DataState.Loading(ProgressBarState.Idle))
        }
    }
}
