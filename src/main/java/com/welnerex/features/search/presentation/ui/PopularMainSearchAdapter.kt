/*
 * Shows popular searches as outer rows. Each row is one list of strings, drawn as a "Popular
 * searches" title over a horizontal nested RecyclerView backed by PopularSearchAdapter. Taps go
 * from the inner holder to this row's holder, which is its PopularSuggestionListener, and then on
 * to PopularMainInterface. Unlike the card and coin adapters, addItems replaces the content
 * instead of appending.
 */
package com.welnerex.features.search.presentation.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welnerex.core.BaseViewHolder
import com.welnerex.databinding.RecentSearchedAdapterItemBinding

class PopularMainSearchAdapter :
    RecyclerView.Adapter<BaseViewHolder<in List<String>>>() {

    var adapterDataList: MutableList<List<String>> = mutableListOf()
    var listener: PopularMainInterface? = null

    fun setClickHandler(listener: PopularMainInterface) {
        this.listener = listener
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<List<String>> {
        val binding = RecentSearchedAdapterItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // The listener is copied into the holder here, so setClickHandler must run before rows are
        // created.
        return SuggestionViewHolder(binding, listener)
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder<in List<String>>,
        position: Int
    ) {
        if (adapterDataList.size > 0) {
            holder.bind(adapterDataList[position], position)
        }
    }

    override fun getItemCount() = adapterDataList.size

    /**
     * Clears the list first, so each call shows only the lists passed in.
     */
    fun addItems(item: List<List<String>>) {
        adapterDataList.clear()
        adapterDataList.addAll(item)
        notifyDataSetChanged()
    }

    fun clear() {
        adapterDataList.clear()
        notifyDataSetChanged()
    }

    class SuggestionViewHolder(
        val binding: RecentSearchedAdapterItemBinding,
        val listener: PopularMainInterface?
    ) : BaseViewHolder<List<String>>(binding.root), PopularSuggestionListener {
        /**
         * A new inner adapter and layout manager are built on every bind. This means a recycled
         * row never keeps strings from an item it showed before.
         */
        override fun bind(item: List<String>, position: Int) {
            val popularSearchAdapter = PopularSearchAdapter().apply {
                // The holder registers itself, and popularSuggestionClick below passes each tap on
                // to the outer listener.
                setClickHandler(this@SuggestionViewHolder)
            }
            binding.mtTitle.text = "Popular searches"
            binding.rvRecent.layoutManager =
                LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
            binding.rvRecent.adapter = popularSearchAdapter
            // Strings are loaded after the adapter is attached, and the notify inside addItem then
            // draws them.
            popularSearchAdapter.addItem(item)
        }

        override fun popularSuggestionClick(suggestion: String) {
            listener?.popularSearchClick(suggestion)
        }
    }
}
