/*
 * Callbacks for tapping a search result row or loading more results.
 */
package com.welnerex.features.search.presentation.ui

import com.welnerex.features.search.data.remote.PersonSearchDto

interface UserProfileInterface {

    fun userClick(personSearchDto: PersonSearchDto)
    fun viewMoreUsers()
}
