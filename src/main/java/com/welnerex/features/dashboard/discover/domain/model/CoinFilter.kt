/*
 * Pairs a filter type with a name; neither may be null.
 */
package com.welnerex.features.dashboard.discover.domain.model

data class CoinFilter(val filterType: String, val name: String)
