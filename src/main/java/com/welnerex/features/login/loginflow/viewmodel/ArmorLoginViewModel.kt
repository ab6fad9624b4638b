/*
 * Backs the login screens by turning use-case flows into LiveData. Each public method launches a
 * coroutine in viewModelScope, which is cancelled when the ViewModel is cleared. That coroutine
 * collects a DataState flow and maps each state onto LiveData. All four calls share one progress
 * LiveData, which is written at once with value, while results are delivered with postValue on a
 * later main-thread pass. OTP verification and TrueCaller login also store the access and refresh
 * tokens in SharedPreference; OTP sending and token refresh do not.
 */
package com.welnerex.features.login.loginflow.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.welnerex.core.SharedPreference
import com.welnerex.core.feature.login.domain.model.ArmorLoginRequest
import com.welnerex.core.feature.login.domain.model.LoginResponseModel
import com.welnerex.core.feature.login.domain.model.TrueCallerLoginRequestModel
import com.welnerex.core.feature.login.domain.use_case.SendOtpArmorUseCase
import com.welnerex.core.feature.login.domain.use_case.TrueCallerLoginUseCase
import com.welnerex.core.feature.login.domain.use_case.VerifyOtpUseCase
import com.welnerex.core.network.DataState
import com.welnerex.core.network.ProgressBarState
import com.welnerex.features.login.loginflow.fragment.RefreshTokenUseCase

import javax.inject.Inject

import kotlinx.coroutines.launch

class ArmorLoginViewModel @Inject constructor(
    private val sendOtpArmorUseCase: SendOtpArmorUseCase,
    private val verifyOtpUseCase: VerifyOtpUseCase,
    private val refreshTokenUseCase: RefreshTokenUseCase,
    private val trueCallerLoginUseCase: TrueCallerLoginUseCase,
    val sharedPref: SharedPreference

) : ViewModel() {

    /**
     * This field is shared by every call, so the last Loading state written wins. A Loading state
     * from one call can hide the bar while another call is still running.
     */
    private val _progressBarStateFlow =
        MutableLiveData<Boolean>()
    val progressBarStateFlow: LiveData<Boolean> = _progressBarStateFlow

    /**
     * Holds the server's message after an OTP request, or a fixed error text. It is null when Data
     * carries no data.
     */
    private val _sendOtpStateFlow = MutableLiveData<String?>()
    val sendOtpStateFlow: LiveData<String?> = _sendOtpStateFlow

    private val _trueCallerStateFlow =
        MutableLiveData<LoginResponseModel?>()
    val trueCallerStateFlow: LiveData<LoginResponseModel?> = _trueCallerStateFlow

    private val _verifyOtpStateFlow =
        MutableLiveData<LoginResponseModel?>()
    val verifyOtpStateFlow: LiveData<LoginResponseModel?> = _verifyOtpStateFlow

    private val _refreshTokenStateFlow =
        MutableLiveData<LoginResponseModel?>()
    val refreshTokenStateFlow: LiveData<LoginResponseModel?> = _refreshTokenStateFlow

    fun sendOtp(armorLoginRequest: ArmorLoginRequest) {
        viewModelScope.launch {

            sendOtpArmorUseCase.execute(armorLoginRequest).collect { dataState ->
                when (dataState) {
                    is DataState.Loading -> {
                        // A progressBarState of Loading gives true and any other value gives
                        // false. Writing with value needs the main thread, which viewModelScope's
                        // main dispatcher provides.
                        _progressBarStateFlow.value =
                            (dataState.progressBarState == ProgressBarState.Loading)
                    }
                    is DataState.Data -> {
                        // The progress flag is not reset in this branch; only a Loading or
                        // Response state changes it.
                        _sendOtpStateFlow.postValue(dataState.data?.message)
                    }
                    is DataState.Response -> {
                        _progressBarStateFlow.value = false
                        // Every Response state shows this same text whatever its content. Other
                        // states fall through and post nothing.
                        _sendOtpStateFlow.postValue("Not a valid Number")

                    }
                    else -> {
                    }
                }
            }


        }
    }

    fun verifyOtp(grantType: String, username: String, password: String) {

        viewModelScope.launch {

            verifyOtpUseCase.execute(grantType, username, password).collect { dataState ->
                when (dataState) {
                    is DataState.Loading -> {
                        _progressBarStateFlow.value =
                            (dataState.progressBarState == ProgressBarState.Loading)
                    }
                    is DataState.Data -> {
                        // Tokens are stored before the result is posted, so an observer reacting
                        // to the result already finds them in SharedPreference. If data is null,
                        // both tokens become null and the posted null reads as failure.
                        sharedPref.authToken = dataState.data?.access_token
                        sharedPref.refreshToken = dataState.data?.refresh_token
                        _verifyOtpStateFlow.postValue(dataState.data)
                    }
                    is DataState.Response -> {
                        // A posted null means failure. Response and any other state cannot be told
                        // apart.
                        _verifyOtpStateFlow.postValue(null)

                    }
                    else -> {
                        _verifyOtpStateFlow.postValue(null)
                    }
                }
            }
        }
    }

    /**
     * Unlike verifyOtp, this call saves no tokens; the model is only posted, and any storing is
     * left to the observer.
     */
    fun refreshToken(client_id: String, grant_type: String, refresh_token: String) {
        viewModelScope.launch {
            refreshTokenUseCase.execute(client_id, grant_type, refresh_token)
                .collect { dataState ->
                    when (dataState) {
                        is DataState.Loading -> {
                            _progressBarStateFlow.value =
                                (dataState.progressBarState == ProgressBarState.Loading)
                        }
                        is DataState.Data -> {
                            // Any state other than Loading or Data, including Response, posts
                            // null.
                            _refreshTokenStateFlow.postValue(dataState.data)
                        }
                        else -> _refreshTokenStateFlow.postValue(null)
                    }
                }
        }
    }

    /**
     * Follows the same order as verifyOtp: tokens are saved, then the model is posted. Both
     * Response and any other non-Loading state post null.
     */
    fun loginWithTrueCaller(model: TrueCallerLoginRequestModel) {
        viewModelScope.launch {
            trueCallerLoginUseCase.execute(model).collect { dataState ->
                when (dataState) {
                    is DataState.Loading -> {
                        _progressBarStateFlow.value =
                            (dataState.progressBarState == ProgressBarState.Loading)
                    }
                    is DataState.Data -> {
                        sharedPref.authToken = dataState.data?.access_token
                        sharedPref.refreshToken = dataState.data?.refresh_token
                        _trueCallerStateFlow.postValue(dataState.data)
                    }
                    is DataState.Response -> {
                        _trueCallerStateFlow.postValue(null)
                    }
                    else -> {
                        _trueCallerStateFlow.postValue(null)
                    }
                }
            }
        }
    }
}
