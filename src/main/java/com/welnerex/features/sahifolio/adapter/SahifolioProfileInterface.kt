/*
 * Callback the onboarding card uses to start the Sahifolio intro.
 */
package com.welnerex.features.sahifolio.adapter

interface SahifolioProfileInterface {
    fun startSahifolioIntro()
}
