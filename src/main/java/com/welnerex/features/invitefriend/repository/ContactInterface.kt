/*
 * Declares the Retrofit endpoints that read invite suggestions, sent invites and paged referral
 * history, and that post an invite or an uploaded set of contacts. Every method is a suspend
 * function, so callers must run it inside a coroutine, and each method returns one of the core
 * response wrapper types around the parsed body.
 */
package com.welnerex.features.invitefriend.repository

import com.welnerex.core.network.ResponseDataWrapper
import com.welnerex.core.network.ResponseListWrapper
import com.welnerex.core.network.ResponsePageWrapper
import com.welnerex.features.invitecontact.model.InviteContactRequest
import com.welnerex.features.invitecontact.model.InviteHistoryModel
import com.welnerex.features.invitefriend.model.ContactInviteModel
import com.welnerex.features.invitefriend.model.ContactSuggestionModel
import com.welnerex.features.invitefriend.model.InviteModel
import com.welnerex.features.invitefriend.model.SahiContactModel

import java.util.HashSet

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface ContactInterface {

    @GET("api/v2/user/network/contacts/invite/suggestions")
    @Headers("Content-Type: application/json")
    suspend fun inviteSuggestion(): ResponseListWrapper<ContactSuggestionModel>

    @Headers("Content-Type: application/json")
    @POST("api/v1/user/network/contacts/invite")
    suspend fun sendInvite(
        @Body model: InviteContactRequest
    ): ResponseDataWrapper<InviteModel>

    @GET("api/v1/user/network/contacts/invited")
    @Headers("Content-Type: application/json")
    suspend fun getSentInvites(): ResponseDataWrapper<ContactInviteModel>

    /**
     * When page is null, Retrofit leaves the page parameter out of the query string.
     */
    @GET("api/v1/referral/history")
    @Headers("Content-Type: application/json")
    suspend fun getInviteHistory(
        @Query("page") page: Int?
    ): ResponsePageWrapper<InviteHistoryModel>

    /**
     * Because the body is a set, data-class equality drops any duplicate contact whose four fields
     * all match before it is serialized.
     */
    @Headers("Content-Type: application/json")
    @POST("api/v2/user/network/contacts")
    suspend fun postContactListV2(
        @Body contactList: HashSet<SahiContactModel>
    ): ResponseListWrapper<String>
}
