/*
 * Click callback that passes an unlock-now tap straight to the fragment's view model.
 */
package com.welnerex.features.sahifolio.fragment

internal class LockedSahiFolioUnlockNowAction(
    private val fragment: SahifolioFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.sahifolioViewModel.onUnlockSahiFolioNowClick()
    }
}
