/*
 * Supplies a ViewPager2 with two pages: position 0 becomes a SahifolioFragment for userId with an
 * empty second argument, and position 1 becomes a PortfolioExchangeFragment.
 */
package com.welnerex.features.dashboard.portfolio.ui

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.welnerex.features.sahifolio.fragment.SahifolioFragment

class InvestViewPagerAdapter(var userId: String, fragment: Fragment) :
    FragmentStateAdapter(fragment) {
    override fun getItemCount() = 2
    /**
     * userId is read here, so changing it only affects pages created afterwards.
     */
    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> {
                SahifolioFragment.newInstance(userId, "")
            }

            else -> {
                PortfolioExchangeFragment()
            }
        }
    }
}
