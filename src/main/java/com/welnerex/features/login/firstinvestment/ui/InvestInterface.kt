/*
 * Callback that receives the coin the user chose to invest in.
 */
package com.welnerex.features.login.firstinvestment.ui

import com.welnerex.database.entity.CoinDTO

interface InvestInterface {
    fun investClick(coinDTO: CoinDTO)
}
