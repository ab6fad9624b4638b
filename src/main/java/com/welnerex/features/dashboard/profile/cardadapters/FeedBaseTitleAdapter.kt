/*
 * Lays out titled rows, each with a horizontal list of cards taken from one page response. The
 * adapter holds the settings (lifecycle, view model, click handler, type, title, show flag, parent
 * position) and copies them into each view holder when it is created. So they must be set before
 * holders are built. Each holder refills its own FeedBaseAdapter on bind and acts as that
 * adapter's CardClickInterface. It forwards card clicks to FeedClickHandler with its parent
 * position added.
 */
package com.welnerex.features.dashboard.profile.cardadapters

import android.view.View

import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager

import com.welnerex.R
import com.welnerex.core.BaseRecyclerViewAdapter
import com.welnerex.core.BaseViewHolder
import com.welnerex.core.network.ResponsePageWrapper
import com.welnerex.databinding.FeedBaseTitleLayoutBinding
import com.welnerex.features.dashboard.feed.models.CardModel
import com.welnerex.features.dashboard.profile.vm.CardBaseViewModel

class FeedBaseTitleAdapter(
    var show: Boolean = false
) : BaseRecyclerViewAdapter<ResponsePageWrapper<CardModel>>() {
    var feedClickHandler: FeedClickHandler? = null
    private var cardBaseViewModel: CardBaseViewModel? = null
    var title: String? = null
    var cardType: String? = null
    private var lifecycle: LifecycleOwner? = null
    var parentAdapterPosition: Int? = null
    override fun getLayoutId(): Int = R.layout.feed_base_title_layout
    /**
     * Each holder gets the values these properties have at this moment; reassigning them later
     * does not reach holders already created.
     */
    override fun doCreateViewHolder(view: View): BaseViewHolder<ResponsePageWrapper<CardModel>> {
        return FeedBaseTitleViewHolder(
            view,
            lifecycle,
            cardBaseViewModel,
            feedClickHandler,
            cardType,
            title,
            show,
            parentAdapterPosition
        )
    }

    fun setLifecycle(lifecycle: LifecycleOwner?) {
        this.lifecycle = lifecycle
    }

    fun setViewModel(cardBaseViewModel: CardBaseViewModel?) {
        this.cardBaseViewModel = cardBaseViewModel
    }

    class FeedBaseTitleViewHolder(
        itemView: View,
        val lifecycle: LifecycleOwner?,
        val cardBaseViewModel: CardBaseViewModel?,
        val feedClickHandler: FeedClickHandler?,
        val cardType: String?,
        val title: String?,var show: Boolean = true,var parentAdapterPos : Int? = null
    ) : BaseViewHolder<ResponsePageWrapper<CardModel>>(itemView), CardClickInterface {
        val feedAdapter: FeedBaseAdapter = FeedBaseAdapter()
        val binding: FeedBaseTitleLayoutBinding = FeedBaseTitleLayoutBinding.bind(itemView)
        override fun bind(item: ResponsePageWrapper<CardModel>, position: Int) {
            // A true show flag hides the view-all link; bind never sets it visible again.
            if(show){
                binding.mtViewAll1.isVisible = false
            }
            binding.mtHoldings.text = title.orEmpty()
            // The listener sends empty strings when title or cardType is null.
            binding.mtViewAll1.setOnClickListener {
                feedClickHandler?.viewAllClick(title.orEmpty(), cardType.orEmpty())
            }
            // Only a non-null content list refills the inner list; clearing first drops cards left
            // from an earlier bound row.
            item.data?.content?.let {
                feedAdapter.clear()
                feedAdapter.setLifecycleOwner(lifecycle)
                feedAdapter.setViewModel(cardBaseViewModel)
                // Registers this holder so that clicks inside the inner list come back through
                // cardClick.
                feedAdapter.itemClickHandler(this)
                // The type is set before the items are added, with null turned into an empty
                // string.
                feedAdapter.setType(cardType.orEmpty())
                feedAdapter.addItems(it)
                // A new horizontal LinearLayoutManager and the same inner adapter are set again on
                // every bind.
                binding.rvCards.layoutManager =
                    LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
                binding.rvCards.adapter = feedAdapter
            }
        }

        /**
         * Passes the inner card position on unchanged and adds the row's parent position, so the
         * handler can tell which row the click came from.
         */
        override fun cardClick(cardModel: CardModel, cardType: String, position: Int?) {
            feedClickHandler?.cardClickListener(cardModel, cardType, position,parentAdapterPos)
        }

    }
}
