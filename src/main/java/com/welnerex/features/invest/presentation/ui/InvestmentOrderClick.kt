package com.welnerex.features.invest.presentation.ui

import com.welnerex.core.feature.invest.domain.model.InvestmentType

/**
 * coinId, investmentType and exchangeCode are always passed; a missing code comes as "".
 */
interface InvestmentOrderClick {
    fun transactionActionClick(coinId: String, investmentType: InvestmentType, exchangeCode: String)
}
