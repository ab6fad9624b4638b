/*
 * Applies a page of transactions to the view model: every outcome hides progress, and a success
 * also posts the page content and records the total page count.
 */
package com.welnerex.features.sahifolio.viewmodel

import com.welnerex.core.network.ResponsePageWrapper
import com.welnerex.features.ResultWrapper
import com.welnerex.features.search.data.remote.TransactionModel

internal fun SahifolioViewModel.handleTransactions(wrapper: ResultWrapper<ResponsePageWrapper<TransactionModel>>) {
    when (wrapper) {
        is ResultWrapper.NetworkError -> {
            _showProgress.postValue(false)
        }
        is ResultWrapper.GenericError -> {
            _showProgress.postValue(false)
        }
        is ResultWrapper.Success -> {
            _showProgress.postValue(false)
            wrapper.value.data?.content?.let {
                _transactions.postValue(it)
            }
            // Missing data or totalPages falls back to 1, so a response with null data gives
            // totalPages = 1, while null content leaves the posted transactions unchanged.
            totalPages = wrapper.value?.data?.totalPages ?: 1
        }
    }
}
