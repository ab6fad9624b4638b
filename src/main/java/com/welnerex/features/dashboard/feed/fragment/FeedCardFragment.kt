/*
 * Shows one feed card built from a card model. onCreateView inflates the layout and styles it as
 * either a flat collection card or an elevated feed card. doOnViewCreated then wires the click
 * handlers, fills the views and hands the card view to setCardAction. setData walks the card's
 * widgets and stores the title, summary, first image URL and tag list in fields that the click
 * handlers, the read-more sheet and addTags read later. Like, share and save actions pass the card
 * id to the view model or the host BaseActivity.
 */
package com.welnerex.features.dashboard.feed.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import com.google.android.gms.common.util.CollectionUtils
import com.welnerex.R
import com.welnerex.core.BaseActivity
import com.welnerex.core.ImageLoader
import com.welnerex.core.Utils
import com.welnerex.databinding.NewsCardLayoutBinding
import com.welnerex.features.dashboard.DashboardActivity
import com.welnerex.features.dashboard.feed.FeedsActivity
import com.welnerex.features.dashboard.feed.models.CardModel
import com.welnerex.features.dashboard.feed.viewmodel.FeedViewModel
import com.welnerex.features.dashboard.post.fragment.ReadMoreBottomSheetFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FeedCardFragment :
    Hilt_FeedCardFragment() {
    /**
     * Scoped to this fragment; receives user actions and collection updates keyed by card id.
     */
    private val viewModel: FeedViewModel by viewModels()
    /**
     * Non-null only between onCreateView and onDestroyView; every access goes through the nullable
     * binding getter, so view calls made after destruction do nothing.
     */
    private var _binding: NewsCardLayoutBinding? = null
    /**
     * Set from the first URL of an IMAGE widget in setData; the image click listener does nothing
     * while it is null.
     */
    private var feedImageUrl: String? = null
    /**
     * Filled from the TITLE widget and passed to addTags with the heading view; stays empty when
     * the card has no such widget.
     */
    var heading: String = ""
    var summary: String = ""
    /**
     * Replaced as a whole by a TAG widget's value; addTags and the read-more sheet both read it,
     * the sheet only when it is opened.
     */
    private var tags: ArrayList<String> = ArrayList()
    override fun getFragmentLayoutId(): Int =
        R.layout.news_card_layout

    val binding: NewsCardLayoutBinding?
        get() = _binding

    override fun doOnViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.doOnViewCreated(view, savedInstanceState)
        // Listeners can be attached before setData because they read feedImageUrl, cardModel and
        // summary only when a tap happens.
        listeners()
        setData(cardModel)
        // The card action is wired only when the card view exists; the chip view may still be
        // passed as null.
        binding?.cvNews?.let {
            setCardAction(
                binding?.chActionDetails,
                it,
                cardModel,
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        _binding = NewsCardLayoutBinding.inflate(inflater, container, false)
        // Collection cards are drawn flat with square corners and no swipe hint; other cards get
        // an elevation of 8 and a corner radius of 12.
        if (isCollectionCard) {
            binding?.tvSwipe?.visibility = View.GONE
            binding?.cvNews?.cardElevation = 0f
            binding?.cvNews?.radius = 0f
        } else {
            binding?.cvNews?.cardElevation = 8f
            binding?.cvNews?.radius = 12f
        }
        return binding?.root
    }

    private fun listeners() {
        // Handlers are attached only inside these two hosts; in any other host the card does not
        // react to taps.
        if (activity is DashboardActivity || activity is FeedsActivity) {
            binding?.ivFeed?.setOnClickListener {
                feedImageUrl?.let {
                    // Logs the preview tap with the card's id and type before opening the
                    // full-size image in a child dialog.
                    trackEvent(
                        "image_preview_clicked",
                        "click",
                        "",
                        "feed",
                        null,
                        "card",
                        mapOf(
                            "card_id" to cardModel?.id,
                            "card_type" to
                                cardModel?.type,
                        ),
                    )
                    ImageFragment.newInstance(it).show(childFragmentManager, null)
                }
            }
            binding?.tvHeadingFeed?.setOnClickListener {
                // The state that toggleBottomBar reports is reused, so the swipe hint hides
                // together with the bar.
                val isHide = toggleBottomBar()
                toggleSwipeView(isHide)
            }
            binding?.tvFeedMessage?.setOnClickListener {
                val isHide = toggleBottomBar()
                toggleSwipeView(isHide)
            }
            binding?.cvNews?.setOnClickListener {
                val isHide = toggleBottomBar()
                toggleSwipeView(isHide)
            }
        }
    }

    private fun toggleSwipeView(isHide: Boolean) {
        // For example, a feed card with an external URL shows the hint while isHide is false and
        // hides it otherwise; collection cards and cards without a URL never show it.
        val isVisible =
            !cardModel?.externalUrl.isNullOrEmpty() && !isHide && !isCollectionCard
        binding?.tvSwipe?.visibility =
            if (isVisible) View.VISIBLE else View.GONE
    }

    private fun setData(cardModel: CardModel?) {
        // Any dated card starts with the topic chip showing the first topic name; for POST cards
        // with widgets, both views are decided again below.
        if (cardModel?.created != null) {
            binding?.mbTopic?.visibility = View.VISIBLE
            binding?.chFeed?.visibility = View.VISIBLE
            binding?.chFeed?.text =
                cardModel.topics?.firstOrNull()?.name
                    ?: ""
        } else {
            binding?.chFeed?.visibility = View.GONE
            binding?.mbTopic?.visibility = View.GONE
        }
        cardModel?.widgets?.let { widgets ->
            if (widgets.size > 0 && cardModel.type == "POST") {
                var isImage = false
                // Widgets are applied in order, so when a type repeats, the later widget
                // overwrites the earlier title, summary, tags or image.
                for (widget in widgets) {
                    if (widget?.type.equals("IMAGE")) {
                        if (!CollectionUtils.isEmpty(widget?.imgUrls)
                        ) {
                            if ((widget?.imgUrls?.size ?: 0) > 0
                            ) {
                                feedImageUrl = widget?.imgUrls?.firstOrNull()
                                binding?.ivFeed?.let {
                                    context?.let { it1 ->
                                        ImageLoader.loadImage(
                                            it1,
                                            widget?.imgUrls?.firstOrNull(),
                                            it,
                                            -1,
                                        )
                                    }
                                }
                                // Only an IMAGE widget with at least one URL assigns isImage,
                                // which becomes true when that first URL is non-empty.
                                isImage =
                                    !TextUtils.isEmpty(
                                        widget?.imgUrls?.get(
                                            0,
                                        ),
                                    )
                            }
                        }
                    } else if (widget?.type.equals("TITLE")) {
                        val title = widget?.text ?: ""
                        binding?.tvHeadingFeed?.text = title
                        heading = title
                    } else if (widget?.type.equals("SUMMARY")) {
                        summary = widget?.text ?: ""
                        binding?.tvFeedMessage?.text = summary
                        binding?.tvFeedMessage.let { tv ->
                            tv?.let {
                                Utils.setMaxLinesToEllipsize(it)
                            }
                        }
                        // The visible line count is the view's pixel height divided by its line
                        // height using integer division, e.g. 300 / 40 gives 7 lines.
                        val shapValue =
                            binding?.tvFeedMessage?.lineHeight?.let { lineHeight ->
                                binding?.tvFeedMessage?.height?.div(lineHeight)
                            }
                        if (shapValue != null) binding?.tvFeedMessage?.setShowingLine(shapValue)

                        // The read-more sheet reads summary and tags at tap time, so it shows
                        // whatever values the loop left in them.
                        binding?.tvFeedMessage?.setOnReadMoreListener {
                            ReadMoreBottomSheetFragment
                                .newInstance(
                                    null,
                                    summary,
                                    tags,
                                )
                                .show(
                                    childFragmentManager,
                                    null,
                                )
                        }
                    } else if (widget?.type.equals("TAG")) {
                        tags = widget?.value as ArrayList<String>
                    }
                }
                if (isImage) {
                    binding?.ivFeed?.visibility = View.VISIBLE
                } else {
                    binding?.ivFeed?.visibility = View.GONE
                }
                // With an image, the date replaces the topic text in the chip and the topic moves
                // into mbTopic; without one, the date goes to the time label and the chip is
                // hidden.
                cardModel.created?.let {
                    if (isImage) {
                        binding?.chFeed?.text =
                            Utils.toParse(it, "dd MMM, HH:mm")
                        binding?.chFeed?.visibility = View.VISIBLE
                        binding?.mtTime?.visibility = View.GONE
                        // Anchor the topic button to the date chip, ending at the image
                        binding?.mbTopic?.let { mb ->
                            val params1 =
                                mb.layoutParams as
                                    ConstraintLayout
                                    .LayoutParams
                            // Clearing the start constraint lets the button centre vertically on
                            // the date chip and align to the image's end edge.
                            params1.startToStart = ConstraintLayout.LayoutParams.UNSET
                            params1.topToTop = binding?.chFeed?.id ?: 0
                            params1.bottomToBottom = binding?.chFeed?.id ?: 0
                            params1.endToEnd = binding?.ivFeed?.id ?: 0
                            mb.layoutParams = params1
                        }
                    } else {
                        binding?.mtTime?.text = Utils.toParse(it, "dd MMM, HH:mm")
                        binding?.mtTime?.visibility = View.VISIBLE
                        binding?.chFeed?.visibility = View.GONE
                        // Anchor the topic button to the time label, ending at the parent layout
                        binding?.mbTopic?.let { mb ->
                            val params1 =
                                mb.layoutParams as
                                    ConstraintLayout
                                    .LayoutParams
                            // Same re-anchoring as the image case, but centred on the time label
                            // and aligned to the end of the main layout.
                            params1.startToStart = ConstraintLayout.LayoutParams.UNSET
                            params1.topToTop = binding?.mtTime?.id ?: 0
                            params1.bottomToBottom = binding?.mtTime?.id ?: 0
                            params1.endToEnd = binding?.mainLayout?.id ?: 0
                            mb.layoutParams = params1
                        }
                    }
                    // The topic button shows only when at least one topic exists, overriding the
                    // visibility set at the top of setData.
                    if ((cardModel.topics?.size ?: 0) > 0) {
                        binding?.mbTopic?.visibility = View.VISIBLE
                        binding?.mbTopic?.text = cardModel.topics?.firstOrNull()?.name ?: ""
                    } else {
                        binding?.mbTopic?.visibility = View.GONE
                    }
                }
            }
        }
        // Runs for every card, including non-POST ones, where heading, summary and tags may still
        // hold their initial empty values.
        binding?.tvFeedMessage?.let { addTags(tags, it, summary) }
        binding?.tvHeadingFeed?.let { addTags(tags, it, heading) }
    }

    override fun likePost() {
        // Records a like as the "sahi" action type for this card id.
        saveUserAction(cardModel?.id.toString(), "sahi")
    }

    override fun commentPost() {
    }

    override fun sharePost() {
        // Inside run, this is the host activity, which is also cast to BaseActivity to share a
        // screenshot of the card view tagged with the card id.
        activity?.run {
            binding?.cvNews?.let {
                (activity as BaseActivity).shareScreenShot(
                    this,
                    it,
                    cardId = cardModel?.id.toString(),
                )
            }
        }
    }

    override fun followUser() {
    }

    override fun savePost() {
        // Sends the card id and an empty string to the view model; no view state changes here.
        viewModel.updateCardCollection(cardModel?.id.toString(), "")
    }

    override fun onResume() {
        super.onResume()
        // Only cards with an external URL re-check the hint on resume, matching it to the current
        // bottom bar state.
        if (cardModel?.externalUrl != null) {
            toggleSwipeView(getBottomBarVisibility())
        }
    }

    private fun saveUserAction(
        cardId: String,
        type: String,
    ) {
        viewModel.updateUserAction(cardId, type)
    }

    /**
     * Allows an event only while eventTriggered is false and the card is not part of a collection.
     */
    override fun shouldSendEvent(): Boolean = !eventTriggered && !isCollectionCard

    override fun onDestroyView() {
        // The binding is dropped before super so no views stay referenced once the view is
        // destroyed, while the fragment instance itself may live on.
        this._binding = null
        super.onDestroyView()
    }

    companion object {
        @JvmStatic
        fun newInstance(
            feedString: String,
            isCollectionCard: Boolean? = false,
        ): FeedCardFragment {
            val fragment = FeedCardFragment()
            val args =
                Bundle().apply {
                    // Card data travels as a string under the FEED key of the arguments.
                    putString(
                        "FEED",
                        feedString,
                    )
                }
            // The collection flag is set on the instance rather than in the arguments; null counts
            // as false.
            fragment.isCollectionCard = isCollectionCard ?: false
            fragment.arguments = args
            return fragment
        }
    }
}
