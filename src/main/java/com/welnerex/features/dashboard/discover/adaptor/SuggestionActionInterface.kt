/*
 * Handles actions on a suggested user. Follow, unfollow and view-profile must be implemented,
 * while getUserData returns false unless it is overridden.
 */
package com.welnerex.features.dashboard.discover.adaptor

import com.welnerex.features.dashboard.feed.models.DataSuggestion

interface SuggestionActionInterface {

    fun unfollowUser(dataSuggestion: DataSuggestion)
    fun followUser(dataSuggestion: DataSuggestion)
    fun viewProfile(dataSuggestion: DataSuggestion)
    fun getUserData(dataSuggestion: DataSuggestion): Boolean {
        return false
    }
}
