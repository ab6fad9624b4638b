/*
 * Exposes the repository's TrueCaller login as a cold Flow of DataState values, re-running the
 * request on every collection. A collector sees Loading, then either the LoginResponseModel as
 * Data or a Response built from the failure message, and finally Idle.
 */
package com.welnerex.core.feature.login.domain.use_case

import com.welnerex.core.feature.login.domain.model.LoginResponseModel
import com.welnerex.core.feature.login.domain.model.TrueCallerLoginRequestModel
import com.welnerex.core.feature.login.remote.ArmorLoginRepository
import com.welnerex.core.network.DataState
import com.welnerex.core.network.ProgressBarState
import com.welnerex.core.network.UIComponent
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class TrueCallerLoginUseCase @Inject constructor(private val repository: ArmorLoginRepository) {
    fun execute(model: TrueCallerLoginRequestModel): Flow<DataState<LoginResponseModel>> = flow {
        try {
            emit(DataState.Loading(ProgressBarState.Loading))
            val data = repository.trueCallerLogin(model)
            emit(DataState.Data(data))
        } catch (e: Exception) {
            e.printStackTrace()
            // A null exception message becomes an empty string, so the UI component is given
            // non-null text.
            emit(
                DataState.Response(
                    UIComponent.None(e.message ?: "")
                )
            )
        } finally {
            emit(DataState.Loading(ProgressBarState.Idle))
        }
    }
}
