/*
 * Wraps one Fragment as a no-argument producer that returns the same instance on every call.
 */
package com.welnerex.features.dashboard.feed.fragment

import androidx.fragment.app.Fragment

class FeedRootViewModelsFragmentProducer(
    private val thisViewModels: Fragment
) : () -> Fragment  {
    override fun invoke(): Fragment = thisViewModels
}
