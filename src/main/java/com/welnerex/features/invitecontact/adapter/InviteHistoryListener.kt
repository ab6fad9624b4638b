package com.welnerex.features.invitecontact.adapter

import com.welnerex.features.invitecontact.model.InviteHistoryModel

/**
 * Receives a re-invite press with the history entry and its row position.
 */
interface InviteHistoryListener {
    fun inviteClick(model: InviteHistoryModel,position: Int)
}
