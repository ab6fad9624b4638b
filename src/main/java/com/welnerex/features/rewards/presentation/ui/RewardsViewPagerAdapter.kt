/*
 * Serves two fixed pages: position 0 shows available rewards and any other position shows redeemed
 * ones, with a count of 2 limiting the positions to 0 and 1.
 */
package com.welnerex.features.rewards.presentation.ui

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class RewardsViewPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment {
        return if (position == 0) {
            AvailableRewardsFragment()
        } else {
            RedeemedRewardsFragment()
        }
    }
}
