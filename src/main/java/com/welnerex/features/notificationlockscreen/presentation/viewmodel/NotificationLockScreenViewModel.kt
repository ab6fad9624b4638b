/*
 * Handles a lock-screen trade notification by sending a trade action for a signal, loading the
 * current active trade, and mapping that trade into the notification model the screen shows. Each
 * request launches a coroutine in viewModelScope that collects a DataState flow from its use case
 * and writes into private MutableStateFlows, which are exposed read-only. Both requests write to
 * the same progress flow, so when they overlap, whichever emits last sets the flag.
 * testNotificationModel builds a sample model from fixed JSON.
 */
package com.welnerex.features.notificationlockscreen.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.gson.Gson
import com.welnerex.core.network.DataState
import com.welnerex.core.network.ProgressBarState
import com.welnerex.features.notificationlockscreen.domain.model.ActiveTradeModel
import com.welnerex.features.notificationlockscreen.domain.model.TransactionNotificationModel
import com.welnerex.features.notificationlockscreen.domain.usecase.GetActiveTradeUseCase
import com.welnerex.features.notificationlockscreen.domain.usecase.NotificationActionUseCase

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class NotificationLockScreenViewModel @Inject constructor(
    private val notificationActionUseCase: NotificationActionUseCase,
    private val activeTradeUseCase: GetActiveTradeUseCase
) : ViewModel() {

    /**
     * True only while the most recent Loading state carries ProgressBarState.Loading.
     */
    private val _progressBarStateFlow = MutableStateFlow(false)
    val progressBarStateFlow: StateFlow<Boolean> = _progressBarStateFlow
    /**
     * Empty until a result arrives, then either the sent action's name or ERROR's name.
     */
    private val _actionStatusStateFlow = MutableStateFlow("")
    val actionStatusStateFlow: StateFlow<String> = _actionStatusStateFlow
    /**
     * Null until a Data state arrives; it goes back to null if the response has no inner data.
     */
    private val _activeTradeStateFlow = MutableStateFlow<ActiveTradeModel?>(null)
    val activeTradeStateFlow: StateFlow<ActiveTradeModel?> = _activeTradeStateFlow

    fun tradeSignal(action: TradeSignalEnum, signalId: String) {
        viewModelScope.launch {
            // The enum is sent by its name, so the use case receives a string such as "ACCEPTED".
            notificationActionUseCase.execute(action.name, signalId).collect { dataState ->
                if (dataState is DataState.Loading) {
                    _progressBarStateFlow.value =
                        dataState.progressBarState == ProgressBarState.Loading
                } else if (dataState is DataState.Data) {
                    val wrapper = dataState.data
                    // The nullable equals returns false for a null wrapper or message, so those
                    // cases become ERROR; a message of "OK" matches and stores, for example,
                    // "ACCEPTED".
                    if (wrapper?.message.equals("ok", ignoreCase = true)) {
                        _actionStatusStateFlow.value = action.name
                    } else {
                        _actionStatusStateFlow.value = TradeSignalEnum.ERROR.name
                    }
                } else {
                    // Any state other than Loading or Data is reported as ERROR.
                    _actionStatusStateFlow.value = TradeSignalEnum.ERROR.name
                }
            }
        }
    }

    fun activeTradeSignal() {
        viewModelScope.launch {
            // Unlike tradeSignal, this has no else branch, so other states leave the last trade
            // unchanged.
            activeTradeUseCase.execute().collect { dataState ->
                if (dataState is DataState.Loading) {
                    _progressBarStateFlow.value =
                        dataState.progressBarState == ProgressBarState.Loading
                } else if (dataState is DataState.Data) {
                    val wrapper = dataState.data
                    _activeTradeStateFlow.value = wrapper?.data
                }
            }
        }
    }

    fun testNotificationModel(): TransactionNotificationModel? {
        val json =
            "{\"coinCurrentPrice\":0,\"coinId\":\"Test Notification\",\"coinCurrentPrice\":18657.30,\"investedAmount\":1,\"deepLink\":\"\",\"estReturn\":0,\"firstName\":\"Alex\",\"iconUrl\":\"https://cdn.example/stage/profileImage/profile.jpg?tr\\u003dh-1000\",\"imageUrl\":\"https://cdn.example/stage/coins/bitcoin.png\",\"message\":\"Click on buy now to take this call\",\"name\":\"Bitcoin\",\"notificationType\":\"\",\"side\":\"BUY\",\"symbol\":\"btc\",\"title\":\"This is a test notification.\",\"userId\":\"\"}"

        // Returns null instead of throwing if Gson fails to parse the string.
        return try {
            val gson = Gson()
            gson.fromJson(json, TransactionNotificationModel::class.java)
        } catch (e: Exception) {
            null
        }
    }

    fun convertToTransactionNotificationModel(
        activeTradeModel: ActiveTradeModel
    ): TransactionNotificationModel {
        // Arguments are positional and must follow the constructor's parameter order. Fields with
        // no source in the trade are filled with null or an empty string, and a null signalId
        // becomes 0.
        return TransactionNotificationModel(
            activeTradeModel.tradeCoin?.coinId,
            activeTradeModel.coinCurrentPrice,
            activeTradeModel.estReturn,
            activeTradeModel.tradeCoin?.symbol,
            activeTradeModel.tradeCoin?.imageUrl,
            activeTradeModel.traderProfile?.userId,
            activeTradeModel.signalValidTill,
            activeTradeModel.tradeCoin?.name,
            activeTradeModel.signalId ?: 0,
            activeTradeModel.side,
            activeTradeModel.signalTitle,
            activeTradeModel.traderProfile?.firstName,
            null,
            activeTradeModel.signalMessage,
            "",
            activeTradeModel.investedAmount,
            "",
            activeTradeModel.traderProfile?.imageUrl,
        )
    }
}
