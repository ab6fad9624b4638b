/*
 * Callbacks through which a wallet row reports add-money and support taps, each with its
 * ExchangeDto.
 */
package com.welnerex.features.dashboard.portfolio.ui

import com.welnerex.core.feature.invest.remote.ExchangeDto

interface ExchangeWalletInterface {
    fun addMoneyClick(item: ExchangeDto)
    fun supportClick(item: ExchangeDto)
}
