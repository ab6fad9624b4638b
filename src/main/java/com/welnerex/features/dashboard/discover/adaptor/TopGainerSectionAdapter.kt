/*
 * Renders one discover section as a header, a filter label and a horizontal list of top-gainer
 * cards. Filters and values are matched by position: the filter at index n selects the coins in
 * values[n]. Each bind, and each popup choice, builds a new TopGainerAdapter for the chosen
 * filter. A popup choice first stores the filter in the view holder, then redraws the list, then
 * reports the filter, the section's position in the parent adapter and the section data to the
 * listener.
 */
package com.welnerex.features.dashboard.discover.adaptor

import android.view.ContextThemeWrapper
import android.view.View
import android.widget.PopupMenu
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.common.util.CollectionUtils
import com.welnerex.R
import com.welnerex.core.BaseRecyclerViewAdapter
import com.welnerex.core.BaseViewHolder
import com.welnerex.databinding.DiscoverSectionBinding
import com.welnerex.features.dashboard.discover.data.remote.DiscoverSectionDto
import com.welnerex.features.dashboard.discover.models.TopGainer
import com.welnerex.utility.EqualSpacingItemDecoration
import java.math.BigDecimal

class TopGainerSectionAdapter(
    private var positionInParentAdapter: Int,
    private var defaultFilter: String?,
    private var filterChangedListener: OnTopGainerFilterChangedListener?,
    private var topGainerClickListener: TopGainerAdapter.TopGainerClickListener
) : BaseRecyclerViewAdapter<DiscoverSectionDto>() {

    override fun getLayoutId() = R.layout.discover_section

    /**
     * Constructor arguments are copied into each holder when it is created, so every holder starts
     * from the same default filter.
     */
    override fun doCreateViewHolder(view: View): BaseViewHolder<DiscoverSectionDto> =
        ViewHolder(view, positionInParentAdapter, defaultFilter, filterChangedListener, topGainerClickListener)

    private class ViewHolder(
        itemView: View,
        val positionInParentAdapter: Int,
        var defaultFilter: String?,
        val filterChangedListener: OnTopGainerFilterChangedListener?,
        val topGainerClickListener: TopGainerAdapter.TopGainerClickListener
    ) : BaseViewHolder<DiscoverSectionDto>(itemView) {

        val binding = DiscoverSectionBinding.bind(itemView)

        override fun bind(item: DiscoverSectionDto, position: Int) {
            binding.txtTapClick.visibility = View.GONE
            binding.txtTopSahiFolioHeader.text = item.header ?: ""
            // The filter label shows only when the section has at least one filter, so the list
            // falls back to values[0].
            binding.txtFilter.visibility =
                if (CollectionUtils.isEmpty(item.filters)) View.GONE else View.VISIBLE
            // The listener is replaced on every bind so that it captures the item now bound rather
            // than a recycled one.
            binding.txtFilter.setOnClickListener { view ->
                item.filters?.let {
                    inflateFilterPopUp(it, item, positionInParentAdapter, view)
                }
            }

            binding.recyclerView.apply {
                layoutManager = LinearLayoutManager(context).apply {
                    orientation = RecyclerView.HORIZONTAL
                }
                // bind runs again each time the holder is recycled, and this check stops the
                // spacing from being added twice. The spacing is 32dp in pixels, so a density of
                // 2.0 gives 64px.
                if (itemDecorationCount == 0) {
                    addItemDecoration(
                        EqualSpacingItemDecoration((32 * resources.displayMetrics.density).toInt(), RecyclerView.HORIZONTAL)
                    )
                }
            }
            // defaultFilter is the holder's own copy and popup choices overwrite it, so a later
            // bind of this holder reuses the last choice.
            showTopGainerListForFilter(item, defaultFilter)
        }

        private fun showTopGainerListForFilter(
            item: DiscoverSectionDto,
            filter: String? = null
        ) {
            // The label is only visible when filters has entries, so index 0 exists here. A null
            // filter shows the first filter's name.
            if (binding.txtFilter.visibility == View.VISIBLE) {
                binding.txtFilter.text = filter ?: item.filters?.get(0)
            }
            // A null event is passed on as an empty string.
            val adapter = TopGainerAdapter(
                item.event ?: "", topGainerClickListener
            ).apply {
                addItem(getTopGainerListForFilter(item, filter))
            }
            binding.recyclerView.adapter = adapter
        }

        private fun getTopGainerListForFilter(
            data: DiscoverSectionDto,
            filter: String? = null
        ): List<TopGainer> {
            // A null values list, or a null coin list inside the chosen entry, gives an empty
            // list.
            val values = data.values ?: return emptyList()

            val topGainerList = mutableListOf<TopGainer>()
            val currentFilterType = getFilterPosition(data.filters, filter)
            // A filter index past the end of values gives an empty list. For example, 3 filters
            // and 2 value entries with the third filter chosen gives index 2, so no coins are
            // shown.
            if (currentFilterType >= 0 && currentFilterType < values.size) {
                values[currentFilterType].values?.forEach { coin ->
                    topGainerList.add(
                        TopGainer(
                            coin.id,
                            coin.currentPrice ?: BigDecimal.ZERO,
                            coin.imageUrl ?: "",
                            coin.symbol ?: "",
                            coin.name ?: "",
                            coin.priceChangePercentage?.toDouble() ?: 0.0
                        )
                    )
                }
            }
            return topGainerList

        }

        // Returns the index of the first exact match. It returns 0 when either argument is null or
        // nothing matches. For example, ["24h","7d"] with "7d" gives 1, and with "1m" gives 0.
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


        private fun inflateFilterPopUp(
            filters: List<String>,
            item: DiscoverSectionDto,
            positionInParentAdapter: Int,
            txtFilter: View
        ) {
            // The popup takes PopMenuStyle through a themed context and is anchored to the tapped
            // label.
            val customMenuStyler =
                PopupMenu(
                    ContextThemeWrapper(
                        binding.txtFilter.context, R.style.PopMenuStyle
                    ), txtFilter
                )
            // Filter names become menu titles and are read back from the title, so duplicate names
            // always resolve to the first matching index.
            filters.forEach { customMenuStyler.menu.add(it) }
            customMenuStyler.setOnMenuItemClickListener {
                val selectedFilter = it.title.toString()
                defaultFilter = selectedFilter
                showTopGainerListForFilter(item, selectedFilter)
                filterChangedListener?.onTopGainerFilterChanged(
                    selectedFilter,
                    positionInParentAdapter,
                    item
                )
                // Returning true marks the menu click as handled.
                true
            }
            customMenuStyler.show()
        }

    }

    /**
     * Implemented by the parent screen to learn which filter was picked for the section at a given
     * parent position.
     */
    interface OnTopGainerFilterChangedListener {
        fun onTopGainerFilterChanged(
            filter: String,
            positionInParentAdapter: Int,
            data: DiscoverSectionDto
        )
    }
}
