/*
 * Base holder whose bind also receives the total item count besides the item and position.
 */
package com.welnerex.features.search.presentation.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class SearchViewHolder<T>(itemView: View) : RecyclerView.ViewHolder(itemView) {
  abstract fun bind(
    item: T,
    position: Int,
    itemCount: Int
  )
}
