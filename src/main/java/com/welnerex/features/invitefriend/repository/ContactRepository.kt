/*
 * Singleton that forwards each call to the injected ContactInterface inside
 * NetworkHelper.safeApiCall, so every method returns whatever that helper yields for the wrapped
 * response.
 */
package com.welnerex.features.invitefriend.repository

import android.os.Build
import android.util.Log

import com.welnerex.di.NetworkHelper
import com.welnerex.features.invitecontact.model.InviteContactRequest
import com.welnerex.features.invitefriend.model.SahiContactModel

import java.time.LocalDateTime
import java.util.HashSet

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ContactRepository @Inject constructor(
    private val retro: ContactInterface
) {

    suspend fun postContactListV2(
        contactList: HashSet<SahiContactModel>
    ) = NetworkHelper.safeApiCall {
        retro.postContactListV2(contactList)
    }

    suspend fun inviteSuggestion() = run {
        // java.time.LocalDateTime exists only from API 26, so older devices skip the timestamped
        // log line but still make the request.
        if (Build.VERSION.SDK_INT >= 26) {
            Log.e(
                "Invite Contact",
                "Retrofit " + LocalDateTime.now() + " " + Thread.currentThread().getName()
            )
        }
        NetworkHelper.safeApiCall {
            retro.inviteSuggestion()
        }
    }

    suspend fun sendInvite(model: InviteContactRequest) = NetworkHelper.safeApiCall {
        retro.sendInvite(model)
    }

    suspend fun getSentInvites() = NetworkHelper.safeApiCall {
        retro.getSentInvites()
    }

    /**
     * The page argument is a non-null Int handed to a nullable query parameter, so the page
     * parameter is always sent.
     */
    suspend fun getInviteHistory(page: Int) = NetworkHelper.safeApiCall {
        retro.getInviteHistory(page)
    }
}
