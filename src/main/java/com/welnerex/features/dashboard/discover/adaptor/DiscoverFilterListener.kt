/*
 * Callback through which a filter row reports the CoinFilter the user tapped.
 */
package com.welnerex.features.dashboard.discover.adaptor

import com.welnerex.features.dashboard.discover.domain.model.CoinFilter

interface DiscoverFilterListener {
    fun filterClick(filter: CoinFilter)
}
