/*
 * Recycler adapter whose items are plain strings, each shown as a title in item_points_header. It
 * gives BaseRecyclerViewAdapter the layout id and wraps each item view in a HeaderViewHolder.
 */
package com.welnerex.features.mypoints.ui

import android.view.View
import com.welnerex.R
import com.welnerex.core.BaseRecyclerViewAdapter
import com.welnerex.core.BaseViewHolder
import com.welnerex.databinding.ItemPointsHeaderBinding

class HeaderAdapter : BaseRecyclerViewAdapter<String>() {
    override fun getLayoutId(): Int {
        return R.layout.item_points_header
    }

    override fun doCreateViewHolder(view: View): BaseViewHolder<String> {
        return HeaderViewHolder(view)
    }

    class HeaderViewHolder(itemView: View) : BaseViewHolder<String>(itemView) {
        override fun bind(item: String, position: Int) {
            // A binding is created from itemView on every bind call rather than kept in the
            // holder.
            val binding = ItemPointsHeaderBinding.bind(itemView)
            binding.mtTitle.text = item

        }
    }
}
