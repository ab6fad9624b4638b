/*
 * Supplies a ViewPager2 with one page per card. FeedCarouselItemFragmentFactory builds each page
 * from the card's type and a Gson JSON copy of the card, so a fragment receives serialized data,
 * not the card object.
 */
package com.welnerex.utility

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.gson.Gson
import com.welnerex.features.dashboard.feed.fragment.FeedCarouselItemFragmentFactory
import com.welnerex.features.dashboard.feed.models.CardModel

class CarouselViewPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle, cardList: ArrayList<CardModel>) : FragmentStateAdapter(fragmentManager, lifecycle) {

    private var list = ArrayList<CardModel>()
    private val pageIds = list.map { it.hashCode().toLong() }

    init {
        // The caller's list instance is kept, and the page count is read from it.
        list = cardList
    }

    /**
     * Total count
     * */
    override fun getItemCount(): Int = list.size

    /**
     * Create fragment based on type
     * */
    override fun createFragment(position: Int): Fragment {
        return FeedCarouselItemFragmentFactory()
            .getFragmentByFeedType(
                list[position].type,
                Gson().toJson(list[position])
            )
    }
}
