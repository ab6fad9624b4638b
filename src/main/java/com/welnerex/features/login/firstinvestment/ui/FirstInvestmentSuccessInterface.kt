/*
 * Callback the success dialog calls when its Continue button is tapped.
 */
package com.welnerex.features.login.firstinvestment.ui

interface FirstInvestmentSuccessInterface {
    fun continueClick()
}
