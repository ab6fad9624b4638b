/*
 * Turns the repository's exchange flow into LiveData of view states. Observers see Loading first,
 * then loaded content or a failure for each result the flow emits.
 */
package com.welnerex.features.dashboard.portfolio.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.welnerex.core.BaseViewModel
import com.welnerex.core.ViewState
import com.welnerex.features.ResultWrapper
import com.welnerex.features.dashboard.portfolio.PortfolioRepository
import com.welnerex.features.dashboard.portfolio.models.Exchanges
import javax.inject.Inject
import kotlinx.coroutines.flow.onStart

class ExchangeListViewModel@Inject constructor (
    val portfolioRepository: PortfolioRepository
    ):BaseViewModel() {

        /**
         * Each call builds a new LiveData with its own collection of getExchanges. onStart emits
         * Loading before any result arrives.
         */
        fun getExchangeData(): LiveData<ViewState<Exchanges>> =
            liveData {
                portfolioRepository.getExchanges()
                    .onStart {
                        emit(ViewState.Loading)
                    }
                    .collect {
                        // Network and generic errors both become the same LoadFailed state, so
                        // observers cannot tell them apart.
                        when (it) {
                            is ResultWrapper.NetworkError,
                            is ResultWrapper.GenericError -> emit(ViewState.LoadFailed())
                            is ResultWrapper.Success -> emit(ViewState.ContentLoaded(it.value))
                        }
                    }
            }

    }
