/*
 * Adapts FeedRootFragment.openBottomSheet into a plain String callback that passes each string
 * through unchanged.
 */
package com.welnerex.features.dashboard.feed.fragment

internal class FeedRootBottomSheetOpener(
    private val fragment: FeedRootFragment,
) : (String) -> Unit {
    override fun invoke(it: String) {
        fragment.openBottomSheet(it)
    }
}
