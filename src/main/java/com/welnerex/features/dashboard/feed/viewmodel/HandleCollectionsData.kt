/*
 * Passes a collections result straight to the view model's handleCollectionResponse with no checks
 * of its own.
 */
package com.welnerex.features.dashboard.feed.viewmodel

import com.welnerex.features.ResultWrapper
import com.welnerex.features.dashboard.feed.models.CollectionResponseModel

internal fun FeedViewModel.handleCollectionsData(
    result: ResultWrapper<CollectionResponseModel>
) {
    handleCollectionResponse(result)
}
