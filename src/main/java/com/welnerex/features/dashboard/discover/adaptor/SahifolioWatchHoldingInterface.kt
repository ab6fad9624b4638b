/*
 * Receives events from SahifolioWatchAdapter's cards. Every method has an empty default body, so
 * an implementer overrides only the events it needs.
 */
package com.welnerex.features.dashboard.discover.adaptor

import android.view.View
import com.welnerex.features.sahifolio.model.SahifolioModel

interface SahifolioWatchHoldingInterface {

    fun sahifolioClick(profileId: String?, sahiFolioLockedStatus: Boolean, widgetName: String) {
    }

    fun goneWatchList(view: View) {}

    fun watchlistClicked(sahifolioModel: SahifolioModel, isAdded: Boolean, filter: String) {}

    fun callBackBalloon(view: View) {}
}
