/*
 * Turns the repository's OTP send call into a cold Flow of DataState values; nothing runs until a
 * collector subscribes, and each collection repeats the call. A collector sees Loading, then
 * either Data with the result or a Response built from the exception message.
 */
package com.welnerex.core.feature.login.domain.use_case

import com.welnerex.core.feature.login.domain.model.ArmorLoginRequest
import com.welnerex.core.feature.login.remote.ArmorLoginRepository
import com.welnerex.core.network.DataState
import com.welnerex.core.network.ProgressBarState
import com.welnerex.core.network.ResponseDataWrapper
import com.welnerex.core.network.UIComponent
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class SendOtpArmorUseCase @Inject constructor(private val repository: ArmorLoginRepository) {
    fun execute(armorLoginRequest: ArmorLoginRequest): Flow<DataState<ResponseDataWrapper<String>>> =
        flow {
            try {
                emit(DataState.Loading(ProgressBarState.Loading))
                val data = repository.sendOtp(armorLoginRequest)
                emit(DataState.Data(data))
            } catch (e: Exception) {
                e.printStackTrace()
                emit(
                    DataState.Response(
                        UIComponent.None(e.message ?: "")
                    )
                )
            } finally {
                // Runs after both the success path and the failure path, so the progress state is
                // reset to Idle as the last emission.
                emit(DataState.Loading(ProgressBarState.Idle))
            }
        }
}
