/*
 * Callback through which a tapped holding row hands back its CryptoResponseModel.
 */
package com.welnerex.features.dashboard.discover.adaptor

import com.welnerex.features.dashboard.discover.models.CryptoResponseModel

interface CryptoHoldingInterface {
    fun searchClick(model: CryptoResponseModel)
}
