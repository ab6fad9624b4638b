/*
 * Supplies a two-page ViewPager2 intro. Position 0 gets the learn IntroFragment and every other
 * position gets the multiply-points one, so getItemCount and this position check must change
 * together.
 */
package com.welnerex.features.sahifolio.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.welnerex.core.Constants
import com.welnerex.features.sahifolio.fragment.IntroFragment

class SahifolioIntroPagerAdapter(
    fragmentManager: FragmentManager, lifecycle: Lifecycle
) : FragmentStateAdapter(fragmentManager, lifecycle) {
    override fun getItemCount(): Int {
        return 2
    }

    override fun createFragment(position: Int): Fragment {
        return if (position == 0)
            IntroFragment.newInstance(Constants.INTRO_TYPE_LEARN)
        else
            IntroFragment.newInstance(Constants.INTRO_TYPE_MULTIPLY_SAHI_POINTS)
    }
}
