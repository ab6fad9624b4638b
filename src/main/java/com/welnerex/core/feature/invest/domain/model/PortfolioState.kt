/*
 * Lists four portfolio states, each holding a string equal to its constant name.
 */
package com.welnerex.core.feature.invest.domain.model

enum class PortfolioState(val type: String) {
    COMING_SOON("COMING_SOON"),
    ENABLED("ENABLED"),
    CONNECTED("CONNECTED"),
    ENROLLED("ENROLLED")
}
