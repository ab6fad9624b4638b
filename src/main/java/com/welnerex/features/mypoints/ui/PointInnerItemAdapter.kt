/*
 * Binds each transaction of a point history group into a row with its text, an optional
 * call-to-action line and a signed amount. The callback set through setClickHandler is handed to
 * each view holder when the holder is created, so it has to be set before the adapter creates
 * holders. Tapping the call-to-action forwards the transaction's deep link path to that callback.
 */
package com.welnerex.features.mypoints.ui

import android.view.View
import androidx.core.content.ContextCompat
import com.welnerex.R
import com.welnerex.core.BaseRecyclerViewAdapter
import com.welnerex.core.BaseViewHolder
import com.welnerex.core.Constants
import com.welnerex.core.Utils
import com.welnerex.databinding.InnerItemPointHistoryBinding
import com.welnerex.features.mypoints.model.Transaction

class PointInnerItemAdapter : BaseRecyclerViewAdapter<Transaction>() {
    var pointInnerItemAction: PointInnerItemAction? = null

    override fun doCreateViewHolder(view: View): BaseViewHolder<Transaction> {
        return PointInnerViewHolder(view, pointInnerItemAction)
    }

    fun setClickHandler(pointInnerItemAction: PointInnerItemAction?) {
        this.pointInnerItemAction = pointInnerItemAction
    }

    override fun getLayoutId(): Int {
        return R.layout.inner_item_point_history
    }

    class PointInnerViewHolder(
        itemView: View,
        val pointInnerItemAction: PointInnerItemAction?
    ) :
        BaseViewHolder<Transaction>(itemView) {
        override fun bind(item: Transaction, position: Int) {
            val binding = InnerItemPointHistoryBinding.bind(itemView)
            binding.title.text = item.successText
            binding.subtitle.text = item.ctaText
            binding.subtitle.visibility =
                if (item.ctaText.isNullOrEmpty()) View.GONE else View.VISIBLE
            binding.subtitle.setOnClickListener {
                // A tap does nothing when the transaction has no deep link path or when no
                // callback was set.
                if (item.deepLinkPath != null)
                    pointInnerItemAction?.deepLinkClicked(item.deepLinkPath.toString())
            }
            // The type is matched against Constants.DEBIT ignoring case, so "debit" and "DEBIT"
            // both count; every other type is shown as a credit, with the plus sign and the other
            // color.
            if (item.type.equals(Constants.DEBIT, true)) {
                binding.chip.setTextColor(
                    ContextCompat.getColor(
                        binding.chip.context,
                        R.color.color_F14C46
                    )
                )
                binding.chip.text = "- " + Utils.formatDouble(item.amount)

            } else {
                binding.chip.setTextColor(
                    ContextCompat.getColor(
                        binding.chip.context,
                        R.color.color_00b9a3
                    )
                )
                binding.chip.text = "+ " + Utils.formatDouble(item.amount)

            }
        }
    }
}
