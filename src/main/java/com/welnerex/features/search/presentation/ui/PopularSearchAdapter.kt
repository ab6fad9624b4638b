/*
 * Shows popular suggestion chips in the horizontal inner list. Each chip displays a capitalized
 * copy of its string, but a tap reports the original string to PopularSuggestionListener. addItem
 * appends to any strings already loaded, and clear empties them.
 */
package com.welnerex.features.search.presentation.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.welnerex.core.BaseViewHolder
import com.welnerex.core.Utils.Companion.capitalizeString
import com.welnerex.databinding.PopularSearchItemBinding

class PopularSearchAdapter :
    RecyclerView.Adapter<BaseViewHolder<in String>>() {

    var adapterDataList: MutableList<String> = mutableListOf()
    var listener: PopularSuggestionListener? = null

    fun setClickHandler(listener: PopularSuggestionListener) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<String> {
        val binding = PopularSearchItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // The holder keeps the listener it is created with, so setClickHandler must come first.
        return SuggestionViewHolder(binding, listener)
    }

    override fun onBindViewHolder(holder: BaseViewHolder<in String>, position: Int) {
        if (adapterDataList.size > 0) {
            holder.bind(adapterDataList[position], position)
        }
    }

    override fun getItemCount() = adapterDataList.size

    /**
     * Appends rather than replaces. PopularMainSearchAdapter avoids duplicates by building a new
     * instance for each bind.
     */
    fun addItem(item: List<String>) {
        adapterDataList.addAll(item)
        notifyDataSetChanged()
    }

    fun clear() {
        adapterDataList.clear()
        notifyDataSetChanged()
    }

    class SuggestionViewHolder(
        val binding: PopularSearchItemBinding,
        val listener: PopularSuggestionListener?
    ) : BaseViewHolder<String>(binding.root) {
        override fun bind(item: String, position: Int) {
            // Only the displayed text is capitalized. The click below passes the unchanged item,
            // so callers get the string as supplied.
            binding.mtSuggestion.text = item.capitalizeString()
            binding.mtSuggestion.setOnClickListener {
                listener?.popularSuggestionClick(item)
            }
        }
    }
}
