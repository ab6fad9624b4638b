/*
 * Turns a feed type and its raw feed string into a newly created fragment for that card. Each
 * branch passes on only the arguments that fragment's newInstance accepts. Types with no branch
 * give null, so callers must handle a missing fragment.
 */
package com.welnerex.features.dashboard.feed.fragment

import com.welnerex.core.BaseFragment
import com.welnerex.utility.VerticleViewPagerAdapter

import kotlin.jvm.JvmStatic

class FeedFragmentFactory {
    companion object {

        /**
         * Static on the JVM so Java callers can call it without the companion; the defaults let
         * most callers pass only the type and the feed.
         */
        @JvmStatic
        fun getFragmentByFeedType(
            feedType: FeedType,
            feed: String,
            objViewPager: VerticleViewPagerAdapter? = null,
            position: Int =0,
            resizeChild: Boolean = false,
            isCollectionCard: Boolean? = false
        ): BaseFragment? {
            return when (feedType) {
                // The top-level feed fragment ignores the feed string and every optional argument.
                FeedType.FEED -> FeedFragment.newInstance()
                FeedType.CARD -> FeedCardFragment.newInstance(feed, isCollectionCard)
                FeedType.TIP -> TipFeedFragment.newInstance(feed,resizeChild, isCollectionCard)
                FeedType.COIN_DETAILS -> CoinDetailsCardFragment.newInstance(feed,resizeChild, isCollectionCard)
                FeedType.COIN_TOP_GAINERS -> TopGainersCardFragment.newInstance(feed,resizeChild, isCollectionCard)
                FeedType.QUOTE -> QuoteCardFragment.newInstance(feed,resizeChild, isCollectionCard)
                FeedType.PROFILE_SUGGESTION -> TopExpertFragment.newInstance(feed,resizeChild, isCollectionCard)
                FeedType.WEB_VIEW_CARD -> WebViewCardFragment.newInstance(feed, isCollectionCard)
                // POST and SHARE both render through the same news fragment.
                FeedType.POST -> {
                    NewsHomeFragment.newInstance(feed, isCollectionCard)
                }
                FeedType.SHARE -> {
                    NewsHomeFragment.newInstance(feed, isCollectionCard)
                }
                // Only polls receive the pager adapter and page position.
                FeedType.POLL -> PollFragment.newInstance(
                    feed,
                    objViewPager,
                    position,
                    resizeChild,
                    isCollectionCard
                )
                FeedType.SCREENSHOT -> ScreenshotFragment.newInstance(feed, isCollectionCard)
                // Carousel types take just the feed, so the resize and collection flags are
                // dropped.
                FeedType.CAROUSEL -> CarouselFragment.newInstance(feed)
                FeedType.CAROUSEL_STACK -> CarouselStackFragment.newInstance(feed)
                FeedType.TOP_SAHIFOLIOS -> TopSahifolioFragment.newInstance(
                    feed,
                    resizeChild,
                    isCollectionCard
                )
                FeedType.COLLECTION -> CollectionCardParentFragment.newInstance(
                    feed,
                    resizeChild,
                    isCollectionCard
                )
                FeedType.FIRST_COLLECTION -> FirstCollectionCardFragment.newInstance(
                    feed,
                    isCollectionCard
                )

                else -> null
            }
        }
    }
}
