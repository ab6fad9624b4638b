/*
 * Shows one card of a dashboard feed carousel. onCreateView inflates a view binding, then
 * doOnViewCreated fills the views from the card's widgets and attaches click handlers. setData
 * fills the fields feedImageUrl and tags, which the click handlers and the read-more sheet read
 * later. The binding is cleared in onDestroyView, so every view access goes through safe calls on
 * the nullable binding. The post actions are overridden as no-ops.
 */
package com.welnerex.features.dashboard.feed.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.welnerex.R
import com.welnerex.core.ImageLoader
import com.welnerex.core.Utils
import com.welnerex.databinding.CarouselItemFragmentBinding
import com.welnerex.features.dashboard.WebViewActivity
import com.welnerex.features.dashboard.feed.models.CardModel
import com.welnerex.features.dashboard.post.fragment.ReadMoreBottomSheetFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CarouselItemFragment : Hilt_CarouselItemFragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null outside that window.
     */
    private var _binding: CarouselItemFragmentBinding? = null
    override fun getFragmentLayoutId(): Int {
        return R.layout.carousel_item_fragment
    }

    /**
     * Nullable accessor: view calls made after the view is gone do nothing.
     */
    val binding: CarouselItemFragmentBinding? get() = _binding
    /**
     * First URL of the last IMAGE widget seen; it is read when the image is tapped.
     */
    private var feedImageUrl: String? = null
    /**
     * Tag list from the last TAG widget. It is passed to the read-more sheet and added to the
     * title and summary.
     */
    private var tags = ArrayList<String>()

    /**
     * Data is bound before the listeners are attached. Both read cardModel from the base class.
     */
    override fun doOnViewCreated(view: View, savedInstanceState: Bundle?) {
        super.doOnViewCreated(view, savedInstanceState)
        setData(cardModel)
        listener()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        _binding = CarouselItemFragmentBinding.inflate(
            inflater,
            container,
            false
        )
        return binding?.root
    }

    override fun shouldSendEvent(): Boolean {
        return false
    }

    private fun listener() {
        // A tap does nothing while no image URL is stored. Otherwise it logs a click event with
        // the card id and type, then shows ImageFragment through childFragmentManager.
        binding?.ivFeed?.setOnClickListener {
            feedImageUrl?.let {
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
                ImageFragment.newInstance(it).show(childFragmentManager, null)
            }
        }
        // Taps on the title, the summary or the card body all toggle the bottom bar.
        binding?.tvHeadingFeed?.setOnClickListener { toggleBottomBar() }
        binding?.tvFeedMessage?.setOnClickListener { toggleBottomBar() }
        binding?.cvItem?.setOnClickListener { toggleBottomBar() }
        // The read link is made visible only for a non-empty external URL. Its tap opens
        // WebViewActivity on that URL, and it does nothing if the fragment has no context. For a
        // null or empty URL, visibility is left as the layout sets it.
        if (!cardModel.externalUrl.isNullOrEmpty()) {
            cardModel.externalUrl?.let { externalUrl ->
                binding?.tvClickRead?.visibility = View.VISIBLE
                binding?.tvClickRead?.setOnClickListener {
                    context?.let {
                        startActivity(
                            WebViewActivity.IntentBuilder()
                                .setUrl(externalUrl)
                                .build(it)
                        )
                    }
                }
            } ?: run {
                binding?.tvClickRead?.visibility = View.GONE
            }
        }
    }

    /**
     * Only POST cards with at least one widget are bound. Widgets are matched by type string, so a
     * later widget of the same type overwrites an earlier one.
     */
    private fun setData(cardModel: CardModel?) {
        var imageExist = false
        var description = ""
        binding?.cvItem?.cardElevation = 8f
        binding?.cvItem?.useCompatPadding = true
        if (cardModel != null && !cardModel.widgets.isNullOrEmpty()) {
            if (cardModel.type == "POST") {
                for (widget in cardModel.widgets.orEmpty()) {
                    if (widget.type == "IMAGE") {
                        val images = widget.imgUrls
                        feedImageUrl = images?.get(0)
                        binding?.ivFeed?.let { nonNullView ->
                            context?.let { nonNullContext ->
                                ImageLoader.loadImage(nonNullContext, images?.get(0), nonNullView, -1)
                            }
                        }
                        // Tracks the last IMAGE widget: a null or empty first URL turns this back
                        // to false.
                        imageExist = !TextUtils.isEmpty(images?.get(0))
                    }
                    if (widget.type == "TITLE") {
                        binding?.tvHeadingFeed?.text = widget.text ?: ""
                    }
                    if (widget.type == "SUMMARY") {
                        binding?.tvFeedMessage?.text = widget.text ?: ""
                        binding?.tvFeedMessage?.let { Utils.setMaxLinesToEllipsize(it) }
                        // Example: a height of 300 px and a line height of 50 give 6 lines for
                        // setShowingLine. Integer division drops a partial line.
                        val totalHeight = binding?.tvFeedMessage?.height ?: 0
                        val lineHeight = binding?.tvFeedMessage?.lineHeight ?: 0
                        // Number of lines that fit in the measured view height
                        val totalLine = totalHeight / lineHeight
                        binding?.tvFeedMessage?.setShowingLine(totalLine)
                        // The sheet gets the full summary text. tags is read when the tap happens,
                        // so a TAG widget that comes after SUMMARY still reaches it.
                        binding?.tvFeedMessage?.setOnReadMoreListener {
                            ReadMoreBottomSheetFragment.newInstance(null, widget.text ?: "", tags)
                                .show(childFragmentManager, null)
                        }
                        description = widget.text ?: ""
                    }
                    if (widget.type == "TAG") {
                        tags = widget.value as ArrayList<String>
                    }
                }
                // With an image, the created time goes into the chip and the image is shown.
                // Without one, the time goes into mtTime and the image is hidden. If created is
                // missing, both time views are hidden and the image visibility is left unchanged.
                if (imageExist) {
                    cardModel.created?.let {
                        binding?.chFeed?.text =
                            Utils.toParse(
                                it,
                                "dd MMM, HH:mm"
                            )
                        binding?.chFeed?.visibility = View.VISIBLE
                        binding?.ivFeed?.visibility = View.VISIBLE
                        binding?.mtTime?.visibility = View.GONE
                    } ?: run {
                        binding?.chFeed?.visibility = View.GONE
                        binding?.mtTime?.visibility = View.GONE
                    }
                } else {
                    cardModel.created?.let {
                        binding?.mtTime?.text =
                            Utils.toParse(
                                it,
                                "dd MMM, HH:mm"
                            )
                        binding?.mtTime?.visibility = View.VISIBLE
                        binding?.chFeed?.visibility = View.GONE
                        binding?.ivFeed?.visibility = View.GONE
                    } ?: run {
                        binding?.chFeed?.visibility = View.GONE
                        binding?.mtTime?.visibility = View.GONE
                    }
                }
            }
        }
        // The summary gets tags added to the stored description. The title gets them added to
        // whatever text it currently shows.
        if (tags.isNotEmpty()) {
            binding?.tvFeedMessage?.let { addTags(tags, it, description) }
            binding?.tvHeadingFeed?.let {
                addTags(tags, it, binding?.tvHeadingFeed?.text.toString())
            }
        }
    }

    /**
     * The binding is dropped before super so the fragment keeps no reference to the destroyed
     * views.
     */
    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    /**
     * These post actions do nothing for carousel items.
     */
    override fun commentPost() {}

    override fun followUser() {}

    override fun likePost() {}

    override fun savePost() {}

    override fun sharePost() {}

    companion object {

        /**
         * Stores the feed string in the arguments bundle under the key "FEED".
         */
        @JvmStatic
        fun newInstance(feedString: String): CarouselItemFragment {
            return CarouselItemFragment().apply {
                val args = Bundle()
                args.putString("FEED", feedString)
                arguments = args
            }
        }
    }

}
