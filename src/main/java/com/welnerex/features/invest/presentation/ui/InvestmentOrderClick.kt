package com.welnerex.features.invest.presentation.ui

import com.welnerex.core.feature.invest.domain.model.InvestmentType

/**
 * exchangeCode may be null while coinId and investmentType are always required.
 */
interface InvestmentOrderClick {
    fun transactionActionClick(coinId: String, investmentType: InvestmentType, exchangeCode: String?)
}
