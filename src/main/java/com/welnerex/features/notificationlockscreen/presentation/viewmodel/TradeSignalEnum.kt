/*
 * Trade signal states; ERROR also marks a failed notification action.
 */
package com.welnerex.features.notificationlockscreen.presentation.viewmodel

enum class TradeSignalEnum {
    NEW,
    ACCEPTED,
    REJECTED,
    EXPIRED,
    ERROR,
}
