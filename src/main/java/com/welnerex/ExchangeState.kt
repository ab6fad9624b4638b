/*
 * Models an exchange connection as a closed set of states, so a `when` over ExchangeState can be
 * exhaustive. The connected and low-balance states carry BigDecimal amounts, but lowBalance is a
 * Float.
 */
package com.welnerex

import java.math.BigDecimal

sealed class ExchangeState {
    object ExchangeStateNone : ExchangeState() {}
    object ExchangeStateComingSoon : ExchangeState() {}
    data class ExchangeStateUnconnected(val redirectUrl: String) : ExchangeState()
    data class ExchangeStateRedirect(val redirectUrl: String) : ExchangeState()
    data class ExchangeStateConnected(
        val balanceAvailable: BigDecimal,
        val minInvest: BigDecimal
    ) : ExchangeState()

    data class ExchangeStateLowBalance(
        val balanceAvailable: BigDecimal,
        val minInvest: BigDecimal,
        val lowBalance: Float,
        val redirectUrl: String
    ) : ExchangeState()
}
