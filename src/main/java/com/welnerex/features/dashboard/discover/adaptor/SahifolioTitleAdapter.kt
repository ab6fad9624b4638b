/*
 * Shows one row per section response, with the section header and a view-all link that hands the
 * whole DTO to the listener. Rows are appended with addItems and emptied with clear, and each call
 * refreshes the whole list. The listener is captured when a ViewHolder is created, so
 * setClickHandler must run before rows are first laid out for their links to respond.
 */
package com.welnerex.features.dashboard.discover.adaptor

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.welnerex.R
import com.welnerex.core.BaseViewHolder
import com.welnerex.databinding.SahifolioTitleLayoutBinding
import com.welnerex.features.dashboard.discover.data.remote.DiscoverSahifolioAllResponseDTO

class SahifolioTitleAdapter : RecyclerView.Adapter<BaseViewHolder<DiscoverSahifolioAllResponseDTO>>() {
    private var defaultFilter: String? = null
    var adapterDataList = mutableListOf<DiscoverSahifolioAllResponseDTO>()
    var sahifolioHoldingInterface: OnSahifolioFilterChangedListener? = null

    /**
     * Appends to the existing rows, so call clear first to replace the list.
     */
    fun addItems(item: List<DiscoverSahifolioAllResponseDTO>) {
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

    fun setClickHandler(sahifolioHoldingInterface: OnSahifolioFilterChangedListener?) {
        this.sahifolioHoldingInterface = sahifolioHoldingInterface
    }

    private class ViewHolder(
        val binding: SahifolioTitleLayoutBinding,
        val sahifolioHoldingInterface: OnSahifolioFilterChangedListener?,
        var defaultFilter: String?
    ) : BaseViewHolder<DiscoverSahifolioAllResponseDTO>(binding.root) {
        /**
         * A missing header gives an empty label.
         */
        override fun bind(item: DiscoverSahifolioAllResponseDTO, position: Int) {
            binding.txtSahiFolioHeader.text = item.header ?: ""
            binding.txtFilter.text = binding.txtFilter.context.getString(R.string.view_all)

            // The click listener is replaced on every bind, so a recycled holder reports the
            // section it currently shows, not the one it was first bound to.
            binding.txtFilter.setOnClickListener {
                sahifolioHoldingInterface?.onSahifolioViewAll(item)
            }
        }
    }

    /**
     * Implemented by the host to open the full list for a section. It receives the tapped
     * section's DTO.
     */
    interface OnSahifolioFilterChangedListener {
        fun onSahifolioViewAll(filter: DiscoverSahifolioAllResponseDTO)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<DiscoverSahifolioAllResponseDTO> {
        val binding: SahifolioTitleLayoutBinding = SahifolioTitleLayoutBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding, sahifolioHoldingInterface, defaultFilter)
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder<DiscoverSahifolioAllResponseDTO>,
        position: Int
    ) {
        if (adapterDataList.size > 0) {
            val sahifolioModel = adapterDataList[position]
            holder.bind(sahifolioModel, position)
        }
    }

    override fun getItemCount(): Int {
        return adapterDataList.size
    }
}
