/*
 * Shows a flat list of strings, one tappable text row each. A tap on a row's text passes that
 * row's string to the RecentSearchInterface given to setClickHandler. addItem and clear change
 * adapterDataList and then redraw every row. Holders keep the listener they were created with, so
 * setClickHandler must be called before the RecyclerView creates its first rows.
 */
package com.welnerex.features.search.presentation.ui

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.welnerex.core.BaseViewHolder
import com.welnerex.core.Utils
import com.welnerex.databinding.RecentSearchItemBinding

class RecentSearchAdapter : RecyclerView.Adapter<BaseViewHolder<String>>() {

  var listener: RecentSearchInterface? = null

  /**
   * Backing list read by getItemCount and onBindViewHolder; its order is the row order on screen.
   */
  var adapterDataList = mutableListOf<String>()

  fun setClickHandler(listener: RecentSearchInterface) {
    this.listener = listener
  }

  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int
  ): BaseViewHolder<String> {
    val binding = RecentSearchItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    // The listener is copied into the holder here, so later setClickHandler calls do not reach
    // holders that already exist.
    return SuggestionViewHolder(binding, listener)
  }

  override fun onBindViewHolder(holder: BaseViewHolder<String>, position: Int) {
    // position is always below getItemCount, which is adapterDataList.size, so the lookup stays in
    // range.
    if (adapterDataList.size > 0) holder.bind(adapterDataList[position], position)
  }

  override fun getItemCount(): Int = adapterDataList.size

  class SuggestionViewHolder(
    val binding: RecentSearchItemBinding,
    val listener: RecentSearchInterface?
  ) : BaseViewHolder<String>(binding.root) {
    @SuppressLint("SetTextI18n")
    override fun bind(
      item: String,
      position: Int
    ) {
      binding.mtSuggestion.text = Utils.capitalizeString(item)
      // The click lambda is replaced on each bind, so a recycled row reports the string from its
      // latest bind.
      binding.mtSuggestion.setOnClickListener {
        listener?.recentSuggestionClick(item)
      }
      // Consumes taps on the spacer without any action
      binding.space.setOnClickListener {

      }
    }
  }

  /**
   * Appends rather than replaces: addItem(["a"]) then addItem(["b"]) shows two rows, so call clear
   * first to replace the contents.
   */
  fun addItem(item: List<String>) {
    adapterDataList.addAll(item)
    // Rebinds every visible row, because the changed range is not tracked.
    notifyDataSetChanged()
  }

  fun clear() {
    adapterDataList.clear()
    notifyDataSetChanged()
  }
}
