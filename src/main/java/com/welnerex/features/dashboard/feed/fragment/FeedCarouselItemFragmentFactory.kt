/*
 * Picks the fragment for one carousel item by feed type: screenshot feeds get ScreenshotFragment,
 * and every other type gets CarouselItemFragment.
 */
package com.welnerex.features.dashboard.feed.fragment

import androidx.fragment.app.Fragment

class FeedCarouselItemFragmentFactory {
    fun getFragmentByFeedType(feedType: String, feed: String) : Fragment {
        return when(feedType) {
            FeedType.SCREENSHOT.value -> ScreenshotFragment.newInstance(feed)
            else -> CarouselItemFragment.newInstance(feed)
        }
    }
}
