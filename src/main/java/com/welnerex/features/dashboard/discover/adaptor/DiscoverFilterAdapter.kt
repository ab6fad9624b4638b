/*
 * Shows a list of CoinFilter entries and checks the entry whose filterType equals the default
 * filter string. The listener and the filter string are copied into each holder when it is
 * created, so setClickHandler and setDefaultFilter must be called before the list first lays out.
 * Changing them later only affects holders created afterwards. addItems appends and clear empties
 * the list, and each triggers a full rebind.
 */
package com.welnerex.features.dashboard.discover.adaptor

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.welnerex.core.BaseViewHolder
import com.welnerex.databinding.DiscoveryFilterItemBinding
import com.welnerex.features.dashboard.discover.domain.model.CoinFilter

class DiscoverFilterAdapter : RecyclerView.Adapter<BaseViewHolder<in CoinFilter>>() {

    var discoverFilterListener: DiscoverFilterListener? = null
    var adapterDataList: MutableList<CoinFilter> = mutableListOf()
    var filter: String = ""

    fun setClickHandler(discoverFilterListener: DiscoverFilterListener) {
        this.discoverFilterListener = discoverFilterListener
    }

    fun setDefaultFilter(filter: String) {
        this.filter = filter
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<CoinFilter> {
        val binding = DiscoveryFilterItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // The holder keeps the values these fields have at this moment, not live references to the
        // fields.
        return DiscoverFilterViewHolder(binding, discoverFilterListener, filter)
    }

    override fun onBindViewHolder(holder: BaseViewHolder<in CoinFilter>, position: Int) {
        if (adapterDataList.isNotEmpty()) {
            holder.bind(adapterDataList[position], position)
        }
    }

    override fun getItemCount(): Int = adapterDataList.size

    fun addItems(item: List<CoinFilter>) {
        adapterDataList.addAll(item)
        // Items are appended, not replaced, so callers call clear first to avoid duplicate rows.
        notifyDataSetChanged()
    }

    fun clear() {
        adapterDataList.clear()
        notifyDataSetChanged()
    }

    class DiscoverFilterViewHolder(
        val binding: DiscoveryFilterItemBinding,
        val discoverFilterListener: DiscoverFilterListener?,
        val filter: String,
    ) : BaseViewHolder<CoinFilter>(binding.root) {
        override fun bind(item: CoinFilter, position: Int) {
            binding.rbFilter.setOnClickListener(null)
            // The comparison uses the filter string captured for this holder, not the adapter's
            // current value.
            if (filter == item.filterType) {
                binding.rbFilter.isChecked = true
            } else {
                binding.rbFilter.isChecked = false
            }
            binding.rbFilter.text = item.name
            // Only the tapped item is passed on; this holder does not change any checked state
            // itself.
            binding.rbFilter.setOnClickListener {
                discoverFilterListener?.filterClick(item)
            }
        }
    }
}
