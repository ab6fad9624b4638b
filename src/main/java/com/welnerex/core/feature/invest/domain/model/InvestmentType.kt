/*
 * Defines two order directions, BUY and SELL, each holding its own name as a string.
 */
package com.welnerex.core.feature.invest.domain.model

enum class InvestmentType(val type: String) {
    BUY("BUY"),
    SELL("SELL")
}
