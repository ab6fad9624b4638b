/*
 * Binds a feed card for a short video. It converts the CardModel to a ShortVideo to load the
 * thumbnail, then applies the shared card actions and passes taps on the video area to
 * clickListener with the card.
 */
package com.welnerex.features.dashboard.profile.viewholder

import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.welnerex.core.ImageLoader
import com.welnerex.core.feature.video_shorts.domain.model.ShortVideo
import com.welnerex.databinding.FeedVideoItemBinding
import com.welnerex.features.dashboard.feed.models.CardModel
import com.welnerex.features.dashboard.feed.models.toShortVideo
import com.welnerex.features.dashboard.profile.cardadapters.FeedBaseAdapter
import com.welnerex.features.dashboard.profile.vm.CardBaseViewModel

class VideoViewHolder(
    itemView: View,
    val lifecycle: LifecycleOwner?,
    val cardBaseViewModel: CardBaseViewModel?,
    val cardType: String?
) : FeedBaseAdapter.FeedBaseViewHolder<CardModel>(itemView) {

    override fun bind(item: CardModel, position: Int) {
        // The binding is looked up from itemView on every bind instead of being kept in a field.
        val binding = FeedVideoItemBinding.bind(itemView)

        setData(binding, item)
        setCardAction(binding.chActionDetails, binding.cvNews, item, cardType)
        binding.clFeedVideo.setOnClickListener {
            clickListener(item)
        }

    }

    /*
    Load image
     */
    private fun setData(binding: FeedVideoItemBinding, cardModel: CardModel) {
        val item: ShortVideo = cardModel.toShortVideo()

        // Load thumbnail image
        binding.imgThumbnail.context?.let {
            // A null thumbnail URL is passed as an empty string.
            ImageLoader.loadImage(
                it,
                item.thumbnailUrl ?: "",
                binding.imgThumbnail
            )
        }
    }

}
