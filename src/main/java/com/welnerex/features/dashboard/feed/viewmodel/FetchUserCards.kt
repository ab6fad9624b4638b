/*
 * Fetches one page of a profile's own feeds; the result is the flow's first emission, or null if
 * none.
 */
package com.welnerex.features.dashboard.feed.viewmodel

import kotlinx.coroutines.flow.firstOrNull

suspend fun FeedViewModel.fetchUserCards(
    profileId: String,
    size: Int,
    page: Int
) = feedRepo.getMyFeeds(profileId, size, returnValidPage(page)).firstOrNull()
