/*
 * Plain mutable class rather than a data class, so equality is by identity; sahiFolioData may be
 * null.
 */
package com.welnerex.features.sahifolio.model

class SahiFolioCardInfo(
    var isOwnSahiFolio: Boolean,
    var sahiFolioHolderName: String = "",
    var sahiFolioData: SahifolioModel?
)
