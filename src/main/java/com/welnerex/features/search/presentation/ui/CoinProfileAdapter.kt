/*
 * Shows coin search results, one row per CoinSearchDto with its name, an "@symbol" handle and an
 * optional image. addItems appends pages and clear empties the same list, and both redraw every
 * row. setTotalListSize stores the full result count, which the last row uses to show how many
 * results are still unloaded. Each holder keeps the listener it was built with, and coin taps and
 * view-more taps go to CoinProfileInterface.
 */
package com.welnerex.features.search.presentation.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.welnerex.core.ImageLoader
import com.welnerex.core.utils.pxToDx
import com.welnerex.core.utils.setAllOnClickListener
import com.welnerex.databinding.SearchResultItemBinding
import com.welnerex.features.search.data.remote.CoinSearchDto
import androidx.recyclerview.widget.RecyclerView

class CoinProfileAdapter : RecyclerView.Adapter<SearchViewHolder<in CoinSearchDto>>() {

    var adapterDataList: MutableList<CoinSearchDto> = mutableListOf()
    var listener: CoinProfileInterface? = null
    /**
     * The count of all results, loaded or not. Only the last row compares it with itemCount.
     */
    var totalSize = 0

    fun setClickHandler(listener: CoinProfileInterface) {
        this.listener = listener
    }

    /**
     * Does not notify, so the new value only reaches a holder on its next bind.
     */
    fun setTotalListSize(size: Int) {
        this.totalSize = size
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SearchViewHolder<CoinSearchDto> {
        val binding = SearchResultItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // totalSize and the listener are copied into the holder here. Later listener changes only
        // reach holders created after them; totalSize is refreshed on each bind.
        return UserSearchViewHolder(binding, listener, totalSize)
    }

    override fun onBindViewHolder(
        holder: SearchViewHolder<in CoinSearchDto>,
        position: Int
    ) {
        if (adapterDataList.size > 0) {
            (holder as? UserSearchViewHolder)?.totalSize = totalSize
            holder.bind(adapterDataList[position], position, itemCount)
        }
    }

    override fun getItemCount() = adapterDataList.size

    /**
     * Appends without removing anything. The full rebind moves the view-more link to the new last
     * row.
     */
    fun addItems(item: List<CoinSearchDto>) {
        adapterDataList.addAll(item)
        notifyDataSetChanged()
    }

    /**
     * Keeps the same list instance and empties it.
     */
    fun clear() {
        adapterDataList.clear()
        notifyDataSetChanged()
    }

    class UserSearchViewHolder(
        val binding: SearchResultItemBinding,
        val listener: CoinProfileInterface?,
        var totalSize: Int
    ) : SearchViewHolder<CoinSearchDto>(binding.root) {

        override fun bind(item: CoinSearchDto, position: Int, itemCount: Int) {
            // Set again on each bind so a recycled holder reports the item it now shows.
            binding.gpSearchResult.setAllOnClickListener {
                listener?.coinClick(item)
            }

            // Visibility depends only on whether imageUrl is null. A present but empty URL still
            // leaves the view visible.
            if (item.imageUrl != null) {
                binding.ivSearchResult.visibility = View.VISIBLE
                ImageLoader.loadCircularImage(
                    binding.ivSearchResult.context,
                    imageUrl = item.imageUrl ?: "",
                    binding.ivSearchResult,
                    -1
                )
            } else {
                binding.ivSearchResult.visibility = View.GONE
            }

            binding.mtProfileName.text = item.name
            binding.mtProfileHandle.text = "@${item.symbol}"
            // This call runs after the branch above for every item. With a null imageUrl an empty
            // string is passed, and the view stays GONE.
            ImageLoader.loadRoundedImage(
                binding.ivSearchResult.context,
                item.imageUrl ?: "",
                binding.ivSearchResult,
                -1,
                radius = 8.pxToDx()
            )
            // The link appears when any result remains. For example, 12 total with 10 loaded
            // shows "View 2 more results".
            if (position == itemCount - 1) {
                if (totalSize - itemCount > 0) {
                    binding.mtViewMore.text = "View ${totalSize - itemCount} more results"
                    binding.mtViewMore.visibility = View.VISIBLE
                } else {
                    binding.mtViewMore.visibility = View.GONE
                }
            } else {
                binding.mtViewMore.visibility = View.GONE
            }
            binding.mtViewMore.setOnClickListener {
                listener?.viewMoreCoins()
            }
        }
    }
}
