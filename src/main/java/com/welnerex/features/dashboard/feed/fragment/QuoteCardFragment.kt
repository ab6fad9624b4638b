/*
 * Shows a feed card that quotes another card, with an optional summary text and tags. onCreateView
 * restores the resize and collection flags from the arguments bundle and inflates the layout, then
 * doOnViewCreated sets up the card actions, the click listeners and the widget data, in that
 * order. setData walks the card's widgets: SUMMARY fills the message with a read-more sheet, QUOTE
 * nests the quoted card as a FeedRootFragment and keeps it for the click handler, and TAG collects
 * the tags that are appended to the message. The binding is only valid between onCreateView and
 * onDestroyView, and the like, follow, comment, share and save hooks do nothing here.
 */
package com.welnerex.features.dashboard.feed.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.google.gson.Gson
import com.welnerex.R
import com.welnerex.core.Constants
import com.welnerex.core.Utils
import com.welnerex.databinding.QuoteCardLayout2Binding
import com.welnerex.features.dashboard.feed.FeedsActivity
import com.welnerex.features.dashboard.feed.models.CardModel
import com.welnerex.features.dashboard.post.fragment.ReadMoreBottomSheetFragment
import com.welnerex.features.dashboard.usernetwork.viewmodel.UserNetworkViewModel
import com.welnerex.features.login.userinfo.viewmodel.UserInfoViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class QuoteCardFragment : Hilt_QuoteCardFragment() {

    companion object {
        @JvmStatic
        fun newInstance(
            feedString: String,
            resizeChild: Boolean,
            isCollectionCard: Boolean? = false
        ): QuoteCardFragment {
            val fragment = QuoteCardFragment()
            val bundle = Bundle()
            // The feed JSON, resizeChild and isCollectionCard go into the arguments bundle and are
            // also set directly on the instance.
            bundle.putString("FEED", feedString)
            fragment.resizeChild = resizeChild
            bundle.putBoolean("RESIZE_CHILD", resizeChild)
            // A null isCollectionCard becomes false through the == true check.
            fragment.isCollectionCard = isCollectionCard == true
            bundle.putBoolean("IS_COLLECTION_CARD", fragment.isCollectionCard)
            fragment.arguments = bundle
            return fragment
        }
    }

    private val userNetworkViewModel: UserNetworkViewModel by viewModels()
    private val userInfoViewModel: UserInfoViewModel by viewModels()
    private var _binding: QuoteCardLayout2Binding? = null
    /**
     * Throws if it is read after onDestroyView has cleared _binding.
     */
    private val viewBinding get() = _binding!!
    private var quoteCardModel: CardModel? = null
    private var resizeChild: Boolean = false
    /**
     * The read-more lambda reads this property when it is clicked, so a TAG widget that comes
     * after the SUMMARY is still passed to the sheet.
     */
    private var tags: ArrayList<String> = arrayListOf()

    override fun onDestroyView() {
        // Cleared so that the fragment keeps no reference to the destroyed view hierarchy.
        _binding = null
        super.onDestroyView()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The bundle value wins and the field is only the fallback, so a recreated fragment whose
        // fields were reset to false still gets the flags it was created with.
        resizeChild = arguments?.getBoolean("RESIZE_CHILD", resizeChild) ?: resizeChild
        isCollectionCard =
            arguments?.getBoolean("IS_COLLECTION_CARD", isCollectionCard) ?: isCollectionCard
        _binding = QuoteCardLayout2Binding.inflate(inflater, container, false)
        return viewBinding?.root
    }

    override fun doOnViewCreated(view: View, savedInstanceState: Bundle?) {
        super.doOnViewCreated(view, savedInstanceState)
        // cardModel must already be set, because the !! throws otherwise.
        setCardAction(viewBinding?.chActionDetails, viewBinding?.mainLayout!!, cardModel!!)
        listners()
        setData(cardModel)
    }

    fun listener() {

    }

    private fun listners() {
        viewBinding?.mainLayout?.setOnClickListener {
            toggleBottomBar()
        }
        viewBinding?.layoutQuotedCard?.setOnClickListener {
            toggleBottomBar()
        }
        viewBinding?.tvFeedMessage?.setOnClickListener {
            toggleBottomBar()
        }
        viewBinding?.viewClick?.setOnClickListener {
            // quoteCardModel is only set by a QUOTE widget in setData.
            if (quoteCardModel == null) return@setOnClickListener
            val intent = Intent(requireActivity(), FeedsActivity::class.java)
            // USER_ID and ID both carry the quoted card's id; nothing opens if no QUOTE widget was
            // seen.
            intent.putExtra(Constants.USER_ID, quoteCardModel?.id)
            if (quoteCardModel != null) {
                intent.putExtra(Constants.SINGLE_CARD, Gson().toJson(quoteCardModel))
            }
            intent.putExtra(Constants.ID, quoteCardModel?.id)
            startActivity(intent)
        }
    }

    private fun setData(cardModel: CardModel?) {

        var text = ""
        cardModel?.widgets?.forEach { widget ->
            when (widget.type) {
                "SUMMARY" -> {
                    viewBinding?.tvFeedMessage?.text = widget.text ?: ""
                    viewBinding?.tvFeedMessage?.let { Utils.setMaxLinesToEllipsize(it) }
                    // The visible line count is the height divided by the line height with integer
                    // division, so a height of 300 and a line height of 40 give 7 lines.
                    val numLine =
                        (viewBinding?.tvFeedMessage!!.height / viewBinding?.tvFeedMessage!!.lineHeight)
                    viewBinding?.tvFeedMessage!!.setShowingLine(numLine)
                    viewBinding?.tvFeedMessage!!.setOnReadMoreListener {
                        val bottomSheet = ReadMoreBottomSheetFragment.newInstance(
                            null,
                            widget.text ?: "",
                            tags
                        )
                        bottomSheet.show(childFragmentManager, null)
                    }
                    text = widget.text ?: ""
                }

                "QUOTE" -> {
                    var feedCardString = ""
                    // Without a quoted card, the child gets an empty string and the card stops
                    // opening FeedsActivity.
                    if (widget.quotedCard != null) {
                        feedCardString = Gson().toJson(widget.quotedCard)
                    } else {
                        viewBinding?.viewClick?.setOnClickListener(null)
                    }
                    // The nested card is placed in flContainer, the container returned by
                    // getChildFragmentContainerId, and its own quoted children are not resized.
                    val feedRootFragment = FeedRootFragment.newInstance(
                        feedCardString,
                        null,
                        0,
                        true,
                        showAuthorHead = true,
                        resizeChild = resizeChild,
                        resizeQuotedChild = false
                    )
                    replaceChildFragmentSafely(feedRootFragment, null)
                    // When there are several QUOTE widgets, the last one is the card that gets
                    // opened.
                    quoteCardModel = widget.quotedCard
                }

                "TAG" -> {
                    // A later TAG widget replaces the list from an earlier one.
                    tags = widget.value as ArrayList<String>
                }
            }
        }
        if (cardModel?.created != null) {
            viewBinding?.mtTime?.text =
                cardModel.created?.let { Utils.toParse(it, "dd MMM, HH:mm") }
        } else {
            // Without a creation time, the time row is hidden.
            viewBinding?.mtTime?.visibility = View.GONE
        }

        // text holds the last SUMMARY text, or stays empty if there was none.
        addTags(tags, viewBinding?.tvFeedMessage!!, text)

    }

    override fun getFragmentLayoutId(): Int {
        return R.layout.quote_card_layout_2
    }

    override fun shouldSendEvent(): Boolean {
        // The event is sent at most once and is never sent for a card shown inside a collection.
        return !eventTriggered && !isCollectionCard
    }

    override fun likePost() {

    }

    override fun followUser() {}

    override fun commentPost() {

    }

    override fun sharePost() {

    }

    override fun savePost() {

    }

    override fun getChildFragmentContainerId(): Int {
        return R.id.flContainer
    }
}
