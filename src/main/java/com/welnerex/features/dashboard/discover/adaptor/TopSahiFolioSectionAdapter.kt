/*
 * Renders a discover section of sahifolio cards as a header, a label with no icon and no tap
 * action, and a horizontal peeking list. The parent position, default filter and listener come
 * from the secondary constructor. The click handler comes from setClickHandler and is copied into
 * each view holder when the holder is created. Each bind picks the values entry at the filter's
 * position, converts its items to SahifolioModel and sets a new SahiFolioAdapter carrying that
 * handler.
 */
package com.welnerex.features.dashboard.discover.adaptor

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.welnerex.R
import com.welnerex.core.BaseRecyclerViewAdapter
import com.welnerex.core.BaseViewHolder
import com.welnerex.databinding.DiscoverSectionBinding
import com.welnerex.features.dashboard.discover.data.remote.DiscoverSectionDto
import com.welnerex.features.sahifolio.adapter.SahiFolioAdapter
import com.welnerex.features.sahifolio.adapter.SahifolioHoldingInterface
import com.welnerex.features.sahifolio.model.SahifolioModel
import com.welnerex.utility.EqualSpacingItemDecoration
import com.welnerex.utility.PeekingLinearLayoutManager

/**
 * With the no-argument constructor the position is NO_POSITION and the filter and listener are
 * null.
 */
class TopSahiFolioSectionAdapter() :
    BaseRecyclerViewAdapter<DiscoverSectionDto>() {

    private var positionInParentAdapter = RecyclerView.NO_POSITION
    private var defaultFilter: String? = null
    private var filterChangedListener: OnTopSahiFolioFilterChangedListener? = null
    var sahifolioHoldingInterface: SahifolioHoldingInterface? = null

    constructor(
        positionInParentAdapter: Int,
        defaultFilter: String?,
        filterChangedListener: OnTopSahiFolioFilterChangedListener?
    ) : this() {
        this.positionInParentAdapter = positionInParentAdapter
        this.defaultFilter = defaultFilter
        this.filterChangedListener = filterChangedListener
    }

    /**
     * The handler is read only when a view holder is created. Holders created before this call
     * keep the earlier value.
     */
    fun setClickHandler(sahifolioHoldingInterface: SahifolioHoldingInterface?) {
        this.sahifolioHoldingInterface = sahifolioHoldingInterface
    }

    override fun getLayoutId() =
        R.layout.discover_section

    override fun doCreateViewHolder(view: View): BaseViewHolder<DiscoverSectionDto> =
        ViewHolder(
            view,
            positionInParentAdapter,
            sahifolioHoldingInterface,
            defaultFilter,
            filterChangedListener
        )

    private class ViewHolder(
        itemView: View,
        val positionInParentAdapter: Int,
        val sahifolioHoldingInterface: SahifolioHoldingInterface?,
        var defaultFilter: String?,
        val filterChangedListener: OnTopSahiFolioFilterChangedListener?
    ) : BaseViewHolder<DiscoverSectionDto>(itemView) {

        val binding = DiscoverSectionBinding.bind(itemView)

        override fun bind(item: DiscoverSectionDto, position: Int) {
            binding.txtTopSahiFolioHeader.text = item.header ?: ""
            binding.txtFilter.text = binding.txtFilter.context.getString(R.string.view_all)
            // Clears all four compound drawables so no icon shows beside the label.
            binding.txtFilter.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
            // No action on tap
            binding.txtFilter.setOnClickListener { }

            binding.recyclerView.apply {
                layoutManager =
                    PeekingLinearLayoutManager(binding.txtFilter.context).apply {
                        orientation = RecyclerView.HORIZONTAL
                    }
                // Guards against adding the 32dp spacing again each time a recycled holder is
                // bound.
                if (itemDecorationCount == 0) {
                    addItemDecoration(
                        EqualSpacingItemDecoration((32 * resources.displayMetrics.density).toInt(), RecyclerView.HORIZONTAL)
                    )
                }
            }

            // Uses the filter passed in at construction. This class never changes it after that.
            showSahiFolioListForFilter(item, defaultFilter)
        }

        private fun showSahiFolioListForFilter(
            item: DiscoverSectionDto,
            filter: String? = null
        ) {
            if (binding.txtFilter.visibility == View.VISIBLE) {
                // getOrNull gives null when filters is empty, so an empty filter list leaves the
                // label with no text.
                binding.txtFilter.text = filter ?: item.filters?.getOrNull(0)
            }
            // A null event is passed on as an empty string.
            val adapter = SahiFolioAdapter(
                item.event ?: ""
            ).apply {
                addItem(getSahiFolioListForFilter(item, filter))
            }
            // Every new inner adapter gets the holder's click handler. A null handler is passed on
            // as null.
            adapter.setClickHandler(sahifolioHoldingInterface)
            binding.recyclerView.adapter = adapter
        }

        private fun getSahiFolioListForFilter(
            data: DiscoverSectionDto,
            filter: String? = null
        ): List<SahifolioModel> {
            // Null values gives an empty list, and so does a null item list inside the chosen
            // entry.
            val values = data.values ?: return emptyList()

            val sahiFolioList = mutableListOf<SahifolioModel>()
            val currentFilterType = getFilterPosition(data.filters, filter)
            // A filter index past the end of values gives an empty list instead of reading past
            // the end.
            if (currentFilterType >= 0 && currentFilterType < values.size) {
                values[currentFilterType].values?.forEach {
                    // Arguments go in by position. The fields this section does not supply are set
                    // to null.
                    sahiFolioList.add(
                        SahifolioModel(
                            it.coins, it.currentPointsValue, it.gainPercentage24H, it.investedPoints,
                            it.totalGainPercentage, it.locked, null, null, null, it.user,
                            it.sahifolioLink, null, null, null, null, null
                        )
                    )
                }
            }

            return sahiFolioList
        }

        // Returns the first exact match index. It returns 0 for a null selection, a null list or
        // no match, so the first values entry is the default.
        private fun getFilterPosition(filterList: ArrayList<String>?, selection: String?): Int {
            if (selection == null || filterList == null) {
                return 0
            }
            filterList.forEachIndexed { position, currentFilter ->
                if (currentFilter == selection) {
                    return position
                }
            }
            return 0
        }
    }

    /**
     * Callbacks to the parent for a filter change in the section at a parent position, and for a
     * view-all request with a filter name.
     */
    interface OnTopSahiFolioFilterChangedListener {
        fun onTopSahiFolioFilterChanged(
            filter: String,
            positionInParentAdapter: Int,
            data: DiscoverSectionDto
        )

        fun onTopSahiFolioViewAll(filter: String)
    }
}
