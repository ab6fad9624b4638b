/*
 * Mutable pairing of a total balance string with an optional market cap response, both set only
 * through its single constructor.
 */
package com.welnerex.features.dashboard.discover.models

class GlobalMarketCapListItem {

    var totalBalance: String
    var cryptoMarketData: CryptoMarketCapResponseModel?

    constructor(totalBalance: String, cryptoMarketData: CryptoMarketCapResponseModel?) {
        this.totalBalance = totalBalance
        this.cryptoMarketData = cryptoMarketData
    }
}
