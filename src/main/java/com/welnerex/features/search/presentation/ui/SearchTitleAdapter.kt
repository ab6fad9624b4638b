/*
 * Shows heading strings, one per row. Each row's text style and color are chosen by matching the
 * heading text. Two groups are recognized: "Recent searches" and "Popular searches" share one
 * color, and "People", "Cards" and "Coins" share another. Both groups use the same text
 * appearance. addItems appends headings and clear removes them, and each redraws all rows.
 */
package com.welnerex.features.search.presentation.ui

import android.annotation.SuppressLint
import android.os.Build
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.welnerex.R
import com.welnerex.core.BaseViewHolder
import com.welnerex.databinding.SearchTitleItemBinding

class SearchTitleAdapter : RecyclerView.Adapter<BaseViewHolder<String>>() {

  /**
   * Holders receive the value current when they are created; later setTitleProperty calls do not
   * reach existing holders.
   */
  var title = ""

  var adapterDataList = mutableListOf<String>()

  fun setTitleProperty(
    title: String
  ) {
    this.title = title
  }

  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int
  ): BaseViewHolder<String> {
    val binding = SearchTitleItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    // title is passed in at creation time only.
    return SearchTitleViewHolder(binding, title)
  }

  override fun onBindViewHolder(holder: BaseViewHolder<String>, position: Int) {
    if (adapterDataList.size > 0) holder.bind(adapterDataList[position], position)
  }

  override fun getItemCount(): Int = adapterDataList.size

  class SearchTitleViewHolder(
    val binding: SearchTitleItemBinding,
    val title: String
  ) : BaseViewHolder<String>(binding.root) {
    @SuppressLint("SetTextI18n")
    override fun bind(
      item: String,
      position: Int
    ) {
      binding.mtTitle.text = item
      // The match is exact and case-sensitive. Any other string, such as "recent searches", leaves
      // the view's style and color as they were, from the layout or from an earlier bind of that
      // recycled view.
      when (item) {
        "Recent searches", "Popular searches" -> {
          // setTextAppearance(int) exists only from API 23; older devices need the overload that
          // takes a Context.
          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            binding.mtTitle.setTextAppearance(R.style.Montserrat_Medium_F12)
          } else {
            binding.mtTitle.setTextAppearance(binding.mtTitle.context, R.style.Montserrat_Medium_F12)
          }
          // Example: "Popular searches" gets color_4d6ab2, while "Coins" in the next branch gets
          // color_234475.
          binding.mtTitle.setTextColor(ContextCompat.getColor(binding.mtTitle.context, R.color.color_4d6ab2))
        }

        "People", "Cards", "Coins" -> {
          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            binding.mtTitle.setTextAppearance(R.style.Montserrat_Medium_F12)
          } else {
            binding.mtTitle.setTextAppearance(binding.mtTitle.context, R.style.Montserrat_Medium_F12)
          }
          binding.mtTitle.setTextColor(ContextCompat.getColor(binding.mtTitle.context, R.color.color_234475))
        }
      }
    }
  }

  /**
   * Appends, so calling it twice with ["People"] shows "People" twice unless clear runs in
   * between.
   */
  fun addItems(item: List<String>) {
    adapterDataList.addAll(item)
    notifyDataSetChanged()
  }

  fun clear() {
    adapterDataList.clear()
    notifyDataSetChanged()
  }
}
