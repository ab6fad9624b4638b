/*
 * Provides two pages for a ViewPager2. Position 0 builds a PortfolioDiscoveryFragment and any
 * other position builds an ExpertDiscoveryFragment. Each page is a new fragment created when the
 * pager asks for it.
 */
package com.welnerex.features.dashboard.discover.adaptor

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.welnerex.features.dashboard.discover.ui.fragment.ExpertDiscoveryFragment
import com.welnerex.features.dashboard.discover.ui.fragment.PortfolioDiscoveryFragment

class DiscoverViewPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment {
        // Only positions 0 and 1 occur, because getItemCount returns 2.
        return if (position == 0) {
            PortfolioDiscoveryFragment()
        } else {
            ExpertDiscoveryFragment()
        }
    }
}
