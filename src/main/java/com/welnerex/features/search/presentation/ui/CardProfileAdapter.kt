/*
 * Shows card search results in a RecyclerView, one row per CardSearchDto with a title, an optional
 * rounded image and a formatted created time. addItems appends pages to adapterDataList and clear
 * empties it, and both redraw every row. setTotalListSize stores the full result count, which each
 * holder uses on the last row to work out how many results are still unloaded. setClickHandler
 * should run before any holder is created, since each holder keeps the listener it was built with.
 * Taps on the card or its image and on the view-more link go to CardProfileInterface.
 */
package com.welnerex.features.search.presentation.ui

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.welnerex.R
import com.welnerex.core.ImageLoader
import com.welnerex.core.Utils.Companion.toParse
import com.welnerex.core.utils.setAllOnClickListener
import com.welnerex.databinding.SearchCardResultBinding
import com.welnerex.features.search.data.remote.CardSearchDto

class CardProfileAdapter :
    RecyclerView.Adapter<SearchViewHolder<in CardSearchDto>>() {

    /**
     * Rows in display order. Because addItems appends, loaded pages pile up here until clear runs.
     */
    var adapterDataList: MutableList<CardSearchDto> = mutableListOf()
    var listener: CardProfileInterface? = null
    /**
     * The count of all matching results, loaded or not. Only the last row compares it with
     * itemCount.
     */
    var totalSize = 0

    fun setClickHandler(listener: CardProfileInterface) {
        this.listener = listener
    }

    /**
     * Does not notify the adapter, so the new total only reaches a holder on its next bind.
     */
    fun setTotalListSize(size: Int) {
        this.totalSize = size
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SearchViewHolder<CardSearchDto> {
        val binding = SearchCardResultBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // The listener and totalSize are copied into each holder when it is created, and totalSize
        // is refreshed on every bind. Holders made before setClickHandler keep the older listener.
        return CardSearchViewHolder(binding, listener, totalSize)
    }

    override fun onBindViewHolder(holder: SearchViewHolder<in CardSearchDto>, position: Int) {
        // Skips binding while no data is loaded. Holders of other SearchViewHolder types are bound
        // without the totalSize update.
        if (adapterDataList.size > 0) {
            (holder as? CardSearchViewHolder)?.totalSize = totalSize
            holder.bind(adapterDataList[position], position, itemCount)
        }
    }

    override fun getItemCount() = adapterDataList.size

    /**
     * notifyDataSetChanged rebinds every row. This lets the old last row hide its view-more link
     * and the new last row show it with the new remainder.
     */
    fun addItems(item: List<CardSearchDto>) {
        adapterDataList.addAll(item)
        notifyDataSetChanged()
    }

    /**
     * The old list is emptied and then replaced with a new empty list, so adapterDataList is empty
     * either way.
     */
    fun clear() {
        adapterDataList.clear()
        adapterDataList = mutableListOf()
        notifyDataSetChanged()
    }

    class CardSearchViewHolder(
        val binding: SearchCardResultBinding,
        val listener: CardProfileInterface?,
        var totalSize: Int     ) :
        SearchViewHolder<CardSearchDto>(binding.root) {

        /**
         * Click handlers are set again on each bind because recycled holders show other items, and
         * the lambdas capture the current item.
         */
        override fun bind(item: CardSearchDto, position: Int, itemCount: Int) {
            binding.gpCard.setAllOnClickListener {
                listener?.cardClick(item)
            }
            binding.ivCard.setOnClickListener {
                listener?.cardClick(item)
            }

            // mutate() gives this view its own drawable state, so the stroke, colour and radii set
            // below do not spread to other views that share the same background resource.
            val drawable: Drawable = binding.viewCard.background.mutate()
            if (drawable is GradientDrawable) {
                // The stroke width of 2 is in pixels, because GradientDrawable.setStroke takes
                // pixels.
                drawable.setStroke(
                    2, ContextCompat.getColor(
                        itemView.context, R.color.color_d7dde7
                    )
                )
                drawable.setColor(
                    ContextCompat.getColor(
                        itemView.context, R.color.color_ffffff
                    )
                )
                val topLeftRadius = 24f
                val topRightRadius = 24f
                val bottomRightRadius = 24f
                val bottomLeftRadius = 24f
                val topLeftRadiusY = 24f
                val topRightRadiusY = 24f
                val bottomRightRadiusY = 24f
                val bottomLeftRadiusY = 24f

                // cornerRadii takes eight values, an x and y pair for each corner in the order
                // top-left, top-right, bottom-right, bottom-left. Setting all of them to 24 px
                // rounds every corner evenly.
                val cornerRadii = floatArrayOf(
                    topLeftRadius, topLeftRadiusY,
                    topRightRadius, topRightRadiusY,
                    bottomRightRadius, bottomRightRadiusY,
                    bottomLeftRadius, bottomLeftRadiusY
                )

                drawable.cornerRadii = cornerRadii
            }

            binding.mtTitle.text = item.title

            // With no imageUrl the image view is GONE, so the layout closes up around it.
            if (item.imageUrl != null) {
                binding.ivCard.visibility = View.VISIBLE
                ImageLoader.loadRoundedImage(
                    binding.ivCard.context,
                    item.imageUrl ?: "",
                    binding.ivCard, -1, radius = 16
                )
            } else {
                binding.ivCard.visibility = View.GONE
            }
            // If created is null, mtTime is left empty.
            binding.mtTime.text = ""
            item.created?.let {
                binding.mtTime.text =
                    it.toParse("dd MMM, HH:mm")
            }
            // On the last row the count is totalSize minus the loaded count. For example, 25 total
            // with 10 loaded shows "View 15 more results". With no remainder, the link is hidden.
            if (position == itemCount - 1) {
                if (totalSize - itemCount > 0) {
                    binding.mtViewMore.visibility = View.VISIBLE
                    binding.mtViewMore.text =
                        "View ${totalSize - itemCount} more results"
                } else {
                    binding.mtViewMore.visibility = View.GONE
                }
            } else {
                binding.mtViewMore.visibility = View.GONE
            }
            // The click handler is set on every row, but the link can only be tapped where it is
            // visible, on the last row.
            binding.mtViewMore.setOnClickListener {
                listener?.viewMoreCards()
            }
        }
    }
}
