/*
 * Enumerates the four filter values a search can be set to.
 */
package com.welnerex.features.search.domain.model

enum class SearchFilterType {
    ALL,
    USER,
    COIN,
    CARD
}
