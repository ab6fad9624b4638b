/*
 * Runs a ViewPager2 of FeedRootFragment pages, one per CardModel in a mutable list, and lets cards
 * be appended, inserted or removed with matching notify calls so pages need not all be rebuilt.
 * getPageIds, getItemId and containsItem all derive a page's id from its card's hashCode.
 * FragmentStateAdapter relies on that id to keep or drop a page's fragment. createFragment
 * serialises the card to JSON and copies the adapter's current listener and position fields onto
 * the new fragment, so those fields must be set before a page is created for it to get them.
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

/**
 * Pages of feed cards, one FeedRootFragment each. Cards can be added, inserted and removed while
 * the pager shows them; each page's id is its card's hashCode.
 */
class VerticleViewPagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    cardList: ArrayList<CardModel>,
    cardOnlyStatus: Boolean = false,
    onUserActionChangedListener: OnUserActionChangedListener? = null,
    resizeChild: Boolean = false,
    commentId: String? = null,
    cardId: String? = null,
    cardListPosition: Int? = null,
    val viewPagerSource: String = "",
    val from: String = ""
) : FragmentStateAdapter(fragmentManager, lifecycle),
    ITrackPagerItem {

    var list: ArrayList<CardModel> = cardList
    var cardOnly: Boolean = cardOnlyStatus
    var itemSelectedListener: onItemSelectedListener<CardModel>? = null
    var onUserActionChangedListener: OnUserActionChangedListener? = onUserActionChangedListener
    var commentId: String? = commentId
    var cardId: String? = cardId
    var cardListPosition: Int? = cardListPosition
    var widgetName = ""
    var positionInParentAdapter: Int = -1
    var resizeChild: Boolean = resizeChild

    /**
     * The JvmName keeps this method from clashing on the JVM with the setter Kotlin generates for
     * the list property, which has the same signature.
     */
    @JvmName("setListOf")
    fun setList(cards: ArrayList<CardModel>) {
        // No notify call follows here, so the pager is not told that the list changed.
        list = cards
    }

    /**
     * Renamed for the same JVM clash, with the generated setter of the onUserActionChangedListener
     * property.
     */
    @JvmName("setOnUserActionChangedListenerOf")
    fun setOnUserActionChangedListener(listener: OnUserActionChangedListener?) {
        onUserActionChangedListener = listener
    }

    /**
     * The pager's id rules (distinct per page, stable while it is shown) hold only as far as the
     * cards' hashCodes do.
     */
    fun getPageIds(): List<Long> = list.map { it.hashCode().toLong() }

    /**
     * Appends the cards not shown yet and returns how many were added.
     */
    fun addNewItems(cards: List<CardModel>): Int {
        // A card counts as shown when its hashCode is among the current ids. For example, with
        // list [A, B] and cards [B, C], only C is appended. Duplicates within cards are not
        // checked against each other.
        val pageIds = getPageIds()
        val newCards = cards.filter { it.hashCode().toLong() !in pageIds }
        // start is taken before addAll so the range begins at the first new slot. With 2 cards
        // shown and 1 new card, the range is (2, 1); with none new it is (2, 0).
        val start = list.size
        list.addAll(newCards)
        notifyItemRangeInserted(start, newCards.size)
        return newCards.size
    }

    fun insertCard(position: Int, card: CardModel) {
        // Positions out of range are clamped: -1 inserts at the front, and 9 on a 3-card list
        // becomes 3, an append.
        val index = position.coerceIn(0, list.size)
        list.add(index, card)
        notifyItemInserted(index)
    }

    fun deleteCard(position: Int) {
        // A position outside the list is ignored and sends no notification.
        if (position in list.indices) {
            list.removeAt(position)
            notifyItemRemoved(position)
        }
    }

    override fun getItemId(position: Int): Long = list[position].hashCode().toLong()

    /**
     * Rebuilds the whole id list on each call, so the check is linear in the number of cards.
     */
    override fun containsItem(itemId: Long): Boolean = getPageIds().contains(itemId)

    override fun getItemCount(): Int = list.size

    override fun createFragment(position: Int): Fragment {
        // When cardListPosition is set, it replaces the page position for every page this adapter
        // creates.
        val feedRootFragment = FeedRootFragment.newInstance(
            Gson().toJson(list[position]),
            this,
            cardListPosition ?: position,
            cardOnly,
            commentId,
            cardId,
            false,
            resizeChild,
            false,
            viewPagerSource
        )
        // These values are read only at creation, so changing the adapter's fields later reaches
        // only pages created afterwards.
        feedRootFragment.onItemSelectedListener = itemSelectedListener
        feedRootFragment.widgetName = widgetName
        feedRootFragment.positionInParentAdapter = positionInParentAdapter
        feedRootFragment.onUserActionChangedListener = onUserActionChangedListener
        return feedRootFragment
    }

    override fun trackItem(eventPayload: EventPayload, position: Int) {
        // position is not used; the payload is passed on unchanged.
        AppEventTracker.trackEvent(eventPayload)
    }
}
