/*
 * Callback with a feed action type and an optional card id.
 */
package com.welnerex.core

import com.welnerex.features.dashboard.feed.fragment.UserActionActionType

interface OnUserActionChangedListener {
    fun onUserActionTaken(userAction: UserActionActionType, cardId: String?)
}
