/*
 * Wraps the save-referral-link call in a cold Flow that emits a loading state, then the result or
 * an error, then idle. Nothing is sent until the flow is collected.
 */
package com.welnerex.core.feature.referral.domain

import com.welnerex.core.feature.referral.data.ReferralLinkPostBody
import com.welnerex.core.feature.referral.data.ReferralRepository
import com.welnerex.core.network.DataState
import com.welnerex.core.network.ProgressBarState
import com.welnerex.core.network.ResponseDataWrapper
import com.welnerex.core.network.UIComponent

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class SendReferralCodeToServerUseCase @Inject constructor(
    private val repository: ReferralRepository
) {
    fun execute(body: ReferralLinkPostBody): Flow<DataState<ResponseDataWrapper<String>>> = flow {
        try {
            emit(DataState.Loading(ProgressBarState.Loading))
            val data = repository.saveReferralLink(body)
            emit(DataState.Data(data))

        } catch (e: Exception) {
            e.printStackTrace()
            // A null exception message becomes an empty string, so the failure is still reported.
            emit(DataState.Response(UIComponent.None(e.message ?: "")))
        } finally {
            // Runs on both paths. Success emits Loading, Data, Idle, and failure emits Loading,
            // Response, Idle.
            emit(DataState.Loading(ProgressBarState.Idle))
        }
    }
}
