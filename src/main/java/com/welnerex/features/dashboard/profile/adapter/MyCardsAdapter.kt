/*
 * Builds the rows of a vertical list in which each row is a titled section holding a horizontal
 * list of cards from one page of results. The caller must call addData, and may set
 * onItemSelectedListener and indexRemoved, before any row is created, because doCreateViewHolder
 * reads the lateinit fields and copies them into each holder. On each bind, the holder refills its
 * own HorizontalCardAdapter with the page content. It also wires the "view all" button to onClick
 * on a ProfileFragment or CoinFragment, with a constant chosen from the section title.
 */
package com.welnerex.features.dashboard.profile.adapter

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.welnerex.R
import com.welnerex.core.BaseRecyclerViewAdapter
import com.welnerex.core.BaseViewHolder
import com.welnerex.core.Constants
import com.welnerex.core.network.ResponsePageWrapper
import com.welnerex.core.onItemSelectedListener
import com.welnerex.databinding.FragmentMyCardsBinding
import com.welnerex.features.coin.fragment.CoinFragment
import com.welnerex.features.dashboard.discover.viewmodel.DiscoverAllFragmentViewModel
import com.welnerex.features.dashboard.feed.models.CardModel
import com.welnerex.features.dashboard.profile.fragment.ProfileFragment

/**
 * viewPagerSource is passed unchanged to every holder and to that holder's inner
 * HorizontalCardAdapter.
 */
class MyCardsAdapter(val viewPagerSource: String = "") :
    BaseRecyclerViewAdapter<ResponsePageWrapper<CardModel>>() {
    lateinit var childFragmentManager: FragmentManager
    lateinit var lifecycle: Lifecycle
    lateinit var title: String
    private lateinit var discoverAllFragmentViewModel: DiscoverAllFragmentViewModel
    lateinit var fragment: Fragment
    private var btnViewAllVisibility = true
    private var lifecycleOwner: LifecycleOwner? = null
    var onItemSelectedListener: onItemSelectedListener<CardModel>? = null
    /**
     * -1 means no removal is pending, and bind only acts on values above -1. Holders copy this
     * value when they are created, so a later change does not reach holders that already exist.
     */
    var indexRemoved = -1
    private var widgetName = ""

    private var positionInParentAdapter = -1

    /**
     * Stores the section settings that doCreateViewHolder hands to new holders. If a holder is
     * created before this call, reading childFragmentManager, lifecycle, title or fragment throws
     * UninitializedPropertyAccessException.
     */
    fun addData(
        childFragmentManagerObj: FragmentManager,
        lifecycleObj: Lifecycle,
        titleOfSection: String,
        fragmentMain: Fragment,
        btnViewAllVisibility: Boolean = true,
        widgetName: String = "",
        positionInParentAdapter: Int = -1
    ) {
        this.childFragmentManager = childFragmentManagerObj
        this.lifecycle = lifecycleObj
        this.title = titleOfSection
        this.fragment = fragmentMain
        this.btnViewAllVisibility = btnViewAllVisibility
        this.widgetName = widgetName
        this.positionInParentAdapter = positionInParentAdapter
    }

    /**
     * The listener, widget name, parent position and source go to the constructor. The other
     * settings are assigned afterwards, and each holder keeps the values it got at creation.
     */
    override fun doCreateViewHolder(view: View): BaseViewHolder<ResponsePageWrapper<CardModel>> {
        val holder = MyCardsHoldingViewHolder(
            view,
            onItemSelectedListener,
            widgetName,
            positionInParentAdapter,
            viewPagerSource
        )
        holder.childFragmentManager = childFragmentManager
        holder.lifecycle = lifecycle
        holder.title = title
        holder.fragment = fragment
        holder.indexRemoved = indexRemoved
        holder.btnViewAllVisibility = btnViewAllVisibility
        return holder
    }

    fun setLifecycle(lifecycle: LifecycleOwner?) {
        this.lifecycleOwner = lifecycle
    }

    fun setViewModel(discoverAllFragmentViewModel: DiscoverAllFragmentViewModel) {
        this.discoverAllFragmentViewModel = discoverAllFragmentViewModel
    }

    /**
     * Each row inflates this layout, and the holder binds it through FragmentMyCardsBinding.
     */
    override fun getLayoutId(): Int {
        return R.layout.fragment_my_cards
    }

    class MyCardsHoldingViewHolder(
        itemView: View,
        private val onItemSelectedListener: onItemSelectedListener<CardModel>?,
        private val widgetName: String,
        private val positionInParentAdapter: Int,
        private val viewPagerSource: String,
    ) :
        BaseViewHolder<ResponsePageWrapper<CardModel>>(itemView) {
        lateinit var childFragmentManager: FragmentManager
        lateinit var lifecycle: Lifecycle
        lateinit var title: String
        lateinit var fragment: Fragment
        var btnViewAllVisibility = true

        /**
         * Each holder has one inner adapter, which is reused every time the holder is bound again.
         */
        val myCardsAdapter = HorizontalCardAdapter(true, viewPagerSource)
        var indexRemoved = -1
        val binding: FragmentMyCardsBinding = FragmentMyCardsBinding.bind(itemView)
        override fun bind(model: ResponsePageWrapper<CardModel>, position: Int) {
            // Tells the inner adapter about the removed position before its list is cleared and
            // refilled below.
            if (indexRemoved > -1) {
                myCardsAdapter.notifyItemRemoved(indexRemoved)
            }
            myCardsAdapter.addData(childFragmentManager, lifecycle, title, fragment)

            myCardsAdapter.onItemSelectedListener = onItemSelectedListener
            myCardsAdapter.widgetName = widgetName
            myCardsAdapter.positionInParentAdapter = positionInParentAdapter
            // Clearing first keeps a recycled holder from showing the previous section's cards. If
            // data or content is null, the inner list stays empty.
            myCardsAdapter.clear()
            model.data?.content?.let { myCardsAdapter.addItem(it) }

            binding.rvCards.layoutManager = LinearLayoutManager(
                binding.rvCards.context,
                LinearLayoutManager.HORIZONTAL,
                false
            )
            binding.rvCards.adapter = myCardsAdapter
            binding.mtHoldings.text = title

            // The button is hidden with GONE rather than INVISIBLE, so it takes up no space in the
            // layout.
            if (btnViewAllVisibility) {
                binding.mtViewAll1.visibility = View.VISIBLE
            } else {
                binding.mtViewAll1.visibility = View.GONE
            }
            // The listener reads the holder's fragment and title when the button is clicked. If
            // the fragment is neither a ProfileFragment nor a CoinFragment, nothing happens.
            binding.mtViewAll1.setOnClickListener {
                if (fragment is ProfileFragment) {
                    val profileFragment = fragment as ProfileFragment
                    if (profileFragment.isOwnProfile) {
                        // On the user's own profile, titles are matched as case-sensitive
                        // substrings, and "Activities" is checked first. For example, "Activities
                        // and cards" gives VIEW_ACTION_CARDS, "My cards" gives VIEW_ALL_CARDS, and
                        // any other title gives VIEW_SAVED_CARDS.
                        if (title.contains("Activities")) {
                            (fragment as ProfileFragment).onClick(Constants.VIEW_ACTION_CARDS, title)
                        } else if(title.contains("cards")){
                            (fragment as ProfileFragment).onClick(Constants.VIEW_ALL_CARDS, title)
                        } else {
                            (fragment as ProfileFragment).onClick(Constants.VIEW_SAVED_CARDS, title)
                        }
                    } else{
                        // On another user's profile, the whole title must equal the word, ignoring
                        // case. For example, "ACTIVITIES" gives VIEW_ACTION_CARDS, but "My cards"
                        // does not match and gives VIEW_SAVED_CARDS.
                        if (title.equals("Activities",true)) {
                            profileFragment.onClick(Constants.VIEW_ACTION_CARDS, title)
                        } else if(title.equals("cards",true)){
                            (fragment as ProfileFragment).onClick(Constants.VIEW_ALL_CARDS, title)
                        } else {
                            (fragment as ProfileFragment).onClick(Constants.VIEW_SAVED_CARDS, title)
                        }
                    }
                }
                if(fragment is CoinFragment){
                    val coinFragment = fragment as CoinFragment
                    // A title containing "Recent" opens the tagged cards, and every other title
                    // opens all cards.
                    if(title.contains("Recent")) coinFragment.onClick(Constants.VIEW_TAGGED_CARDS, title)
                    else coinFragment.onClick(Constants.VIEW_ALL_CARDS, title)
                }
            }
        }
    }
}
