package com.welnerex.features.dashboard.feed.viewmodel

import android.text.TextUtils
import com.welnerex.features.ResultWrapper
import kotlinx.coroutines.flow.firstOrNull

/**
 * The result is star-projected because the two branches return differently typed results. It is
 * null if the chosen flow emits nothing.
 */
suspend fun FeedViewModel.fetchUserCollectionCards(
    profileId: String,
    size: Int,
    page: Int
): ResultWrapper<*>? {
    // The own profile with a stored default collection shows its saved cards; otherwise the collection list is loaded.
    return if (
        userIdUseCase.execute().equals(profileId, true)
        && !TextUtils.isEmpty(sharedPref.defaultCollectionID)
    ) {
        // The profile match ignores case. The empty fallback only satisfies the nullable type.
        feedRepo.getUserSavedCards(sharedPref.defaultCollectionID ?: "", size, returnValidPage(page)).firstOrNull()
    } else {
        feedRepo.getCollections(profileId).firstOrNull()
    }
}
