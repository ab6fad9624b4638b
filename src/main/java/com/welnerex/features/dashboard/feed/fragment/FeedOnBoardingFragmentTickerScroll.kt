/*
 * Smoothly scrolls the coin ticker 20 pixels horizontally; does nothing once the binding is null.
 */
package com.welnerex.features.dashboard.feed.fragment

internal fun FeedOnBoardingFragment.startTickerScrollStep() {
    _binding?.recyclerViewCoinTicker?.smoothScrollBy(20, 0)
}
