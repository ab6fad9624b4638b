/*
 * Pairs each discover section with a type string; four of the five strings differ from their
 * constant names.
 */
package com.welnerex.features.dashboard.discover.models

enum class DiscoverSectionType(val type: String) {
    SAHIFOLIO("SAHIFOLIO"),
    HOT_CARDS("CARD"),
    TOP_GAINERS("COIN"),
    TOP_EXPERTS("USER"),
    BANNERS("BANNER")
}
