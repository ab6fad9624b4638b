/*
 * Hosts a horizontal ViewPager2 whose pages come from a DashboardPagerAdapter built on the
 * inherited cardModel. onCreateView inflates the binding, then doOnViewCreated raises the pager's
 * swipe threshold, adds a page margin and attaches the adapter, in that order. The other methods
 * pass pager enabling and top or bottom visibility up to a FeedRootFragment parent and forward
 * savePost to the child page fragments. They also gate event sending on the inherited
 * eventTriggered flag and on the collection-card flag.
 */
package com.welnerex.features.dashboard.feed.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import com.welnerex.R
import com.welnerex.databinding.NewsHomeFragmentBinding
import com.welnerex.features.dashboard.DashboardActivity
import com.welnerex.features.dashboard.feed.models.CardModel
import com.welnerex.utility.DashboardPagerAdapter
import java.lang.reflect.Field

class NewsHomeFragment : BaseFeedFragment() {

    /**
     * Cleared in onDestroy, so binding returns null afterwards and every use goes through safe
     * calls.
     */
    private var _binding: NewsHomeFragmentBinding? = null

    // This property is only valid between onCreateView and
    // onDestroy.
    val binding get() = _binding
    var mViewPager:ViewPager2? = null
    /**
     * Assigned only when setData receives a non-null model; reading it before then throws.
     */
    lateinit var dashboardPagerAdapter: DashboardPagerAdapter

    override fun getFragmentLayoutId(): Int {
        return R.layout.news_home_fragment
    }

    override fun doOnViewCreated(view: View, savedInstanceState: Bundle?) {
        super.doOnViewCreated(view, savedInstanceState)
        // Runs after onCreateView has set _binding, so the pager exists here.
        mViewPager = binding?.viewPager
        mViewPager?.reduceDragSensitivity()
        mViewPager?.clipToPadding = false
        // MarginPageTransformer takes pixels, so this gap is 20 px regardless of screen density.
        val offsetPx = 20
        mViewPager?.setPageTransformer(MarginPageTransformer(offsetPx))
        setData(cardModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = NewsHomeFragmentBinding.inflate(inflater, container, false)
        return binding?.root

    }

    companion object {
        @JvmStatic
        fun newInstance(feedString: String, isCollectionCard: Boolean? = false) =
            NewsHomeFragment().apply {
                // A null isCollectionCard maps to false; the flag lives in a field, while the feed
                // string goes into arguments under "FEED".
                this.isCollectionCard = isCollectionCard == true
                arguments = Bundle().apply {
                    putString("FEED", feedString)
                }
            }
    }

    private fun setData(cardModel: CardModel?){
        // A null model leaves the pager without an adapter, so no pages show.
        if(cardModel != null){
            val isFromCollectionCard = isCollectionCard
            // Passing childFragmentManager makes the page fragments children of this one, which is
            // what savePost relies on.
            dashboardPagerAdapter = DashboardPagerAdapter(childFragmentManager,lifecycle, cardModel,isFromCollectionCard)
            binding?.viewPager?.adapter = dashboardPagerAdapter
            binding?.viewPager?.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        }
    }

    fun enableViewPager(isEnable: Boolean) {
        // Does nothing unless the parent is a FeedRootFragment.
        if (parentFragment is FeedRootFragment) {
            (parentFragment as FeedRootFragment).enableViewPager(isEnable)
        }
    }

    fun hideTopBottomItems(isEnable: Boolean) {
        if (parentFragment is FeedRootFragment) {
            (parentFragment as FeedRootFragment).hideTopBottomItems(isEnable)
            val act = activity
           // The toolbar follows the same flag only when the parent is a FeedRootFragment and the
           // activity is a DashboardActivity.
           if (act is DashboardActivity){
               act.binding?.toolbar?.isVisible = isEnable
           }
        }
    }

    // Raises the inner RecyclerView's touch slop so swipes between pages need a longer drag.
    fun ViewPager2.reduceDragSensitivity() {
        // Private fields are looked up by name; if one is absent, getDeclaredField throws and view
        // setup fails.
        val recyclerViewField:Field = ViewPager2::class.java.getDeclaredField("mRecyclerView");
        recyclerViewField.isAccessible = true;
        val recyclerView:RecyclerView = recyclerViewField.get(this) as RecyclerView
        val touchSlopField = RecyclerView::class.java.getDeclaredField("mTouchSlop")
        touchSlopField.isAccessible = true
        val touchSlop = touchSlopField.get(recyclerView) as Int
        // Example: a slop of 16 px becomes 128 px; calling this twice on one pager multiplies it
        // again.
        touchSlopField.set(recyclerView, touchSlop * 8)
    }

    override fun savePost() {
        // Children that are not BaseFeedFragment are skipped by the safe cast.
        childFragmentManager.fragments.forEach { (it as? BaseFeedFragment)?.savePost() }
    }

    override fun shouldSendEvent(): Boolean {
        // Once an event has fired, none is sent again, and collection cards never send one.
        return !eventTriggered && !isCollectionCard
    }

    override fun onDestroy() {
        // Released here rather than in onDestroyView, so the reference outlives the view until
        // destruction.
        _binding = null
        super.onDestroy()
    }

}
