/*
 * Wraps the repository call that submits a referrer code in a flow for the UI. Each collection
 * emits a loading state, then the server data or an error message, then an idle state.
 */
package com.welnerex.core.feature.referral.domain

import com.welnerex.core.feature.referral.data.ReferralRepository
import com.welnerex.core.network.DataState
import com.welnerex.core.network.ProgressBarState
import com.welnerex.core.network.ResponseDataWrapper
import com.welnerex.core.network.UIComponent
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class SendReferrerCodeToServerUseCase @Inject constructor(
    private val repository: ReferralRepository
) {
    fun execute(refCode: String): Flow<DataState<ResponseDataWrapper<String>>> = flow {
        emit(DataState.Loading(ProgressBarState.Loading))

        try {
            val data = repository.userReferredByReferrer(refCode)
            emit(DataState.Data(data))
        } catch (e: Exception) {
            e.printStackTrace()
            // A missing exception message becomes an empty string rather than null.
            emit(
                DataState.Response(
                    uiComponent = UIComponent.None(
                        e.message ?: ""
                    )
                )
            )
        } finally {
            // Runs after success or failure, so the progress bar is cleared either way.
            emit(DataState.Loading(progressBarState = ProgressBarState.Idle))
        }
    }
}
