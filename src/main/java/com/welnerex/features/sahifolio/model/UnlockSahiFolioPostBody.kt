package com.welnerex.features.sahifolio.model

/**
 * Body of the unlock request: the profile whose sahifolio is unlocked.
 */
data class UnlockSahiFolioPostBody(
    val profileId: String,
)
