/*
 * Shows person search results in a RecyclerView, one row per result with name, "@" handle, and an
 * avatar and badge image when their URLs exist. Pages are appended with addItems and wiped with
 * clear. setTotalListSize supplies the full result count, so the last loaded row can show how many
 * results remain. Row taps and the view-more link report to the UserProfileInterface from
 * setClickHandler, which should be set before rows are created because each holder keeps the
 * listener it was built with.
 */
package com.welnerex.features.search.presentation.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.welnerex.core.ImageLoader
import com.welnerex.core.utils.setAllOnClickListener
import com.welnerex.databinding.SearchResultItemBinding
import com.welnerex.features.search.data.remote.PersonSearchDto
import java.util.ArrayList

class UserProfileAdapter :
    RecyclerView.Adapter<SearchViewHolder<in PersonSearchDto>>() {
    var listener: UserProfileInterface? = null
    /**
     * Row position indexes this list directly, and its size is itemCount; it only grows through
     * addItems.
     */
    var adapterDataList: MutableList<PersonSearchDto> = ArrayList()
    /**
     * Count of all matching results, loaded or not; minus itemCount it gives the number still to
     * load.
     */
    var totalSize: Int = 0

    fun setClickHandler(listener: UserProfileInterface) {
        this.listener = listener
    }

    fun setTotalListSize(size: Int) {
        totalSize = size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchViewHolder<PersonSearchDto> {
        val binding =
            SearchResultItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Listener and totalSize are read here; totalSize is refreshed on each bind, while a holder
        // keeps the listener that was current when it was created.
        return UserSearchViewHolder(binding, listener, totalSize)
    }

    override fun onBindViewHolder(holder: SearchViewHolder<in PersonSearchDto>, position: Int) {
        if (adapterDataList.isNotEmpty()) {
            (holder as? UserSearchViewHolder)?.totalSize = totalSize
            // itemCount is passed so the holder can tell whether this position is the last loaded
            // row.
            holder.bind(adapterDataList[position], position, itemCount)
        }
    }

    override fun getItemCount(): Int = adapterDataList.size

    fun addItems(item: List<PersonSearchDto>) {
        adapterDataList.addAll(item)
        // Every row is rebound, so the former last row hides its view-more link once new items
        // follow it.
        notifyDataSetChanged()
    }

    fun clear() {
        adapterDataList.clear()
        adapterDataList = ArrayList()
        notifyDataSetChanged()
    }

    class UserSearchViewHolder(
        val binding: SearchResultItemBinding,
        val listener: UserProfileInterface?,
        var totalSize: Int,
    ) : SearchViewHolder<PersonSearchDto>(binding.root) {
        override fun bind(item: PersonSearchDto, position: Int, itemCount: Int) {
            binding.mtProfileName.text = item.fullName
            binding.mtProfileHandle.text =
                buildString {
                    append("@")
                    // A null userName leaves the handle as just "@"; a present one is shown as
                    // given.
                    append(item.userName ?: "".lowercase())
                }

            if (item.smallImgUrl != null) {
                binding.ivSearchResult.visibility = View.VISIBLE
                ImageLoader.loadCircularImage(
                    binding.ivSearchResult.context,
                    item.smallImgUrl ?: "",
                    binding.ivSearchResult,
                    -1,
                )
            } else {
                binding.ivSearchResult.visibility = View.GONE
            }
            // Rebinding replaces the listener, so a recycled row reports the item it now shows.
            binding.gpSearchResult.setAllOnClickListener {
                listener?.userClick(item)
            }
            if (item.badgeDetails?.smallBadgeUrl != null) {
                binding.ivSmallBadge.visibility = View.VISIBLE
                binding.ivSmallBadge.context?.let {
                    ImageLoader.loadImage(
                        it,
                        item.badgeDetails?.smallBadgeUrl.toString(),
                        binding.ivSmallBadge,
                        -1,
                    )
                }
            } else {
                binding.ivSmallBadge.visibility = View.GONE
            }
            // Only the last loaded row offers to load the remaining results
            if (position == itemCount - 1) {
                // Example: totalSize 50 with 20 loaded, so position 19 shows "View 30 more
                // results"; when totalSize is at or below itemCount the link stays hidden.
                if (totalSize - itemCount > 0) {
                    binding.mtViewMore.visibility = View.VISIBLE
                    binding.mtViewMore.text = "View ${totalSize - itemCount} more results"
                } else {
                    binding.mtViewMore.visibility = View.GONE
                }
            } else {
                binding.mtViewMore.visibility = View.GONE
            }
            // Attached on every row, but the link is only visible on the last row.
            binding.mtViewMore.setOnClickListener { listener?.viewMoreUsers() }
        }
    }
}
