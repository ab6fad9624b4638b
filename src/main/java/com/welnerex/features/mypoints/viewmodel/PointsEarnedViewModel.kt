/*
 * Exposes the point balances and earned-point events held by PointRepository to the UI. The
 * balance fields are the repository's own state holders, read once when the ViewModel is built.
 * loadPointEvents collects the repository's event flow, and getSavedEarnedPoints returns the list
 * the repository already holds.
 */
package com.welnerex.features.mypoints.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.welnerex.core.BaseViewModel
import com.welnerex.features.ResultWrapper
import com.welnerex.features.mypoints.PointRepository
import com.welnerex.features.mypoints.model.PointBalance
import com.welnerex.features.mypoints.model.PointEvent
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class PointsEarnedViewModel @Inject constructor(val pointHistory: PointRepository) :
    BaseViewModel() {

    /**
     * These are typed as mutable, so anything holding this ViewModel can write a value into the
     * repository's state, not just observe it.
     */
    val totalPointBalance: MutableStateFlow<Double> = pointHistory.mutableTotalBalanceUpdated
    val walletBalance: MutableStateFlow<Double> = pointHistory.mutableWalletBalanceUpdated
    val sahiBalance: MutableStateFlow<Double> = pointHistory.mutableSahiBalanceUpdated
    val pointsUpdated: LiveData<PointBalance> = pointHistory.mutablePointsUpdated

    fun loadPointEvents() {
        viewModelScope.launch {
            // collectLatest cancels the handling of an earlier result when a newer one arrives,
            // and viewModelScope stops the collection when the ViewModel is cleared.
            pointHistory.getPointEvents().collectLatest { result ->
                when (result) {
                    is ResultWrapper.NetworkError -> {

                    }

                    is ResultWrapper.GenericError -> {

                    }

                    is ResultWrapper.Success -> {

                    }
                }
            }
        }
    }

    fun getSavedEarnedPoints(): ArrayList<PointEvent>? {
        return pointHistory.getSavedEarnedPoints()
    }


}
