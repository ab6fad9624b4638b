/*
 * Shows one feed card built from the card model's widgets: an image, a summary text with a
 * read-more sheet, tags and a creation time. newInstance puts the feed string in the arguments and
 * sets the collection flag. doOnViewCreated then wires the click listeners, fills the views
 * through setData, attaches the card action and styles the card. All view access goes through the
 * nullable binding, because that binding is cleared when the view is destroyed.
 */
package com.welnerex.features.dashboard.feed.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels

import com.welnerex.R
import com.welnerex.core.ImageLoader
import com.welnerex.core.Utils
import com.welnerex.databinding.ScreenshotFragmentBinding
import com.welnerex.features.dashboard.feed.models.CardModel
import com.welnerex.features.dashboard.feed.viewmodel.FeedViewModel
import com.welnerex.features.dashboard.post.fragment.ReadMoreBottomSheetFragment

class ScreenshotFragment : BaseFeedFragment() {
    private var _binding: ScreenshotFragmentBinding? = null
    /**
     * Null before onCreateView and after onDestroyView, which is why every view access below uses
     * safe calls.
     */
    val binding: ScreenshotFragmentBinding? get() = _binding
    /**
     * Filled by setData and read only when the image is clicked, so clicks do nothing while it is
     * null.
     */
    private var feedImageUrl: String? = null
    private val viewModel by viewModels<FeedViewModel>()
    /**
     * Replaced by the value of the last TAG widget, then passed to the read-more sheet and to
     * addTags.
     */
    private var tags: ArrayList<String> = arrayListOf()

    companion object {
        @JvmStatic
        fun newInstance(
            feedString: String,
            isCollectionCard: Boolean? = false
        ): ScreenshotFragment {
            val fragment = ScreenshotFragment()
            val args = Bundle()
            args.putString("FEED", feedString)
            fragment.arguments = args
            // Kept on the instance rather than in the arguments bundle; a null flag becomes false.
            fragment.isCollectionCard = isCollectionCard ?: false
            return fragment
        }
    }

    override fun getFragmentLayoutId(): Int {
        return R.layout.screenshot_fragment
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = ScreenshotFragmentBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun doOnViewCreated(view: View, savedInstanceState: Bundle?) {
        super.doOnViewCreated(view, savedInstanceState)
        listeners()
        // listeners runs before setData, which works because the image click handler reads
        // feedImageUrl only when clicked.
        setData(cardModel)
        binding?.cvNews?.let { setCardAction(binding?.chActionDetails, it, cardModel) }
        // Collection cards are drawn flat (elevation 0, radius 0); standalone cards get elevation
        // 8 and radius 12.
        isCollectionCard.let { isCollectionCard ->
            if (isCollectionCard) {
                binding?.cvNews?.cardElevation = 0f
                binding?.cvNews?.radius = 0f
            } else {
                binding?.cvNews?.cardElevation = 8f
                binding?.cvNews?.radius = 12f
            }
        }
    }

    private fun setData(cardModel: CardModel?) {
        // Takes the text of the last SUMMARY widget and is handed to addTags; it stays empty when
        // there is no summary.
        var sessionId = ""
        cardModel?.widgets?.forEach { model ->
            if (model.type.equals("IMAGE")) {
                binding?.ivFeed?.let { ivFeed ->
                    context?.let { context ->
                        ImageLoader.loadImage(
                            context,
                            model.imgUrls?.firstOrNull(),
                            ivFeed,
                            -1
                        )
                    }
                }
                // Only the first URL is kept; a null or empty list leaves this null and turns off
                // the preview.
                feedImageUrl = model.imgUrls?.firstOrNull()
            } else if (model.type.equals("SUMMARY")) {
                binding?.tvFeedMessage?.setText(model.text)
                binding?.tvFeedMessage?.let { Utils.setMaxLinesToEllipsize(it) }
                // Number of lines that fit into the current text view height
                val visibleLines: Int =
                    (binding?.tvFeedMessage?.height ?: 0) / (binding?.tvFeedMessage?.lineHeight ?: 0)
                binding?.tvFeedMessage?.setShowingLine(visibleLines)
                // The lambda reads the tags property when clicked, so it also sees a TAG widget
                // that comes after the summary.
                binding?.tvFeedMessage?.setOnReadMoreListener {
                    ReadMoreBottomSheetFragment
                        .newInstance(null, model.text, tags)
                        .show(childFragmentManager, null)
                }
                sessionId = model.text.toString()
            }
            // Not chained to the branches above, but its type string differs from theirs, so only
            // one branch runs per widget.
            if (model.type == "TAG") {
                tags = (model.value as ArrayList<String>?)!!
            }
        }
        // Tags are drawn into the message view only after all widgets are read.
        if (!tags.isNullOrEmpty()) {
            binding?.tvFeedMessage?.let {
                addTags(
                    tags,
                    it,
                    sessionId
                )
            }
        }
        cardModel?.created?.let {
            // With no creation time, the time chip is hidden.
            binding?.chFeed?.text = Utils.toParse(it, "dd MMM, HH:mm")
        } ?: run { binding?.chFeed?.visibility = View.GONE }
    }

    private fun listeners() {
        binding?.ivFeed?.setOnClickListener {
            feedImageUrl?.let {
                // The click is logged before the full-size image dialog opens.
                trackEvent(
                    "image_preview_clicked",
                    "click",
                    "",
                    "feed",
                    null,
                    "card",
                    mapOf(
                        "card_id" to cardModel.id,
                        "card_type" to cardModel.type
                    )
                )
                ImageFragment.newInstance(feedImageUrl.toString())
                    .show(childFragmentManager, null)
            }
        }

        // Tapping the card or its text both toggle the bottom bar.
        binding?.cvNews?.setOnClickListener {
            toggleBottomBar()
        }

        binding?.tvFeedMessage?.setOnClickListener {
            toggleBottomBar()
        }
    }

    override fun shouldSendEvent(): Boolean =
        !eventTriggered && !isCollectionCard

    override fun onDestroyView() {
        // Nullify binding to avoid memory leaks
        _binding = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Nullify binding to avoid memory leaks
        _binding = null
        super.onDestroy()
    }

    /**
     * Social actions do nothing for this card type.
     */
    override fun commentPost() {}

    override fun followUser() {}

    override fun likePost() {}

    override fun savePost() {}

    override fun sharePost() {}
}
