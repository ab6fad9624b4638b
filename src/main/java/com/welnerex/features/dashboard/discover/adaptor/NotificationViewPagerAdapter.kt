/*
 * Provides two pages for a ViewPager2. Position 0 builds a NotificationFragment and any other
 * position builds a NotificationSocialFragment. Each page is created as a new instance when
 * needed.
 */
package com.welnerex.features.dashboard.discover.adaptor

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.welnerex.features.notification.ui.NotificationFragment
import com.welnerex.features.notification.ui.NotificationSocialFragment

class NotificationViewPagerAdapter(fragment: Fragment): FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment {
        return if (position == 0){
            NotificationFragment()
        }else{
            NotificationSocialFragment()
        }
    }
}
