/*
 * Shows search suggestion strings as tappable rows, each with an up-left arrow icon. A tap passes
 * the row's string to the SearchSuggestionListener set through setClickHandler. addItem appends
 * strings and clear empties the list, and both redraw all rows. As in the other adapters, holders
 * capture the listener when created, so set it first.
 */
package com.welnerex.features.search.presentation.ui

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.welnerex.R
import com.welnerex.core.BaseViewHolder
import com.welnerex.core.Utils
import com.welnerex.databinding.SearchSuggestionItemBinding

class SearchSuggestionAdapter : RecyclerView.Adapter<BaseViewHolder<String>>() {

  var listener: SearchSuggestionListener? = null

  var adapterDataList = mutableListOf<String>()

  fun setClickHandler(listener: SearchSuggestionListener) {
    this.listener = listener
  }

  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int
  ): BaseViewHolder<String> {
    val binding = SearchSuggestionItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    // The listener reference is fixed per holder from this point.
    return SuggestionViewHolder(binding, listener)
  }

  override fun onBindViewHolder(holder: BaseViewHolder<String>, position: Int) {
    // position stays below adapterDataList.size, which getItemCount reports.
    if (adapterDataList.size > 0) holder.bind(adapterDataList[position], position)
  }

  override fun getItemCount(): Int = adapterDataList.size

  class SuggestionViewHolder(
    val binding: SearchSuggestionItemBinding,
    val listener: SearchSuggestionListener?
  ) : BaseViewHolder<String>(binding.root) {
    @SuppressLint("SetTextI18n")
    override fun bind(
      item: String,
      position: Int
    ) {
      binding.mtSuggestion.text = Utils.capitalizeString(item)
      // The drawable is fetched again on every bind, so every row shows the same icon whatever
      // state it was recycled from.
      binding.mtSuggestion.icon = ContextCompat.getDrawable(binding.mtSuggestion.context, R.drawable.ic_arrow_up_left)
      binding.mtSuggestion.setOnClickListener {
        // Uses the raw item rather than the displayed text, so the callback gets the string as it
        // was supplied.
        listener?.suggestionClick(item)
      }
    }
  }

  /**
   * Appends; clear must be called first to show a new result set alone.
   */
  fun addItem(item: List<String>) {
    adapterDataList.addAll(item)
    notifyDataSetChanged()
  }

  fun clear() {
    adapterDataList.clear()
    notifyDataSetChanged()
  }
}
