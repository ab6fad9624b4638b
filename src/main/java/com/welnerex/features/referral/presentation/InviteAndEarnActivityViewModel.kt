/*
 * Posts a referral link to the server by wrapping it in a request body and running the send use
 * case in viewModelScope, which cancels the work when the view model is cleared.
 */
package com.welnerex.features.referral.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welnerex.core.feature.referral.data.ReferralLinkPostBody
import com.welnerex.core.feature.referral.domain.SendReferralCodeToServerUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class InviteAndEarnActivityViewModel @Inject constructor(
    private val sendReferralCodeToServerUseCase: SendReferralCodeToServerUseCase,

    ) : ViewModel() {

    var referralLink: String = ""

    fun saveReferralLink(refLink: String) {
        viewModelScope.launch {
            val body = ReferralLinkPostBody(refLink)
            // collect() with no action only drives the flow to completion and discards any emitted
            // values.
            sendReferralCodeToServerUseCase.execute(body).collect()
        }
    }
}
