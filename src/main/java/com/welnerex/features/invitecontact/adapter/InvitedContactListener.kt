/*
 * Receives a remind press with the invited contact and its row position.
 */
package com.welnerex.features.invitecontact.adapter

import com.welnerex.features.invitefriend.model.InviteModel

interface InvitedContactListener {
    fun remindClick(model: InviteModel,position: Int)
}
