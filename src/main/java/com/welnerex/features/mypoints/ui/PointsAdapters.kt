/*
 * Lists point history groups, each shown as a title above a nested list of its transactions. Each
 * bind creates a new inner adapter for the group's transactionList and passes on the callback this
 * adapter holds, so taps on inner rows reach the same handler.
 */
package com.welnerex.features.mypoints.ui

import android.view.View
import com.welnerex.R
import com.welnerex.core.BaseRecyclerViewAdapter
import com.welnerex.core.BaseViewHolder
import com.welnerex.databinding.ItemPointHistoryBinding
import com.welnerex.features.mypoints.model.PointHistoryItem

class PointsAdapters : BaseRecyclerViewAdapter<PointHistoryItem>() {
    var pointInnerItemAction: PointInnerItemAction? = null

    override fun doCreateViewHolder(view: View): BaseViewHolder<PointHistoryItem> {
        return  PointHistoryItemViewHolder(view,pointInnerItemAction)
    }

    fun setClickHandler( pointInnerItemAction: PointInnerItemAction){
        this.pointInnerItemAction = pointInnerItemAction
    }
    override fun addItem(item: List<PointHistoryItem>) {
        // Appends at the end and notifies only the new range; with 10 rows and 5 new items,
        // positions 10 to 14 are inserted.
        val startPosition = adapterDataList.size
        adapterDataList.addAll(item)
        notifyItemRangeInserted(startPosition,item.size)
    }

    override fun getLayoutId(): Int {
        return R.layout.item_point_history
    }

    class PointHistoryItemViewHolder(itemView: View, val pointInnerItemAction: PointInnerItemAction?) :
        BaseViewHolder<PointHistoryItem>(itemView) {
        val binding: ItemPointHistoryBinding = ItemPointHistoryBinding.bind(itemView);
        override fun bind(item: PointHistoryItem, position: Int) {

            binding.title.text = item.time
            // A fresh adapter on every bind keeps a recycled holder from showing the previous
            // group's transactions.
            val adapter = PointInnerItemAdapter()
            adapter.setClickHandler(pointInnerItemAction)
            binding.innerRecyclerView.adapter = adapter
            adapter.addItem(item.transactionList)


        }

    }
}
