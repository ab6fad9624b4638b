/*
 * Shows a carousel card: the parent card's title with a read-more sheet above a horizontal
 * ViewPager2 of its child cards. The base class parses cardModel during super.doOnViewCreated, and
 * only then are the views filled, the action chip set and page-change tracking registered. Because
 * shouldSendEvent returns false, the base one-time view event is skipped; a "card_viewed" event
 * goes out for each selected page instead, with its position, while the base class still reports
 * time spent on pause.
 */
package com.welnerex.features.dashboard.feed.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager2.widget.ViewPager2
import com.welnerex.R
import com.welnerex.core.AppUserManager
import com.welnerex.core.Utils
import com.welnerex.databinding.CarouselParentLayoutBinding
import com.welnerex.features.dashboard.feed.models.CardModel
import com.welnerex.features.dashboard.post.fragment.ReadMoreBottomSheetFragment
import com.welnerex.utility.CarouselViewPagerAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CarouselFragment : Hilt_CarouselFragment() {
    override fun getFragmentLayoutId(): Int =
        R.layout.carousel_parent_layout
    lateinit var viewPagerAdapter: CarouselViewPagerAdapter

    /**
     * Holds the inflated views only between onCreateView and onDestroyView.
     */
    private var _binding: CarouselParentLayoutBinding? = null
    val binding get() = _binding

    override fun doOnViewCreated(view: View, savedInstanceState: Bundle?) {
        super.doOnViewCreated(view, savedInstanceState)
        setData(cardModel)
        // The non-null assertion throws if the binding was never inflated.
        setCardAction(binding?.chActionDetails, binding?.viewPager!!, cardModel)
        listener()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        _binding = CarouselParentLayoutBinding.inflate(inflater, container, false)
        return binding?.root
    }

    /**
     * The parent card supplies the title text, and its child cards become the pages.
     */
    private fun setData(cardModel: CardModel?) {
        binding?.tvFeedMessage?.text = cardModel?.name

        binding?.tvFeedMessage?.run {
            Utils.setMaxLinesToEllipsize(this)
        }

        // Visible line count is height divided by line height; for example, 300 px over 50 px
        // lines gives 6.
        binding?.tvFeedMessage?.setShowingLine(
            (binding?.tvFeedMessage?.height?.div(binding?.tvFeedMessage?.lineHeight ?: 1)) ?: 0
        )

        binding?.tvFeedMessage?.setOnReadMoreListener {
            ReadMoreBottomSheetFragment.newInstance(null, context = cardModel?.name)
                .show(childFragmentManager, null)
        }


        cardModel?.cards?.let { cardList ->
            cardList[0].created = cardModel.created

            viewPagerAdapter = CarouselViewPagerAdapter(
                childFragmentManager,
                lifecycle,
                cardList
            )
            binding?.viewPager?.adapter = viewPagerAdapter
            binding?.viewPager?.orientation = ViewPager2.ORIENTATION_HORIZONTAL
            // With clipping off and right padding added, part of the next page shows beside the
            // current one; offscreenPageLimit 2 keeps two pages on each side built.
            binding?.viewPager?.apply {
                clipToPadding = false
                clipChildren = false
                offscreenPageLimit = 2
            }

            val nextItemVisibleOffset = resources.getDimensionPixelOffset(R.dimen.dp_40)
            binding?.viewPager?.setPadding(0, 0, nextItemVisibleOffset, 0)
            binding?.viewPager?.registerOnPageChangeCallback(viewPagerListener)
        }
    }

    /**
     * Stores the selected index in cardPosition and reports a view for that page.
     */
    val viewPagerListener = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            cardPosition = position
            trackCardView(position)
        }
    }

    /**
     * Unlike the base event, this one adds the page position and the parent card id, with an empty
     * string when the id is null.
     */
    private fun trackCardView(position: Int) {
        val trackingMap =
            getTrackingMap("view", Utils.appendTrackingOrigin(getTrackingOrigin(), "card_actions"))
        trackingMap["card_type"] = cardModel.type

        cardModel.author?.id?.let {
            trackingMap["author_id"] = it
            trackingMap["author_relation"] = AppUserManager.getAuthorRelation(it)
        }

        trackingMap["strip_add"] = getTagStripExist(cardModel)
        trackingMap["position"] = position
        trackingMap["card_id"] = cardModel.id ?: ""

        trackEvent(
            eventName = "card_viewed",
            eventAction = "view",
            "feed",
            category = "user_feed",
            extraMap = trackingMap
        )
    }

    override fun onDestroyView() {
        // The binding is cleared before super so the destroyed views are no longer held.
        _binding = null
        super.onDestroyView()
    }


    private fun listener() {}

    fun trackCardView() {}

    companion object {
        @JvmStatic
        fun newInstance(feedString: String) = CarouselFragment().apply {
            arguments = Bundle().apply {
                putString("FEED", feedString)
            }
        }
    }

    override fun likePost() {

    }

    override fun sharePost() {

    }

    override fun commentPost() {

    }

    override fun savePost() {
    }

    override fun followUser() {
    }

    /**
     * Turns off the base onResume view event, since page selection reports views here.
     */
    override fun shouldSendEvent(): Boolean {
        return false
    }
}
