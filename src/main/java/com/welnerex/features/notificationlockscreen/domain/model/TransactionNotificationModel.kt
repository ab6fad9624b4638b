/*
 * Holds the fields of one transaction notification: coin price and estimated return, signal and
 * user details, and display text, deep link and icon.
 */
package com.welnerex.features.notificationlockscreen.domain.model

import java.math.BigDecimal
import java.util.Date

/**
 * Every property is nullable, so any reader must handle each field being absent.
 */
data class TransactionNotificationModel (

    val coinId : String?,
    val coinCurrentPrice : BigDecimal?,
    val estReturn : BigDecimal?,
    val symbol : String?,
    val imageUrl : String?,
    val userId : String?,
    val signalValidTill : Date?,
    val name : String?,
    val signalId : Int?,
    val side : String?,
    val title : String?,
    val firstName : String?,
    val notificationId : Int?,
    val message : String?,
    val notificationType : String?,
    val investedAmount : BigDecimal?,
    val deepLink : String?,
    val iconUrl : String?
)
