/*
 * Shows groups of recent searches, one row per inner List<String>. Each row holds its own vertical
 * RecyclerView backed by a fresh RecentSearchAdapter. The row's holder is that inner adapter's
 * RecentSearchInterface, and it passes each tapped string on to the RecentSearchedInterface set
 * here. The outer listener is captured when a holder is created, so set it before the first
 * layout.
 */
package com.welnerex.features.search.presentation.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welnerex.core.BaseViewHolder
import com.welnerex.databinding.RecentSearchedAdapterItemBinding

class RecentSearchedAdapter : RecyclerView.Adapter<BaseViewHolder<List<String>>>() {

  var listener: RecentSearchedInterface? = null

  /**
   * Each element is the full string list for one row's nested list.
   */
  var adapterDataList = mutableListOf<List<String>>()

  fun setClickHandler(listener: RecentSearchedInterface) {
    this.listener = listener
  }

  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int
  ): BaseViewHolder<List<String>> {
    val binding = RecentSearchedAdapterItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    // The holder keeps the listener current at creation time.
    return SuggestionViewHolder(binding, listener)
  }

  override fun onBindViewHolder(holder: BaseViewHolder<List<String>>, position: Int) {
    if (adapterDataList.size > 0) holder.bind(adapterDataList[position], position)
  }

  override fun getItemCount(): Int = adapterDataList.size

  class SuggestionViewHolder(
    val binding: RecentSearchedAdapterItemBinding,
    val listener: RecentSearchedInterface?
  ) : BaseViewHolder<List<String>>(binding.root), RecentSearchInterface {
    override fun bind(
      item: List<String>,
      position: Int
    ) {
      // A new inner adapter per bind means a recycled row starts empty; reusing one would keep
      // appending, since RecentSearchAdapter.addItem does not clear.
      val adapter = RecentSearchAdapter()

      // The holder itself receives the inner taps and relays them in recentSuggestionClick below.
      adapter.setClickHandler(this)
      binding.rvRecent.layoutManager = LinearLayoutManager(itemView.context, RecyclerView.VERTICAL, false)
      binding.rvRecent.adapter = adapter
      adapter.addItem(item)
    }

    override fun recentSuggestionClick(suggestion: String) {
      // Inner tap to outer callback: the string goes through unchanged, and nothing happens if no
      // listener was set.
      listener?.recentSearchClick(suggestion)
    }

  }

  /**
   * Unlike the inner addItem, this clears first, so each call replaces all groups.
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
}
