/*
 * Supplies ViewPager2 pages from a list of coin filters, one fragment per filter. A filter whose
 * type is MARKET_RANK gets a DiscoverFragment, and any other gets a CoinFilteredFragment built
 * from that filter. Page ids are each filter's hashCode, and containsItem checks them against
 * pageIds.
 */
package com.welnerex.features.dashboard.coin.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.welnerex.features.dashboard.coin.ui.CoinFilteredFragment
import com.welnerex.features.dashboard.discover.domain.model.CoinFilter
import com.welnerex.features.dashboard.discover.ui.fragment.DiscoverFragment

class CoinViewPagerAdapter(fragment: Fragment, filterList: ArrayList<CoinFilter>) :
    FragmentStateAdapter(fragment) {

    var list: ArrayList<CoinFilter> = ArrayList()
    var pageIds: List<Long>? = null

    init {
        // The caller's list is held by reference, so clear() empties the caller's list too.
        list = filterList
        // Taken once here with the same hashCode-to-Long rule as getItemId, so containsItem only
        // knows filters present at construction.
        pageIds = filterList.map { it.hashCode().toLong() }
    }

    fun clear() {
        list.clear()
        // Emptying pageIds as well makes containsItem return false for every old page id.
        pageIds = ArrayList()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun createFragment(position: Int): Fragment {
        val fragmentInstance: Fragment

        // Matching ignores case, so "market_rank" also picks DiscoverFragment.
        if (list[position].filterType.equals("MARKET_RANK", ignoreCase = true)) {
            fragmentInstance = DiscoverFragment()
            return fragmentInstance
        } else {
            val filter = list[position]
            fragmentInstance = CoinFilteredFragment.newInstance(filter)
            return fragmentInstance
        }
    }


    override fun getItemId(position: Int): Long {
        return list[position].hashCode().toLong()
    }

    override fun containsItem(itemId: Long): Boolean {
        if (pageIds != null) {
            return pageIds!!.contains(itemId)
        }
        return false
    }
}
