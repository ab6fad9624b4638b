/*
 * Receives an invite-button press with the pressed contact and its row position.
 */
package com.welnerex.features.invitecontact.adapter

import com.welnerex.features.invitefriend.model.ContactSuggestionModel

interface InviteContactListener {
    fun inviteClick(model: ContactSuggestionModel,position: Int)
}
