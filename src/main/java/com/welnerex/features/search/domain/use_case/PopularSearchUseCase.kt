/*
 * Exposes the repository's popular-search list as a cold flow of DataState values, which runs
 * afresh on every collection. A collector sees Loading, then either Data with the list or a
 * Response, and finally Idle.
 */
package com.welnerex.features.search.domain.use_case

import com.welnerex.core.network.DataState
import com.welnerex.core.network.ProgressBarState
import com.welnerex.core.network.UIComponent
import com.welnerex.features.login.userinfo.repository.UserInfoRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class PopularSearchUseCase @Inject constructor(
    private val repository: UserInfoRepository
) {
    fun execute(): Flow<DataState<List<String>>> = flow {
        emit(DataState.Loading(progressBarState = ProgressBarState.Loading))
        try {
            val searchHistory = repository.popularSearch()
            emit(DataState.Data(searchHistory))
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
