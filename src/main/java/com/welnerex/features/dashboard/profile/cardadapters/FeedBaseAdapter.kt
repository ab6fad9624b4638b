/*
 * Maps a list of CardModel items to feed card view holders, picking a layout and holder class from
 * each item's type string. getItemViewType turns the type into an int code and onCreateViewHolder
 * inflates the matching layout. onCreateViewHolder also hands the adapter's current lifecycle
 * owner, view model, card type and click handler to the new holder, so the setters must run before
 * the list is first shown. onBindViewHolder binds the item and sends whole-card clicks to the
 * click handler. The nested base holder gives every card type shared helpers: the action chip,
 * turning "id|type|name" tag codes into clickable "@name" text, and checking whether the first tag
 * in a card's widgets is a coin tag.
 */
package com.welnerex.features.dashboard.profile.cardadapters

import android.content.Context
import android.content.Intent
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.common.util.CollectionUtils
import com.google.android.material.chip.Chip
import com.welnerex.R
import com.welnerex.core.Constants
import com.welnerex.features.coin.CoinActivity
import com.welnerex.features.dashboard.comment.model.TagProfile
import com.welnerex.features.dashboard.feed.fragment.ITrackAction
import com.welnerex.features.dashboard.feed.models.CardModel
import com.welnerex.features.dashboard.feed.models.WidgetModel
import com.welnerex.features.dashboard.profile.ui.ProfileActivity
import com.welnerex.features.dashboard.profile.viewholder.CarouselCardViewHolder
import com.welnerex.features.dashboard.profile.viewholder.CoinDetailsViewHolder
import com.welnerex.features.dashboard.profile.viewholder.FeedCardViewHolder
import com.welnerex.features.dashboard.profile.viewholder.LinkCardViewHolder
import com.welnerex.features.dashboard.profile.viewholder.PollCardViewHolder
import com.welnerex.features.dashboard.profile.viewholder.ScreenshotViewHolder
import com.welnerex.features.dashboard.profile.viewholder.TipCardViewHolder
import com.welnerex.features.dashboard.profile.viewholder.TopGainersViewHolder
import com.welnerex.features.dashboard.profile.viewholder.TopSahifolioViewHolder
import com.welnerex.features.dashboard.profile.viewholder.VideoViewHolder
import com.welnerex.features.dashboard.profile.vm.CardBaseViewModel
import com.welnerex.tracking.AppEventTracker
import com.welnerex.utility.CustomLinkMovement

/**
 * View type codes run from 0 to 10, and getItemViewType picks one for each position from its item.
 * adapterDataList is public and mutable, so code that changes it directly must also call a notify
 * method.
 */
class FeedBaseAdapter : RecyclerView.Adapter<FeedBaseAdapter.FeedBaseViewHolder<CardModel>>() {
    /**
     * Private, but getPOST_CARD returns it; getItemViewType also uses it as the fallback for types
     * it does not recognise.
     */
    private val POST_CARD = 0
    val POLL_CARD = 1
    val TIP_CARD = 2
    val TOP_SAHIFOLIO_CARD = 3
    val CAROUSEL_CARD = 4
    val SHARE_CARD = 5
    val SCREENSHOT_CARD = 6
    val COIN_DETAILS_CARD = 7
    val COIN_TOP_GAINERS_CARD = 8
    val VIDEO_CARD = 9
    val PROFILE_SUGGESTION = 10
    var adapterDataList: MutableList<CardModel> = mutableListOf()
    /**
     * Passed to each holder when it is created; the whole-card click sends an empty string in its
     * place while it is null.
     */
    var cardType: String? = null
    var lifecycle: LifecycleOwner? = null
    private var cardBaseViewModel: CardBaseViewModel? = null
    private var itemClickHandler: CardClickInterface? = null

    /**
     * Only holders created after this call get the new owner, because onCreateViewHolder reads the
     * field when it builds each holder.
     */
    fun setLifecycleOwner(lifecycle: LifecycleOwner?) {
        this.lifecycle = lifecycle
    }

    fun setViewModel(cardBaseViewModel: CardBaseViewModel?) {
        this.cardBaseViewModel = cardBaseViewModel
    }

    /**
     * Of the holders built here, only FeedCardViewHolder and CarouselCardViewHolder get this
     * handler in their constructor, but onBindViewHolder uses it for every card's whole-item
     * click.
     */
    fun itemClickHandler(itemClickHandler: CardClickInterface) {
        this.itemClickHandler = itemClickHandler
    }

    fun setType(cardType: String) {
        this.cardType = cardType
    }

    fun getPOST_CARD(): Int {
        return POST_CARD
    }

    /**
     * Each branch inflates its layout with attachToRoot false, because RecyclerView attaches the
     * returned item view itself. The holder then stores whatever lifecycle, view model and card
     * type are set at this moment.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): FeedBaseViewHolder<CardModel> {
        return when (viewType) {
            POST_CARD -> {
                val view: View = LayoutInflater.from(parent.context)
                    .inflate(R.layout.news_card_item_layout, parent, false)

                FeedCardViewHolder(
                    view, lifecycle, cardBaseViewModel, cardType, itemClickHandler
                )
            }

            POLL_CARD -> {
                val view: View =
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.poll_card_item, parent, false)

                PollCardViewHolder(view, lifecycle, cardBaseViewModel, cardType)
            }

            TIP_CARD -> {
                val view: View =
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.tip_feed_card_item, parent, false)

                TipCardViewHolder(view, lifecycle, cardBaseViewModel, cardType)
            }

            TOP_SAHIFOLIO_CARD -> {
                val view: View =
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.top_sahifolio_item_card, parent, false)

                TopSahifolioViewHolder(view, lifecycle, cardBaseViewModel, cardType)
            }

            SCREENSHOT_CARD -> {
                val view: View = LayoutInflater.from(parent.context)
                    .inflate(R.layout.screenshot_card_item, parent, false)

                ScreenshotViewHolder(view, lifecycle, cardBaseViewModel, cardType)
            }

            COIN_DETAILS_CARD -> {
                val view: View =
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.coin_details_card_item, parent, false)
                CoinDetailsViewHolder(view, lifecycle, cardBaseViewModel, cardType)
            }

            COIN_TOP_GAINERS_CARD -> {
                val view: View =
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.top_gainers_card_item, parent, false)

                TopGainersViewHolder(view, lifecycle, cardBaseViewModel, cardType)
            }

            CAROUSEL_CARD -> {
                val view =
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.stack_item_card, parent, false)

                CarouselCardViewHolder(
                    view, lifecycle, cardBaseViewModel, cardType, itemClickHandler
                )
            }

            SHARE_CARD -> {
                val view =
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.link_item_card, parent, false)

                LinkCardViewHolder(view, lifecycle, cardBaseViewModel, cardType)
            }

            VIDEO_CARD -> {
                val view =
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.feed_video_item, parent, false)
                VideoViewHolder(view, lifecycle, cardBaseViewModel, cardType)
            }

            else -> {
                // The fallback uses news_card_layout, a different layout from the POST_CARD
                // branch, with the same FeedCardViewHolder class.
                val view: View =
                    LayoutInflater.from(parent.context).inflate(R.layout.news_card_layout, parent, false)

                FeedCardViewHolder(
                    view, lifecycle, cardBaseViewModel, cardType, itemClickHandler
                )
            }
        }
    }

    /**
     * Binds the item first, then replaces the item view's click listener. The listener keeps this
     * bind's position and reads adapterDataList at that index when tapped.
     */
    override fun onBindViewHolder(holder: FeedBaseViewHolder<CardModel>, position: Int) {
        // Verify list is not empty
        val size: Int = adapterDataList.size
        // With an empty list nothing is bound, so a holder asked to bind then keeps its old
        // contents.
        if (size > 0) {
            holder.bind(adapterDataList[position], position)
            holder.itemView.setOnClickListener {
                itemClickHandler?.cardClick(
                    adapterDataList[position], cardType ?: "", position
                )
            }
        }
    }

    override fun getItemCount(): Int {
        return adapterDataList.size
    }

    /**
     * Appends after the existing items and redraws every row, not just the new range.
     */
    fun addItems(item: List<CardModel>) {
        adapterDataList.addAll(item)
        notifyDataSetChanged()
    }

    /**
     * Empties the list and tells RecyclerView to drop every row.
     */
    fun clear() {
        adapterDataList.clear()
        notifyDataSetChanged()
    }

    /**
     * Matches the type without regard to case, so "poll" and "POLL" both give POLL_CARD (1). Any
     * other type string falls back to POST_CARD (0).
     */
    override fun getItemViewType(position: Int): Int {
        val cardModel = adapterDataList[position]

        return when {
            cardModel.type.equals("POST", ignoreCase = true) -> POST_CARD
            cardModel.type.equals("TIP", ignoreCase = true) -> TIP_CARD
            cardModel.type.equals("TOP_SAHIFOLIOS", ignoreCase = true) -> TOP_SAHIFOLIO_CARD
            cardModel.type.equals("VIDEO", ignoreCase = true) -> VIDEO_CARD
            cardModel.type.equals("CAROUSEL", ignoreCase = true) -> CAROUSEL_CARD
            cardModel.type.equals("SHARE", ignoreCase = true) -> SHARE_CARD
            cardModel.type.equals("POLL", ignoreCase = true) -> POLL_CARD
            cardModel.type.equals("SCREENSHOT", ignoreCase = true) -> SCREENSHOT_CARD
            cardModel.type.equals("COIN_DETAILS", ignoreCase = true) -> COIN_DETAILS_CARD
            cardModel.type.equals("COIN_TOP_GAINERS", ignoreCase = true) -> COIN_TOP_GAINERS_CARD
            else -> POST_CARD
        }
    }

    /**
     * The type parameter is named CardModel, which hides the imported model class inside this
     * body. That is why the helpers below spell the model's full package name.
     */
    abstract class FeedBaseViewHolder<CardModel>(view: View) :
        RecyclerView.ViewHolder(
            view
        ) {
        abstract fun bind(item: CardModel, position: Int)

        fun clickListener(cardModel: com.welnerex.features.dashboard.feed.models.CardModel) {
        }

        /**
         * Shows the action chip only when cardType is exactly "actionCards" and the item has a
         * displayActivity. Otherwise it hides the chip and sets the card's margins to 8 px left
         * and top, 0 right and bottom.
         */
        fun setCardAction(
            chActionDetails: Chip?,
            cvNews: View,
            cardModel: com.welnerex.features.dashboard.feed.models.CardModel,
            cardType: String?,
        ) {
            // cvNews must already hold MarginLayoutParams, or this cast throws.
            val cardViewParams =
                cvNews.layoutParams as ViewGroup.MarginLayoutParams
            if (cardType == "actionCards" && cardModel.displayActivity != null) {
                chActionDetails?.visibility = View.VISIBLE
                chActionDetails?.text =
                    cardModel.displayActivity?.description ?: ""
                // The activity type is uppercased before setChipIcon compares it exactly with the
                // Constants values.
                setChipIcon(
                    cardModel.displayActivity?.type?.uppercase() ?: "", chActionDetails
                )
            } else {
                chActionDetails?.visibility = View.GONE
                chActionDetails?.visibility = View.GONE
                // setMargins takes raw pixels, not dp, so these margins look smaller on denser
                // screens.
                cardViewParams.setMargins(8, 8, 0, 0)
            }
            cvNews.layoutParams = cardViewParams
            cvNews.layoutParams = cardViewParams
            // The params are set back and a layout pass is requested so the margin change takes
            // effect.
            cvNews.requestLayout()
        }

        /**
         * Compares the type by exact string equality. Any type not listed, including an empty
         * string, gets the shared icon.
         */
        fun setChipIcon(
            type: String,
            chActionDetails: Chip?,
        ) {
            if (type == Constants.SAVED_TO_COLLECTIONS) {
                chActionDetails?.setChipIconResource(R.drawable.ic_action_saved)
            } else if (type == Constants.SAHI) {
                chActionDetails?.setChipIconResource(R.drawable.ic_action_marked_sahi)
            } else if (type == Constants.POLL_ANSWERED) {
                chActionDetails?.setChipIconResource(R.drawable.ic_action_voted)
            } else if (type == Constants.COMMENTED) {
                chActionDetails?.setChipIconResource(R.drawable.ic_comment_white)
            } else {
                chActionDetails?.setChipIconResource(R.drawable.ic_action_shared)
            }
        }

        fun addTags(
            tags: ArrayList<String>?, view: TextView, originalContent: String,
            context: Context,
        ) {
            // Content with the tags replaced by user names
            var originalContentHere = originalContent
            // A null or empty tag list takes the else branch, so the `tags!!` below runs only on a
            // list with items.
            if (!CollectionUtils.isEmpty(tags)) {
                // Check if ...read more tag exist then add it to the tags list
                val textInView = view.text
                // This adds to the caller's own list; the contains check stops a second call from
                // adding "...read more" twice.
                if (textInView.contains("...read more") && tags != null && !tags.contains("...read more")) {
                    tags.add("...read more")
                }

                // Replace all user tags names to link tags
                val listOfTags: ArrayList<Pair<String?, View.OnClickListener>> = ArrayList()
                for (userTag in tags!!) {
                    // Check if exists in the content
                    if (!originalContentHere.contains(userTag)) {
                        continue
                    }

                    // Check if it's ...read more tag
                    var userName = getUserName(userTag)
                    if (userTag == "...read more") {
                        userName = "...read more"
                    }

                    // Replace the user name
                    view.text = view.text.toString().replace(userTag, userName)
                    originalContentHere = originalContentHere.replace(userTag, userName)

                    // Add to array list for making links
                    listOfTags.add(
                        Pair(userName, View.OnClickListener {
                            getUserId(userName, tags)
                            val isUserOrCoin = getTagType(userName, tags)
                            when (isUserOrCoin) {
                                "u" -> {}

                                "c" -> {}

                                else -> {}
                            }
                        })
                    )
                }
                // If no tag was found in the content, the working copy still equals the original.
                // The view then just shows the original text with no links.
                if (originalContentHere.equals(originalContent, true)) {
                    view.text = originalContent
                } else {
                    makeLinks(
                        view,
                        originalContentHere, *listOfTags.toTypedArray()
                    )
                }
            } else {
                view.text = originalContent
            }
        }

        /**
         * Opens CoinActivity with the given id under the Constants.USER_ID extra.
         */
        private fun setCoinTagListener(userId: String, context: Context) {
            val detailsIntent = Intent(context, CoinActivity::class.java)
            detailsIntent.putExtra(Constants.USER_ID, userId)
            context.startActivity(detailsIntent)
        }

        /**
         * The tap is logged only when the context implements ITrackAction. The profile extra then
         * gets the first "|" part of userId.
         */
        private fun setUserTagListener(userId: String, context: Context) {
            if (context is ITrackAction) {
                context.trackAction("profile_clicked", "profile_clicked", null)
            }

            val detailsIntent = Intent(context, ProfileActivity::class.java)
            detailsIntent.putExtra(Constants.USER_ID, getUserId(userId))
            context.startActivity(detailsIntent)
        }

        private fun getUserName(regCode: String): String {
            val userDetails = regCode.split("|")
            val userName = userDetails[userDetails.size - 1]
            return "@$userName"
        }

        private fun getUserId(userName: String, tags: ArrayList<String>?): String {
            val tag = tags?.firstOrNull { getUserName(it) == userName }
            val userDetails = tag?.split("|")
            val userId = userDetails?.get(0)
            return "$userId"
        }

        /**
         * Returns the part before the first "|", or the whole string when there is none.
         */
        private fun getUserId(regCode: String): String {
            val userDetails = regCode.split("|")
            return userDetails[0]
        }

        /**
         * Returns the second "|" part of the matching tag, or "null" when no tag matches. A
         * matching tag with no "|" makes get(1) throw.
         */
        private fun getTagType(userName: String, tags: ArrayList<String>?): String {
            val tag = tags?.firstOrNull { getUserName(it) == userName }
            val userDetails = tag?.split("|")
            val tagType = userDetails?.get(1)
            return "$tagType"
        }

        /**
         * The string must contain at least one "|", or index 1 is out of range and this throws.
         */
        private fun getTagType(regCode: String): String {
            val userDetails = regCode.split("|")
            return userDetails[1]
        }

        /**
         * Every place where each link's text appears in newContent gets a span, and tapping it
         * calls that link's listener.
         */
        private fun makeLinks(
            textView: TextView,
            newContent: String,
            vararg links: Pair<String?, View.OnClickListener>,
        ) {
            val spannableString = SpannableString(newContent)
            for (link in links) {
                // link.first must not be null. A name not found gives -1, so the loop is skipped
                // for that link.
                var startIndexOfLink = newContent.indexOf(link.first!!)
                while (startIndexOfLink >= 0) {
                    val clickableSpan = object : ClickableSpan() {
                        override fun onClick(view: View) {
                            link.second.onClick(view)
                        }
                    }

                    // Exclusive bounds keep text typed at either edge of the name out of the span.
                    spannableString.setSpan(
                        clickableSpan, startIndexOfLink,
                        startIndexOfLink + link.first!!.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    startIndexOfLink = textView.text.toString().indexOf(link.first!!, startIndexOfLink + 1)
                }
            }
            // A white highlight hides the tint normally drawn over a span while it is pressed.
            textView.highlightColor = textView.context.resources.getColor(R.color.white)
            // Without a movement method, ClickableSpan never receives the tap.
            textView.movementMethod = CustomLinkMovement()
            // SPANNABLE keeps the spans attached to the TextView's text.
            textView.setText(spannableString, TextView.BufferType.SPANNABLE)
        }

        // Decided by the first tag of the first tag widget
        fun checkCoinTagExists(widgets: ArrayList<WidgetModel>?): Boolean {
            // Widgets with a null or other type are skipped. A failure while reading one widget is
            // reported and the loop goes on to the next. An empty or null list returns false.
            widgets?.forEach {
                try {
                    val typeValue = it.type
                    if (typeValue != null) {
                        if (typeValue == "TAG") {
                            // TAG values hold "id|type|name" strings, so the type is the second
                            // "|" part. TAG_V2 values hold TagProfile objects, and a missing
                            // profileType counts as "u".
                            val ds = it.value as ArrayList<*>?
                            for (i in ds!!) {
                                return checkIfCoinTag(getTagType(i.toString()))
                            }
                        } else if (typeValue == "TAG_V2") {
                            val ds = it.value as ArrayList<*>?
                            for (i in ds!!) {
                                return checkIfCoinTag((i as TagProfile).profileType ?: "u")
                            }
                        }
                    }
                } catch (e: Exception) {
                    // Reported as a non-fatal error, so one bad widget does not stop the check.
                    AppEventTracker.trackNonFatalExceptions(e)
                }
            }
            return false
        }

        /**
         * Case-insensitive, so "c" and "C" are both coin tags.
         */
        fun checkIfCoinTag(tag: String): Boolean {
            return tag.equals("c", true)
        }

        /**
         * The result depends only on the card's widgets, through checkCoinTagExists.
         */
        fun getTagStripExist(cardModel: com.welnerex.features.dashboard.feed.models.CardModel): Boolean {
            return checkCoinTagExists(cardModel.widgets)
        }
    }
}
