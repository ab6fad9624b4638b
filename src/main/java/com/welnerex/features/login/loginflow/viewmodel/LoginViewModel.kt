/*
 * Exposes the login flow's stored flags for contact permission and contact sync through the
 * repository. It also sends a referrer code to the server inside the view model's coroutine scope.
 */
package com.welnerex.features.login.loginflow.viewmodel

import androidx.lifecycle.viewModelScope
import com.welnerex.core.BaseViewModel
import com.welnerex.core.SharedPreference
import com.welnerex.core.feature.referral.domain.SendReferrerCodeToServerUseCase
import com.welnerex.features.login.loginflow.repository.LoginRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class LoginViewModel @Inject constructor(
    private val loginRepo: LoginRepository,
    val sharedPref: SharedPreference,
    private val sendReferrerCodeToServerUseCase: SendReferrerCodeToServerUseCase
) : BaseViewModel() {

    /**
     * This is a getter, so the repository is asked again on each access rather than once.
     */
    val isContactPermissionAsked get() = loginRepo.isContactPermissionAsked()
    fun saveContactPermissionAsked(isPermissionAsked: Boolean) =
        loginRepo.saveContactPermissionAsked(isPermissionAsked)


    fun saveSyncContacts(sync: Boolean) = loginRepo.saveSyncContacts(sync)

    fun sendUserReferredByReferrerCode(refCode: String)
    {
        viewModelScope.launch(){
            // Calling collect() with no action drives the returned flow to completion and drops
            // whatever it emits; leaving viewModelScope cancels the work.
            sendReferrerCodeToServerUseCase.execute(refCode).collect()
        }
    }
}
