/*
 * Wraps OTP verification in a cold Flow of DataState values that starts only when collected. Each
 * collection emits a Loading state and then either the login response or an error Response. It
 * then emits an Idle state on both paths.
 */
package com.welnerex.core.feature.login.domain.use_case

import com.welnerex.core.feature.login.domain.model.LoginResponseModel
import com.welnerex.core.feature.login.remote.ArmorLoginRepository
import com.welnerex.core.network.DataState
import com.welnerex.core.network.ProgressBarState
import com.welnerex.core.network.UIComponent
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class VerifyOtpUseCase @Inject constructor(
    private val repository: ArmorLoginRepository
) {
    fun execute(
            grantType: String,
            username: String,
            password: String
    ): Flow<DataState<LoginResponseModel>> = flow {
        try {
            // Emitted before the network call, so a collector can show progress while verifyOtp
            // suspends.
            emit(DataState.Loading(ProgressBarState.Loading))
            val verifyOtpResponse: LoginResponseModel =
                repository.verifyOtp(grantType, username, password)
            emit(DataState.Data(data = verifyOtpResponse))
        } catch (e: Exception) {
            e.printStackTrace()
            // A null exception message becomes an empty string, so the error text handed to the UI
            // is never null.
            emit(DataState.Response(uiComponent = UIComponent.None(e.message.orEmpty())))
        } finally {
            // Runs after both the success and the error branch, so a progress indicator shown on
            // Loading can be hidden again.
            emit(DataState.Loading(ProgressBarState.Idle))
        }
    }
}
