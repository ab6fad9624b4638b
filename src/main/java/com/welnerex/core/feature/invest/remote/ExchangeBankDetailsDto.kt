/*
 * Carries bank account details for an exchange; each field may be null.
 */
package com.welnerex.core.feature.invest.remote

data class ExchangeBankDetailsDto(
    val accountNo: String?,
    val ifscCode: String?,
    val name: String?,
    val type: String?,
    val bankName: String?,
    val bankBranch: String?
)
