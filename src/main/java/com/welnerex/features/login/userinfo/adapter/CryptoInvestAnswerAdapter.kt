/*
 * Shows answer cards in which row 0 reports true and every other row reports false. Tapping a card
 * sends that Boolean and the row position to the listener and outlines the card. When a row is
 * bound, the outline is drawn from the stored selection. The adapter keeps each holder it creates
 * so that selectedAnswer can push a new value into all of them.
 */
package com.welnerex.features.login.userinfo.adapter

import android.view.View
import com.welnerex.R
import com.welnerex.core.BaseRecyclerViewAdapter
import com.welnerex.core.BaseViewHolder
import com.welnerex.databinding.ItemSelectAgeBinding
import com.welnerex.features.login.userinfo.models.AnswerGroups

class CryptoInvestAnswerAdapter : BaseRecyclerViewAdapter<AnswerGroups>() {

    var clickHandler: CryptoAnswerListener? = null
    var selectedAnswer: Boolean? = null
    var count = 0
    private val holders = mutableListOf<CryptoInvestorAnswerViewHolder>()

    override fun getLayoutId() = R.layout.item_select_age

    override fun doCreateViewHolder(view: View): BaseViewHolder<AnswerGroups> {
        // The holder keeps the handler it gets here, so set it before rows are created; later
        // selection changes are passed on to every created holder.
        return CryptoInvestorAnswerViewHolder(view, clickHandler, selectedAnswer).also { holders.add(it) }
    }

    fun selectedAnswer(answer: Boolean) {
        this.selectedAnswer = answer
        // This only updates the stored values; cards change on screen the next time they are
        // bound.
        holders.forEach { it.selectedAnswer = answer }
    }

    fun clickHandler(clickHandler: CryptoAnswerListener) {
        this.clickHandler = clickHandler
    }

    /**
     * A position at or past the end is ignored. After a removal, the rows from that position on
     * are rebound because their positions have shifted.
     */
    fun removeItem(position: Int) {
        if (adapterDataList.size > position) {
            adapterDataList.removeAt(position)
            notifyItemRemoved(position)
            notifyItemRangeChanged(position, adapterDataList.size)
        }
    }

    class CryptoInvestorAnswerViewHolder(
        itemView: View,
        val clickHandler: CryptoAnswerListener?,
        var selectedAnswer: Boolean?
    ) :
        BaseViewHolder<AnswerGroups>(itemView) {
        val binding = ItemSelectAgeBinding.bind(itemView)

        override fun bind(item: AnswerGroups, position: Int) {
            setData(item, position)
            listener(position)
        }

        private fun listener(position: Int) {
            binding.layoutMain.setOnClickListener {
                if (position == 0){
                    clickHandler?.selectAnswer(true, position)
                } else {
                    clickHandler?.selectAnswer(false, position)
                }
                // Only the tapped card is outlined here, and other cards keep their stroke until
                // they are bound again.
                binding.mcAge.strokeWidth = 2
            }
        }

        private fun setData(model: AnswerGroups, position: Int) {
            binding.title.text = model.type
            // The stroke is cleared first because a recycled view still carries the previous row's
            // outline. For example, with selectedAnswer false every row except row 0 is outlined,
            // and with null no row is.
            binding.mcAge.strokeWidth = 0
            selectedAnswer?.let {
                if (it && position == 0){
                    binding.mcAge.strokeWidth = 2
                } else if (!it && position != 0) {
                    binding.mcAge.strokeWidth = 2
                }
            }
        }
    }
}
