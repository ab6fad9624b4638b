/*
 * Shows a list of transactions in a RecyclerView, keeping the rows in adapterDataList and drawing
 * each one through TransactionViewHolder. For each row the holder fills in the coin name, status,
 * points and a reformatted date, then builds a coloured gain or loss sentence in a chip, colours
 * the status, and loads a rounded coin thumbnail. removeItem, addItems and clear change the list
 * and then tell RecyclerView, so the rows on screen match the data.
 */
package com.welnerex.features.sahifolio.adapter

import android.annotation.SuppressLint
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.welnerex.R
import com.welnerex.core.BaseViewHolder
import com.welnerex.core.ImageLoader
import com.welnerex.core.Utils
import com.welnerex.databinding.SahifolioTransactionCardBinding
import com.welnerex.features.search.data.remote.TransactionModel

class SahifolioTransactionAdapter : RecyclerView.Adapter<BaseViewHolder<in TransactionModel>>() {

    /**
     * Public and mutable, so any code that edits it directly must call the notify methods itself.
     */
    var adapterDataList: MutableList<TransactionModel> = mutableListOf()

    // =============================== ViewHolder ================================

    /**
     * ViewHolder for transaction listing.
     *
     */
    class TransactionViewHolder(val binding: SahifolioTransactionCardBinding) :
        BaseViewHolder<TransactionModel>(binding.root) {
        /**
         * Bind item data to view.
         */
        override fun bind(item: TransactionModel, position: Int) {
            setData(item, position)
        }

        /**
         * Set data in view.
         */
        @SuppressLint("SetTextI18n")
        private fun setData(model: TransactionModel, position: Int) {
            binding.mtFullName.text = model.coin?.name
            binding.mtStatus.text = model.status
            // A null points value shows as "0 points".
            binding.mtPoints.text = "${model.points ?: 0} points"

            // Reads the timestamp in the first pattern and shows it in the second, for example
            // day, short month and year.
            binding.mtDate.text =
                Utils.formatDateAndTime(
                    model.date, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "dd MMM yyyy"
                )


            // When gainPercent is null, the run branch hides the chip instead.
            model.gainPercent?.let {

                var gainString = binding.mtDate.context.getString(R.string.made_profit_of)
                val percentString: String
                var spanColor =
                    ContextCompat.getColor(binding.mtDate.context, R.color.color_00b9a3)

                // Only zero fails both tests, so it shows "0%" with the profit text.
                if (!(it > 0.0) && !(it < 0.0)) {
                    gainString = binding.mtDate.context.getString(R.string.made_profit_of)
                    percentString = "0%"
                } else if (it >= 0.0) {
                    gainString = binding.mtDate.context.getString(R.string.made_profit_of)
                    percentString = "+$it%"
                } else {
                    // For negative values the number already has its minus sign, so -3.2 gives
                    // "-3.2%", with the loss text and colour color_ff725e.
                    gainString = binding.mtDate.context.getString(R.string.made_loss_of)
                    percentString = "$it%"
                    spanColor = ContextCompat.getColor(
                        binding.mtDate.context, R.color.color_ff725e
                    )
                }

                val appendString = binding.mtDate.context.getString(R.string.on_invested_price)
                val sentence: Spannable =
                    SpannableString("$gainString $percentString $appendString")

                // Colour the space and percentage that follow the gain/loss text
                sentence.setSpan(
                    ForegroundColorSpan(spanColor),
                    gainString.length,
                    gainString.length + percentString.length + 1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                binding.chip.setText(sentence, TextView.BufferType.SPANNABLE)
                binding.chip.visibility = View.VISIBLE
            } ?: kotlin.run {
                binding.chip.visibility = View.GONE
            }

            // Only the exact status "Invested" gets color_00b9a3; any other status, null included,
            // gets color_ff725e.
            when (model.status) {
                "Invested" -> {
                    binding.mtStatus.setTextColor(
                        ContextCompat.getColor(
                            binding.mtStatus.context, R.color.color_00b9a3
                        )
                    )
                }

                else -> {
                    binding.mtStatus.setTextColor(
                        ContextCompat.getColor(
                            binding.mtStatus.context, R.color.color_ff725e
                        )
                    )
                }
            }

            ImageLoader.loadRoundedImage(
                context = binding.coinThumbnail.context,
                imageUrl = model.coin?.imageUrl.toString(),
                imageView = binding.coinThumbnail,
                errorDrawable = R.drawable.ic_coin_bg,
                radius = binding.coinThumbnail.resources.getDimension(R.dimen.dp_32).toInt()
            )
        }

    }

    // =============================== Methods ================================
    /*
    * remove an Item from the adapterData list
    * @param position view position in recycler view
    */
    fun removeItem(position: Int) {
        // Ignores positions at or past the end of the list.
        if (adapterDataList.size > position) {
            adapterDataList.removeAt(position)
            notifyItemRemoved(position)
            // Rebinds the rows after the removed one, so that the position passed to bind is
            // current for the rows that moved up.
            notifyItemRangeChanged(position, adapterDataList.size)
        }
    }

    /*
    * Add new list in the adapterData list
    * @param item List of transactions
    */
    fun addItems(item: List<TransactionModel>) {
        adapterDataList.addAll(item)
        // A full refresh, because the added rows are not reported as a range.
        notifyDataSetChanged()
    }

    /**
     * Clear list.
     */
    fun clear() {
        adapterDataList.clear()
        notifyDataSetChanged()
    }

    // ============================== Base Adapter Methods ===============================

    /**
     * Create View Holder for item view
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<TransactionModel> {
        return TransactionViewHolder(
            SahifolioTransactionCardBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    /**
     * Bind view using position.
     */
    override fun onBindViewHolder(holder: BaseViewHolder<in TransactionModel>, position: Int) {
        // Skips binding when the list is empty.
        if (adapterDataList.size > 0) {
            holder.bind(adapterDataList[position], position)
        }
    }

    /**
     * Get item count.
     */
    override fun getItemCount(): Int {
        return adapterDataList.size
    }
}
