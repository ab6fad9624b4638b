/*
 * Shows a vertical list of rows, where each row is a list of models split across two horizontal
 * carousels in one inflated layout. The host fills it with addItems and sets filter, chunk size,
 * listener and view model through the setters. Those values are copied into each ViewHolder when
 * it is created, so they should be set before rows are first laid out. On bind, a holder builds
 * fresh SahifolioWatchAdapter instances, splits its row between them, and relays their card events
 * to the adapter's SahifolioListListener.
 */
package com.welnerex.features.dashboard.discover.adaptor

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.welnerex.core.BaseViewHolder
import com.welnerex.databinding.SahifolioListLayoutBinding
import com.welnerex.features.dashboard.discover.viewmodel.DiscoverAllFragmentViewModel
import com.welnerex.features.sahifolio.model.SahifolioModel
import com.welnerex.utility.EqualSpacingItemDecoration
import com.welnerex.utility.PeekingLinearLayoutManager

class SahifolioListAdapter : RecyclerView.Adapter<BaseViewHolder<List<SahifolioModel>>>() {
    private var defaultFilter: String? = null
    var adapterDataList = mutableListOf<List<SahifolioModel>>()
    var sahifolioListListener: SahifolioListListener? = null
    /**
     * Size of the slice given to the first carousel. It is read only when a holder is created, so
     * later changes skip existing holders.
     */
    private var chunk = 5
    var discoverViewModel: DiscoverAllFragmentViewModel? = null

    /**
     * Appends rather than replaces, so call clear first to reload. The full refresh rebinds every
     * visible row, which rebuilds both inner adapters.
     */
    fun addItems(item: List<List<SahifolioModel>>) {
        adapterDataList.addAll(item)
        notifyDataSetChanged()
    }

    fun clear() {
        adapterDataList.clear()
        notifyDataSetChanged()
    }

    fun setFilter(defaultFilter: String?) {
        this.defaultFilter = defaultFilter
    }

    fun setChunkedValue(chunk: Int) {
        this.chunk = chunk
    }

    fun setClickHandler(sahifolioListListener: SahifolioListListener?) {
        this.sahifolioListListener = sahifolioListListener
    }

    fun setViewModel(discoverViewModel: DiscoverAllFragmentViewModel?) {
        this.discoverViewModel = discoverViewModel
    }

    /**
     * Acts as the click handler for both inner adapters, so every card event passes through this
     * holder to the adapter-level listener.
     */
    private class ViewHolder(
        val binding: SahifolioListLayoutBinding,
        val sahifolioListListener: SahifolioListListener?,
        var defaultFilter: String?,
        var chunk: Int = 5,
        var discoverViewModel: DiscoverAllFragmentViewModel?
    ) : BaseViewHolder<List<SahifolioModel>>(binding.root), SahifolioWatchHoldingInterface {

        override fun bind(item: List<SahifolioModel>, position: Int) {


            // A new layout manager is set on every bind, so a recycled row's carousel starts again
            // from its first item.
            binding.recyclerView.run {
                layoutManager =
                    PeekingLinearLayoutManager(binding.recyclerView.context).apply {
                        orientation = RecyclerView.HORIZONTAL
                    }
                // Holders are recycled, so without this check each bind would add another
                // decoration and the gaps would grow. The 8 is scaled by density: at density 2.0
                // it becomes 16 pixels.
                if (binding.recyclerView.itemDecorationCount == 0)
                    addItemDecoration(
                        EqualSpacingItemDecoration((8 * resources.displayMetrics.density).toInt(), 0)
                    )
            }

            binding.recyclerView1.run {
                layoutManager =
                    PeekingLinearLayoutManager(binding.recyclerView1.context).apply {
                        orientation = RecyclerView.HORIZONTAL
                    }
                if (binding.recyclerView1.itemDecorationCount == 0)
                    addItemDecoration(
                        EqualSpacingItemDecoration((8 * resources.displayMetrics.density).toInt(), 0)
                    )
            }


            // New inner adapters are made on each bind. Passing this holder as click handler
            // routes their events to the forwarding methods below.
            val firstColumnAdapter = SahifolioWatchAdapter(defaultFilter ?: "")
            firstColumnAdapter.clear()
            firstColumnAdapter.setClickHandler(this)

            val secondColumnAdapter = SahifolioWatchAdapter(defaultFilter ?: "")
            secondColumnAdapter.clear()
            secondColumnAdapter.setClickHandler(this)

            binding.recyclerView.adapter = firstColumnAdapter
            binding.recyclerView1.adapter = secondColumnAdapter

            // Chunk the list into separate lists
            val chunkedList = item.chunked(this.chunk ?: 5)
            // Only the first chunk goes to the first carousel, and every later chunk is appended
            // to the second. For 12 models and chunk 5 the slices are 5, 5 and 2, so the first
            // carousel shows 5 and the second 7. An empty row leaves both carousels empty.
            var chunkIndex = 0
            for (chunk in chunkedList) {
                if (chunkIndex++ == 0)
                    firstColumnAdapter.addItems(chunk)
                else
                    secondColumnAdapter.addItems(chunk)
            }


        }

        override fun goneWatchList(view: View) {
            super.goneWatchList(view)
        }

        /**
         * These callbacks only relay to the listener captured at creation. If none was set then,
         * the event is dropped.
         */
        override fun callBackBalloon(view: View) {
            sahifolioListListener?.callBackBalloon(view)
        }

        override fun sahifolioClick(
            profileId: String?,
            sahiFolioLockedStatus: Boolean,
            widgetName: String
        ) {
            sahifolioListListener?.sahifolioClicked(profileId, sahiFolioLockedStatus, widgetName)
        }

        override fun watchlistClicked(
            sahifolioModel: SahifolioModel,
            isAdded: Boolean,
            filter: String
        ) {
            sahifolioListListener?.watchlistClicked(sahifolioModel, isAdded, filter)
        }
    }

    interface SahifolioListListener {
        fun sahifolioClicked(
            profileId: String?,
            sahiFolioLockedStatus: Boolean,
            widgetName: String
        )

        fun watchlistClicked(
            sahifolioModel: SahifolioModel,
            isAdded: Boolean,
            filter: String
        )

        fun callBackBalloon(view: View)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<List<SahifolioModel>> {
        val binding: SahifolioListLayoutBinding = SahifolioListLayoutBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )

        // Current setter values are captured here. A setter called after this does not affect this
        // holder.
        return ViewHolder(
            binding,
            sahifolioListListener,
            defaultFilter,
            chunk!!,
            discoverViewModel
        )
    }

    override fun onBindViewHolder(holder: BaseViewHolder<List<SahifolioModel>>, position: Int) {
        if (adapterDataList.size > 0) {
            val sahifolioModel = adapterDataList[position]
            holder.bind(sahifolioModel, position)
        }
    }

    override fun getItemCount(): Int {
        return adapterDataList.size
    }
}
