/*
 * Wraps the fragment's response handling as a suspending callable, so whatever collects the
 * view-state stream can hand each state back to the fragment.
 */
package com.welnerex.features.sahifolio.fragment

import com.welnerex.core.ViewState
import com.welnerex.core.network.ResponseDataWrapper
import com.welnerex.features.sahifolio.model.SahifolioModel

internal class SahiFolioApiResponseHandler(
    private val fragment: SahifolioFragment,
) {
    suspend operator fun invoke(state: ViewState<ResponseDataWrapper<SahifolioModel>>) {
        fragment.handleSahiFolioApiResponse(state)
    }
}
