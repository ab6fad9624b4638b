/*
 * Shows one stack card built from the first entry of the inherited cardModel's cards, filling the
 * carousel layout with an image, title, summary, date and tags. The view binding exists only
 * between onCreateView and onDestroyView. doOnViewCreated runs setData before listener, so
 * feedImageUrl and tags are already filled when the click handlers read them. The save, like,
 * follow, comment and share actions do nothing on this card.
 */
package com.welnerex.features.dashboard.feed.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.welnerex.R
import com.welnerex.core.ImageLoader
import com.welnerex.core.Utils
import com.welnerex.databinding.StackCardLayoutBinding
import com.welnerex.features.dashboard.feed.models.CardModel
import com.welnerex.features.dashboard.post.fragment.ReadMoreBottomSheetFragment

import dagger.hilt.android.AndroidEntryPoint

import java.util.ArrayList

import kotlin.collections.mapOf

@AndroidEntryPoint
class CarouselStackFragment : Hilt_CarouselStackFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView, so every read through binding must
     * cope with null.
     */
    private var _binding: StackCardLayoutBinding? = null
    /**
     * Holds the first URL of the last IMAGE widget that setData saw; while it is null, tapping the
     * image does nothing.
     */
    private var feedImageUrl: String? = null
    /**
     * Each TAG widget replaces the whole list, so the last one wins; the read-more sheet and the
     * tag step at the end of setData both read it.
     */
    private var tags: ArrayList<String> = ArrayList()

    val binding: StackCardLayoutBinding?
        get() = _binding

    override fun getFragmentLayoutId(): Int = R.layout.stack_card_layout

    override fun doOnViewCreated(view: View, savedInstanceState: Bundle?) {
        super.doOnViewCreated(view, savedInstanceState)
        setData(cardModel.cards?.firstOrNull())
        // binding!! relies on the view existing, which holds here because doOnViewCreated runs
        // after onCreateView has inflated it.
        setCardAction(binding?.chActionDetails, binding!!.card3, cardModel)
        listener()
    }

    private fun listener() {
        binding?.carouselLayout?.ivFeed?.setOnClickListener {
            //  launch full screen image dialog
            feedImageUrl?.let {
                // The event is tracked before the dialog opens; a null feedImageUrl skips both.
                trackEvent(
                    "image_preview_clicked", "click", "", "feed", null,
                    "card", mapOf(
                        Pair("card_id", cardModel.id),
                        Pair("card_type", cardModel.type)
                    )
                )
                ImageFragment.newInstance(it).show(childFragmentManager, null)
            }
        }
        binding?.carouselLayout?.tvHeadingFeed?.setOnClickListener {
            toggleBottomBar()
        }
        binding?.carouselLayout?.tvFeedMessage?.setOnClickListener {
            toggleBottomBar()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setData(cardModel: CardModel?) {
        var feedMessage = ""
        cardModel?.widgets?.let { widgetList ->
            if (widgetList.isNotEmpty()) if (cardModel.type == "POST" || cardModel.type == "SCREENSHOT") {
                //  Post type feed
                var isImageShown = false
                cardModel.widgets?.let { widgetModelList ->
                    widgetModelList.forEach { widgetModel ->
                        if (widgetModel.type == "IMAGE") {
                            //  Add image for the card
                            feedImageUrl = widgetModel.imgUrls?.firstOrNull()
                            context?.let { ctx ->
                                binding?.carouselLayout?.ivFeed?.let { it1 ->
                                    ImageLoader.loadImage(ctx, widgetModel.imgUrls?.firstOrNull(), it1, -1)
                                }
                            }
                            // Each IMAGE widget overwrites this flag, so the last image widget
                            // decides which date layout is used.
                            isImageShown = !TextUtils.isEmpty(widgetModel.imgUrls?.firstOrNull())
                        }
                        if (widgetModel.type == "TITLE") {
                            //  Add title for the post
                            binding?.carouselLayout?.tvHeadingFeed?.let {
                                it.text = widgetModel.text ?: ""
                            }
                        }
                        if (widgetModel.type == "SUMMARY") {
                            binding?.carouselLayout?.tvFeedMessage?.text = widgetModel.text ?: ""

                            binding?.carouselLayout?.tvFeedMessage?.let {
                                Utils.setMaxLinesToEllipsize(it)
                            }
                            // This is how many lines fit the current view height: for example, a
                            // height of 300 px with a lineHeight of 50 px gives 6 lines.
                            val maxLines: Int = (binding?.carouselLayout?.tvFeedMessage?.height
                                ?: 0) / (binding?.carouselLayout?.tvFeedMessage?.lineHeight ?: 0)
                            binding?.carouselLayout?.tvFeedMessage?.setShowingLine(maxLines)
                            // The lambda reads the tags field only when tapped, so tags from a TAG
                            // widget later in the list still reach the sheet.
                            binding?.carouselLayout?.tvFeedMessage?.setOnReadMoreListener {
                                ReadMoreBottomSheetFragment.newInstance(
                                    title = null,
                                    context = widgetModel.text ?: "",
                                    tags = tags
                                ).show(childFragmentManager, null)
                            }
                            // Kept so the tag step after the loop can rebuild the summary from
                            // this text.
                            feedMessage = widgetModel.text ?: ""
                        }
                        if (widgetModel.type == "TAG") {
                            tags = widgetModel.value as ArrayList<String>
                        }
                    }
                }
                // With an image, the date goes in chFeed beside the picture; without one, it goes
                // in mtTime and the picture is hidden. A null created hides both date views and
                // leaves ivFeed as it was.
                if (isImageShown) {
                    //  Post with image
                    cardModel.created?.let {
                        binding?.carouselLayout?.chFeed?.text = Utils.toParse(it, "dd MMM, HH:mm")
                        binding?.carouselLayout?.chFeed?.visibility = View.VISIBLE
                        binding?.carouselLayout?.ivFeed?.visibility = View.VISIBLE
                        binding?.carouselLayout?.mtTime?.visibility = View.GONE
                    } ?: kotlin.run {
                        //  Hide date instance
                        binding?.carouselLayout?.chFeed?.visibility = View.GONE
                        binding?.carouselLayout?.mtTime?.visibility = View.GONE
                    }
                } else {
                    //  Post without image
                    cardModel.created?.let {
                        binding?.carouselLayout?.mtTime?.text = Utils.toParse(it, "dd MMM, HH:mm")
                        binding?.carouselLayout?.mtTime?.visibility = View.VISIBLE
                        binding?.carouselLayout?.chFeed?.visibility = View.GONE
                        binding?.carouselLayout?.ivFeed?.visibility = View.GONE
                    } ?: kotlin.run {
                        //  Hide date instance
                        binding?.carouselLayout?.chFeed?.visibility = View.GONE
                        binding?.carouselLayout?.mtTime?.visibility = View.GONE
                    }
                }
            }
        }
        // Runs after the loop, so tags apply whatever the widget order; the heading uses whatever
        // text the TITLE widget set, if any.
        if (tags.isNotEmpty()) {
            binding?.carouselLayout?.tvFeedMessage?.let {
                addTags(tags, it, feedMessage)
            }
            binding?.carouselLayout?.tvHeadingFeed?.let {
                addTags(tags, it, binding?.carouselLayout?.tvHeadingFeed?.text.toString())
            }
        }
    }

    /**
     * The post actions below have no effect on this card.
     */
    override fun savePost() {
    }

    override fun shouldSendEvent(): Boolean = false

    override fun likePost() {
    }

    override fun followUser() {
    }

    override fun commentPost() {
    }

    override fun sharePost() {
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = StackCardLayoutBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        // Clearing the reference before the base teardown means the destroyed views are no longer
        // held, and later binding reads return null.
        _binding = null
        super.onDestroyView()
    }

    companion object {
        @JvmStatic
        fun newInstance(feedString: String) =
            CarouselStackFragment().apply {
                arguments = Bundle().apply {
                    // The feed text is stored under the "FEED" key; nothing in this class reads it
                    // back.
                    putString("FEED", feedString)
                }
            }
    }
}
