package com.welnerex.features.dashboard.connectexchang

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.welnerex.core.BaseViewModel
import com.welnerex.core.ViewState
import com.welnerex.features.ResultWrapper
import com.welnerex.features.dashboard.connectexchang.models.ConnectBody
import com.welnerex.features.dashboard.connectexchang.models.ConnectExchangeResponse
import com.welnerex.features.dashboard.portfolio.PortfolioRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.onStart

class ConnectExchangeViewModel @Inject constructor(
    val portfolioRepository: PortfolioRepository
) : BaseViewModel() {

    /**
     * Connects the exchange identified by [exchangecode] using the given API credentials.
     *
     * @return [LiveData] emitting [ViewState.Loading] first, then either a failure
     * or [ConnectExchangeResponse] on success.
     */
    fun connectExchange(apikey: String, secret:String, exchangecode:String): LiveData<ViewState<ConnectExchangeResponse>> = liveData {
        val request=ConnectBody(apikey,secret)
        // Each call builds a new LiveData, and the request only starts once that LiveData has an
        // active observer.
        portfolioRepository.connectExchange(request,exchangecode)
            .onStart {
                // onStart runs before the upstream flow is collected, so observers always see
                // Loading before any result.
                emit(ViewState.Loading)
            }
            .collect { result ->
                when (result) {
                    is ResultWrapper.NetworkError -> {
                        // NetworkError carries no message, so LoadFailed keeps its defaults.
                        emit(ViewState.LoadFailed())
                    }
                    is ResultWrapper.GenericError -> {
                        // The error or its message may be null, so errorResponse can be null.
                        emit(ViewState.LoadFailed(errorResponse = result.error?.message))
                    }
                    is ResultWrapper.Success -> {
                        emit(ViewState.ContentLoaded(result.value))
                    }
                    else -> {

                    }
                }
            }
    }

}
