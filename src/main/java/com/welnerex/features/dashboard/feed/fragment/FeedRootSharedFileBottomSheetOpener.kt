/*
 * Opens the fragment's bottom sheet for a file path, but only after FileProvider has mapped that
 * path to a content URI under the fixed authority.
 */
package com.welnerex.features.dashboard.feed.fragment

import androidx.core.content.FileProvider
import java.io.File

internal class FeedRootSharedFileBottomSheetOpener(
    private val fragment: FeedRootFragment,
) : (String) -> Unit {
    override fun invoke(it: String) {
        // The URI is not kept, but getUriForFile throws IllegalArgumentException for a file
        // outside the provider's roots, so the sheet below never opens for it.
        FileProvider.getUriForFile(fragment.requireContext(), "com.welnerex.provider", File(it))
        fragment.openBottomSheet(it)
    }
}
