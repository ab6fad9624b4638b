/*
 * Binds a feed row that shows only the first inner card of a CardModel, in one of two layouts.
 * bind hands that card to setData, then wires card actions and makes the summary, heading and main
 * image report the outer item and its position to the click handler. setData walks the card's
 * widgets once, filling images, text and tags. It then sets the date label and image visibility
 * from whether an image URL was found and whether a creation time exists. Tags found during the
 * walk are applied to both the summary and the heading at the end.
 */
package com.welnerex.features.dashboard.profile.viewholder

import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.welnerex.core.ImageLoader
import com.welnerex.core.Utils
import com.welnerex.databinding.StackItemCardBinding
import com.welnerex.features.dashboard.feed.models.CardModel
import com.welnerex.features.dashboard.profile.cardadapters.CardClickInterface
import com.welnerex.features.dashboard.profile.cardadapters.FeedBaseAdapter
import com.welnerex.features.dashboard.profile.vm.CardBaseViewModel

class CarouselCardViewHolder(
    itemView: View,
    val lifecycle: LifecycleOwner?,
    val cardBaseViewModel: CardBaseViewModel?,
    val cardType : String?,
    val itemClickHandler: CardClickInterface?
) : FeedBaseAdapter.FeedBaseViewHolder<CardModel>(itemView) {

    /**
     * View binding over the recycled row. Every bind writes into the same views, so any visibility
     * a bind does not set keeps the value left by the previous item.
     */
    val binding = StackItemCardBinding.bind(itemView)

    override fun bind(item: CardModel, position: Int) {
        // Only the first card is shown. A null or empty cards list passes null, and setData then
        // changes no view.
        setData(item.cards?.firstOrNull())
        // Card actions get the outer item, not the first inner card that setData shows.
        setCardAction(binding.chActionDetails, binding.card3, item, cardType)
        // All three listeners capture this bind's item and position and replace the listeners of
        // any earlier bind. A null cardType reaches the handler as "".
        binding.carouselLayout.tvFeedMessage.setOnClickListener {
            itemClickHandler?.cardClick(item, cardType ?: "", position)
        }
        binding.carouselLayout.tvHeadingFeed.setOnClickListener {
            itemClickHandler?.cardClick(item, cardType ?: "", position)
        }
        binding.carouselLayout.ivFeed.setOnClickListener {
            itemClickHandler?.cardClick(item, cardType ?: "", position)
        }
    }

    /**
     * A null card, or one with no widgets, changes no layout. The tag step below then finds no
     * tags.
     */
    private fun setData(cardModel: CardModel?) {
        var imageFound = false
        var title = ""
        // Holds the value of the last TAG widget seen. It stays empty unless one appears, and then
        // the tag step is skipped.
        var topSummaryTitleTags: ArrayList<*> = ArrayList<Any>()
        if (cardModel != null && !cardModel.widgets.isNullOrEmpty()) {
            // SCREENSHOT cards use the bottom layout and read only IMAGE and TAG widgets. Every
            // other type uses the top layout, which also reads title and summary.
            if (cardModel.type == "SCREENSHOT") {
                binding.carouselLayout.clBottom.visibility = View.VISIBLE
                binding.carouselLayout.clTop.visibility = View.GONE

                cardModel.widgets?.forEach { widget ->

                    if (widget.type == "IMAGE") {
                        ImageLoader.loadImage(binding.carouselLayout.ivFeedBottom.context, widget.imgUrls?.firstOrNull(), binding.carouselLayout.ivFeedBottom, -1)
                        // With several IMAGE widgets the last one decides imageFound. A widget
                        // whose first URL is null or empty sets it back to false.
                        imageFound = !widget.imgUrls?.firstOrNull().isNullOrEmpty()
                    }
                    if (widget.type == "TAG") {
                        // The TAG value must be an ArrayList or this cast throws. A later TAG
                        // widget replaces an earlier one.
                        topSummaryTitleTags = widget.value as ArrayList<*>
                    }
                }

                // Without an image, the bottom date and image keep whatever visibility the
                // previous bind left.
                if (imageFound) {
                    cardModel.created?.let {
                        binding.carouselLayout.chFeedBottom.text =
                            Utils.toParse(it, "dd MMM, HH:mm")
                        binding.carouselLayout.chFeedBottom.visibility = View.VISIBLE
                        binding.carouselLayout.ivFeedBottom.visibility = View.VISIBLE
                    } ?: kotlin.run {
                        binding.carouselLayout.chFeedBottom.visibility = View.GONE
                    }
                }

            } else {
                binding.carouselLayout.clTop.visibility = View.VISIBLE
                binding.carouselLayout.clBottom.visibility = View.GONE
                cardModel.widgets?.forEach { widget ->

                    if (widget.type == "IMAGE") {
                        ImageLoader.loadImage(binding.carouselLayout.ivFeed.context, widget.imgUrls?.firstOrNull(), binding.carouselLayout.ivFeed, -1)
                        imageFound = !widget.imgUrls?.firstOrNull().isNullOrEmpty()
                    }
                    if (widget.type == "TITLE") {
                        binding.carouselLayout.tvHeadingFeed.text =
                            widget.text ?: ""
                    }
                    if (widget.type == "SUMMARY") {
                        binding.carouselLayout.tvFeedMessage.text =
                            widget.text ?: ""
                        // number of lines that fit into the current view height
                        val maxLines = binding.carouselLayout.tvFeedMessage.height / binding.carouselLayout.tvFeedMessage.lineHeight

                        binding.carouselLayout.tvFeedMessage.setShowingLine(maxLines)
                        // Only the summary text is kept as the tag title, so for SCREENSHOT cards
                        // it stays empty.
                        title = widget.text ?: ""
                    }
                    if (widget.type == "TAG") {
                        topSummaryTitleTags = widget.value as ArrayList<*>
                    }
                }
                // There are three outcomes. With an image and a date, the date chip shows over the
                // image. With an image and no date, the chip is hidden. With no image but a date,
                // the date moves to mtTime and the image is hidden.
                if (imageFound) {
                    cardModel.created?.let {
                        binding.carouselLayout.chFeed.text =
                            Utils.toParse(it, "dd MMM, HH:mm")
                        binding.carouselLayout.chFeed.visibility = View.VISIBLE
                        binding.carouselLayout.ivFeed.visibility = View.VISIBLE
                        binding.carouselLayout.mtTime.visibility = View.GONE
                    } ?: kotlin.run {
                        binding.carouselLayout.chFeed.visibility = View.GONE
                        binding.carouselLayout.mtTime.visibility = View.GONE
                    }
                } else {
                    cardModel.created?.let {
                        binding.carouselLayout.mtTime.text =
                            Utils.toParse(it, "dd MMM, HH:mm")
                        binding.carouselLayout.mtTime.visibility = View.VISIBLE
                        binding.carouselLayout.chFeed.visibility = View.GONE
                        binding.carouselLayout.ivFeed.visibility = View.GONE
                    } ?: kotlin.run {
                        binding.carouselLayout.chFeed.visibility = View.GONE
                        binding.carouselLayout.mtTime.visibility = View.GONE
                    }
                }
            }
        }

        if (topSummaryTitleTags.isNotEmpty()) {
            // These casts assume every tag is a String. The heading is passed its current text,
            // which for SCREENSHOT cards is whatever the row last showed.
            addTags(topSummaryTitleTags as ArrayList<String>, binding.carouselLayout.tvFeedMessage, title, binding.carouselLayout.tvFeedMessage.context)
            addTags(topSummaryTitleTags as ArrayList<String>, binding.carouselLayout.tvHeadingFeed, binding.carouselLayout.tvHeadingFeed.text.toString(), binding.carouselLayout.tvFeedMessage.context)
        }
    }
}
