/*
 * Stores the balance's Double.toString form, e.g. 12.5 becomes "12.5", in walletBalance.
 */
package com.welnerex.features.dashboard.profile.fragment

internal fun ProfileFragment.updateWalletBalance(balance: Double) {
    this.walletBalance = balance.toString()
}
