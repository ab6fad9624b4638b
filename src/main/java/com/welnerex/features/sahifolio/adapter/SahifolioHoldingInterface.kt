package com.welnerex.features.sahifolio.adapter

/**
 * Called when a card is tapped. profileId may be null.
 */
interface SahifolioHoldingInterface {
    fun sahifolioClick(
        profileId: String?,
        sahiFolioLockedStatus: Boolean,
        widgetName: String
    )
}
