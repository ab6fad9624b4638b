/*
 * Supplies a ViewPager2 with one FeedRootFragment per card, passing a Gson copy of the card plus
 * the constructor's display and context options. Listeners, widget name and parent position are
 * read from mutable fields when each page is created. Page identity rests on card hash codes, and
 * the adapter sends at most one tracking event.
 */
package com.welnerex.utility

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.gson.Gson
import com.welnerex.core.OnUserActionChangedListener
import com.welnerex.core.onItemSelectedListener
import com.welnerex.features.dashboard.feed.fragment.FeedRootFragment
import com.welnerex.features.dashboard.feed.models.CardModel
import com.welnerex.tracking.AppEventTracker
import com.welnerex.tracking.EventPayload

class CollectionViewPagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    cardList: ArrayList<CardModel>,
    cardOnlyStatus: Boolean = false,
    onUserActionChangedListener: OnUserActionChangedListener? = null,
    resizeChild: Boolean = false,
    commentId: String? = null,
    cardId: String? = null,
    cardListPosition: Int? = null,
    val viewPagerSource: String
) : FragmentStateAdapter(fragmentManager, lifecycle),
    ITrackPagerItem {

    var list: ArrayList<CardModel>
    var cardOnly: Boolean = false
    var fragmentManager: FragmentManager?
    var itemSelectedListener: onItemSelectedListener<CardModel>? = null
    var onUserActionChangedListener: OnUserActionChangedListener? = null
    var pageIds: List<Long>?
    var commentId: String? = null
    var cardId: String? = null
    var cardListPosition: Int? = null
    var isTrackingSent = false
    var widgetName = ""
    var positionInParentAdapter: Int = -1

    var resizeChild: Boolean = false


    init {
        this.onUserActionChangedListener = onUserActionChangedListener
        this.commentId = commentId
        this.cardId = cardId
        this.cardListPosition = cardListPosition
        list = cardList
        cardOnly = cardOnlyStatus
        this.fragmentManager = fragmentManager
        pageIds = list.map { it.hashCode().toLong() }
        this.resizeChild = resizeChild
    }

    /**
     * Page ids are card hash codes, and containsItem checks the ids captured in init from the list
     * at that moment. FragmentStateAdapter uses this pair to decide which saved fragments still
     * match the data.
     */
    override fun getItemId(position: Int): Long {
        return list[position].hashCode().toLong()
    }

    override fun containsItem(itemId: Long): Boolean {
        return pageIds?.contains(itemId) ?: false
    }

    /**
     * Total count
     * */
    override fun getItemCount(): Int = list.size

    /**
     * Create fragment
     * */

    override fun createFragment(position: Int): Fragment {
        val feedRootFragment = FeedRootFragment.newInstance(
            Gson().toJson(list[position]),
            null,
            cardListPosition,
            cardOnly,
            commentId,
            cardId,
            false,
            resizeChild,
            false,
            viewPagerSource,
            true,
            false
        )
        // These values are copied when the fragment is created, so later changes to the fields
        // reach only pages built afterwards.
        feedRootFragment.onItemSelectedListener = itemSelectedListener
        feedRootFragment.widgetName = widgetName
        feedRootFragment.positionInParentAdapter = positionInParentAdapter
        feedRootFragment.onUserActionChangedListener = onUserActionChangedListener
        return feedRootFragment
    }


    /**
     * Sends the event only for position 0 and only the first time; isTrackingSent is not reset
     * within this class.
     */
    override fun trackItem(eventPayload: EventPayload, position: Int) {
        if (position == 0 && !isTrackingSent) {
            isTrackingSent = true
            AppEventTracker.trackEvent(eventPayload)
        }
    }
}
