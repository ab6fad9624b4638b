/*
 * Shows a horizontal carousel of collection cards inside a FeedRootFragment parent. When the view
 * is created, it hides the parent's reactions, reads a slug from the current card's widgets and
 * asks FeedViewModel for that collection. The observed result builds a ViewPager2 whose first page
 * is the current card. Each page change stores the index in position, records and tracks first
 * views through the view model, and refreshes the parent's counter chip and arrow icons. The
 * parent's arrow buttons move the pager by one page within totalCards, and the binding exists only
 * between onCreateView and onDestroyView.
 */
package com.welnerex.features.dashboard.feed.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.welnerex.R
import com.welnerex.core.AppUserManager
import com.welnerex.core.Utils
import com.welnerex.databinding.CollectionCardParentFragmentBinding
import com.welnerex.features.dashboard.DashboardActivity
import com.welnerex.features.dashboard.feed.adapter.HorizontalMarginItemDecoration
import com.welnerex.features.dashboard.feed.viewmodel.FeedViewModel
import com.welnerex.features.rewards.domain.use_case.GetUserIdUseCase
import com.welnerex.tracking.AppEventTracker
import com.welnerex.utility.CollectionViewPagerAdapter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CollectionCardParentFragment : Hilt_CollectionCardParentFragment() {
    private val feedViewModel: FeedViewModel by viewModels()
    /**
     * Default slug, kept when no widget has type SLUG; a SLUG widget with a null slug turns it
     * into an empty string.
     */
    private var collectionId: String = "daily-crypto-news"
    private var resizeChild = false
    /**
     * Index of the selected pager page, written only by setPagerPosition and read by the chip text
     * and the arrow click handlers.
     */
    internal var position = 0
    /**
     * Size of the pager list including the prepended first card; it stays 0 until non-empty data
     * arrives.
     */
    var totalCards = 0
    @Inject
    lateinit var userIdUseCase: GetUserIdUseCase
    companion object {
        @JvmStatic
        fun newInstance(
            feedString: String,
            resizeChild: Boolean = false,
            isCollectionCard: Boolean? = false
        ) : CollectionCardParentFragment {
            // feedString goes into the arguments under "FEED", while the two flags are set
            // straight on the instance and a null isCollectionCard becomes false.
            val fragment = CollectionCardParentFragment()
            val args = Bundle()
            args.putString("FEED", feedString)
            fragment.arguments = args
            fragment.isCollectionCard = isCollectionCard ?: false
            fragment.resizeChild = resizeChild
            return fragment
        }
    }

    private var _binding: CollectionCardParentFragmentBinding? = null
    val binding get() = _binding
    lateinit var viewPagerAdapter: CollectionViewPagerAdapter
    private fun getCollectionCards() {
        cardModel.widgets?.let {
            for (widget in it) {
                // The match ignores case, and when several SLUG widgets exist the last one wins.
                if (widget.type.equals("SLUG", ignoreCase = true)) {
                    collectionId = widget.slug ?: ""
                }
            }
        }
        feedViewModel.getCollectionCards(collectionId)
        // A null or empty result leaves the pager without an adapter and the parent's collection
        // group hidden.
        feedViewModel.collectionCards.observe(viewLifecycleOwner) {
            if (it.data != null) {
                if (it.data!!.size > 0) {
                    // tempCard refers to the same object as cardModel, so the type change below is
                    // visible anywhere cardModel is read later, including trackCardView's
                    // card_type.
                    var tempCard = cardModel
                    tempCard.type = "FIRST_COLLECTION"
                    // Copies the data so that inserting at index 0 leaves it.data untouched; pager
                    // page 0 is the current card and page n is fetched card n-1.
                    ArrayList(it.data!!).apply {
                        add(0, tempCard)
                        viewPagerAdapter = CollectionViewPagerAdapter(
                            childFragmentManager,
                            lifecycle,
                            this,
                            viewPagerSource = "feed"
                        )
                        binding?.viewPager?.apply {
                            adapter = viewPagerAdapter
                        }
                        binding?.viewPager?.orientation = ViewPager2.ORIENTATION_HORIZONTAL
                        binding?.viewPager?.apply {
                            clipToPadding = false
                            clipChildren = false
                            offscreenPageLimit = 1 // Preload adjacent items
                        }
                        val pageMarginPx = resources.getDimension(R.dimen.dp_30)
                        val offsetPx = resources.getDimension(R.dimen.dp_2)
                        // Shifts each page against its scroll offset by the sum of the two
                        // dimensions, so the neighbour at position 1 moves left by dp_30+dp_2 and
                        // peeks in, while the page at -1 moves right by the same amount.
                        val pageTransformer = ViewPager2.PageTransformer { page, position ->
                            val myOffset = position * -(pageMarginPx + offsetPx)
                            page.translationX = myOffset
                        }
                        binding?.viewPager?.setPageTransformer(pageTransformer)
                        // The decoration is added only while a context is attached.
                        val itemDecoration = context?.let {
                            HorizontalMarginItemDecoration(
                                it,
                                R.dimen.dp_20
                            )
                        }
                        itemDecoration?.let { binding?.viewPager?.addItemDecoration(it) }
                        val parent = parentFragment
                        if (parent is FeedRootFragment) {
                            // With 3 fetched cards totalCards is 4, so the chip starts as "1/4
                            // Cards" at position 0.
                            totalCards = this.size
                            parent.binding.carouselChip.text = "${position + 1}/${totalCards} Cards"
                        }
                        // totalCards is set before the callback is registered, so the chip text
                        // written from onPageSelected uses the real count.
                        binding?.viewPager?.registerOnPageChangeCallback(viewPagerListener)
                        if (parent is FeedRootFragment){
                            totalCards = this.size
                            parent.binding.gpCollection.visibility = View.VISIBLE
                        }
                    }
                }
            }
        }
    }

    val viewPagerListener = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            setPagerPosition(position)
            try {
                lateinit var cardIdChild: String
                // Page 0, and any position at or past the end of collectionCardList, uses the
                // shared id "f_id"; other pages use the id at the same index of
                // collectionCardList.
                if (position != 0) {
                    cardIdChild = if (position < (feedViewModel.collectionCardList?.size
                            ?: 0)
                    ) feedViewModel.collectionCardList?.get(position)?.id ?: ""
                    else "f_id"
                } else cardIdChild = "f_id"
                // Tracks a card only the first time its id is recorded in the view model, so every
                // page that maps to "f_id" is tracked once in total.
                if (feedViewModel.isCardIdNotPresent(cardIdChild)) {
                    feedViewModel.addCardViewedId(cardIdChild)
                    trackCardView(position)
                }
            } catch (e: Exception) {
                AppEventTracker.trackNonFatalExceptions(e)
                e.printStackTrace()
            }
            val parent = parentFragment
            if (parent is FeedRootFragment) {
                parent.binding.carouselChip.text = "${position + 1}/${totalCards} Cards"
                context?.let {
                    // The first page greys out the left arrow and the last page greys out the
                    // right one; with a single card the position 0 branch wins and the right arrow
                    // stays active.
                    if (position == 0){
                        parent.binding.ivLeft.setImageDrawable(ContextCompat.getDrawable(it, R.drawable.ic_circle_left_inactive))
                        parent.binding.ivRight.setImageDrawable(ContextCompat.getDrawable(it, R.drawable.ic_circle_right_active))
                    }else if(position+1 == totalCards){
                        parent.binding.ivLeft.setImageDrawable(ContextCompat.getDrawable(it, R.drawable.ic_circle_left_active))
                        parent.binding.ivRight.setImageDrawable(ContextCompat.getDrawable(it, R.drawable.ic_circle_right_inactive))
                    }else{
                        parent.binding.ivLeft.setImageDrawable(ContextCompat.getDrawable(it, R.drawable.ic_circle_left_active))
                        parent.binding.ivRight.setImageDrawable(ContextCompat.getDrawable(it, R.drawable.ic_circle_right_active))
                    }
                }
            }
        }
    }

    /**
     * Builds the view event from the parent card's type, author, tag strip, id and the pager
     * index, then sends it as card_viewed under the user_feed category.
     */
    private fun trackCardView(position: Int) {
        val map = getTrackingMap("view", Utils.appendTrackingOrigin(getTrackingOrigin(), "card_actions"))
        map["card_type"] = cardModel.type
        val author = cardModel.author
        author?.let {
            val authorId = it.id
            authorId?.let {
                map["author_id"] = it
                map["author_relation"] = AppUserManager.getAuthorRelation(it)
            }

        }
        map["strip_add"] = getTagStripExist(cardModel)
        map["position"] = position
        map["card_id"] = cardModel.id ?: ""
        // The subtype fields are added only when cardTypeList has an entry at this index, and the
        // id lookup is wrapped so an index failure is reported instead of thrown.
        if ((feedViewModel.cardTypeList.size ?: 0) > position) {
            val subCardType = feedViewModel.cardTypeList.get(position)
            map["card_subtype"] =subCardType
            try {
                map["card_subtype_id"] =
                    feedViewModel.collectionCardList?.get(position)?.id ?: ""
            } catch (e: Exception) {
                AppEventTracker.trackNonFatalExceptions(e)
                e.printStackTrace()
            }
        }
        trackEvent(
            "card_viewed",
            "view",
            "feed",
            extraMap = map,
            category = "user_feed"
        )
    }

    fun trackCardView(){

    }

    private fun setPagerPosition(position: Int) {
        this.position = position
    }

    private fun listener() {
        // Listeners are attached only when hosted in DashboardActivity, and the casts expect the
        // parent to be a FeedRootFragment.
        if (activity is DashboardActivity) {
            val bottomNav = (activity as DashboardActivity).binding?.bottomNavView
            // Toggles the bottom navigation when the carousel is tapped
            binding?.cvCarousel?.setOnClickListener {
                if (bottomNav?.visibility == View.VISIBLE) {
                    bottomNav.visibility = View.GONE
                } else {
                    bottomNav?.visibility = View.VISIBLE
                }
            }

            (parentFragment as FeedRootFragment).binding.ivLeft.setOnClickListener {
                // Left is ignored on page 0; from position 2 it animates to page 1.
                if (position != 0) {
                    binding?.viewPager?.setCurrentItem(position - 1, true)
                }
            }
            (parentFragment as FeedRootFragment).binding.ivRight.setOnClickListener {
                // Right stops at the last page, for example at index 3 when totalCards is 4.
                if (position != totalCards - 1) {
                    binding?.viewPager?.setCurrentItem(position + 1, true)
                }
            }
        }
    }

    override fun getFragmentLayoutId(): Int {
        return R.layout.collection_card_parent_fragment
    }

    /**
     * Order matters: reactions are hidden and the card action is set before the fetch, and the
     * arrow listeners read position and totalCards, which the fetch fills in later.
     */
    override fun doOnViewCreated(view: View, savedInstanceState: Bundle?) {
        super.doOnViewCreated(view, savedInstanceState)
        hideBottomItems()
        binding?.viewPager?.let { setCardAction(null,it,cardModel) }
        getCollectionCards()
        listener()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = CollectionCardParentFragmentBinding.inflate(inflater, container, false)
        return binding?.root
    }

    fun hideBottomItems() {
        if (parentFragment is FeedRootFragment) {
            (parentFragment as FeedRootFragment).hideReaction()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the collection flag and the hidden reactions are restored after
        // returning to this fragment.
        isCollectionCard = true
        hideBottomItems()
    }


    /**
     * The follow, comment, like, save and share actions do nothing for the collection parent card.
     */
    override fun followUser() {

    }


    override fun commentPost() {

    }

    override fun likePost() {

    }

    override fun savePost() {

    }

    override fun sharePost() {

    }


    override fun onDestroyView() {
        // Once cleared, binding returns null and every binding?. call above does nothing.
        _binding = null
        super.onDestroyView()
    }




}
