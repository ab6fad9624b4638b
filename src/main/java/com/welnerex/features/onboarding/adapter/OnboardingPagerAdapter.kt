/*
 * Feeds onboarding pages to a ViewPager2: the page count comes from the given item list, and each
 * page is an OnboardingFragment created from its position alone.
 */
package com.welnerex.features.onboarding.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.welnerex.features.onboarding.data.remote.OnboardingItem
import com.welnerex.features.onboarding.ui.OnboardingFragment

class OnboardingPagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    list: List<OnboardingItem>
) : FragmentStateAdapter(fragmentManager, lifecycle) {
    /**
     * Holds the constructor list; it only sets the page count, since no item content is passed to
     * the pages.
     */
    private var list: List<OnboardingItem> = listOf()

    init {
        this.list = list
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun createFragment(position: Int): Fragment {
        // Only the index is passed, so the fragment must find its own content for that position.
        return OnboardingFragment.newInstance(position)
    }
}
