/*
 * Keeps the user's point balances in memory and in shared preferences, and wraps the point API
 * calls in NetworkHelper.safeApiCall flows. refreshPoints fetches the balance, posts the whole
 * PointBalance to a LiveData, and copies each non-null wallet, sahifolio and total figure into
 * both its StateFlow and preferences, so observers and stored values change together.
 * getPointEvents stores a successful response as JSON, which getSavedEarnedPoints parses back
 * later. The two setters let callers push wallet and total balances without a network call.
 */
package com.welnerex.features.mypoints

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.welnerex.core.SharedPreference
import com.welnerex.core.network.ResponseListWrapper
import com.welnerex.core.network.ResponsePageWrapper
import com.welnerex.di.NetworkHelper
import com.welnerex.features.ResultWrapper
import com.welnerex.features.mypoints.model.PointBalance
import com.welnerex.features.mypoints.model.PointEvent
import com.welnerex.features.mypoints.model.Transaction
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onEach

/**
 * One shared instance means every injected caller observes the same balance holders.
 */
@Singleton
class PointRepository @Inject constructor(
    private val pointApi: PointApi,
    private val sharedPref: SharedPreference
) {
    /**
     * Written with postValue, so the update can come from the collecting coroutine's thread; it
     * carries the response's data as is, which may be null.
     */
    private val _mutablePointsUpdated = MutableLiveData<PointBalance>()
    val mutablePointsUpdated: MutableLiveData<PointBalance> = _mutablePointsUpdated

    /**
     * The StateFlows start at 0.0, so collectors see zero until a setter or refreshPoints writes a
     * value.
     */
    private val _mutableWalletBalanceUpdated = MutableStateFlow(0.0)
    val mutableWalletBalanceUpdated: MutableStateFlow<Double> = _mutableWalletBalanceUpdated

    private val _mutableTotalBalanceUpdated = MutableStateFlow(0.0)
    val mutableTotalBalanceUpdated: MutableStateFlow<Double> = _mutableTotalBalanceUpdated

    private val _mutableSahiBalanceUpdated = MutableStateFlow(0.0)
    val mutableSahiBalanceUpdated: MutableStateFlow<Double> = _mutableSahiBalanceUpdated

    /**
     * A null balance is stored as 0.0, and the preference keeps it as a Float, so single precision
     * may round the saved value.
     */
    fun setUserBalance(balance: Double?) {
        _mutableWalletBalanceUpdated.value = balance ?: 0.0
        sharedPref.setSavedWalletPoints(_mutableWalletBalanceUpdated.value.toFloat())
    }

    fun setTotalBalance(balance: Double?) {
        _mutableTotalBalanceUpdated.value = balance ?: 0.0
        sharedPref.setSavedTotalPoints(_mutableTotalBalanceUpdated.value.toFloat())
    }

    suspend fun getPointHistory(page: Int): Flow<ResultWrapper<ResponsePageWrapper<Transaction>>> {
        return NetworkHelper.safeApiCall { pointApi.getPointHistory(page) }
    }

    suspend fun getPointEvents(): Flow<ResultWrapper<ResponseListWrapper<PointEvent>>> {
        val tempResult = NetworkHelper.safeApiCall { pointApi.getPointEvent() }
        // Cache a successful response so it can be read back by getSavedEarnedPoints()
        return tempResult.onEach {
            // onEach only runs when the caller collects the returned flow, so nothing is cached
            // unless it is collected; error results pass through unchanged.
            when (it) {
                is ResultWrapper.NetworkError -> {

                }

                is ResultWrapper.GenericError -> {

                }
                is ResultWrapper.Success -> {

                    sharedPref.setEarnPointsResponse(Gson().toJson(it.value))
                }

                else -> {}
            }
        }
    }

    fun getSavedEarnedPoints(): ArrayList<PointEvent>? {
        return try {
            // The anonymous TypeToken keeps the generic PointEvent type for Gson; any exception
            // while parsing is printed and turned into a null result.
            Gson().fromJson<ResponseListWrapper<PointEvent>>(
                sharedPref.getEarnPointsResponse(),
                object : TypeToken<ResponseListWrapper<PointEvent>>() {}.type
            )?.data
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    suspend fun refreshPoints(userId: String) {
        val tempResult = NetworkHelper.safeApiCall { pointApi.getPointBalance(userId) }
        // Collecting here makes refreshPoints suspend until the API flow finishes; network and
        // generic errors are ignored, so earlier balances stay in place.
        tempResult.collectLatest {
            when (it) {
                is ResultWrapper.NetworkError -> {

                }

                is ResultWrapper.GenericError -> {

                }
                is ResultWrapper.Success -> {

                    _mutablePointsUpdated.postValue(it.value.data)

                    // Each field is applied only when non-null, so a response without
                    // sahifolioBalance still updates the wallet and total balances and keeps the
                    // old sahi value.
                    it.value.data?.walletBalance?.let { walletBalance ->
                        _mutableWalletBalanceUpdated.value = walletBalance
                        sharedPref.setSavedWalletPoints(walletBalance.toFloat())
                    }
                    it.value.data?.sahifolioBalance?.let { sahifolioBalance ->
                        _mutableSahiBalanceUpdated.value = sahifolioBalance
                        sharedPref.setSavedSahiPoints(sahifolioBalance.toFloat())
                    }
                    it.value.data?.totalBalance?.let { totalBalance ->
                        _mutableTotalBalanceUpdated.value = totalBalance
                        sharedPref.setSavedTotalPoints(totalBalance.toFloat())
                    }
                }

                else -> {}
            }
        }
    }
}
