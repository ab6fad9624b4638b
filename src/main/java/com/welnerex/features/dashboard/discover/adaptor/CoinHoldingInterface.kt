/*
 * Callback a CoinHoldingAdapter row uses to report a tap with its model.
 */
package com.welnerex.features.dashboard.discover.adaptor

import com.welnerex.core.models.CoinInfoModel

interface CoinHoldingInterface {
    fun searchClick(model: CoinInfoModel)
}
