/*
 * Renders a screenshot card in a feed list: it walks the card's widgets, loading the first image
 * URL of each IMAGE widget and showing the SUMMARY text with ellipsizing, and collects tags from a
 * TAG widget. Tags are applied to the summary view using the summary text, then the created time
 * is written to the chip, and the shared card actions are set last.
 */
package com.welnerex.features.dashboard.profile.viewholder

import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.welnerex.core.ImageLoader
import com.welnerex.core.Utils.Companion.setMaxLinesToEllipsize
import com.welnerex.core.Utils.Companion.toParse
import com.welnerex.databinding.ScreenshotCardItemBinding
import com.welnerex.features.dashboard.feed.models.CardModel
import com.welnerex.features.dashboard.profile.cardadapters.FeedBaseAdapter
import com.welnerex.features.dashboard.profile.vm.CardBaseViewModel
import java.util.ArrayList

class ScreenshotViewHolder(
    itemView: View,
    val lifecycle: LifecycleOwner?,
    val cardBaseViewModel: CardBaseViewModel?,
    val cardType: String?
) : FeedBaseAdapter.FeedBaseViewHolder<CardModel>(itemView) {

    override fun bind(item: CardModel, position: Int) {
        val screenshotItemBinding = ScreenshotCardItemBinding.bind(itemView)

        setData(screenshotItemBinding, item)
        setCardAction(screenshotItemBinding.chActionDetails, screenshotItemBinding.cvNews, item, cardType)
    }

    private fun setData(
        screenshotItemBinding: ScreenshotCardItemBinding,
        cardModel: CardModel?
    ) {
        // Holds the summary text so the tag step can rebuild the message with it.
        var textData = ""
        var tagArray = ArrayList<String>()

        cardModel?.widgets?.let { widgets ->
            for (obj in widgets) {
                if (obj.type.equals("IMAGE")) {
                    ImageLoader.loadImage(screenshotItemBinding.ivFeed.context, obj.imgUrls?.firstOrNull(), screenshotItemBinding.ivFeed, -1)
                } else if (obj.type.equals("SUMMARY")) {
                    screenshotItemBinding.tvFeedMessage.text = obj.text
                    setMaxLinesToEllipsize(screenshotItemBinding.tvFeedMessage)
                    // Visible lines are the view's current height divided by its line height, for
                    // example 120 px over 40 px gives 3 lines.
                    val lineCount = screenshotItemBinding.tvFeedMessage.height / (screenshotItemBinding.tvFeedMessage.lineHeight)
                    screenshotItemBinding.tvFeedMessage.setShowingLine(lineCount)
                    textData = obj.text.toString()
                }
                // If several TAG widgets exist, the last one wins, and its value is cast unchecked
                // to a list of strings.
                if (obj.type == "TAG")
                    tagArray = obj.value as ArrayList<String>
            }

            if (tagArray.isNotEmpty()) {
                addTags(tagArray, screenshotItemBinding.tvFeedMessage, textData, screenshotItemBinding.tvFeedMessage.context)
            }
        }

        // The chip is hidden only when there is no card at all. A card without a created time
        // leaves the chip's existing text as it was.
        cardModel?.let {
            it.created?.let { value ->
                screenshotItemBinding.chFeed.text = value.toParse("dd MMM, HH:mm")
            }
        } ?: kotlin.run {
            screenshotItemBinding.chFeed.visibility = View.GONE
        }
    }
}
