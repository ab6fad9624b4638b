/*
 * Binds one feed card to a news-card layout: taps on the card or its summary are forwarded to the
 * click handler, then setData fills the view from the card model and setCardAction sets up the
 * action chip. setData first shows or hides the header chips depending on whether the card has a
 * creation time. For a POST card it walks the widgets to pick up the image, title, summary and
 * tags. It then places the date either in the feed chip (when an image is shown) or in the time
 * label, and re-anchors the topic chip next to whichever one holds it. Finally the tags are passed
 * to addTags along with the summary and heading text.
 */
package com.welnerex.features.dashboard.profile.viewholder

import android.text.TextUtils
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import com.google.android.gms.common.util.CollectionUtils
import com.welnerex.core.ImageLoader
import com.welnerex.core.Utils.Companion.toParse
import com.welnerex.databinding.NewsCardItemLayoutBinding
import com.welnerex.features.dashboard.feed.models.CardModel
import com.welnerex.features.dashboard.profile.cardadapters.CardClickInterface
import com.welnerex.features.dashboard.profile.cardadapters.FeedBaseAdapter
import com.welnerex.features.dashboard.profile.vm.CardBaseViewModel

/**
 * The click handler, view model, lifecycle owner and card type may all be null; a null handler
 * makes taps do nothing, and a null cardType is sent as an empty string.
 */
class FeedCardViewHolder(itemView: View, val lifecycle: LifecycleOwner?, val cardBaseViewModel: CardBaseViewModel?, val cardType: String?, val itemClickHandler: CardClickInterface?) : FeedBaseAdapter.FeedBaseViewHolder<CardModel>(itemView) {
    val binding = NewsCardItemLayoutBinding.bind(itemView)

    override fun bind(item: CardModel, position: Int) {
        // Listeners are set again on every bind, so a recycled holder reports the item and
        // position it is currently showing.
        binding.cvNews.setOnClickListener {
            itemClickHandler?.cardClick(item, cardType ?: "", position)
        }
        binding.tvFeedMessage.setOnClickListener {
            itemClickHandler?.cardClick(item, cardType ?: "", position)
        }
        // The card content is filled in before the action chip is configured.
        setData(item)
        setCardAction(binding.chActionDetails, binding.cvNews, item, cardType)
    }

    private fun setData(cardModel: CardModel) {
        // Without a creation time, the topic chip, feed chip and time label stay hidden whatever
        // the widgets contain.
        if (cardModel.created != null) {
            binding.mbTopic.visibility = View.VISIBLE
            binding.chFeed.visibility = View.VISIBLE
            binding.chFeed.text = cardModel.topics?.firstOrNull()?.name ?: ""
        } else {
            binding.chFeed.visibility = View.GONE
            binding.mbTopic.visibility = View.GONE
            binding.mtTime.visibility = View.GONE
        }
        var summary: String = ""
        var newHeading: String = ""
        var featureImgUrl: Boolean = false
        var tags = arrayListOf<String>()
        if (cardModel.widgets != null) {
            // Only POST cards with at least one widget read their widgets; other cards reach
            // addTags with an empty summary, heading and tag list.
            if (cardModel.widgets!!.size > 0 && cardModel.type == "POST") {
                cardModel.widgets!!.forEach { feedModelList ->
                    if (feedModelList.type == "IMAGE" && !CollectionUtils.isEmpty(feedModelList.imgUrls) && (feedModelList.imgUrls?.size
                            ?: 0) > 0
                    ) {
                        ImageLoader.loadImage(binding.ivFeed.context, feedModelList.imgUrls?.firstOrNull(), binding.ivFeed, -1)
                        // If a card has several IMAGE widgets, the last one decides both the
                        // loaded image and whether the image view is shown.
                        featureImgUrl = !TextUtils.isEmpty((feedModelList.imgUrls?.firstOrNull()))
                    } else if (feedModelList.type == "TITLE") {
                        binding.tvHeadingFeed.text = feedModelList.text ?: ""
                        newHeading = feedModelList.text ?: ""
                    } else if (feedModelList.type == "SUMMARY") {
                        summary = feedModelList.text ?: ""
                        binding.tvFeedMessage.text = summary
                        // number of lines that fit in the current view height
                        val lines = binding.tvFeedMessage.height / binding.tvFeedMessage.lineHeight
                        binding.tvFeedMessage.setShowingLine(lines)
                    } else if (feedModelList.type == "TAG") {
                        // A later TAG widget replaces the tags taken from an earlier one.
                        tags = feedModelList.value as ArrayList<String>
                    }
                }
                if (featureImgUrl) {
                    binding.ivFeed.visibility = View.VISIBLE
                } else {
                    binding.ivFeed.visibility = View.GONE
                }
                // When an image is shown, the date goes into the feed chip and replaces the topic
                // name set above; otherwise it goes into the time label and the feed chip is
                // hidden.
                if (cardModel.created != null) {
                    if (featureImgUrl) {
                        binding.chFeed.text = cardModel.created!!.toParse("dd MMM, HH:mm")
                        binding.chFeed.visibility = View.VISIBLE
                        binding.mtTime.visibility = View.GONE
                        (binding.mbTopic.layoutParams as ConstraintLayout.LayoutParams).apply {
                            // -1 clears the start constraint, so the topic chip is placed only by
                            // its top, bottom and end anchors.
                            startToStart = -1
                            topToTop = binding.chFeed.id
                            bottomToBottom = binding.chFeed.id
                            endToEnd = binding.ivFeed.id
                        }.also {
                            // The edited params are assigned back so the chip is laid out again
                            // with the new anchors.
                            binding.mbTopic.layoutParams = it
                        }
                    } else {
                        binding.mtTime.text = cardModel.created!!.toParse("dd MMM, HH:mm")
                        binding.mtTime.visibility = View.VISIBLE
                        binding.chFeed.visibility = View.GONE
                        (binding.mbTopic.layoutParams as ConstraintLayout.LayoutParams).apply {
                            startToStart = -1
                            topToTop = binding.mtTime.id
                            bottomToBottom = binding.mtTime.id
                            endToEnd = binding.mainLayout.id
                        }.also {
                            binding.mbTopic.layoutParams = it
                        }
                    }

                    // The topic chip shows the first topic's name and is hidden when topics are
                    // null or empty.
                    if (cardModel.topics != null) {
                        if (cardModel.topics!!.size > 0) {
                            binding.mbTopic.visibility = View.VISIBLE
                            binding.mbTopic.text = cardModel.topics!!.firstOrNull()?.name ?: ""
                        } else {
                            binding.mbTopic.visibility = View.GONE
                        }
                    } else {
                        binding.mbTopic.visibility = View.GONE
                    }
                }
            }
            // The same tag list is applied to both the summary and the heading views, in that
            // order.
            addTags(tags, binding.tvFeedMessage, summary, binding.tvFeedMessage.context)

            addTags(tags, binding.tvHeadingFeed, newHeading, binding.tvFeedMessage.context)
        } else {
            // A card with no widget list never shows an image.
            binding.ivFeed.visibility = View.GONE
            addTags(tags, binding.tvFeedMessage, summary, binding.tvFeedMessage.context)
            addTags(tags, binding.tvHeadingFeed, newHeading, binding.tvFeedMessage.context)
        }

    }
}
